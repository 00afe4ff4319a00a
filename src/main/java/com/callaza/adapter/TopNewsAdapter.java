/*
 * Supplies the pages of a ViewPager of top articles, one page per article in a private list filled
 * from the constructor's list. Each page is inflated on demand and shows the article title,
 * unescaped and stripped of tags, in the given typeface. It also shows the article image through a
 * shared ImageLoader, falling back to the first custom image or a placeholder drawable. The page
 * view itself is both added to the pager and returned as the key object, which isViewFromObject
 * and destroyItem rely on.
 */
package com.callaza.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callaza.news.AHome;
import com.callaza.news.R;
import com.brabelor.lazylist.ImageLoader;
import com.brabelor.newslib.template.ArticleCls;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.TopPagerClickListener;

public class TopNewsAdapter extends PagerAdapter {

	/**
	 * Filled once in the constructor with the caller's elements, so adding to or removing from the
	 * caller's list afterwards does not change getCount.
	 */
	private ArrayList<ArticleCls> articles = new ArrayList<ArticleCls>();
	ImageLoader imageLoader;
	Typeface typeface;
	public AHome home;

	/**
	 * The reluctant match removes each shortest span from a "<" to the next ">", so "a<b>c</b>"
	 * becomes "ac"; a "<" with no later ">" is kept.
	 */
	private Pattern tagPattern = Pattern.compile("<.+?>");
	private Activity activity;

	public TopNewsAdapter(ArrayList<ArticleCls> topArticles, Activity activity, AHome home, Typeface typeface) {

		articles.addAll(topArticles);
		this.activity = activity;
		this.home = home;
		this.typeface = typeface;
		// One loader serves every page this adapter creates.
		this.imageLoader = new ImageLoader(this.activity, false);

	}

	public int getCount() {
		return articles.size();
	}

	/**
	 * Uses the View-based overload; the returned page view is the object later compared in
	 * isViewFromObject and removed in destroyItem.
	 */
	public Object instantiateItem(View container, int position) {

		LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; the pager gets the view only through addView below.
		View view = vi.inflate(R.layout.view_pager_homescreen, null, false);

		final TextView textView = (TextView) view.findViewById(R.id.xtxtvwviewpagertitle);
		final ImageView imageView = (ImageView) view.findViewById(R.id.ximgvwviewpagertopimage);
		// The listener receives this adapter and the page position, so a click can be mapped back
		// to articles.get(position).
		imageView.setOnClickListener(new TopPagerClickListener(this, position));
		// The title may be HTML-escaped several times over
		String title = articles.get(position).getStrTitle();
		String parsed = Html.fromHtml(title).toString();
		parsed = Html.fromHtml(parsed).toString();
		// Each fromHtml pass unescapes one level: "&amp;amp;lt;b&amp;amp;gt;X" becomes
		// "&amp;lt;b&amp;gt;X", then "&lt;b&gt;X", then "<b>X", and stripHtml leaves "X".
		String articleTitle = stripHtml(Html.fromHtml(parsed).toString());
		textView.setText(articleTitle);
		textView.setTypeface(typeface);
		String url = articles.get(position).getStrImg();
		// A non-null article image always wins; the custom image list is read only when it is
		// null.
		if (url == null && !articles.get(position).getImageContainer().getAlCustomImages().isEmpty()) {
			// Without an image of its own, the first custom image; with none, the placeholder below.
			url = articles.get(position).getImageContainer().getAlCustomImages().get(0).getStrImageURL();
		}

		if (url != null) {
			imageLoader.DisplayImage(url, imageView);
		} else {
			// Reached when the article has no image URL and no custom images.
			imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.thumg));
		}
		((ViewPager) container).addView(view, 0);

		return view;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity comparison, which holds because instantiateItem returns the page view itself.
		return arg0 == ((View) arg1);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * Null or empty input is returned unchanged; otherwise every tag matched by tagPattern is
	 * removed.
	 */
	public String stripHtml(String html) {

		if (html == null || html.length() == 0) {
			return html;
		}
		Matcher matcher = tagPattern.matcher(html);
		return matcher.replaceAll("");

	}
}
