/*
 * Adapter for the home news list. Rows at positions divisible by four are category headers and the
 * rest are articles, each mapped to an article index by subtracting the headers before it. getView
 * inflates or reuses a row, caches its child views in a HomeViewHolder tag, and binds either a
 * cleaned title, date and image or a category label with a click listener. A horizontal slider is
 * built from the slider articles and its scroll range is measured after layout. startAutoScroll
 * then drives a timer whose ticks reach autoScrollStep on the UI thread through UiPostTask and
 * AutoScrollRunnable. The timers, selectedImage and clickEnabled are shared with the listener
 * classes in this package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callaza.adapter.TopNewsAdapter;
import com.callaza.news.ABase;
import com.callaza.news.AHome;
import com.callaza.news.R;
import com.brabelor.lazylist.ImageLoader;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.CategoryCls;
import com.brabelor.newslib.utilities.Utilities;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class HomeListAdapter extends BaseAdapter {
	private static final int TYPE_ARTICLE = 0;
	private static final int TYPE_CATEGORY = 1;
	private static final int TYPE_HEADER = 2;
	/**
	 * Holder slot shared by all rows. getView overwrites it on each call, so it is only meaningful
	 * during that call.
	 */
	HomeViewHolder holder = null;

	TopNewsAdapter topNewsAdapter;
	Context context;
	ImageLoader imageLoader;
	private ArrayList<ArticleCls> articles;
	ValueCallback listener;
	private LayoutInflater inflater;
	private ArrayList<ArticleCls> sliderArticles;
	ArrayList<CategoryCls> categories = new ArrayList<CategoryCls>();
	private Typeface typeface;
	/**
	 * scrollRange is the largest horizontal offset of the slider, set by updateScrollRange.
	 * scrollPosition is the offset last applied by autoScrollStep.
	 */
	public int scrollRange, scrollPosition = 0;
	public ImageView selectedImage = null;
	/**
	 * Public so the listener classes in this package can cancel and replace them. resumeTimer and
	 * resumeTask are managed by SliderClickListener, and scrollTimer and scrollTask by
	 * startAutoScroll.
	 */
	public Timer scrollTimer = null, resumeTimer = null, swipeTimer = null;
	public TimerTask scrollTask, resumeTask, swipeTask;
	/**
	 * SliderClickListener handles a tap only while this is true.
	 */
	public Boolean clickEnabled = true;
	private Pattern htmlTagPattern = Pattern.compile("<.+?>");

	AHome home;

	@Override
	public Object getItem(int position) {
		return getArticle(position);
	}

	ViewPager viewPager;

	/**
	 * Keeps the given lists by reference. The context must be an Activity, because
	 * updateScrollRange and UiPostTask cast it.
	 */
	public HomeListAdapter(Context context, ArrayList<ArticleCls> articles,
			ArrayList<CategoryCls> alCategories,
			ArrayList<ArticleCls> alSliderArticles, Typeface typeface,
			AHome home) {
		this.context = context;
		this.articles = articles;
		this.typeface = typeface;
		this.categories = alCategories;
		this.home = home;

		viewPager = new ViewPager(context);

		sliderArticles = alSliderArticles;

		imageLoader = new ImageLoader(context, true);
		// This removes the first category from the caller's own list, since the field holds the
		// same list. Header row 0 therefore shows the list's original second entry, and an empty
		// list throws IndexOutOfBoundsException.
		categories.remove(0);

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setListener(ValueCallback listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// Ten articles give 13 rows; getItemViewType decides which of them are headers.
		return articles.size() + 3;
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType returns only 0 and 1, which fits the 0..count−1 range the list view
		// requires.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Rows 0, 4, 8 and so on are category headers; every other row is an article.
		return (position % 4 == 0) ? TYPE_CATEGORY : TYPE_ARTICLE;
	}

	public ArticleCls getArticle(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Any exception is printed, and the view is returned as far as it was built.
		try {
			int type = getItemViewType(position);
			/************* INFLATE CONVERT VIEW *************/
			if (convertView == null) {
				// A fresh holder is made only when inflating. The list view hands back recycled
				// rows of the same view type, so the tag's holder already has the fields this type
				// needs.
				holder = new HomeViewHolder(this);

				switch (type) {
				case TYPE_ARTICLE:
					convertView = inflater.inflate(R.layout.listitem, parent, false);
					holder.articleImage = (ImageView) convertView
							.findViewById(R.id.ximgvwlistitem);
					holder.articleTitle = (TextView) convertView
							.findViewById(R.id.xtxtvwlistitem);
					holder.articleDate = (TextView) convertView
							.findViewById(R.id.xtxtvwlistitemDate);
					break;

				case TYPE_CATEGORY:
					convertView = inflater.inflate(R.layout.custom_listitem_title, parent, false);
					holder.categoryLayout = (RelativeLayout) convertView.findViewById(R.id.xrellaytitleview);
					holder.categoryTitle = (TextView) convertView.findViewById(R.id.xtxtvwitemtitle);
					holder.categoryExpand = (TextView) convertView.findViewById(R.id.xtxtvwitemexpand);
					
				}
				convertView.setTag(holder);
			} else {
				holder = (HomeViewHolder) convertView.getTag();
			}

			/***************** SETUP VIEW ***************/

			switch (type) {
			case TYPE_ARTICLE:
				try {
					// Rows 0, 4, 8 and so on are headers, so row 5 shows article 3.
					int index = position - position / 4 - 1;
					// Each toString drops the spans so that the next pass parses the text again,
					// unescaping titles encoded up to three times.
					String title = Html
							.fromHtml(
									Html.fromHtml(
											Html.fromHtml(
													articles.get(index).getStrTitle())
													.toString()).toString()).toString();
					title = stripHtml(title);
					holder.articleTitle.setText(title);
					holder.articleTitle.setTypeface(typeface);
					holder.articleTitle.setLineSpacing(3, 1.2f);
					String strDate = Utilities.formatDate(articles.get(index)
							.getStrPubDate());
					holder.articleDate.setText(strDate);
					holder.articleDate.setVisibility(View.VISIBLE);
					String strImage = articles.get(index).getStrImg();
					// With no direct image URL, the first custom image is used. An empty custom
					// list leaves strImage null, and the bundled thumbnail is shown instead.
					if (strImage == null && !articles.get(index).getImageContainer().getAlCustomImages().isEmpty())
						strImage = articles.get(index).getImageContainer()
								.getAlCustomImages().get(0).getStrImageURL();

					Drawable default_icon = context.getResources().getDrawable(
							R.drawable.thumg);
					if (strImage != null)
						imageLoader.DisplayImage(strImage, holder.articleImage);
					else
						holder.articleImage.setImageDrawable(default_icon);
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case TYPE_CATEGORY:
				try {
					// position / 4 is integer division, so Math.round receives a whole number. Row
					// 8 shows category 2 of the list as it stands after the constructor's removal.
					String category = categories.get(
							Math.round(position / 4)).getStrCategoryName();

					// In Tamil mode the title is looked up in AHome.translations by the English
					// category name, and the expand label uses the Tamil-mode string.
					if (NewsAppConstants.isTamilMode) {
						holder.categoryTitle
								.setText(AHome.translations
										.get(category));
						holder.categoryExpand.setText("\u0bb5\u0bbf\u0bb0\u0bbf");
					} else {
						holder.categoryExpand.setText("Expand");
						holder.categoryTitle.setText(category);
					}

					// The row position goes in the tag so CategoryExpandListener can map a tap
					// back to the same category. A new listener replaces the old one on every
					// bind.
					holder.categoryLayout.setTag(position);
					holder.categoryLayout
							.setOnClickListener(new CategoryExpandListener(this));
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	@SuppressWarnings("deprecation")
	private void initSlider(HomeViewHolder itemHolder) {
		itemHolder.sliderScroll.setHorizontalScrollBarEnabled(false);
		populateSlider(itemHolder);
		itemHolder.sliderStrip.getViewTreeObserver().addOnGlobalLayoutListener(
				new SliderLayoutListener(this, itemHolder));
	}

	/**
	 * The largest scroll offset is the strip's measured width minus the display width, e.g. 3000 −
	 * 1080 = 1920 pixels. A strip narrower than the display gives a negative range.
	 */
	public void updateScrollRange(HomeViewHolder itemHolder) {
		scrollRange = itemHolder.sliderScroll.getChildAt(0).getMeasuredWidth()
				- ((Activity) context).getWindowManager().getDefaultDisplay()
						.getWidth();
	}

	/**
	 * Runs only while scrollTimer is null, so repeated calls keep the first timer and the holder
	 * given to it.
	 */
	public void startAutoScroll(HomeViewHolder itemHolder) {
		if (scrollTimer == null) {
			scrollTimer = new Timer();
			final Runnable Timer_Tick = new AutoScrollRunnable(this, itemHolder);

			// Cancels a leftover task before replacing it, so no stale task stays referenced.
			if (scrollTask != null) {
				scrollTask.cancel();
				scrollTask = null;
			}
			scrollTask = new UiPostTask(this, Timer_Tick);
			// The first tick comes after 30 ms, then every 30 ms on the timer's thread. At one
			// pixel per tick that is about 33 pixels per second.
			scrollTimer.schedule(scrollTask, 30, 30);
		}
	}

	/**
	 * Moves one pixel right from the current scroll offset and wraps to the start at the end of
	 * the range.
	 */
	public void autoScrollStep(HomeViewHolder itemHolder) {
		scrollPosition = itemHolder.sliderScroll.getScrollX() + 1;
		// E.g. with scrollRange 1920, offset 1919 gives 1920, which wraps to 0. Until
		// updateScrollRange runs the range is 0, so every step resets the slider to 0.
		if (scrollPosition >= scrollRange)
			scrollPosition = 0;

		itemHolder.sliderScroll.scrollTo(scrollPosition, 0);

	}

	/**
	 * Rebuilds the slider strip from sliderArticles, with one RelativeLayout per article holding
	 * an image and a caption of up to two lines.
	 */
	private void populateSlider(HomeViewHolder itemHolder) {
		try {
			// Clearing first means a repeated call does not duplicate items.
			if (itemHolder.sliderStrip.getChildCount() != 0)
				itemHolder.sliderStrip.removeAllViews();

			if (sliderArticles != null) {
				for (int i = 0; i < sliderArticles.size(); i++) {
					RelativeLayout layout = new RelativeLayout(context);
					ImageView imageView = new ImageView(context);
					TextView textview = new TextView(context);

					// ARGB colour: a partly transparent black band behind the white caption.
					textview.setBackgroundColor(Color.parseColor("#aa000000"));
					textview.setTextColor(Color.WHITE);
					String title = Html
							.fromHtml(Html
									.fromHtml(
											Html.fromHtml(
													sliderArticles.get(i)
															.getStrTitle())
													.toString()).toString())
							.toString();
					title = stripHtml(title);
					textview.setText(title);
					textview.setTypeface(typeface);
					textview.setLineSpacing(3, 1.2f);

					String imgURL = sliderArticles.get(i).getStrImg();
					if (imgURL == null && !sliderArticles.get(i).getImageContainer().getAlCustomImages().isEmpty())
						imgURL = sliderArticles.get(i).getImageContainer()
								.getAlCustomImages().get(0).getStrImageURL();

					Drawable default_icon = context.getResources().getDrawable(
							R.drawable.default_icon);
					if (imgURL != null)
						imageLoader.DisplayImage(imgURL, imageView);
					else
						itemHolder.sliderImage.setImageDrawable(default_icon);

					imageView.setPadding(10, 5, 10, 5);

					// The tag holds the slider index, which SliderClickListener passes to
					// AHome.openDetailsInCategory.
					textview.setTag(i);
					imageView.setTag(i);

					// Id 1 is the anchor for the caption's BELOW rule, which places the caption
					// under the image. Each item has its own RelativeLayout, so the rule resolves
					// within that item.
					imageView.setId(1);
					imageView.setOnClickListener(new SliderClickListener(this));

					android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.MATCH_PARENT));

					layout.setGravity(Gravity.CENTER);
					layout.setLayoutParams(params);

					// The caption width is ABase.screenWidth, with a 10-pixel margin on every
					// side.
					android.widget.RelativeLayout.LayoutParams paramsTxtView = new RelativeLayout.LayoutParams(
							new ViewGroup.LayoutParams(ABase.screenWidth,
									ViewGroup.LayoutParams.WRAP_CONTENT));

					paramsTxtView.addRule(RelativeLayout.BELOW, 1);

					textview.setMaxLines(2);
					textview.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					layout.addView(textview);
					paramsTxtView.setMargins(10, 10, 10, 10);
					textview.setLayoutParams(paramsTxtView);

					android.widget.RelativeLayout.LayoutParams paramsImgView = new RelativeLayout.LayoutParams(
							new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT));
					paramsTxtView.addRule(RelativeLayout.CENTER_HORIZONTAL);

					layout.addView(imageView);
					imageView.setLayoutParams(paramsImgView);

					itemHolder.sliderStrip.addView(layout);
				}
			}

		} catch (Exception e) {
			// An exception stops the loop, and items added before it stay in the strip.
			e.printStackTrace();
		}
	}

	
	/**
	 * Null and empty input are returned unchanged. Otherwise each shortest "<…>" run is removed,
	 * so "a<b>c</b>" becomes "ac". "." does not match line breaks, so a tag split across lines
	 * stays.
	 */
	public String stripHtml(String html) {
		if (html == null || html.length() == 0)
			return html;
		else
			return htmlTagPattern.matcher(html).replaceAll("");
	}

}
