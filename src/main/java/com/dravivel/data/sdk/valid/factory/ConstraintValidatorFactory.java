package com.dravivel.data.sdk.valid.factory;

import com.dravivel.data.sdk.valid.ConstraintValidator;
import com.dravivel.data.sdk.valid.annotation.Card;
import com.dravivel.data.sdk.valid.annotation.IDCard;
import com.dravivel.data.sdk.valid.annotation.Mobile;
import com.dravivel.data.sdk.valid.annotation.NotBlank;
import com.dravivel.data.sdk.valid.validator.CardValidator;
import com.dravivel.data.sdk.valid.validator.IDCardValidator;
import com.dravivel.data.sdk.valid.validator.MobileValidator;
import com.dravivel.data.sdk.valid.validator.NotBlankValidator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 校验注解对应的校验器工厂
 */
public class ConstraintValidatorFactory {

    /**
     * 校验注解与校验器的对应关系
     */
    private static final Map<Class<? extends Annotation>, Class<? extends ConstraintValidator>> VALIDATORS =
            new HashMap<Class<? extends Annotation>, Class<? extends ConstraintValidator>>();

    static {
        VALIDATORS.put(NotBlank.class, NotBlankValidator.class);
        VALIDATORS.put(Card.class, CardValidator.class);
        VALIDATORS.put(IDCard.class, IDCardValidator.class);
        VALIDATORS.put(Mobile.class, MobileValidator.class);
    }

    /**
     * 校验对象的字段，父类字段在前。
     *
     * @param object 校验对象。
     * @return 返回按字段顺序排列的错误信息，校验通过时为空。
     */
    @SuppressWarnings("unchecked")
    public static Set<String> validate(Object object) {
        // A null object throws NullPointerException at getClass.
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            // Inserting at index 0 puts the topmost superclass first, so BaseRequest fields are
            // checked before subclass fields.
            classes.add(0, c);
        }
        // LinkedHashSet keeps first-seen order, and identical messages from different fields
        // collapse into one.
        Set<String> msgs = new LinkedHashSet<String>();
        for (Class<?> c : classes) {
            // The order of fields within one class follows getDeclaredFields, which the JVM
            // doesn't guarantee.
            for (Field field : c.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    Class<? extends ConstraintValidator> validatorClass = VALIDATORS.get(annotation.annotationType());
                    // Annotations with no registered validator, such as JsonSerialize, are
                    // skipped.
                    if (null == validatorClass) {
                        continue;
                    }
                    // A fresh validator per annotation keeps initialize from carrying state
                    // between fields.
                    ConstraintValidator<Annotation, Object> validator = ValidatorInstance.action(validatorClass).run();
                    validator.initialize(annotation);
                    // Needed because the constrained fields are private.
                    field.setAccessible(true);
                    String msg;
                    try {
                        msg = validator.getValidMsg(field.getName(), field.get(object));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    if (null != msg) {
                        msgs.add(msg);
                    }
                }
            }
        }
        return msgs;
    }
}
