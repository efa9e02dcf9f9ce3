package com.dravivel.data.sdk.util;

import com.dravivel.data.sdk.api.DataApi;
import com.dravivel.data.sdk.constant.Constant;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 签名工具类
 */
public class SignUtil {

    /**
     * 生成签名：参数与密钥按键名排序，以key=value&amp;连接后取MD5（32位小写）。密钥不放入请求参数。
     *
     * @param params 请求参数。
     * @return 返回签名。
     */
    public static String generateSign(Map<String, Object> params) {
        // TreeMap sorts keys in natural String order, so caller map order doesn't change the sign;
        // a null key throws.
        Map<String, Object> sorted = new TreeMap<String, Object>(params);
        // This overwrites any caller entry that has the same key name.
        sorted.put(Constant.PRIVATE_KEY, DataApi.privateKey);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : digest) {
                // Masking and %02x give two lowercase digits per byte, so byte 10 becomes 0a.
                sign.append(String.format("%02x", b & 0xff));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
