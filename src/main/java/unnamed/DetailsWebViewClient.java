/*
 * WebViewClient for the ADetails pages: when a page finishes loading, it finds the current page's
 * layout in the view pager by its position tag. It then applies the activity's text size and a
 * transparent background to that page's WebView and clears the refreshing flag.
 */
package unnamed;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.callaza.news.ADetails;
import com.callaza.news.R;

public class DetailsWebViewClient extends WebViewClient {
	final ADetails details;
	public DetailsWebViewClient(ADetails adet) {
		super();
		details = adet;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		RelativeLayout layout = (RelativeLayout) ADetails.getViewPager(details).findViewWithTag(ADetails.getCurrentPosition(details));
		final WebView webView = (WebView) layout
				.findViewById(R.id.xwebvwDesc);
		ADetails.setWebSettings(details, webView.getSettings());
		ADetails.getWebSettings(details).setDefaultFontSize(details.textSize);
		// Color.alpha(0) is 0, which as a colour is fully transparent.
		webView.setBackgroundColor(Color.alpha(0));
		
		if(details.refreshing){
			details.refreshing = false;
		}
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning false lets this WebView load every link itself instead of handing it to
		// another app.
		return false;
	}
}
