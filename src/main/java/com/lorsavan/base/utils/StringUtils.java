/*
 * Tests a string for null or zero length; whitespace counts as content.
 */
package com.lorsavan.base.utils;

public class StringUtils {

	/**
	 * null或空字符串时为true
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
