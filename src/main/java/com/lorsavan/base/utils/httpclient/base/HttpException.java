/*
 * Unchecked HTTP failure; the two-argument constructor keeps the cause, such as an IOException.
 */
package com.lorsavan.base.utils.httpclient.base;

public class HttpException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public HttpException(String message) {
		super(message);
	}

	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
