/*
 * Jackson serializer that writes an Object array as a single JSON string. It joins each element's
 * trimmed toString() with commas, so {" a ", 5} becomes "a,5" and an empty array becomes "".
 */
package com.dravivel.data.sdk.json.serializer;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * 数组类参数json转换器
 */
public class ArraySerializer extends JsonSerializer<Object[]> {

    private final static String SPLIT_SYMBOL = ",";

    @Override
    public void serialize(Object[] objects, JsonGenerator jgen,
                          SerializerProvider serializerProvider) throws IOException {
        // Stays null for a null array, so writeString receives null rather than an empty string.
        String text = null;
        if (null != objects) {
            StringBuilder stringBuilder = new StringBuilder();
            int len = objects.length;
            for (int i = 0; i < len; i++) {
                // A null element throws NullPointerException on this call.
                stringBuilder.append(objects[i].toString().trim());
                // A comma is appended only after elements other than the last, so the result has
                // no trailing separator.
                if (i != len - 1) {
                    stringBuilder.append(SPLIT_SYMBOL);
                }
            }
            text = stringBuilder.toString();
        }
        jgen.writeString(text);
    }

}
