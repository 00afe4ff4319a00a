/*
 * Each parse method builds a Task for one cache file and element type and runs it on its own new
 * thread. Task reads the JSON from the network or from that file and has Gson turn it into a list
 * of the element type. It writes online text back to the file only after the text parsed, then
 * posts a Report to the main looper. Report calls OnErrorOccured first whenever loading failed,
 * then picks one completion callback by element type. The is...Offline checks tell a caller
 * whether OFFLINE mode has a file to read.
 */
package com.brabelor.newslib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brabelor.newslib.helper.NewsParsingProcess;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.CategoryCls;
import com.brabelor.newslib.template.PageCountCls;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Loads categories, page counts and articles from the news API. Every answer is a JSON array of
 * objects with the SerializedName keys of CategoryCls, PageCountCls or ArticleCls. ONLINE fetches
 * the URL on a background thread and keeps the answer in a file under getFilesDir(); OFFLINE reads
 * that kept copy. Results reach the NewsParsingProcess on the main looper.
 */
public class Parser {

	/**
	 * ONLINE fetches and rewrites the file; OFFLINE only reads the file and fails when it does not
	 * exist.
	 */
	public enum ParserData {
		ONLINE, OFFLINE
	}

	/**
	 * Handed back unchanged in OnParsingArticlesCompleted; the other parse methods pass null.
	 */
	public enum NewsData {
		ARTICLES
	}

	private final Context context;
	private final NewsParsingProcess listener;
	/**
	 * Report runs on this handler, which is why every listener callback arrives on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public Parser(Context context, NewsParsingProcess listener) {
		this.context = context;
		this.listener = listener;
	}

	public boolean isCategoryOffline() {
		return categoryFile().exists();
	}

	public boolean isPageCountOffline(int categoryId) {
		return pageCountFile(categoryId).exists();
	}

	public boolean isArticleOffline(int categoryId, int page) {
		return articleFile(categoryId, page).exists();
	}

	/** applicationId is already part of url. A failure still hands over an empty list. */
	public void parseCategory(String url, int applicationId, ParserData mode) {
		new Thread(new Task(url, categoryFile(), CategoryCls.class, mode, 0, null)).start();
	}

	public void parseCategoryPageCount(String url, int categoryId, ParserData mode) {
		new Thread(new Task(url, pageCountFile(categoryId), PageCountCls.class, mode, 0, null)).start();
	}

	/**
	 * page goes into the cache file name and is echoed back to the listener along with the result.
	 */
	public void parseArticle(String url, int categoryId, int page, NewsData newsData, ParserData mode) {
		new Thread(new Task(url, articleFile(categoryId, page), ArticleCls.class, mode, page, newsData)).start();
	}

	/**
	 * The parse methods and the is...Offline checks both build names through these helpers, so
	 * they always agree on which file belongs to which request.
	 */
	private File categoryFile() {
		return new File(context.getFilesDir(), "news_categories.json");
	}

	private File pageCountFile(int categoryId) {
		return new File(context.getFilesDir(), "news_pagecount_" + categoryId + ".json");
	}

	private File articleFile(int categoryId, int page) {
		return new File(context.getFilesDir(), "news_articles_" + categoryId + "_" + page + ".json");
	}

	/**
	 * Closes in even on failure, so a caller can pass a freshly opened stream and not close it
	 * itself.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/**
	 * A non-200 answer throws IOException with the status, and Task turns that into the error
	 * string.
	 */
	private static String fetch(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			// The body is decoded as UTF-8 whatever charset the server declares.
			return new String(readAll(connection.getInputStream()), "UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/** Loads one answer, keeps it when it came online and parses, then reports on the UI thread. */
	private class Task implements Runnable {
		final String url;
		final File file;
		final Class<?> type;
		final ParserData mode;
		final int page;
		final NewsData newsData;

		Task(String url, File file, Class<?> type, ParserData mode, int page, NewsData newsData) {
			this.url = url;
			this.file = file;
			this.type = type;
			this.mode = mode;
			this.page = page;
			this.newsData = newsData;
		}

		@Override
		public void run() {
			ArrayList<?> list = null;
			String error = null, text = null;
			try {
				text = mode == ParserData.ONLINE ? fetch(url)
						: new String(readAll(new FileInputStream(file)), "UTF-8");
				// The TypeToken builds ArrayList of type at runtime, so one Task serves all three
				// element types.
				list = new Gson().fromJson(text, TypeToken.getParameterized(ArrayList.class, type).getType());
				// Gson gives null for empty or blank text; treating that as an error keeps an
				// empty answer out of the cache file.
				if (list == null) {
					throw new IOException("Empty answer from " + url);
				}
			} catch (Exception e) {
				e.printStackTrace();
				list = null;
				error = e.toString();
			}
			// Only text that parsed is written, so the file always holds JSON that Gson accepted.
			// A failed write is only logged, and the result is still reported.
			if (list != null && mode == ParserData.ONLINE) {
				try {
					FileOutputStream out = new FileOutputStream(file);
					out.write(text.getBytes("UTF-8"));
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Posted in every case, with list null and error set after a failure.
			handler.post(new Report(this, list, error));
		}
	}

	private class Report implements Runnable {
		final Task task;
		final ArrayList list;
		final String error;

		Report(Task task, ArrayList list, String error) {
			this.task = task;
			this.list = list;
			this.error = error;
		}

		@Override
		public void run() {
			if (error != null) {
				listener.OnErrorOccured(error);
			}
			// The callback is chosen by the identity of the element class, so any type other than
			// these two goes to the articles callback.
			if (task.type == CategoryCls.class) {
				// Categories get an empty list instead of null, as the listener contract promises.
				listener.OnParsingCategoryCompleted(list != null ? list : new ArrayList<CategoryCls>());
			} else if (task.type == PageCountCls.class) {
				listener.OnParsingPageCountCompleted(list);
			} else {
				// The count passed is the size of this page's list, and 0 after a failure.
				listener.OnParsingArticlesCompleted(list, list != null ? list.size() : 0, task.page, task.newsData);
			}
		}
	}
}
