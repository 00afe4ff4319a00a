/*
 * Coordinates Twitter sign-in and posting for an Activity. authorize() shows a progress dialog and
 * starts RequestTokenThread. LoginResultHandler then opens the login web dialog, whose callback
 * reaches processToken, which starts AccessTokenThread. A second handler message opens the compose
 * dialog, whose button starts TweetThread, and TweetResultHandler reports that thread's result.
 * The package-private fields (tokens, client, session, handlers, progress dialog) are shared state
 * that these helper classes read and write directly, and the worker threads assign some of them
 * off the main thread.
 */
package com.brabelor.newslib.social.twitter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelor.newslib.social.SocialBundle;

import java.util.Properties;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import twitter4j.conf.PropertyConfiguration;

public class TwitterManager {

	/**
	 * Set by RequestTokenThread and used by AccessTokenThread in the exchange, so authorize must
	 * have succeeded before processToken runs.
	 */
	RequestToken mRequestToken;

	Twitter mTwitter;
	TwitterSession mTwitterSession;
	/**
	 * Filled from the session by isAccessTokenAvailable or from the exchange in AccessTokenThread;
	 * resetAccessToken acts only when it is non-null.
	 */
	AccessToken mAccessToken;

	public twitter4j.User user;
	public twitter4j.Status status;
	ConfigurationBuilder conf_Builder = null;
	/**
	 * Assigned only by setTwitterCredential; updateStatus uses it only when mTwitter is null.
	 */
	Configuration configuration = null;
	/**
	 * A Handler built with no arguments binds to the constructing thread's Looper, so replies from
	 * the worker threads are handled on that thread.
	 */
	Handler mHandler = new LoginResultHandler(this);
	ProgressDialog mProgressDialog;
	Activity activity;
	Handler TweetHandler = new TweetResultHandler(this);
	SocialBundle socialBundle;

	/**
	 * Draft text that pre-fills the compose dialog shown after login.
	 */
	String TweetMessage;

