/*
 * Rejects null and blank strings, accepts every other non-null object, and on failure returns the
 * annotation's message with each {field} replaced by the field name.
 */
package com.dravivel.data.sdk.valid.validator;

import com.dravivel.data.sdk.util.StringUtil;
import com.dravivel.data.sdk.valid.ConstraintValidator;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

public class NotBlankValidator implements ConstraintValidator<NotBlank, Object> {
	
	/**
	 * Set by initialize, which must run before getValidMsg sees an invalid value.
	 */
	private NotBlank notBlankAnnotation;

	@Override
	public void initialize(NotBlank constraintAnnotation) {
		this.notBlankAnnotation = constraintAnnotation;
	}

	@Override
	public boolean isValid(Object value) {
		if (null == value)
			return false;
		if (value instanceof String) {
			return !StringUtil.isBlank(String.valueOf(value));
		}
		return true;
	}

	@Override
	public String getValidMsg(String fieldName, Object value) {
		String msg = null;
		if (!isValid(value)) {
			msg = notBlankAnnotation.message();
		}
		if (null != msg)
			msg = msg.replaceAll("\\{field\\}", fieldName);
		// Null means the value passed.
		return msg;
	}
	
}
