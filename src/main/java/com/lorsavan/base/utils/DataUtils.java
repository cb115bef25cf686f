/*
 * Returns a fresh random type-4 UUID in its 36-character hyphenated text form.
 */
package com.lorsavan.base.utils;

import java.util.UUID;

public class DataUtils {

	/**
	 * 生成新的随机UUID
	 */
	public static String getUuid() {
		return UUID.randomUUID().toString();
	}
}