	public TwitterManager(Activity activity, SocialBundle socialBundle) {

		this.activity = activity;
		this.socialBundle = socialBundle;

		// twitter4j setup
		this.mTwitter = new TwitterFactory().getInstance();
		// The consumer key and secret come from the bundle; the user's access token is attached
		// later by the OAuth exchange or by postMessage.
		this.mTwitter.setOAuthConsumer(socialBundle.twitter_consumer_key,
				socialBundle.twitter_secret_key);

		mTwitterSession = new TwitterSession(activity);
		// Create loading dialog
		mProgressDialog = new ProgressDialog(activity);
		// Window features must be requested before the dialog's content is created, so this is
		// done once at construction.
		mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void setTweetData(String Message) {

		TweetMessage = Message;
	}

	/**
	 * Checks whether accesstoken available or not.
	 * 
	 * @return true if accesstoken is available; false otherwise.
	 */
	public boolean isAccessTokenAvailable() {

		// resetAccessToken sets the session to null, so it is rebuilt here on demand.
		if (mTwitterSession == null) {

			mTwitterSession = new TwitterSession(activity);
		}
		mAccessToken = mTwitterSession.getAccessToken();

		return mAccessToken != null;
	}

	/**
	 * Reset access token and connect twitter by different user.
	 */
	public void resetAccessToken() {
		// Clears the stored token and drops the session and both tokens, so the next
		// isAccessTokenAvailable starts fresh; it does nothing when no token is loaded.
		if (mAccessToken != null) {
			mTwitterSession.resetAccessToken();
			mTwitterSession = null;
			mRequestToken = null;
			mAccessToken = null;
		}
	}

	/**
	 * Get twitter username
	 * 
	 * @return username
	 */
	public String getTwitterUserName() {
		return mTwitterSession.getUsername();
	}

	/**
	 * Authorize the app to access Twitter user information and post message on
	 * user's behalf.
	 * 
	 */
	public void authorize() {

		// The dialog stays up until LoginResultHandler dismisses it when the thread replies.
		mProgressDialog.setMessage("Connecting to twitter...");
		mProgressDialog.show();
		new RequestTokenThread(this).start();
	}

	/**
	 * Called by LoginResultHandler with the authorization URL; the dialog reports the redirected
	 * callback URL to LoginDialogListener.
	 */
	final void showLoginDialog(String url) {

		final TwitterDialogListener listener = new LoginDialogListener(this);

		new TwitterDialog(activity, url, listener, socialBundle).show();
	}

	protected void showUserConnectStatusAndShowDialog() {

		String twitterUserName = getTwitterUserName();
		if (twitterUserName.equals("")) {
			twitterUserName = "No Name";
		}
		Toast.makeText(activity, "Connected to twitter as " + twitterUserName,
				Toast.LENGTH_SHORT).show();

		// Pre-fills the compose dialog with the text given to setTweetData.
		ShowPostMesageDialog(TweetMessage);

	}

	/**
	 * Process token after successful login.
	 * 
	 * @param url
	 *            callback url.
	 */
	public void processToken(String url) {
		mProgressDialog.setMessage("Please wait...");
		mProgressDialog.show();

		// An empty verifier is still passed on; if the exchange fails, the handler reports it as
		// an access-token error.
		final String verifier = getVerifier(url);
		new AccessTokenThread(this, verifier).start();
	}

	/**
	 * Parse callback URL to get oauth_verifier.
	 * 
	 * @param callbackUrl
	 *            callback url.
	 * @return oauth_verifier.
	 */
	private String getVerifier(String callbackUrl) {
		String verifier = "";

		// Only URLs that start with the configured callback are parsed; anything else, including
		// null, returns an empty verifier.
		if (callbackUrl != null
				&& callbackUrl.startsWith(socialBundle.twitter_callback_url)) {
			try {
				String oauth_token = null;

				// Takes the query after the first ? and splits it on &; only the first two
				// parameters are checked. Example: callback?oauth_token=abc&oauth_verifier=xyz
				// gives q = [oauth_token=abc, oauth_verifier=xyz], so the verifier is xyz.
				final String[] q = callbackUrl.split("\\?")[1].split("&");

				// Get OAuth token
				if (q[0].startsWith("oauth_token")) {
					oauth_token = q[0].split("=")[1];
				} else if (q[1].startsWith("oauth_token")) {
					oauth_token = q[1].split("=")[1];
				}

				// Get OAuth verifier
				if (q[0].startsWith("oauth_verifier")) {
					verifier = q[0].split("=")[1];
				} else if (q[1].startsWith("oauth_verifier")) {
					verifier = q[1].split("=")[1];
				}

			} catch (Exception ex) {
				// A URL with no ?, a single parameter that doesn't match, or a matching parameter
				// with no value after = throws an index error here, and an empty verifier is
				// returned.
				ex.printStackTrace();
			}
		}

		return verifier;
	}

	/**
	 * config twitter user credential so.
	 * 
	 * @param twittersession
	 *            session holding the twitter access token.
	 */
	public Configuration setTwitterCredential(TwitterSession twittersession) {

		// Both token values come from the session's stored access token, so a token must already
		// be stored; the consumer values come from the bundle.
		Properties props = new Properties();
		props.put("oauth.accessToken", twittersession.getAccessToken()
				.getToken());
		props.put("oauth.accessTokenSecret", twittersession.getAccessToken()
				.getTokenSecret());
		props.put("oauth.consumerKey", socialBundle.twitter_consumer_key);
		props.put("oauth.consumerSecret", socialBundle.twitter_secret_key);

		// Also kept in the field for updateStatus.
		configuration = new PropertyConfiguration(props);
		return configuration;
	}

	public void updateStatus(String message) throws TwitterException {

		// A new client is built from the cached configuration only when none exists; otherwise the
		// client set up during login or by postMessage is reused.
		if (mTwitter == null) {

			mTwitter = new TwitterFactory(configuration)
					.getInstance();
		}

		try {
			mTwitter.updateStatus(message);

		} catch (TwitterException e) {

			// Rethrown so TweetThread can turn the status code into a result.
			throw e;
		}
	}

	/**
	 * Builds the compose dialog in code: a header row with the logo and a welcome line, a label,
	 * the editable message, and a row holding the remaining-count text and the Tweet button.
	 */
	public void ShowPostMesageDialog(String tweetMesage) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		LayoutInflater mInflater = LayoutInflater.from(activity);

		LinearLayout mainLayout = new LinearLayout(activity);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setGravity(Gravity.LEFT);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

		mainLayout.setLayoutParams(params);

		builder.setView(mainLayout);
		builder.setCancelable(true);

		// Created before the views are filled in, because the click listener needs this dialog so
		// it can dismiss it.
		final AlertDialog dialog = builder.create();

		TextView textviewUserName = new TextView(activity);
		// Reads the session directly, so the session must be non-null when the dialog opens.
		if (getTwitterUserName() != null) {
			textviewUserName.setText("Welcome : " + getTwitterUserName());
		} else {
			textviewUserName.setText("Welcome : ");
		}
		LinearLayout.LayoutParams userNameParam = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, (float) 25);
		textviewUserName.setLayoutParams(userNameParam);
		textviewUserName.setMaxLines(2);
		textviewUserName.setEllipsize(TruncateAt.END);
		textviewUserName.setGravity(Gravity.CENTER);
		textviewUserName.setTextColor(Color.WHITE);
		textviewUserName.setTextSize(20);

