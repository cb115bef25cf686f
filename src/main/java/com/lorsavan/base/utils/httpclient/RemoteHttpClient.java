/*
 * HTTP client that routes a BaseHttpRequest by its method to the inherited syncGet or syncPost,
 * and offers an async form that runs the same dispatch on an executor. The constructor builds the
 * inherited httpClient from HttpClientFactory using the given config, or
 * HttpClientConfig.getDefault() for the no-arg form. It takes the config's executor and falls back
 * to getDefaultExecutorService() when none is supplied. main is a runnable sample of a synchronous
 * POST.
 */
package com.lorsavan.base.utils.httpclient;

import com.alibaba.fastjson.JSON;
import com.lorsavan.base.utils.httpclient.base.AbstractHttpClient;
import com.lorsavan.base.utils.httpclient.base.BaseHttpRequest;
import com.lorsavan.base.utils.httpclient.base.HttpClientConfig;
import com.lorsavan.base.utils.httpclient.base.HttpClientFactory;
import com.lorsavan.base.utils.httpclient.base.HttpException;
import com.lorsavan.base.utils.httpclient.base.HttpHeader;
import com.lorsavan.base.utils.httpclient.base.HttpMethod;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemoteHttpClient extends AbstractHttpClient implements RemoteClient {

	private static final Logger log = LogManager.getLogger(RemoteHttpClient.class);

	private ExecutorService executorService;

	public RemoteHttpClient() {
		this(HttpClientConfig.getDefault());
	}

	public RemoteHttpClient(HttpClientConfig config) {
		this.httpClient = HttpClientFactory.getHttpClient(config);
		if (config.getExecutorService() == null) {
			this.executorService = getDefaultExecutorService();
		} else {
			this.executorService = config.getExecutorService();
		}
	}

	/**
	 * 同步请求
	 * 
	 * @param request
	 * @param <T>
	 * @return
	 */
	@Override
	public <T> T syncInvoke(BaseHttpRequest<T> request) {
		// Only GET and POST are handled; any other method throws HttpException, and in asyncInvoke
		// that exception reaches the caller wrapped in an ExecutionException from Future.get.
		switch (request.getHttpMethod()) {
			case GET:
				return syncGet(request);
			case POST:
				return syncPost(request);
			default:
				throw new HttpException("HttpMethod error");
		}
	}

	/**
	 * 异步请求
	 * 
	 * @param request
	 * @param <T>
	 * @return
	 */
	@Override
	public <T> Future<T> asyncInvoke(BaseHttpRequest<T> request) {
		// The task calls syncInvoke on the same request object later on an executor thread, so
		// that request is read after this method returns.
		return this.executorService.submit(() -> syncInvoke(request));
	}

	public static void main(String[] args) {
		RemoteClient remoteClient = new RemoteHttpClient();
		Map<String, String> paramMap = new HashMap<>();
		// Sample call: POSTs an empty parameter map as JSON to the URL in the first argument, if
		// any, and prints the response as a JSON string.
		String url = args.length > 0 ? args[0] : "https://service.example/api/order";
		// Each chained setter returns the request, and String.class as the response type makes the
		// call return the body as a String.
		String response = remoteClient.syncInvoke(new BaseHttpRequest<String>().setAttachUrl(url).setResponseType(String.class).setParamsMap(paramMap).setHttpMethod(HttpMethod.POST).setHttpHeader(HttpHeader.APPLICATION_JSON));
		System.out.println(JSON.toJSONString(response));
	}

}
