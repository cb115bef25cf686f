/*
 * Serializes any object to a JSON string with fastjson's default settings.
 */
package com.lorsavan.base.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

	/**
	 * 对象转JSON字符串
	 */
	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}
}
