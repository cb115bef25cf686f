package com.lorsavan.base.utils.httpclient;

import com.lorsavan.base.utils.httpclient.base.BaseHttpRequest;

import java.util.concurrent.Future;

/**
 * 远程调用客户端
 */
public interface RemoteClient {
	<T> T syncInvoke(BaseHttpRequest<T> request);

	<T> Future<T> asyncInvoke(BaseHttpRequest<T> request);
}
