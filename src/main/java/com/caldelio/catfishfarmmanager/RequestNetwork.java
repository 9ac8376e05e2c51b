/*
 * Each call starts its own worker thread. The thread opens the connection, reads the whole body
 * into memory, then posts exactly one callback through the stored activity. The activity is the
 * only state that calls share.
 */
package com.caldelio.catfishfarmmanager;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes one HTTP request off the UI thread and answers the listener on the activity's UI thread:
 * onResponse with the body when the server answers, onErrorResponse with the failure's message
 * when it cannot be reached.
 */
public class RequestNetwork {
	
	private Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	public void startRequestNetwork(final String _method, final String _url, final String _tag, final RequestListener _listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection _connection = (HttpURLConnection) new URL(_url).openConnection();
					_connection.setRequestMethod(_method);
					_connection.setConnectTimeout(15000);
					_connection.setReadTimeout(15000);
					// Statuses 400 and above read the error stream, so a 404 or 500 still reaches
					// onResponse, carrying the server's error body. getErrorStream can return
					// null, and the null check then leaves the body empty.
					InputStream _in = _connection.getResponseCode() < 400 ? _connection.getInputStream() : _connection.getErrorStream();
					ByteArrayOutputStream _body = new ByteArrayOutputStream();
					if (_in != null) {
						byte[] _buffer = new byte[8192];
						for (int _n; (_n = _in.read(_buffer)) != -1; ) {
							_body.write(_buffer, 0, _n);
						}
						_in.close();
					}
					_connection.disconnect();
					// The bytes are decoded as UTF-8, whatever charset the server declares.
					final String _response = _body.toString("UTF-8");
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_listener.onResponse(_tag, _response);
						}
					});
				} catch (final Exception _e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Any exception lands here: a bad URL, an unknown method, a timeout
							// after 15 s or an I/O failure. String.valueOf turns a null message
							// into the text "null".
							_listener.onErrorResponse(_tag, String.valueOf(_e.getMessage()));
						}
					});
				}
			}
		}).start();
	}
	
	public interface RequestListener {
		void onResponse(String _tag, String _response);
		void onErrorResponse(String _tag, String _message);
	}
}
