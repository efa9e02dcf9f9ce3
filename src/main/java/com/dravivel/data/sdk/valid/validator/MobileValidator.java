/*
 * Validates a mobile-number string against one regular expression, reporting the annotation's
 * message on mismatch.
 */
package com.dravivel.data.sdk.valid.validator;

import com.dravivel.data.sdk.valid.annotation.Mobile;

public class MobileValidator extends RegexpValidator<Mobile> {

	/**
     * 正则说明：<br>
     *       手机号码前可以有+..内容．例如+86<br>
     *       第二位：3|4|5|7|8<br>
     *       其他位置：0-9<br>
     */
	private static String PATTERN = "^(\\+\\d+)?1[3|4|5|7|8]\\d{9}$";
	
	@Override
	public String getPatternString() {
		return PATTERN;
	}

	@Override
	protected String message() {
		return getRegexpAnnotation().message();
	}
	
}