		LinearLayout userNameLayout = new LinearLayout(activity);
		userNameLayout.setLayoutParams(params2);
		userNameLayout.setOrientation(LinearLayout.HORIZONTAL);
		userNameLayout.setGravity(Gravity.CENTER_VERTICAL);

		LinearLayout basicLayout = userNameLayout;

		ImageView twitterLogo = new ImageView(activity);
		twitterLogo
				.setImageResource(socialBundle.res_drawable_twitter_icon);
		LinearLayout.LayoutParams logoParam = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, (float) 75);
		twitterLogo.setLayoutParams(logoParam);
		// The row's weight sum of 100 is shared by the logo (75) and the name (25).
		userNameLayout.setWeightSum(100);
		userNameLayout.addView(twitterLogo);
		userNameLayout.addView(textviewUserName);
		mainLayout.addView(userNameLayout);

		TextView textViewMessage = new TextView(activity);

		textViewMessage.setLayoutParams(params2);
		textViewMessage.setText("Message :");
		textViewMessage.setTextColor(Color.WHITE);
		textViewMessage.setTextSize(20);
		textViewMessage.setPadding(0, 15, 0, 0);

		mainLayout.addView(textViewMessage);

		TextView text_view1 = new TextView(activity);
		// Width 0 with weight 50, matched by the button, splits this row into equal halves.
		LinearLayout.LayoutParams countparam = new LinearLayout.LayoutParams(0,
				LayoutParams.WRAP_CONTENT, (float) 50);
		text_view1.setLayoutParams(countparam);
		text_view1.setGravity(Gravity.CENTER);
		text_view1.setText("0");
		text_view1.setTextSize(20);

		Button button1 = new Button(activity);
		LinearLayout.LayoutParams buttonparams = new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT, (float) 50);
		button1.setLayoutParams(buttonparams);
		button1.setText("Tweet");
		button1.setTextSize(20);

		LinearLayout basicLayout1 = new LinearLayout(activity);
		basicLayout1.setLayoutParams(params2);
		basicLayout.setOrientation(LinearLayout.HORIZONTAL);
		basicLayout1.setWeightSum(100);
		basicLayout1.setGravity(Gravity.CENTER_VERTICAL);
		basicLayout1.addView(text_view1);
		basicLayout1.addView(button1);

		EditText editText1 = new EditText(activity);
		editText1.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		editText1.setText(tweetMesage);
		editText1.setMaxLines(4);
		editText1.setTextSize(20);
		// Added after setText, so the pre-filled text does not trigger it, and the count shows 0
		// until the first edit.
		editText1.addTextChangedListener(new CharacterCountWatcher(this,
				editText1, text_view1, button1));
		button1.setOnClickListener(new TweetClickListener(this, editText1,
				dialog));

		mainLayout.addView(editText1);
		mainLayout.addView(basicLayout1);

		// Focus goes to the button, and the soft keyboard starts hidden when the dialog opens.
		button1.requestFocus();
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		dialog.show();

	}

	public void postMessage(String message) {

		try {
			// Rebuilds the client from the consumer keys and the session's stored token, so a
			// stored login can post without going through the OAuth flow again.
			mTwitter = new TwitterFactory().getInstance();
			mTwitter.setOAuthConsumer(socialBundle.twitter_consumer_key,
					socialBundle.twitter_secret_key);
			mTwitter.setOAuthAccessToken(mTwitterSession.getAccessToken());

			// If setting up the client throws, the dialog is skipped and the toast is shown
			// instead.
			ShowPostMesageDialog(message);
		} catch (Exception e) {
			Toast.makeText(activity, "Unable to connect, Please try later",
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

	}

	/**
	 * Post message on twitter wall and some thread for error handling.
	 * 
	 * @param message
	 *            message which is going to upload.
	 */
	public void postToTwitter(final String message) {

		// Runs off the main thread; TweetResultHandler reports the outcome.
		new TweetThread(this, message).start();

	}
}
