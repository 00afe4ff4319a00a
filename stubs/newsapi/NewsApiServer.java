// Stand-in for the news API server that unnamed.NewsAppConstants's three URLs name
// (.../windapi/windapiservice.svc/getcategories, getcategorydatapagewise, GetCategoryPageCount)
// and for the article images it links to.
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import unnamed.NewsAppConstants;

/**
 * Serves news-data.json: every answer is a JSON array. getcategories gives the "categories"
 * array; getcategorydatapagewise?categoryid=N&pageno=P gives page P (from 1) of "articles"."N",
 * "pageSize" articles a page; GetCategoryPageCount?categoryid=N gives [{"PageCount":n}]. An unknown
 * category or page gives []. "{base}" in the data becomes the base URL; images/*.png answers
 * with a small PNG.
 */
public class NewsApiServer {

	/** Read at start(); relative to the project directory. */
	public static String dataFile = "stubs/newsapi/news-data.json";

	private static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mM4YaOBFTEMLQkAdntLAWbUZrkAAAAASUVORK5CYII=");

	private static HttpServer server;
	private static String base;
	private static JsonObject data;

	/** Starts on 127.0.0.1 with a free port and returns http://127.0.0.1:PORT/windapi/windapiservice.svc/ */
	public static synchronized String start() throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
				.getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/windapi/windapiservice.svc/";
		server.createContext("/windapi/windapiservice.svc/", new Answer());
		server.start();
		return base;
	}

	/** Points NewsAppConstants's three URLs at base, keeping each URL's name and query. */
	public static void pointAppAt(String base) {
		NewsAppConstants.CATEGORIES_URL = base + tail(NewsAppConstants.CATEGORIES_URL);
		NewsAppConstants.CATEGORY_DATA_URL = base + tail(NewsAppConstants.CATEGORY_DATA_URL);
		NewsAppConstants.CATEGORY_PAGE_COUNT_URL = base + tail(NewsAppConstants.CATEGORY_PAGE_COUNT_URL);
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static String tail(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	private static JsonArray articles(String categoryId) {
		JsonElement list = categoryId == null ? null : data.getAsJsonObject("articles").get(categoryId);
		return list != null ? list.getAsJsonArray() : new JsonArray();
	}

	private static JsonArray page(String categoryId, String pageNo) {
		JsonArray all = articles(categoryId), page = new JsonArray();
		int size = data.get("pageSize").getAsInt();
		try {
			for (int i = (Integer.parseInt(pageNo) - 1) * size, n = 0; i >= 0 && i < all.size() && n < size; i++, n++) {
				page.add(all.get(i));
			}
		} catch (NumberFormatException e) {
			// no page number: empty page
		}
		return page;
	}

	private static JsonArray pageCount(String categoryId) {
		JsonArray answer = new JsonArray();
		int count = articles(categoryId).size(), size = data.get("pageSize").getAsInt();
		if (count > 0) {
			JsonObject pages = new JsonObject();
			pages.addProperty("PageCount", (count + size - 1) / size);
			answer.add(pages);
		}
		return answer;
	}

	private static class Answer implements HttpHandler {
		@Override
		public void handle(HttpExchange exchange) throws IOException {
			String path = exchange.getRequestURI().getPath(), name = tail(path);
			Map<String, String> query = new HashMap<String, String>();
			String rawQuery = exchange.getRequestURI().getQuery();
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
			}
			JsonArray json = null;
			if (name.equals("getcategories")) {
				json = data.getAsJsonArray("categories");
			} else if (name.equals("getcategorydatapagewise")) {
				json = page(query.get("categoryid"), query.get("pageno"));
			} else if (name.equals("GetCategoryPageCount")) {
				json = pageCount(query.get("categoryid"));
			}
			byte[] body = null;
			if (json != null) {
				body = json.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			} else if (path.contains("/images/") && name.endsWith(".png")) {
				body = PNG;
				exchange.getResponseHeaders().set("Content-Type", "image/png");
			}
			exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
			if (body != null) {
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
			exchange.close();
		}
	}
}
