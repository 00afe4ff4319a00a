/*
 * DisplayImage records which URL each view now wants, then answers from memoryCache when it can
 * and otherwise starts a new thread running Loader for that one request. Loader tries the cached
 * file first and downloads into that file when it is missing or won't decode. It then decodes the
 * file, stores the bitmap in memoryCache and posts a Display to the main looper. Display sets the
 * bitmap only if imageViews still maps the view to the same URL, so the latest DisplayImage call
 * for a view wins. Worker threads and the UI thread both touch the two maps, which is why they are
 * synchronized.
 */
package com.brabelor.lazylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images for list rows in the background. A bitmap is kept in memory and its bytes in a file
 * under getCacheDir(). With thumbnails set, the bitmap is sampled down to about THUMBNAIL_SIZE
 * pixels. A view keeps its current picture when loading fails.
 */
public class ImageLoader {

	/**
	 * Target edge in pixels for thumbnail sampling; decode picks a power-of-two scale against it.
	 */
	private static final int THUMBNAIL_SIZE = 100;

	/**
	 * Nothing in this class removes entries, so every decoded bitmap stays held for as long as the
	 * loader lives.
	 */
	private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/** The URL each view waits for, so a recycled row does not get an older row's picture. */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * Posts Display back to the UI thread, since setImageBitmap must not run on a Loader thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final File cacheDir;
	private final boolean thumbnails;

	public ImageLoader(Context context, boolean thumbnails) {
		cacheDir = context.getCacheDir();
		this.thumbnails = thumbnails;
	}

	/**
	 * On a cache hit the bitmap is set directly, so this must be called on the UI thread. The
	 * view's entry is written before the cache check, so any earlier Loader still running for this
	 * view finds a different URL and its Display does nothing.
	 */
	public void DisplayImage(String url, ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			new Thread(new Loader(url, imageView)).start();
		}
	}

	/**
	 * With thumbnails set, this decodes in two passes: bounds only, then with inSampleSize. The
	 * scale doubles while halving both sides still leaves at least THUMBNAIL_SIZE. For example,
	 * 850x500 passes at 425x250 and 212x125 but fails at 106x62, so the scale is 4 and the bitmap
	 * is about 212x125. Returns null when the file cannot be decoded.
	 */
	private Bitmap decode(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (thumbnails) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getPath(), options);
			int scale = 1;
			while (options.outWidth / scale / 2 >= THUMBNAIL_SIZE && options.outHeight / scale / 2 >= THUMBNAIL_SIZE) {
				scale *= 2;
			}
			// Fresh options, so inJustDecodeBounds from the first pass does not carry into the
			// real decode.
			options = new BitmapFactory.Options();
			options.inSampleSize = scale;
		}
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/**
	 * Any status other than 200 throws before the file is opened, so a failed response never
	 * overwrites the cached file.
	 */
	private static void download(String url, File file) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + connection.getResponseCode() + " for " + url);
			}
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} finally {
			connection.disconnect();
		}
	}

	private class Loader implements Runnable {
		final String url;
		final ImageView imageView;

		Loader(String url, ImageView imageView) {
			this.url = url;
			this.imageView = imageView;
		}

		@Override
		public void run() {
			// One cache file per URL, named from url.hashCode().
			File file = new File(cacheDir, "img_" + url.hashCode());
			// A cached file that fails to decode counts as missing and is downloaded again.
			Bitmap bitmap = file.exists() ? decode(file) : null;
			try {
				if (bitmap == null) {
					download(url, file);
					bitmap = decode(file);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Removing a partly written or bad file makes the next request download again
				// instead of decoding it.
				file.delete();
			}
			if (bitmap != null) {
				memoryCache.put(url, bitmap);
				handler.post(new Display(url, imageView, bitmap));
			}
		}
	}

	private class Display implements Runnable {
		final String url;
		final ImageView imageView;
		final Bitmap bitmap;

		Display(String url, ImageView imageView, Bitmap bitmap) {
			this.url = url;
			this.imageView = imageView;
			this.bitmap = bitmap;
		}

		@Override
		public void run() {
			// Fails when the view has since asked for another URL, or when its entry is gone from
			// the map.
			if (url.equals(imageViews.get(imageView))) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
