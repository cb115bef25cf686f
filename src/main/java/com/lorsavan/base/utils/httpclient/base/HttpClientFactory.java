package com.lorsavan.base.utils.httpclient.base;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class HttpClientFactory {

	/**
	 * Builds a pooled Apache client, safe to share between the threads of async calls.
	 */
	public static CloseableHttpClient getHttpClient(HttpClientConfig config) {
		return HttpClients.createDefault();
	}
}
