/*
 * Adapter for the slide menu's category list. The constructor reads the LANGUAGE_NAME preference,
 * sets the global NewsAppConstants.isTamilMode flag that the other adapters also read, and picks
 * the matching typeface. getView highlights the current category and shows either its translated
 * or its plain name. It then attaches a listener that reports taps on the row.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callaza.news.AHome;
import com.callaza.news.R;
import com.brabelor.newslib.template.CategoryCls;

import java.util.ArrayList;

public class SlideMenuAdapter extends BaseAdapter {

	ArrayList<CategoryCls> categories;
	Context context;
	LayoutInflater inflater;
	ValueCallback listener;
	Typeface typeface;

	public SlideMenuAdapter(ArrayList<CategoryCls> alCategories,
			Context context, LayoutInflater inflater) {
		this.categories = alCategories;
		this.context = context;
		this.inflater = inflater;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		String language = preferences.getString("LANGUAGE_NAME", "");
		// Matched case-insensitively against the app's tamil string resource.
		if (language.equalsIgnoreCase(context.getString(R.string.tamil))) {
			// A global flag: setting it changes how HomeListAdapter and NewsListAdapter label the
			// rows they bind afterwards.
			NewsAppConstants.isTamilMode = true;
			// The font asset is loaded on each construction, and a missing asset makes
			// createFromAsset throw.
			typeface = Typeface.createFromAsset(context.getAssets(),
					"AVVAIYAR.TTF");
		} else {
			NewsAppConstants.isTamilMode = false;
			typeface = Typeface.DEFAULT;
		}
	}

	public void setListener(ValueCallback listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a null convertView is inflated; the title view is looked up again on every
			// call.
			convertView = inflater.inflate(R.layout.slidemenu_listitem, null);
		}
		
		TextView txtTitle = (TextView) convertView.findViewById(R.id.xtxtvwMenu);

		// AHome.currentCategory must be non-null. The match ignores case, and the highlight colour
		// is the same one the click listener applies.
		if (AHome.currentCategory
				.equalsIgnoreCase(categories.get(position)
						.getStrCategoryName())) {
			txtTitle.setTextColor(Color.parseColor("#E3267A"));
		} else {
			txtTitle.setTextColor(Color.parseColor("#ffffff"));
		}
		
		// In Tamil mode the text comes from AHome.translations keyed by the English name. Both
		// branches apply the typeface chosen in the constructor.
		if (NewsAppConstants.isTamilMode) {
			txtTitle.setText(AHome.translations.get(categories.get(position)
					.getStrCategoryName()));
			txtTitle.setTypeface(typeface);
			
		} else {
			txtTitle.setText(categories.get(position).getStrCategoryName());
			txtTitle.setTypeface(typeface);
		}
		// A fresh listener is bound on every call, so a recycled row reports its current position
		// rather than an old one.
		txtTitle.setOnClickListener(new SlideMenuItemClickListener(this,
				position, txtTitle));

		return convertView;
	}

}
