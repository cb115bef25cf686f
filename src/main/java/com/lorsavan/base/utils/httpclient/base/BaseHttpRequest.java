/*
 * Describes one remote call as a chained builder: each setter stores its value and returns this,
 * and each getter hands back the stored object. Nothing is validated or copied, so the map is held
 * by reference and later changes to it show in the request.
 */
package com.lorsavan.base.utils.httpclient.base;

import java.util.Map;

/**
 * One call: the whole URL, its parameters, method and the type its answer is read into.
 */
public class BaseHttpRequest<T> {

	private String attachUrl;

	/**
	 * The class the answer is read into: String.class keeps the raw body, and any other class is
	 * parsed from JSON.
	 */
	private Class<T> responseType;

	/**
	 * Query parameters for GET or JSON body fields for POST; a null map gives a GET with no query.
	 */
	private Map<String, String> paramsMap;

	private HttpMethod httpMethod;

	private HttpHeader httpHeader;

	public String getAttachUrl() {
		return attachUrl;
	}

	public Class<T> getResponseType() {
		return responseType;
	}

	public Map<String, String> getParamsMap() {
		return paramsMap;
	}

	public HttpMethod getHttpMethod() {
		return httpMethod;
	}

	public HttpHeader getHttpHeader() {
		return httpHeader;
	}

	public BaseHttpRequest<T> setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
		return this;
	}

	public BaseHttpRequest<T> setResponseType(Class<T> responseType) {
		this.responseType = responseType;
		return this;
	}

	public BaseHttpRequest<T> setParamsMap(Map<String, String> paramsMap) {
		this.paramsMap = paramsMap;
		return this;
	}

	public BaseHttpRequest<T> setHttpMethod(HttpMethod httpMethod) {
		this.httpMethod = httpMethod;
		return this;
	}

	public BaseHttpRequest<T> setHttpHeader(HttpHeader httpHeader) {
		this.httpHeader = httpHeader;
		return this;
	}
}
