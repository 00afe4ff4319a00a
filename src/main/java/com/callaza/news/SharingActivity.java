/*
 * Share sheet for a news item that shows share targets and a title and registers click listeners
 * that each receive this activity. The payload arrives ready-made as the SocialBundle extra or, if
 * that is absent, is built from the Title and Image extras by createSocialBundle. The static
 * accessors expose the payload and the networking manager to code holding the activity. Lifecycle
 * hooks report the screen to analytics, forward activity results to the Facebook session and keep
 * AHome.resumed true only between resume and pause.
 */
package com.callaza.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.Session;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.social.SocialBundle;
import com.brabelor.newslib.social.SocialNetworkingManager;
import com.brabelor.newslib.utilities.AppConstants;
import com.brabelor.newslib.utilities.Utilities;

import unnamed.NewsAppConstants;
import unnamed.SharingCloseListener;
import unnamed.SharingFacebookClickListener;
import unnamed.NoOpClickListener;
import unnamed.SharingEmailClickListener;
import unnamed.SharingWhatsappClickListener;
import unnamed.SharingMoreClickListener;

public class SharingActivity extends Activity {

	Button shareMoreButton;
	TextView titleText;
	/**
	 * Public so code outside the class can reach the helper created in onCreate.
	 */
	public Utilities utilities;
	private SocialNetworkingManager socialNetworkingManager;
	private SocialBundle socialBundle;
	/**
	 * title and image are filled only when no SocialBundle extra is given; otherwise they stay
	 * null and the title view keeps its layout text.
	 */
	private String title;
	private String image;

	public static void setSocialNetworkingManager(SharingActivity sharingActivity, SocialNetworkingManager manager) {
		sharingActivity.socialNetworkingManager = manager;
	}

	public static SocialNetworkingManager getSocialNetworkingManager(SharingActivity sharingActivity) {
		return sharingActivity.socialNetworkingManager;
	}

	public static SocialBundle getSocialBundle(SharingActivity sharingActivity) {
		return sharingActivity.socialBundle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ashare);

		utilities = new Utilities(this);
		// getSerializableExtra returns null when the extra is missing, which triggers the fallback
		// below.
		socialBundle = (SocialBundle) getIntent().getSerializableExtra("SocialBundle");
		if (socialBundle == null) {
			title = getIntent().getStringExtra("Title");
			image = getIntent().getStringExtra("Image");
			// createSocialBundle reads title and image, so both are assigned first.
			socialBundle = createSocialBundle();
		}

		ImageView ximgvwFb = (ImageView) findViewById(R.id.ximgvwFb);
		ximgvwFb.setOnClickListener(new SharingFacebookClickListener(this));
		
		ImageView ximgvwTw = (ImageView) findViewById(R.id.ximgvwTw);
		ximgvwTw.setOnClickListener(new NoOpClickListener(this));
		
		ImageView ximgvwMail = (ImageView) findViewById(R.id.ximgvwMail);
		ximgvwMail.setOnClickListener(new SharingEmailClickListener(this));
		
		ImageView ximgvwWh = (ImageView) findViewById(R.id.ximgvwWh);
		ximgvwWh.setOnClickListener(new SharingWhatsappClickListener(this));
		
		TextView xtxtvwsharefb = (TextView) findViewById(R.id.xtxtvwsharefb);
		// ABase.appTypeface is one static font shared by all these labels, each given bold or
		// normal style.
		xtxtvwsharefb.setTypeface(ABase.appTypeface, Typeface.BOLD);

		TextView xtxtvwsharetw = (TextView) findViewById(R.id.xtxtvwsharetw);
		xtxtvwsharetw.setTypeface(ABase.appTypeface, Typeface.BOLD);

		TextView xtxtvwsharemail = (TextView) findViewById(R.id.xtxtvwsharemail);
		xtxtvwsharemail.setTypeface(ABase.appTypeface, Typeface.BOLD);

		TextView xtxtvwsharewh = (TextView) findViewById(R.id.xtxtvwsharewh);
		xtxtvwsharewh.setTypeface(ABase.appTypeface, Typeface.BOLD);

		TextView xtxtvwTitle = (TextView) findViewById(R.id.xtxtvwTitle);
		xtxtvwTitle.setTypeface(ABase.appTypeface, Typeface.NORMAL);

		shareMoreButton = (Button) findViewById(R.id.xbtnShareMore);
		titleText = (TextView) findViewById(R.id.xtxtvwShareTitle);
		
		
		shareMoreButton.setTypeface(ABase.appTypeface, Typeface.NORMAL);
		titleText.setTypeface(ABase.appTypeface, Typeface.BOLD);
		
		if(title != null) {
			titleText.setText(title);
		}
		
		RelativeLayout shareLayout = (RelativeLayout) findViewById(R.id.xRellayAshare);
		// Tapping the outer layout goes to SharingCloseListener, separate from the share icons.
		shareLayout.setOnClickListener(new SharingCloseListener(this));
		
		shareMoreButton.setOnClickListener(new SharingMoreClickListener(this));
	}
	
	
	/**
	 * Builds the same payload text as the notification screen, but plink carries the Image extra
	 * instead of an empty string; the result is also stored in socialBundle.
	 */
	protected SocialBundle createSocialBundle() {
		socialBundle = new SocialBundle();
		socialBundle.app_name = getString(R.string.app_name);
		socialBundle.caption = socialBundle.app_name;
		
		socialBundle.plink = image;
		String shareLink = NewsAppConstants.SHARE_LINK;
		
		socialBundle.PostMessage = title + ".\n" + "Read this news article on '" + socialBundle.app_name + "' app on Google Play Store "
				+ "\n" + shareLink;
		
		socialBundle.ulink = shareLink;
		socialBundle.res_drawable_twitter_icon = R.drawable.twitter_header;
		socialBundle.twitter_callback_url = AppConstants.twitter_callback_url;
		socialBundle.twitter_consumer_key = AppConstants.twitter_consumer_key;
		socialBundle.twitter_secret_key = AppConstants.twitter_secret_key;
		return socialBundle;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results so the Facebook SDK can complete login or share flows started here.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
    protected void onStart() {
        super.onStart();
        // Paired with the onStop call below under the same screen name.
        AnalyticsHelper.getInstance(this).onStart("UA-00000000-0", "Sharing Activity");
    }

    @Override
    protected void onStop() {
        AnalyticsHelper.getInstance(this).onStop("Sharing Activity");
        super.onStop();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// AHome.resumed is a static flag, true from here until the matching onPause clears it
    	// before super.onPause.
    	AHome.resumed = true;    	
    }
    
    @Override
    protected void onPause() {
    	AHome.resumed = false;
    	super.onPause();
    }
}
