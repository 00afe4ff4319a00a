/*
 * WebChromeClient tied to an ADetails instance; it overrides nothing and behaves like the default
 * client.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.callaza.news.ADetails;

public class DetailsChromeClient extends WebChromeClient {

	final ADetails details;
	public DetailsChromeClient(ADetails adet) {
		super();
		details = adet;
	}

	
}
