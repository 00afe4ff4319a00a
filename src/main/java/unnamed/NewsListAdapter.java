/*
 * Adapter for a flat list that mixes CategoryCls and ArticleCls objects, where each item's class
 * picks its row kind. Category rows show the category name, or its translation in Tamil mode,
 * beside a More label. Article rows show the cleaned title, the formatted date and a thumbnail.
 * Rows are recycled through holders kept in the view tag. ImageLoader loads the images, with a
 * bundled drawable when an article has neither an image URL nor a custom image.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callaza.news.AHome;
import com.callaza.news.R;
import com.brabelor.lazylist.ImageLoader;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.CategoryCls;
import com.brabelor.newslib.utilities.Utilities;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class NewsListAdapter
		extends BaseAdapter {
	/**
	 * Values 0 and 1 fit the 0..1 range that getViewTypeCount allows.
	 */
	final int TYPE_CATEGORY = 0;
	final int TYPE_ARTICLE = 1;
	ImageLoader imageLoader;
	Context context;
	TextView headerView;
	ArrayList<Object> items;
	ValueCallback listener;
	LayoutInflater inflater;
	Typeface typeface;
	private Pattern htmlTagPattern = Pattern.compile("<.+?>");

	public NewsListAdapter(Context context, ArrayList<Object> items, Typeface type) {
		this.context = context;
		this.items = items;
		this.typeface = type;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context, true);
	}

	public void setListener(ValueCallback listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryViewHolder categoryHolder = null;
		ArticleViewHolder articleHolder = null;
		// The type comes from the item's class, and the list view recycles only views of the same
		// type, so a reused convertView carries the holder class expected below.
		int type = getItemViewType(position);

		Object item = getItem(position);
		switch (type) {
		case TYPE_CATEGORY:
			if (convertView == null) {
				// Inflating with a null parent leaves the layout root's own layout attributes
				// unapplied.
				convertView = inflater.inflate(R.layout.custom_listitem_title, null);

				categoryHolder = new CategoryViewHolder(this);
				categoryHolder.titleView = (TextView) convertView.findViewById(R.id.xtxtvwitemtitle);
				categoryHolder.expandView = (TextView) convertView.findViewById(R.id.xtxtvwitemexpand);
				categoryHolder.layout = (RelativeLayout) convertView.findViewById(R.id.xrellaytitleview);
				convertView.setTag(categoryHolder);
			} else
				categoryHolder = (CategoryViewHolder) convertView.getTag();

			CategoryCls category = (CategoryCls) item;
			if (NewsAppConstants.isTamilMode) {
				// The English name is the key into AHome.translations; a name with no entry gets a
				// null title.
				categoryHolder.titleView.setText(AHome.translations.get(category.getStrCategoryName()));
				categoryHolder.expandView.setText("மேலும்");
			} else {
				categoryHolder.titleView.setText(category.getStrCategoryName());
				categoryHolder.expandView.setText("More");
			}

			break;

		case TYPE_ARTICLE:
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.listitem, null);

				articleHolder = new ArticleViewHolder(this);
				articleHolder.titleView = (TextView) convertView.findViewById(R.id.xtxtvwlistitem);
				articleHolder.dateView = (TextView) convertView.findViewById(R.id.xtxtvwlistitemDate);
				articleHolder.imageView = (ImageView) convertView.findViewById(R.id.ximgvwlistitem);

				convertView.setTag(articleHolder);
			} else
				articleHolder = (ArticleViewHolder) convertView.getTag();

			// Every item that is not a CategoryCls is cast here, so an item of any other class
			// throws ClassCastException.
			ArticleCls article = (ArticleCls) item;
			// Unescaping three times turns text encoded more than once into markup, e.g.
			// "&amp;lt;b&amp;gt;" becomes "<b>" after two passes; the third pass and stripHtml
			// then remove such tags.
			String title = Html.fromHtml(Html.fromHtml(Html.fromHtml(article.getStrTitle()).toString()).toString()).toString();
			title = stripHtml(title);
			articleHolder.titleView.setText(title);
			articleHolder.titleView.setTypeface(typeface);

			String strDate = Utilities.formatDate(article.getStrPubDate());

			articleHolder.dateView.setText(strDate);

			String strImage = article.getStrImg();
			// Falls back to the first custom image's URL when getStrImg is null. getImageContainer
			// must return a non-null container, because it is dereferenced here.
			if (strImage == null && !article.getImageContainer().getAlCustomImages().isEmpty())
				strImage = article.getImageContainer().getAlCustomImages().get(0).getStrImageURL();

			// The fallback drawable is loaded on every bind, even when a URL is present.
			Drawable default_icon = context.getResources().getDrawable(R.drawable.thumg);

			if (strImage != null)
				imageLoader.DisplayImage(strImage, articleHolder.imageView);
			else
				articleHolder.imageView.setImageDrawable(default_icon);
		}

		return convertView;
	}

	// Method to strip HTML tags from a string
	public String stripHtml(String html) {
		// Null and empty input are returned unchanged; otherwise "a<b>c</b>" becomes "ac".
		if (html == null || html.length() == 0)
			return html;
		else
			return htmlTagPattern.matcher(html).replaceAll("");
	}

	@Override
	public int getItemViewType(int position) {
		// CategoryCls gives 0; anything else, including null, gives 1.
		return (getItem(position) instanceof CategoryCls) ? TYPE_CATEGORY : TYPE_ARTICLE;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

}
