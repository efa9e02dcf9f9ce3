/*
 * Base for validators that match a string against a regular expression the subclass supplies;
 * initialize stores the annotation, which subclasses read for their message, and getValidMsg
 * combines isValid with message().
 */
package com.dravivel.data.sdk.valid.validator;

import com.dravivel.data.sdk.valid.ConstraintValidator;

import java.lang.annotation.Annotation;
import java.util.regex.Pattern;

public abstract class RegexpValidator<A extends Annotation> implements ConstraintValidator<A, Object> {
	
	private A regexpAnnotation;

	public abstract String getPatternString();
	
	protected abstract String message();
	
	/**
     * 实现正则表达式验证
     *
     * @param object
     *         需要验证的对象
     *
     * @return Return true if the object matches the pattern.
     *
     */
	@Override
	public boolean isValid(Object object) {
		// Null counts as valid.
		if (null == object)
			return true;

		// Any non-null input that is not a String throws ClassCastException here.
		String value = (String) object;

		String patternString = getPatternString();
		if (null == patternString) {
			throw new IllegalArgumentException("pattern must not be null");
		}

		Pattern pattern = Pattern.compile(patternString);
		// matches() must cover the whole string, so extra trailing text fails even without a $
		// anchor.
		return pattern.matcher(value).matches();
	}

	@Override
	public void initialize(A constraintAnnotation) {
		this.regexpAnnotation = constraintAnnotation;
	}
	
	@Override
	public String getValidMsg(String fieldName, Object object) {
		String msg = null;
		if (!isValid(object)) {
			msg = message();
		}
		// Null means the object passed; otherwise each {field} placeholder is replaced by the
		// field name.
		if (null != msg)
			msg = msg.replaceAll("\\{field\\}", fieldName);
		return msg;
	}

	public A getRegexpAnnotation() {
		return regexpAnnotation;
	}

	public void setRegexpAnnotation(A regexpAnnotation) {
		this.regexpAnnotation = regexpAnnotation;
	}
	
}
