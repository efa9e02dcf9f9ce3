package com.dravivel.data.sdk.valid.factory;

import java.security.PrivilegedAction;

/**
 * 以反射创建指定类型的实例
 *
 * @param <T> 实例类型。
 */
public class ValidatorInstance<T> implements PrivilegedAction<T> {

    /**
     * 实例类型
     */
    private final Class<T> tClass;

    private ValidatorInstance(Class<T> tClass) {
        this.tClass = tClass;
    }

    /**
     * 生成创建指定类型实例的动作。
     *
     * @param tClass 实例类型。
     * @param <T>    实例类型。
     * @return 返回创建动作。
     */
    public static <T> ValidatorInstance<T> action(Class<T> tClass) {
        return new ValidatorInstance<T>(tClass);
    }

    /**
     * PrivilegedAction.run declares no checked exceptions, so both reflective failures are
     * rethrown as IllegalStateException. The class needs an accessible no-argument constructor.
     */
    @Override
    public T run() {
        try {
            return tClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
