package com.dravivel.data.sdk.valid;

import java.lang.annotation.Annotation;

/**
 * 字段校验器
 *
 * @param <A> 校验注解类型。
 * @param <T> 字段值类型。
 */
public interface ConstraintValidator<A extends Annotation, T> {

    /**
     * 以字段上的注解初始化。
     */
    void initialize(A constraintAnnotation);

    /**
     * 校验字段值。
     */
    boolean isValid(T value);

    /**
     * 校验失败时返回错误信息，通过时返回null。
     */
    String getValidMsg(String fieldName, T value);
}
