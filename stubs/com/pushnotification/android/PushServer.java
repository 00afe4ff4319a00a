// Stand-in for the push registration server behind ServerUtilities: keeps registrations in memory.
package com.pushnotification.android;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushServer {
	/** Accepted registrations in arrival order: productCode, regId, name, location, email. */
	public static final List<Map<String, String>> registrations =
			Collections.synchronizedList(new ArrayList<Map<String, String>>());
	static HttpServer server;

	/** Starts on 127.0.0.1 (free port), sets "push.server.url" and gives the base URL. */
	public static synchronized String start() throws IOException {
		stop();
		registrations.clear();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/register", PushServer::register);
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("push.server.url", url);
		return url;
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
			System.clearProperty("push.server.url");
		}
	}

	/** A form POST with productCode and regId is kept and answered "1"; anything else gets 400 "0". */
	static void register(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		boolean ok = exchange.getRequestMethod().equals("POST");
		try {
			String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			for (String pair : body.split("&")) {
				String[] nameValue = pair.split("=", 2);
				ok &= nameValue.length == 2;
				form.put(URLDecoder.decode(nameValue[0], "UTF-8"),
						URLDecoder.decode(nameValue[nameValue.length - 1], "UTF-8"));
			}
		} catch (IllegalArgumentException e) {
			ok = false;
		}
		for (String name : new String[] { "productCode", "regId" }) {
			ok &= form.get(name) != null && !form.get(name).isEmpty();
		}
		if (ok) {
			registrations.add(form);
		}
		byte[] answer = (ok ? "1" : "0").getBytes("UTF-8");
		exchange.sendResponseHeaders(ok ? 200 : 400, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}
}
