/*
 * List adapter that renders each article as a row with a decoded title, a formatted publish date
 * and a thumbnail. getView reuses rows through a ViewHolder kept in the view tag, then fills
 * title, date and image in three separate try blocks, so a failure in one still lets the others
 * run. The thumbnail URL comes from the article's image field, then its first custom image, then
 * the first img tag in its HTML content; a value containing '#NA#' means no image and hides the
 * thumbnail. The content field is rewritten on each getView call and read by the image step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callaza.news.R;
import com.brabelor.lazylist.ImageLoader;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.utilities.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ArticleCls> articles;
	private LayoutInflater inflater;
	/**
	 * Shared field reassigned on every getView call, so it holds no per-row state between calls.
	 */
	ViewHolder holder = null;
	ImageLoader imageLoader;
	String content;
	private Typeface typeface;
	public ArticleListAdapter(Context context, ArrayList<ArticleCls> articles, Typeface typeface) {

		this.context = context;
		this.articles = articles;
		this.typeface = typeface;

		imageLoader = new ImageLoader(context, true);
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int item) {
		return getArticle(item);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it follows the row's place in the list, not the article.
		return position;
	}

	public ArticleCls getArticle(int position) {
		return articles.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A null convertView means there is no recycled row, so the layout is inflated and its
		// three views are looked up once and cached in the holder.
		if (convertView == null) {

			holder = new ViewHolder(this);
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem, parent, false);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.ximgvwlistitem);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.xtxtvwlistitem);

			holder.dateView = (TextView) convertView
					.findViewById(R.id.xtxtvwlistitemDate);
			convertView.setTag(holder);
		} else {
			// Recycled rows carry the holder set as their tag when they were inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		String strTitle = "";
		try {
			// Three decode passes unwrap titles escaped more than once, e.g. "&amp;amp;" becomes
			// "&amp;" and then "&".
			strTitle = Html.fromHtml(articles.get(position).getStrTitle())
					.toString();
			strTitle = Html.fromHtml(strTitle).toString();
			strTitle = Html.fromHtml(strTitle).toString();

			// The decoded content is kept in a field so the image step below can search it for an
			// img tag.
			content = Html.fromHtml(articles.get(position).getStrContent()).toString();
			// Tags left over after decoding are removed, e.g. an escaped '<b>' that became a real
			// tag.
			holder.titleView.setText(stripTags(strTitle));
			holder.titleView.setTypeface(typeface);
			holder.titleView.setLineSpacing(3f, 1.2f);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			String strPubDate = Utilities.formatDate(articles.get(position).getStrPubDate());
			holder.dateView.setText(strPubDate);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String strImgUrl = null;
		try {
			strImgUrl = articles.get(position).getStrImg();
			// Fallback when the article has no direct image: use the URL of its first custom
			// image, if any.
			if (strImgUrl == null && !articles.get(position).getImageContainer().getAlCustomImages().isEmpty()) {
				strImgUrl = articles.get(position).getImageContainer()
						.getAlCustomImages().get(0).getStrImageURL();
			}
			// A still-missing or '#NA#' URL falls back to scraping the decoded content;
			// extractImageUrl returns null when it finds nothing.
			if (strImgUrl == null || strImgUrl.contains("#NA#")) {
				strImgUrl = extractImageUrl(content);
			}
			if (strImgUrl != null) {
				Drawable placeholder = context.getResources().getDrawable(R.drawable.default_icon);

				// A URL scraped from the content can still contain '#NA#', which also hides the
				// image.
				if (!strImgUrl.contains("#NA#")) {
					holder.imageView.setVisibility(View.VISIBLE);
					imageLoader.DisplayImage(strImgUrl,
							holder.imageView);
				} else {
					// Resetting to the placeholder clears any image left from a recycled row.
					holder.imageView.setVisibility(View.GONE);
					holder.imageView.setImageDrawable(placeholder);
				}
			} else {
				Drawable placeholder = context.getResources().getDrawable(R.drawable.default_icon);

				holder.imageView.setVisibility(View.GONE);
				holder.imageView.setImageDrawable(placeholder);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return convertView;
	}

	/**
	 * Turns 'yyyy-MM-dd HH:mm:ss' text, with an optional 'T' separator, into 'MMM dd, yyyy' in US
	 * English; if parsing fails it returns the input with 'T' replaced.
	 */
	String formatDate(String date) {

		String newDate = date.replaceAll("T", " ");
		try {

			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

			Date convertedDate = dateFormat.parse(newDate);
			dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
			newDate = dateFormat.format(convertedDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return newDate;
	}

	/**
	 * Non-greedy, so each tag is removed on its own: '<b>x</b>' becomes 'x' instead of the whole
	 * span matching as one tag. '.' does not match line breaks, so a tag split across lines stays.
	 */
	private Pattern tagPattern = Pattern.compile("<.+?>");

	public String stripTags(String s) {
		if (s == null || s.length() == 0) {
			return s;
		}
		Matcher m = tagPattern.matcher(s);
		return m.replaceAll("");
	}

	private String extractImageUrl(String content) {
		String imageUrl = null;
		String tempString = null;
		try {
			tempString = content;
			// Anchor and iframe tags are dropped first so only img tags are searched below.
			tempString = tempString.replaceAll("</?a[^>]*>", "");
			tempString = tempString.replaceAll("</?iframe[^>]*>", "");
			tempString = tempString.replaceAll("iframe src=\"//www",
					"iframe src=\"http://www");
			int length = -1;
			// Only the first img tag is used; everything before it is cut off.
			length = tempString.indexOf("<img");
			if (length != -1) {
				tempString = tempString.substring(length);
				length = -1;
				// The tag must end in '/>'; an img tag closed by a plain '>' yields no URL.
				length = tempString.indexOf("/>");
				if (length != -1) {
					tempString = tempString.substring(0, length + 2);
					length = -1;
					length = tempString.indexOf("src=\"");
					// Adding 5 skips the five characters of src=" so the string starts at the URL.
					tempString = tempString.substring(length + 5);
					// The URL runs up to the next double quote.
					imageUrl = tempString.substring(0,
							tempString.indexOf("\""));
					// Spaces are encoded for loading, e.g. 'a b.jpg' becomes 'a%20b.jpg'.
					imageUrl = imageUrl.replaceAll(" ", "%20");
				}
			}
		} catch (Exception e) {
			// An exception before the URL is cut out leaves the result null.
			e.printStackTrace();
		}
		return imageUrl;
	}

	public String findImageUrl(String content) {
		String imageUrl = null;
		if (null != content) {
			String[] folloutTags = TagSplitter.split(content, "<img", "/>");
			if (folloutTags != null) {
				for (String outTag : folloutTags) {
					if (outTag.contains("http://")) {
						imageUrl = outTag.substring(
								outTag.indexOf("http://"),
								outTag.indexOf("\""));
					}
				}
			}
		}
		return imageUrl;
	}
}
