package com.dravivel.data.sdk.valid.validator;

import com.dravivel.data.sdk.valid.annotation.Card;

public class CardValidator extends RegexpValidator<Card> {

	/**
	 * 银行卡号：16到19位数字
	 */
	private static String PATTERN = "^\\d{16,19}$";

	@Override
	public String getPatternString() {
		// The anchors make the whole value 16 to 19 digits, so spaces or dashes fail.
		return PATTERN;
	}

	@Override
	protected String message() {
		return getRegexpAnnotation().message();
	}
}
