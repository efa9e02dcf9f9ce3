package com.dravivel.data.sdk.util;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.type.TypeReference;

/**
 * json转换工具类
 */
public class JSONUtil {

    /**
     * 响应中未建模的字段（如sign、account）忽略；无字段的请求（如QueryEncRequest）转换为空对象
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);

    /**
     * 对象转换为json字符串。
     *
     * @param object 转换源。
     * @return 返回json字符串。
     */
    public static String toJson(Object object) {
        try {
            // IOException is rethrown as an unchecked IllegalStateException with the cause kept,
            // so callers need no try block.
            return MAPPER.writeValueAsString(object);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * json字符串转换为指定类型。
     *
     * @param json   json字符串。
     * @param tClass 目标类型。
     * @param <T>    目标类型。
     * @return 返回指定类型的对象。
     */
    public static <T> T toObject(String json, Class<T> tClass) {
        try {
            // Failures surface as IllegalStateException with the Jackson error kept as the cause.
            return MAPPER.readValue(json, tClass);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * json字符串转换为指定泛型类型。
     *
     * @param json          json字符串。
     * @param typeReference 目标类型。
     * @param <T>           目标类型。
     * @return 返回指定类型的对象。
     */
    public static <T> T toObject(String json, TypeReference<T> typeReference) {
        try {
            // TypeReference keeps generic element types, such as List<String>, that a plain Class
            // argument loses to erasure.
            return MAPPER.readValue(json, typeReference);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
