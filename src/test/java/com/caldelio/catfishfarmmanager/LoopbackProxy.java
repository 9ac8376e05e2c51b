/*
 * Runs a local HTTP proxy for tests that answers every request with a fixed 200 "ok" body, whether
 * the request is plain or tunnelled with CONNECT. The constructor builds a TLS context from a
 * bundled PKCS12 store and installs it, with a verifier that accepts any host, as the
 * HttpsURLConnection defaults. It then binds a loopback server socket and writes its port into
 * both proxy port properties. An accept thread hands each connection to its own thread, which runs
 * answer; answer reads the request head with readHead and replies. Call close to put the saved
 * HTTPS defaults back and stop the server.
 */
package com.caldelio.catfishfarmmanager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * A proxy on this machine's loopback that answers every address the app asks for with "ok", so that a
 * screen's probes get an answer without leaving the machine. While open, the JVM's proxy settings point at it.
 */
final class LoopbackProxy implements AutoCloseable {
	
	private final ServerSocket server;
	private final SSLContext tls;
	/**
	 * Field initializers run before the constructor body, so these two hold the defaults from
	 * before the proxy replaced them, and close restores them.
	 */
	private final SSLSocketFactory oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
	private final HostnameVerifier oldVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
	
	LoopbackProxy() throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = LoopbackProxy.class.getResourceAsStream("/proxy.p12")) {
			keys.load(in, "loopback".toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, "loopback".toCharArray());
		TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// The same store serves as both key and trust material, so a client built from this
		// context accepts the certificate the proxy presents.
		trustManagers.init(keys);
		tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		// Accepts any host name, because one certificate is served for whatever host the tunnel
		// was opened to.
		HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> true);
		// Port 0 picks a free port, and binding to loopback keeps the proxy off other interfaces.
		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		setPort(String.valueOf(server.getLocalPort()));
		Thread accepting = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket client = server.accept();
					new Thread(() -> answer(client)).start();
				} catch (Exception closed) {
					return;
				}
			}
		});
		accepting.setDaemon(true);
		accepting.start();
	}
	
	private void answer(Socket client) {
		try (Socket socket = client) {
			String request = readHead(socket.getInputStream());
			Socket reply = socket;
			if (request.startsWith("CONNECT")) {
				socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				// Wraps the tunnelled connection in server-mode TLS. With autoClose false, closing
				// the TLS socket leaves the plain socket open, and the try-with-resources closes
				// it.
				SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
				secure.setUseClientMode(false);
				readHead(secure.getInputStream());
				reply = secure;
			}
			OutputStream out = reply.getOutputStream();
			out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.US_ASCII));
			out.flush();
			reply.close();
		} catch (Exception ignored) {
		}
	}
	
	private static String readHead(InputStream in) throws Exception {
		// A one-character buffer keeps the reader from pulling bytes past the blank line out of
		// the stream. After CONNECT, those bytes are the client's TLS handshake.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII), 1);
		String first = reader.readLine();
		for (String line = first; line != null && !line.isEmpty(); line = reader.readLine()) {
		}
		return first == null ? "" : first;
	}
	
	private static void setPort(String port) {
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyPort", port);
	}
	
	@Override
	public void close() throws Exception {
		// Sets both ports to 9 rather than removing the properties.
		setPort("9");
		HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory);
		HttpsURLConnection.setDefaultHostnameVerifier(oldVerifier);
		server.close();
	}
}
