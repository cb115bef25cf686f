/*
 * Base for HTTP clients that turn a BaseHttpRequest into a GET or POST on a shared Apache client
 * and read the answer into the request's response type. syncGet puts the parameters in the query
 * string and syncPost sends them as a JSON body. Both go through execute, which turns a non-2xx
 * status or an I/O error into HttpException; syncGet also wraps a malformed URL in one. A subclass
 * must set httpClient before either call. getDefaultExecutorService gives a new pool on every
 * call.
 */
package com.lorsavan.base.utils.httpclient.base;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

public abstract class AbstractHttpClient {

	protected CloseableHttpClient httpClient;

	protected ExecutorService getDefaultExecutorService() {
		// Each call builds a new pool, which creates threads on demand and reuses idle ones.
		return Executors.newCachedThreadPool();
	}

	/**
	 * GET请求,参数作为查询字符串
	 */
	protected <T> T syncGet(BaseHttpRequest<T> request) {
		try {
			URIBuilder builder = new URIBuilder(request.getAttachUrl());
			// A null map yields the bare URL; addParameter encodes each key and value and keeps
			// any query the URL already has.
			if (request.getParamsMap() != null) {
				for (Map.Entry<String, String> e : request.getParamsMap().entrySet()) {
					builder.addParameter(e.getKey(), e.getValue());
				}
			}
			return execute(new HttpGet(builder.build()), request.getResponseType());
		} catch (URISyntaxException e) {
			throw new HttpException("Bad url: " + request.getAttachUrl(), e);
		}
	}

	/**
	 * POST请求,参数作为JSON请求体
	 */
	protected <T> T syncPost(BaseHttpRequest<T> request) {
		HttpPost post = new HttpPost(request.getAttachUrl());
		// The header value becomes the Content-Type with UTF-8 added, for example
		// application/json; charset=UTF-8.
		ContentType type = ContentType.create(request.getHttpHeader().getValue(), StandardCharsets.UTF_8);
		post.setEntity(new StringEntity(JSON.toJSONString(request.getParamsMap()), type));
		return execute(post, request.getResponseType());
	}

	@SuppressWarnings("unchecked")
	private <T> T execute(HttpUriRequest req, Class<T> responseType) {
		// try-with-resources closes the response, releasing its connection even when the status
		// check throws.
		try (CloseableHttpResponse response = httpClient.execute(req)) {
			int status = response.getStatusLine().getStatusCode();
			// The body is read before the status check so the error message can include it; a
			// missing entity leaves it null.
			String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			if (status < 200 || status >= 300) {
				throw new HttpException("HTTP " + status + " from " + req.getURI() + ": " + body);
			}
			// String.class gets the raw text; any other type is parsed from JSON, for example
			// {"totalCount":"25"} into a PageInfo whose totalCount is 25.
			return responseType == String.class ? (T) body : JSON.parseObject(body, responseType);
		} catch (IOException e) {
			throw new HttpException("HTTP request to " + req.getURI() + " failed", e);
		}
	}
}
