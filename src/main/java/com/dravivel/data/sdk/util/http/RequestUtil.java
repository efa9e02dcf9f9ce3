package com.dravivel.data.sdk.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http请求工具类
 */
public class RequestUtil {

    private static Logger LOGGER = LoggerFactory.getLogger(RequestUtil.class);

    /**
     * 发送GET请求，参数以UTF-8编码放入查询串。
     *
     * @param uri    请求地址。
     * @param params 请求参数。
     * @return 返回响应内容，没有响应时返回null。
     */
    public static String doGet(String uri, Map<String, Object> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // The uri must carry no query string of its own, because the first parameter
                // always opens with '?'.
                query.append(query.length() == 0 ? '?' : '&');
                // URLEncoder turns spaces into '+', and a null value is sent as the text null.
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri + query).openConnection();
            // Error statuses such as 404 throw IOException here, so those calls also return null.
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int len; (len = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, len);
                }
                // The body is always decoded as UTF-8, whatever charset the server declares.
                return body.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            LOGGER.warn("请求失败：{}", e.toString());
            return null;
        }
    }
}
