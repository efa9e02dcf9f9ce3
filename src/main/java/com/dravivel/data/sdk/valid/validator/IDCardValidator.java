/*
 * Accepts strings of 15 or 18 digits, or 17 digits ending in uppercase X; failures report the
 * annotation's message.
 */
package com.dravivel.data.sdk.valid.validator;

import com.dravivel.data.sdk.valid.annotation.IDCard;

public class IDCardValidator extends RegexpValidator<IDCard> {

	private static String PATTERN = "^(\\d{15}|\\d{18}|\\d{17}(\\d|X))$";
	
	@Override
	public String getPatternString() {
		return PATTERN;
	}

	@Override
	protected String message() {
		return getRegexpAnnotation().message();
	}
}
