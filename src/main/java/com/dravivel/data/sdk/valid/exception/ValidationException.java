package com.dravivel.data.sdk.valid.exception;

/**
 * 校验异常
 */
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers are not forced to catch validation failures.
     */
    public ValidationException(String message) {
        super(message);
    }
}
