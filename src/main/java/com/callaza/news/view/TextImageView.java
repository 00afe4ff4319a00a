/*
 * Builds a vertical LinearLayout with a new ImageView above a new TextView; the one-argument
 * constructor delegates to the two-argument one.
 */
package com.callaza.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An image with a caption text under it. The image is reached through getImageView, so a load
 * listener can attach its click handler to it.
 */
public class TextImageView extends LinearLayout {

	public Context context;
	private ImageView imageView;
	private TextView textView;

	public TextImageView(Context context) {
		this(context, null);
	}

	public TextImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		imageView = new ImageView(context);
		textView = new TextView(context);
		addView(imageView);
		addView(textView);
	}

	/**
	 * Static, so the caller passes the TextImageView whose inner image it wants.
	 */
	public static ImageView getImageView(TextImageView view) {
		return view.imageView;
	}
}
