/*
 * Carries the executor that asynchronous calls may run on; getDefault returns a new instance each
 * time, with the executor left null until it is set.
 */
package com.lorsavan.base.utils.httpclient.base;

import java.util.concurrent.ExecutorService;

public class HttpClientConfig {

	private ExecutorService executorService;

	/**
	 * 默认配置,异步请求使用默认线程池
	 */
	public static HttpClientConfig getDefault() {
		return new HttpClientConfig();
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public void setExecutorService(ExecutorService executorService) {
		this.executorService = executorService;
	}
}
