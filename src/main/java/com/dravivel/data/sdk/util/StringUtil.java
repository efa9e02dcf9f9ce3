package com.dravivel.data.sdk.util;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 判断字符串是否为空：null、空串或只含空白字符。
     *
     * @param str 字符串。
     * @return 为空时返回true。
     */
    public static boolean isBlank(String str) {
        // trim strips only chars up to U+0020, so a full-width space is not blank.
        return null == str || str.trim().isEmpty();
    }
}
