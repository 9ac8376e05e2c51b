/*
 * Checks RequestNetwork's callbacks against a real HTTP server on the loopback interface. Each
 * test builds a request through request, which runs the main looper until either callback has set
 * a tag, then reads what the Answer recorded. The server is started before every test and stopped
 * after it. Its handlers record the request method in a field that the test reads after the wait.
 */
package com.caldelio.catfishfarmmanager;

import static com.caldelio.catfishfarmmanager.Screen.*;
import static org.junit.Assert.*;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	/**
	 * Bound to port 0, so each test gets a free port, which address reads back.
	 */
	private HttpServer server;
	/**
	 * Written on the server's handler thread and read by the test thread only after a callback has
	 * arrived.
	 */
	private String method;
	
	/** Records what each callback got, and whether it ran on the main thread. */
	private static final class Answer implements RequestNetwork.RequestListener {
		String tag;
		String response;
		String error;
		/**
		 * Compares loopers, so a callback that runs on a worker thread leaves this false.
		 */
		boolean onMainThread;
		
		@Override
		public void onResponse(String tag, String response) {
			this.tag = tag;
			this.response = response;
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
		}
		
		@Override
		public void onErrorResponse(String tag, String message) {
			this.tag = tag;
			error = message;
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
		}
	}
	
	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// /pond answers 200 and /missing answers 404, each with a fixed body.
		server.createContext("/pond", exchange -> reply(exchange, 200, "pond ok"));
		server.createContext("/missing", exchange -> reply(exchange, 404, "no such page"));
		server.start();
	}
	
	@After
	public void stopServer() {
		// Zero stops the server without waiting for open exchanges to finish.
		server.stop(0);
	}
	
	private void reply(HttpExchange exchange, int code, String body) throws IOException {
		method = exchange.getRequestMethod();
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// Sends the body's byte length as a fixed Content-Length, and closing the stream below
		// ends the exchange.
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
	
	private Answer request(String url, String tag) {
		// An opened AboutActivity supplies the context RequestNetwork is built with.
		RequestNetwork network = new RequestNetwork(open(AboutActivity.class));
		Answer answer = new Answer();
		network.startRequestNetwork("GET", url, tag, answer);
		// Both callbacks set tag, so the wait ends on success or on failure.
		waitFor(() -> answer.tag != null);
		return answer;
	}
	
	private String address(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}
	
	@Test
	public void bodyComesBackWithTagOnMainThread() {
		Answer answer = request(address("/pond"), "stock");
		assertEquals("stock", answer.tag);
		assertEquals("pond ok", answer.response);
		assertNull(answer.error);
		assertTrue(answer.onMainThread);
		assertEquals("GET", method);
	}
	
	@Test
	public void errorStatusStillAnswersWithItsBody() {
		// A server that answers, even with 404, is reached: the error page's body goes to onResponse.
		Answer answer = request(address("/missing"), "B");
		assertEquals("B", answer.tag);
		assertEquals("no such page", answer.response);
		assertNull(answer.error);
	}
	
	@Test
	public void unreachableServerGoesToErrorWithTag() throws Exception {
		int port;
		// Binds a socket and then closes it, to find a loopback port with no listener left on it.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = closed.getLocalPort();
		}
		Answer answer = request("http://127.0.0.1:" + port + "/", "C");
		assertEquals("C", answer.tag);
		assertNull(answer.response);
		assertNotNull(answer.error);
		assertTrue(answer.onMainThread);
	}
}
