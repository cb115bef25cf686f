/*
 * Runs RemoteHttpClient against a local JDK HttpServer on a free port. A single handler echoes the
 * query string of a GET or the body of a POST, and answers 200 only on /echo and 500 on any other
 * path, so one server covers both success and error. The tests cover sync GET and POST, async
 * calls on the default and on a configured executor, an error status, a refused connection, and
 * the output that main prints. The server starts once before all tests and stops after them, so
 * every test shares url.
 */
package com.lorsavan.base.utils.httpclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorsavan.base.model.PageInfo;
import com.lorsavan.base.utils.httpclient.base.BaseHttpRequest;
import com.lorsavan.base.utils.httpclient.base.HttpClientConfig;
import com.lorsavan.base.utils.httpclient.base.HttpException;
import com.lorsavan.base.utils.httpclient.base.HttpHeader;
import com.lorsavan.base.utils.httpclient.base.HttpMethod;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RemoteHttpClientTest {

	static HttpServer server;

	static String url;

	/** Answers /echo with the query string of a GET or the body of a POST, anything else with 500. */
	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into url after start.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The \A delimiter makes Scanner return the whole body as one token.
			String answer = "GET".equals(exchange.getRequestMethod()) ? exchange.getRequestURI().getQuery()
					: new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			// The status depends only on the path and the body is echoed either way, so an error
			// message carries the echoed text.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/echo") ? 200 : 500, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	/**
	 * Builds a request with one parameter, always with the JSON header that POST turns into its
	 * Content-Type.
	 */
	static <T> BaseHttpRequest<T> request(String path, HttpMethod method, Class<T> type, String key, String value) {
		return new BaseHttpRequest<T>().setAttachUrl(url + path).setResponseType(type)
				.setParamsMap(Collections.singletonMap(key, value)).setHttpMethod(method)
				.setHttpHeader(HttpHeader.APPLICATION_JSON);
	}

	@Test
	void syncGetAndPost() {
		RemoteClient client = new RemoteHttpClient();
		// The single parameter becomes the query and is echoed back as q=a.
		assertEquals("q=a", client.syncInvoke(request("/echo", HttpMethod.GET, String.class, "q", "a")));
		// The POST body {"totalCount":"25"} is echoed and parsed into PageInfo, turning the string
		// 25 into a long.
		PageInfo info = client.syncInvoke(request("/echo", HttpMethod.POST, PageInfo.class, "totalCount", "25"));
		assertEquals(25, info.getTotalCount());
	}

	@Test
	void asyncOnDefaultAndConfiguredExecutor() throws Exception {
		// The echoed POST body, read as a String, shows the map sent as one JSON object.
		assertEquals("{\"k\":\"v\"}",
				new RemoteHttpClient().asyncInvoke(request("/echo", HttpMethod.POST, String.class, "k", "v")).get());
		HttpClientConfig config = HttpClientConfig.getDefault();
		AtomicInteger threads = new AtomicInteger();
		// The thread factory counts the threads it makes; a count of 1 shows the call ran on the
		// configured executor.
		config.setExecutorService(Executors.newSingleThreadExecutor(r -> {
			threads.incrementAndGet();
			return new Thread(r);
		}));
		RemoteClient client = new RemoteHttpClient(config);
		assertEquals("q=1", client.asyncInvoke(request("/echo", HttpMethod.GET, String.class, "q", "1")).get());
		assertEquals(1, threads.get());
	}

	@Test
	void errorStatusAndRefusedConnectionThrow() throws Exception {
		RemoteClient client = new RemoteHttpClient();
		// /fail answers 500, which the client turns into HttpException.
		assertThrows(HttpException.class, () -> client.syncInvoke(request("/fail", HttpMethod.GET, String.class, "q", "1")));
		int port;
		// Binding port 0 and then closing the socket leaves a port with nothing listening, so the
		// connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		BaseHttpRequest<String> refused = request("", HttpMethod.GET, String.class, "q", "1")
				.setAttachUrl("http://127.0.0.1:" + port);
		// An async failure surfaces from get() as an ExecutionException that wraps the
		// HttpException.
		ExecutionException e = assertThrows(ExecutionException.class, () -> client.asyncInvoke(refused).get());
		assertInstanceOf(HttpException.class, e.getCause());
	}

	@Test
	void mainPrintsTheQuotedAnswer() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures stdout for main; finally restores it even when main throws.
		System.setOut(new PrintStream(printed));
		try {
			RemoteHttpClient.main(new String[] { url + "/echo" });
		} finally {
			System.setOut(out);
		}
		// The expected output is the echoed {} printed as a JSON string, quotes included.
		assertEquals("\"{}\"", printed.toString().trim());
	}
}
