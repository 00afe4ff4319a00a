/*
 * One Robolectric run, with native graphics, from ASplash into a loaded AHome. It prints the title
 * and the visible text of every home list row, then renders the window into a PNG. The only
 * assertion is that the home list adapter exists.
 */
package com.callaza.news;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in servers, then ASplash as the launcher starts it, its hand-over
 * to AHome, and the home screen once loaded: printed, and saved as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		AppFixture.startServers();
		AHome home = AppFixture.startHome();
		View root = home.getWindow().getDecorView();
		System.out.println("=== Home screen ===");
		System.out.println("Title: " + home.categoryTitle.getText());
		// Every row of the home list, on screen or below it: pager header, sections, footer.
		ListAdapter rows = home.pullNewsList.getAdapter();
		// Passing null as convertView makes the adapter build a new view for every row instead of
		// reusing one.
		for (int i = 0; i < rows.getCount(); i++) {
			print(rows.getView(i, null, home.pullNewsList));
		}
		// The NATIVE graphics mode set on the class is what lets draw put real pixels into this
		// bitmap.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("=== saved target/home.png ===");
		assertNotNull(home.newsListAdapter);
	}

	private static void print(View view) {
		// Views that are INVISIBLE or GONE are skipped together with all of their children, and
		// TextViews with empty text print nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
