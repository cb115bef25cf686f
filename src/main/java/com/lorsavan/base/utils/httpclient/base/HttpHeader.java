package com.lorsavan.base.utils.httpclient.base;

/**
 * The Content-Type that a POST body is sent with.
 */
public enum HttpHeader {
	APPLICATION_JSON("application/json");

	private final String value;

	HttpHeader(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
