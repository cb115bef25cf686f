/*
 * Request methods: GET sends a query string and POST sends a JSON body.
 */
package com.lorsavan.base.utils.httpclient.base;

public enum HttpMethod {
	GET, POST
}
