// Stand-in for the push library's ServerUtilities: posts a registration to the push server whose
// address is System property "push.server.url" (none set: fails as if offline).
package com.pushnotification.android;

import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ServerUtilities {
	/** Kept for every later registration of this run. */
	static String productCode;

	public ServerUtilities(Context context) {
	}

	public void settingProductCode(String code) {
		productCode = code;
	}

	/** True once the server accepted the id; the network runs off the main thread. */
	public boolean SendDataToServer(String regId) {
		return SendDataToServer(regId, "", "", "");
	}

	public boolean SendDataToServer(final String regId, final String name, final String location,
			final String email) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			return post(regId, name, location, email);
		}
		final boolean[] ok = new boolean[1];
		Thread worker = new Thread(() -> ok[0] = post(regId, name, location, email));
		worker.start();
		try {
			worker.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return ok[0];
	}

	static boolean post(String regId, String name, String location, String email) {
		String base = System.getProperty("push.server.url");
		if (base == null) {
			return false;
		}
		try {
			byte[] body = ("productCode=" + encode(productCode) + "&regId=" + encode(regId)
					+ "&name=" + encode(name) + "&location=" + encode(location)
					+ "&email=" + encode(email)).getBytes("UTF-8");
			HttpURLConnection connection = (HttpURLConnection) new URL(base + "/register").openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != 200) {
				return false;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[256];
			for (int n; (n = in.read(buffer)) > 0;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			return answer.toString("UTF-8").trim().equals("1");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	static String encode(String value) throws Exception {
		return value == null ? "" : URLEncoder.encode(value, "UTF-8");
	}
}
