package com.dravivel.data.sdk.valid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 校验注解：手机号码
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mobile {

    /**
     * RUNTIME retention lets the validator factory find this annotation on fields.
     */
    String message() default "字段 {field} 不是有效的手机号码";
}
