/*
 * Runs the home screen of a news reader. It builds a slide menu from the parsed category list,
 * then loads the Local, World, Sports and Business categories one after another to fill a
 * sectioned home list, and switches to a paged single-category list or a favourites list when a
 * menu entry is picked. Parsing callbacks inherited from ABase push results into shared static
 * state (articles, displayItems, translations, currentCategory, categoryIndex), and a message
 * handler turns each category step into a fetch. Helper classes reach private state through the
 * static accessor methods. A timer shows an interstitial ad every ninety seconds, and the menu and
 * header labels switch between English and Tamil from a stored preference.
 */
package com.callaza.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.costum.android.widget.PullAndLoadListView;
import com.costum.android.widget.PullToRefreshListView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.callaza.adapter.TopNewsAdapter;
import com.brabelor.newslib.Parser.NewsData;
import com.brabelor.newslib.Parser.ParserData;
import com.brabelor.newslib.helper.AnalyticsHelper;
import com.brabelor.newslib.helper.ArticleClsComparator;
import com.brabelor.newslib.helper.DatabaseHelper_Favourites;
import com.brabelor.newslib.template.ArticleCls;
import com.brabelor.newslib.template.CategoryCls;
import com.brabelor.newslib.template.PageCountCls;
import com.brabelor.newslib.utilities.Utilities;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import unnamed.NewsListAdapter;
import unnamed.SlideMenuAdapter;
import unnamed.HomeListAdapter;
import unnamed.ArticleListAdapter;
import unnamed.NewsAppConstants;
import unnamed.HomeMessageHandler;
import unnamed.NetworkErrorRunnable;
import unnamed.UpdateListRunnable;
import unnamed.InterstitialTimerTask;
import unnamed.HomeAdListener;
import unnamed.ArticleItemClickListener;
import unnamed.NoOpRunnable;
import unnamed.PullRefreshListener;
import unnamed.CategoryRefreshListener;
import unnamed.LoadMoreListener;
import unnamed.FavouritesItemClickListener;
import unnamed.TopNewsHeaderSetup;
import unnamed.FooterSetupRunnable;

/**
 * Serves as the home activity and is also the click listener for the home list and the page
 * listener for a view pager, whose arrows are sized by localArticles.
 */
public class AHome extends ABase implements OnPageChangeListener, OnItemClickListener

{
    public RelativeLayout editorialPanel;
    public TextView technologyLabel;
    public PullAndLoadListView simpleNewsList;
    public TextView moreLabel;
    public ImageView rightArrow;
    public TextView nalandanaLabel;
    public ImageView leftArrow;
    public ViewPager slidePager;
    /**
     * Holds the NotificationMessage extra from the launch intent; it stays empty when the intent
     * has no extras.
     */
    String notificationMessage = "";

    public TextView expandLabel1;
    public TextView expandLabel2;
    public TextView expandLabel3;
    /**
     * Adapter of the single-category list; it is rebuilt on each first or later page so that
     * notifyDataSetChanged after a load-more acts on the current articles list.
     */
    static ArticleListAdapter listAdapter;
    public RelativeLayout cinemaPanel;
    public TextView cinemaLabel;
    /**
     * Set in onCreate and used by the static openDetails methods, which cast it to Activity to
     * start ADetails; calling them before onCreate has run fails.
     */
    public static Context appContext;
    /**
     * Maps English menu names to Tamil labels; applyTranslations fills it and every Tamil title
     * lookup reads from it. A missing key yields a null title.
     */
    public static HashMap<String, String> translations = new HashMap<String, String>();
    public PullToRefreshListView pullNewsList;
    public View rootView;
    public TextView articlesLabel;
    public TextView localLabel;
    /**
     * Top-level categories (parent id 0) of the filtered menu list, kept in menu order.
     */
    ArrayList<CategoryCls> topLevelCategories = new ArrayList<CategoryCls>();
    /**
     * Name of the category on screen; the detail screen, title updates and the Local check in
     * storeArticles all read it.
     */
    public static String currentCategory = "";

    private ListView favouritesList;
    private ListView otherNewsList;
    ViewPager pager;
    public RelativeLayout localHeader;
    public RelativeLayout nalandaPanel;
    public RelativeLayout articlesPanel;
    public TextView editorialLabel;
    public TextView expandLabel;
    public TextView expandLabel4;
    public static ArrayList<Object> placeholderItems;
    Bundle savedState;
    TextView headingLabel;
    TextView titleLabel;
    /**
     * Set while a pull-to-refresh is in progress and cleared at the end of
     * OnParsingArticlesCompleted after both lists are told the refresh is complete.
     */
    private boolean refreshing = false;
    /**
     * Set while a load-more is in progress; cleared after the next article result, which also
     * restores the scroll position from lastScrollPosition.
     */
    private boolean loadingMore = false;
    /**
     * True after onCreate; resetHomeView then sets up the header and footer through posted
     * runnables. A menu selection sets it to false, so later resets apply the labels directly.
     */
    public boolean isHomeLoaded = false;
    /**
     * Page requested for the current category; it is reset to 1 on each category switch and
     * compared with the page number of each reply.
     */
    public int currentPageNumber = 1;
    /**
     * Total page count reported by the page-count parser; it stays 10 until a reply arrives.
     */
    public int pageCount = 10;
    /**
     * Row index restored by keepPositionVisible once a load-more finishes.
     */
    public static int lastScrollPosition = 0;
    private Utilities utilities;
    /**
     * Upper size of the article list at which a load-more drops old entries from the front before
     * adding new ones.
     */
    final int pageSize = 60;
    final int loadMoreThreshold = 3;
    public TopNewsAdapter topNewsAdapter;

    /**
     * These static accessors give the listener and runnable classes read and write access to
     * private fields, always through the instance passed in.
     */
    public static ListView getFavouritesList(AHome home) {
        return home.favouritesList;
    }

    public static void setRefreshing(AHome home, boolean value) {
        home.refreshing = value;
    }

    public static boolean isRefreshing(AHome home) {
        return home.refreshing;
    }

    public static boolean isLoadingMore(AHome home) {
        return home.loadingMore;
    }

    public static void setLoadingMore(AHome home, boolean value) {
        home.loadingMore = value;
    }

    public static Utilities getUtilities(AHome home) {
        return home.utilities;
    }

    /**
     * Maps each top-level category name to its direct children; a second top-level category with
     * the same name replaces the first entry.
     */
    HashMap<String, ArrayList<CategoryCls>> subCategoryMap = new HashMap<String, ArrayList<CategoryCls>>();
    /**
     * Id sent with each article fetch. onValue keeps the previous id when the chosen name matches
     * no category.
     */
    public static int currentCategoryId = 1;
    /**
     * Position in mainCategories of the next category to fetch while the home list is built;
     * loadNextCategory advances it and it is reset to 0 when the home view is re-shown from the
     * menu.
     */
    public static int categoryIndex = 0;

    ArticleListAdapter pagerAdapter;
    public ArrayList<CategoryCls> mainCategories = new ArrayList<CategoryCls>();
    public ParserData parserMode = ParserData.ONLINE;
    /**
     * All articles of the Local category, kept whole rather than cut to three; the view pager
     * arrows use its size.
     */
    public static ArrayList<ArticleCls> localArticles;
    public NewsListAdapter newsListAdapter;
    /**
     * Receives the numbered messages that start fetches and UI steps; several flows post two
     * messages in a row, and their order is kept.
     */
    public Handler handler = new HomeMessageHandler(this);
    /**
     * Rows of the home list: for each section, a header CategoryCls followed by that section's
     * articles, in the order the categories were loaded.
     */
    public static ArrayList<Object> displayItems;
    /**
     * Articles of the current list. Home mode overwrites it with each section's first three
     * articles, and category mode holds all loaded pages.
     */
    public static ArrayList<ArticleCls> articles;
    /**
     * Static so that a recreated activity can cancel the timer left running by an earlier instance
     * before it schedules a new one.
     */
    public static Timer interstitialTimer;
    public InterstitialAd interstitialAd;

    /**
     * Fixes which parsed categories reach the menu and in what order; applyTranslations pairs
     * these names by index with the filtered category list.
     */
    String[] menuNames =
            new String[]{"Home", "Local", "World", "Sports", "Business", "Technology", "Cinema", "Nalandana",
                         "Articles", "Editorial", "Favourites", "Settings"};

    public int currentPage;
    public RelativeLayout techPanel;
    public RelativeLayout topNewsPanel;
    RelativeLayout slideMenuPanel;

    /**
     * True between onResume and onPause, so other classes can tell whether this screen is in the
     * foreground.
     */
    public static boolean resumed = false;

    /**
     * Header setup is posted to the UI thread because resetHomeView can be reached from parser
     * callbacks.
     */
    public void setupTopNewsHeader() {
        runOnUiThread(new TopNewsHeaderSetup(this));
    }

    /**
     * Switches the Local header and the More label between English and Tamil text; the Local text
     * comes from translations, so it must have been filled first.
     */
    public void applyHeaderLabels() {
        if (NewsAppConstants.isTamilMode == true) {
            localLabel.setText(translations.get("Local"));
            moreLabel.setText("மேலும்");
        } else {
            localLabel.setText("Local");
            moreLabel.setText("More");
        }
    }

    /**
     * Sets the five footer section titles and their five expand labels for the active language;
     * the section titles come from translations.
     */
    public void applyFooterLabels() {
        if (NewsAppConstants.isTamilMode == true) {
            articlesLabel.setText(translations.get("Articles"));
            cinemaLabel.setText(translations.get("Cinema"));
            editorialLabel.setText(translations.get("Editorial"));
            technologyLabel.setText(translations.get("Technology"));
            nalandanaLabel.setText(translations.get("Nalandana"));
            expandLabel.setText("விரி");
            expandLabel2.setText("விரி");
            expandLabel4.setText("விரி");
            expandLabel1.setText("விரி");
            expandLabel3.setText("விரி");
        } else {
            articlesLabel.setText("Articles");
            cinemaLabel.setText("Cinema");
            editorialLabel.setText("Editorial");
            technologyLabel.setText("Technology");
            nalandanaLabel.setText("Nalandana");
            expandLabel.setText("Expand");
            expandLabel2.setText("Expand");
            expandLabel4.setText("Expand");
            expandLabel1.setText("Expand");
            expandLabel3.setText("Expand");
        }
    }

    public void setupFooter() {
        runOnUiThread(new FooterSetupRunnable(this));
    }

    /**
     * The order here matters: the layout must be set before bindViews looks up the lists,
     * appContext must be set before openDetails can start ADetails, interstitialTimer must exist
     * before scheduleAdTimer, and utilities must exist before the progress dialog is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.ahome);
        // categoryTitle comes from ABase and must exist once the layout has been set just above.
        titleLabel = categoryTitle;
        printSignatureHash();
        appContext = this;
        // Stops the timer of an earlier instance so that only one interstitial schedule runs at a
        // time.
        if (interstitialTimer != null) {
            interstitialTimer.cancel();
        }
        interstitialTimer = new Timer();
        scheduleAdTimer();
        utilities = new Utilities(this);
        // The progress dialog stays up until a parser callback or resetHomeView hides it; message
        // 3 is posted before the list views are bound.
        utilities.showProgressDialog();
        handler.sendEmptyMessage(3);
        bindViews();
        // Marks the first home build, so resetHomeView posts the header and footer setup instead
        // of only setting labels.
        isHomeLoaded = true;
        handleNotificationIntent();
    }

    /**
     * Resets the shared home data, looks up the three lists and attaches their click, refresh and
     * load-more listeners; the pull list's own item clicks go to onItemClick in this class.
     */
    private void bindViews() {
        translations = new HashMap<String, String>();
        displayItems = new ArrayList<Object>();
        pullNewsList = (PullToRefreshListView) findViewById(R.id.xlstvwPullNews);
        simpleNewsList = (PullAndLoadListView) findViewById(R.id.xlstvwSimpleNews);
        favouritesList = (ListView) findViewById(R.id.xlstvwFavNews);
        articles = new ArrayList<ArticleCls>();
        pullNewsList.setOnItemClickListener(this);
        simpleNewsList.setOnItemClickListener(new ArticleItemClickListener(this));
        Thread workerThread = new Thread(new NoOpRunnable(this));
        workerThread.start();
        pullNewsList.setOnRefreshListener(new PullRefreshListener(this));
        simpleNewsList.setOnRefreshListener(new CategoryRefreshListener(this));
        simpleNewsList.setOnLoadMoreListener(new LoadMoreListener(this));
        favouritesList.setOnItemClickListener(new FavouritesItemClickListener(this));
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of the package; any failure is only
     * logged and start-up goes on.
     */
    private void printSignatureHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.callaza.news", PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("hash key", hashKey);
                System.out.println("hash key" + hashKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Shows the pull-to-refresh home list when the first flag is set, otherwise the
     * single-category list when the second is set, and sets the title for the active language;
     * with both flags false nothing changes.
     */
    private void showActiveList(boolean isPullDisplay, boolean isSimpleListDisplay) {
        if (isPullDisplay) {
            pullNewsList.setVisibility(View.VISIBLE);
            simpleNewsList.setVisibility(View.GONE);
            titleLabel.setVisibility(View.VISIBLE);
            favouritesList.setVisibility(View.GONE);
            currentCategory = getString(R.string.home);

            if (NewsAppConstants.isTamilMode == true) {
                // In Tamil mode the title is only replaced when a translation exists, otherwise
                // the previous title text stays.
                if (translations.containsKey(currentCategory)) {
                    String categoryName = translations.get(currentCategory);
                    Typeface tamilFont = Typeface.createFromAsset(getAssets(), "AVVAIYAR.TTF");
                    titleLabel.setText(categoryName);
                    titleLabel.setTypeface(tamilFont);
                }
            } else {
                titleLabel.setText(currentCategory);
            }
        } else if (isSimpleListDisplay) {
            simpleNewsList.setVisibility(View.VISIBLE);
            pullNewsList.setVisibility(View.GONE);
            titleLabel.setVisibility(View.VISIBLE);

            if (NewsAppConstants.isTamilMode == true) {
                if (translations.containsKey(currentCategory)) {
                    String categoryName = translations.get(currentCategory);
                    // Stores the Tamil font in the shared appTypeface, which the
                    // ArticleListAdapter created right after this call receives.
                    appTypeface = Typeface.createFromAsset(getAssets(), "AVVAIYAR.TTF");
                    titleLabel.setText(categoryName);
                    titleLabel.setTypeface(appTypeface);
                }
            } else {
                titleLabel.setText(currentCategory);
            }

            favouritesList.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards a push message to NotificationActivity when the launch intent carries a non-empty
     * NotificationMessage; any exception is printed and ignored.
     */
    private void handleNotificationIntent() {
        try {
            Bundle b = getIntent().getExtras();

            if (b != null) {
                notificationMessage = b.getString("NotificationMessage");
            }

            // Checks for null first because getString returns null when the extras exist but lack
            // this key.
            if (notificationMessage != null && !notificationMessage.equals("")) {
                Intent i = new Intent(this, NotificationActivity.class);
                i.putExtra("NotificationMessage", notificationMessage);
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ADetails for an article of the current category with request code 1; a landing call
     * shifts the position down by one, so a list position of 4 becomes article 3.
     */
    public static void openDetails(int position, boolean landing) {
        if (landing) {
            position = position - 1;
        }

        Intent intent = new Intent(appContext, ADetails.class);
        intent.putExtra("position", position);
        intent.putExtra("category", currentCategory);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) appContext).startActivityForResult(intent, 1);
    }

    /**
     * Same as openDetails but with the category given by the caller instead of currentCategory.
     */
    public static void openDetailsInCategory(int position, String category, boolean landing) {
        if (landing) {
            position = position - 1;
        }

        Intent intent = new Intent(appContext, ADetails.class);
        intent.putExtra("position", position);
        intent.putExtra("category", category);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) appContext).startActivityForResult(intent, 1);
    }

    /**
     * Lets a helper class show the network error; the runnable is posted to the UI thread because
     * the caller may run elsewhere.
     */
    public static void showNetworkError(AHome home) {
        home.showNetworkErrorOnUi();
    }

    private void showNetworkErrorOnUi() {
        runOnUiThread(new NetworkErrorRunnable(this));
    }

    /**
     * Builds the slide menu from the parsed categories and starts the chained home loading; a null
     * result builds a menu with only Settings and starts no article loads. Exceptions in either
     * branch are printed and the menu may stay unset.
     */
    @Override
    public void OnParsingCategoryCompleted(ArrayList<CategoryCls> result) {
        super.OnParsingCategoryCompleted(result);
        ArrayList<CategoryCls> categoryListTmp = new ArrayList<CategoryCls>();

        try {
            if (result != null) {
                CategoryCls homeCategory = new CategoryCls();
                homeCategory.setStrCategoryName(getString(R.string.home));
                // Home is put at index 0 so it survives filterMenuCategories and comes first in
                // the menu, matching the first entry of menuNames.
                result.add(0, homeCategory);
                categoryListTmp = filterMenuCategories(result);
                applyTranslations(categoryListTmp);
                topLevelCategories = getTopLevelCategories(categoryListTmp);
                collectMainCategories(topLevelCategories);

                if (result != null && result.size() > 0) {
                    categoryAdapter = new SlideMenuAdapter(categoryListTmp, this, LayoutInflater.from(this));
                    categoryAdapter.setListener(this);
                    categoryList.setAdapter(categoryAdapter);
                }

                // Starts the first category fetch; each article reply calls loadNextCategory again
                // until all main categories are loaded.
                loadNextCategory(mainCategories);
            } else {
                // Fallback when no categories were parsed: the menu still offers Settings.
                result = new ArrayList<CategoryCls>();
                CategoryCls settingsCategory = new CategoryCls();
                settingsCategory.setStrCategoryName(getString(R.string.settings));
                result.add(settingsCategory);
                topLevelCategories = getTopLevelCategories(result);
                collectMainCategories(topLevelCategories);

                if (result != null && result.size() > 0) {
                    categoryAdapter = new SlideMenuAdapter(result, this, LayoutInflater.from(this));
                    categoryAdapter.setListener(this);
                    categoryList.setAdapter(categoryAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps, for each menu name in order, the first parsed category whose name is contained in
     * that menu name, so the result follows menuNames order and holds at most one category per
     * name.
     */
    private ArrayList<CategoryCls> filterMenuCategories(ArrayList<CategoryCls> result) {
        ArrayList<CategoryCls> categoryListTmp = new ArrayList<CategoryCls>();

        for (int i = 0; i < menuNames.length; i++) {
            for (int j = 0; j < result.size(); j++) {
                // Matching is by substring: a category named Tech would match Technology.
                // Categories matching no menu name are dropped.
                if (menuNames[i].contains(result.get(j).getStrCategoryName())) {
                    categoryListTmp.add(result.get(j));
                    break;
                }
            }
        }

        return categoryListTmp;
    }

    /**
     * Lets a helper class continue the chained category loading with the given list.
     */
    public static void startNextCategory(AHome home, ArrayList list) {
        home.loadNextCategory(list);
    }

    /**
     * Starts a fetch of the category at categoryIndex in home mode, or shows the finished home
     * list once the index has passed the end. With four main categories, indices 0 to 3 start
     * fetches and the fifth call shows the home list.
     */
    private void loadNextCategory(ArrayList<CategoryCls> mainCats) {
        if (categoryIndex < mainCats.size()) {
            NewsAppConstants.isHomeMode = true;
            currentCategory = mainCats.get(categoryIndex).getStrCategoryName();
            currentCategoryId = mainCats.get(categoryIndex).getiCategoryId();
            currentPageNumber = 1;
            // Advanced before the fetch so that the reply handler's next call moves on to the
            // following category.
            categoryIndex++;
            handler.sendEmptyMessage(1);
        } else {
            // All categories are loaded: show the pull list and bind displayItems to the home
            // adapter.
            showActiveList(true, false);
            resetHomeView();
        }
    }

    private void initPlaceholderItems() {
        placeholderItems = new ArrayList<Object>();
        placeholderItems.add(new CategoryCls());
        placeholderItems.add(new ArticleCls());
        placeholderItems.add(new ArticleCls());
        placeholderItems.add(new ArticleCls());
        placeholderItems.add(new CategoryCls());
        placeholderItems.add(new ArticleCls());
        placeholderItems.add(new ArticleCls());
        placeholderItems.add(new CategoryCls());
        placeholderItems.add(new ArticleCls());
    }

    /**
     * Local replies are kept whole in localArticles; any other section keeps at most its first
     * three articles and appends them to displayItems under a header. A reply of two articles
     * gives a header plus two rows.
     */
    private void storeArticles(ArrayList<ArticleCls> result) {
        if (!currentCategory.equalsIgnoreCase("Local")) {
            articles = new ArrayList<ArticleCls>();

            // Only the first three articles of each section are shown on the home list
            for (int i = 0; i < 3 && i < result.size(); i++) {
                articles.add(result.get(i));
            }

            appendSectionHeader();
        } else {
            localArticles = new ArrayList<ArticleCls>();
            localArticles.addAll(result);
        }
    }

    /**
     * Picks the Local, World, Sports and Business categories, ignoring case, in the order they
     * appear in the given list, which follows menuNames when it comes from the filtered menu.
     */
    private void collectMainCategories(ArrayList<CategoryCls> categories) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getStrCategoryName().equalsIgnoreCase("Local") ||
            categories.get(i).getStrCategoryName().equalsIgnoreCase("World") ||
            categories.get(i).getStrCategoryName().equalsIgnoreCase("Sports") ||
            categories.get(i).getStrCategoryName().equalsIgnoreCase("Business")) {
                mainCategories.add(categories.get(i));
            }
        }
    }

    /**
     * Index into sectionNames for the next section header; resetHomeView sets it back to 0.
     */
    int sectionIndex = 0;
    String[] sectionNames =
            new String[]{"World", "Sports", "Business"};

    /**
     * Adds a header row and then the current articles to displayItems. With menu order Local,
     * World, Sports, Business and Local stored apart, the headers come out as World, Sports and
     * Business, matching sectionNames.
     */
    private void appendSectionHeader() {
        if (articles != null) {
            CategoryCls category = new CategoryCls();

            // After three sections the header is added without a name, because sectionIndex has
            // passed the array.
            if (sectionIndex <= sectionNames.length - 1) {
                category.setStrCategoryName(sectionNames[sectionIndex]);
            }

            displayItems.add(category);
            sectionIndex++;

            for (int i = 0; i < articles.size(); i++) {
                displayItems.add(articles.get(i));
            }
        } else {
            Log.e("", "Arraylist null");
        }
    }

    /**
     * Returns the categories with parent id 0 in input order and records each one's children in
     * subCategoryMap; each pass scans the whole list, so the cost grows with the square of its
     * size.
     */
    private ArrayList<CategoryCls> getTopLevelCategories(ArrayList<CategoryCls> result) {
        ArrayList<CategoryCls> tmp = new ArrayList<CategoryCls>();

        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getiParentId() == 0) {
                tmp.add(result.get(i));
                mapSubCategories(result.get(i), result);
            }
        }

        return tmp;
    }

    /**
     * Collects every category whose parent id equals this category's id and stores the list under
     * the category name, replacing any earlier entry.
     */
    private void mapSubCategories(CategoryCls category, ArrayList<CategoryCls> list) {
        ArrayList<CategoryCls> tmp = new ArrayList<CategoryCls>();

        for (int i = 0; i < list.size(); i++) {
            if (category.getiCategoryId() == list.get(i).getiParentId()) {
                tmp.add(list.get(i));
            }
        }

        subCategoryMap.put(category.getStrCategoryName(), tmp);
    }

    /**
     * Takes the page count from the first entry; an empty list throws, and the catch leaves the
     * previous pageCount in place.
     */
    @Override
    public void OnParsingPageCountCompleted(ArrayList<PageCountCls> result) {
        super.OnParsingPageCountCompleted(result);

        if (result != null) {
            try {
                pageCount = result.get(0).getiPageCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles every article reply. In home mode each reply fills one section and triggers the next
     * category; in category mode page 1 replaces the list and later pages are appended. An empty
     * reply is handled as a load-more or refresh step. A null reply clears the list and falls back
     * to the home view. The load-more and refresh flags are cleared at the end in every case.
     */
    @Override
    public void OnParsingArticlesCompleted(ArrayList<?> result, int response, int pageNo, NewsData dataType) {
        super.OnParsingArticlesCompleted(result, response, pageNo, dataType);

        if (dataType == NewsData.ARTICLES) {
            if (result != null) {
                if (result.size() > 0) {
                    if (NewsAppConstants.isHomeMode) {
                        storeArticles((ArrayList<ArticleCls>) result);

                        // categoryIndex was advanced before this fetch, so after the last main
                        // category it equals the size and loadNextCategory shows the home list;
                        // the else branch only runs when the index has gone past the size.
                        if (categoryIndex <= mainCategories.size()) {
                            loadNextCategory(mainCategories);
                        } else {
                            categoryIndex = 0;
                            showActiveList(true, false);
                            resetHomeView();
                            utilities.hideProgressDialog();
                        }
                    } else {

                        // A first page replaces the list, so a category switch drops the articles
                        // of the category shown before.
                        if (pageNo == 1) {
                            articles = new ArrayList<>();
                            articles.addAll((Collection<? extends ArticleCls>) result);
                        } else {
                            if (pageNo == 1) {
                                articles = new ArrayList<>();
                            }

                            articles.addAll((Collection<? extends ArticleCls>) result);

                            // When the list still holds five or fewer articles after a later page,
                            // the next page is requested at once: three articles on page 2 lead to
                            // a request for page 3.
                            if (articles.size() <= 5) {
                                currentPageNumber++;
                                handler.sendEmptyMessage(3);
                            }
                        }

                        simpleNewsList = (PullAndLoadListView) findViewById(R.id.xlstvwSimpleNews);
                        showActiveList(false, true);

                        // The adapter is created after showActiveList so it receives the font that
                        // call may have just set.
                        listAdapter = new ArticleListAdapter(this, articles, appTypeface);
                        simpleNewsList.setAdapter(listAdapter);
                        utilities.hideProgressDialog();

                    }
                } else {
                    // Only a reply for the page currently requested is merged; a reply for another
                    // page number only shows a toast.
                    if (currentPageNumber == pageNo) {
                        if (loadingMore) {
                            if (articles.size() >= pageSize) {
                                for (int i = 0; i < result.size(); i++) {
                                    articles.remove(0);
                                }
                            }

                            for (ArticleCls article : (ArrayList<ArticleCls>) result) {
                                if (articles.indexOf(article) == -1) {
                                }

                                articles.add(article);
                            }

                            listAdapter.notifyDataSetChanged();
                        }

                        if (refreshing) {
                            if (articles.size() >= pageSize) {
                                for (int i = 0; i < result.size(); i++) {
                                    articles.remove(result.size());
                                }
                            }

                            for (ArticleCls article : articles) {
                                if (((ArrayList) result).indexOf(article) == -1) {
                                }

                                ((ArrayList) result).add(article);
                            }

                            articles = (ArrayList<ArticleCls>) result;
                            Collections.sort(articles, new ArticleClsComparator());
                        }
                    } else {
                        Toast.makeText(this, "New data is already loaded", Toast.LENGTH_SHORT).show();
                    }

                    utilities.hideProgressDialog();
                }

                simpleNewsList.onRefreshComplete();
                pullNewsList.onRefreshComplete();
            } else {
                // A null reply means the feed could not be loaded: the article list is emptied and
                // the home view is shown again.
                Toast.makeText(this, "Unable to load the feed. Try again later", Toast.LENGTH_SHORT).show();

                if (articles != null) {
                    articles.clear();
                }

                articles = new ArrayList<>();
                resetHomeView();
                utilities.hideProgressDialog();
            }

            // Load-more finishes here whatever the reply was, so the spinner always stops and the
            // list scrolls back near lastScrollPosition.
            if (loadingMore) {
                simpleNewsList.onLoadMoreComplete();
                loadingMore = false;
                keepPositionVisible(simpleNewsList, lastScrollPosition);
            }

            // Both lists are completed because a refresh can come from either the home list or the
            // category list.
            if (refreshing) {
                pullNewsList.onRefreshComplete();
                simpleNewsList.onRefreshComplete();
                refreshing = false;
            }
        }
    }

    public static void resetHome(AHome home) {
        home.resetHomeView();
    }

    /**
     * Shows the home list with the accumulated displayItems. It sets the title for the active
     * language, rebuilds the home adapter and resets sectionIndex so the next home build starts
     * its headers at World. It needs categoryAdapter to exist, which OnParsingCategoryCompleted
     * ensures before any home load.
     */
    private void resetHomeView() {
        if (!NewsAppConstants.isTamilMode) {
            titleLabel.setText("Home");
        } else {
            String categoryName = translations.get("Home");
            appTypeface = Typeface.createFromAsset(getAssets(), "AVVAIYAR.TTF");
            titleLabel.setText(categoryName);
            titleLabel.setTypeface(appTypeface);
        }

        currentCategory = getString(R.string.home);
        categoryAdapter.notifyDataSetChanged();
        newsListAdapter = new NewsListAdapter(this, displayItems, appTypeface);
        // Reset here so a later full home reload numbers its sections from the start.
        sectionIndex = 0;
        pullNewsList = (PullToRefreshListView) findViewById(R.id.xlstvwPullNews);
        newsListAdapter.setListener(this);

        // On the first build the header and footer are set up by posted runnables; after a menu
        // selection only their labels are refreshed.
        if (isHomeLoaded) {
            setupFooter();
            setupTopNewsHeader();
        } else {
            applyHeaderLabels();
            applyFooterLabels();
        }

        pullNewsList.setAdapter(newsListAdapter);
        utilities.hideProgressDialog();
    }

    /**
     * Scrolls the list so that the item at the given position stays visible
     *
     * @param absListView the list to scroll
     * @param position    the position to keep visible
     */
    public void keepPositionVisible(ListView absListView, int position) {
        // Positions above 40 are pulled back by 20, so 50 becomes 30. If 30 lies after the visible
        // window of rows 10 to 15, the selection becomes 30 + 1 - 5 + 1 = 27; a position before
        // row 10 selects position + 1.
        if (position > 40) {
            position = position - 20;
        }

        if (absListView != null && position >= 0 && position < absListView.getCount()) {
            int firstPosition = absListView.getFirstVisiblePosition();
            int visibleItems = absListView.getLastVisiblePosition();
            int diff = visibleItems - firstPosition;

            // Scroll the list
            if (position < firstPosition) {
                absListView.setSelection(position + 1);
            } else if (position >= visibleItems) {
                absListView.setSelection(((position + 1) - diff) + 1);
            }
        }
    }

    /**
     * Favourites are read from the local database and sorted at once; any other category posts
     * message 0. In both cases the list update is posted to the UI thread with the category name.
     */
    private void loadCategory(String category) {
        try {
            if (category.equalsIgnoreCase(getString(R.string.favourites))) {
                utilities.hideProgressDialog();
                articles = new DatabaseHelper_Favourites(this).getAllNews();
                Collections.sort(articles, new ArticleClsComparator());
            } else {
                handler.sendEmptyMessage(0);
            }

            runOnUiThread(new UpdateListRunnable(this, category));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runPlaceholderAction(AHome home) {
        home.placeholderAction();
    }

    private void placeholderAction() {
    }

    /**
     * Closes the sliding layer of the activity if it is open
     */
    public void closeSlidingLayer() {
        if (slidingLayer.isOpened()) {
            slidingLayer.closeLayer(true);
        }
    }

    /**
     * Reacts to a slide-menu pick. Favourites loads saved articles from the database, and Settings
     * opens SettingsAct for a result. Home re-shows the existing home list without fetching, and
     * any other name fetches page 1 of that category. The title, the menu highlight and an
     * analytics event are updated after each pick; exceptions are printed and ignored.
     */
    @Override
    public void onValue(String value, int position) {
        NewsAppConstants.isHomeMode = false;
        try {
            closeSlidingLayer();
            currentPageNumber = 1;

            if (value.equalsIgnoreCase(getString(R.string.favourites))) {
                NewsAppConstants.isHomeMode = false;
                currentCategory = getString(R.string.favourites);
                articles = new DatabaseHelper_Favourites(this).getAllNews();
                Collections.sort(articles, new ArticleClsComparator());
                loadCategory(currentCategory);

                if (!NewsAppConstants.isTamilMode) {
                    titleLabel.setText(currentCategory);
                } else {
                    titleLabel.setText(translations.get(currentCategory));
                }
            } else if (value.equalsIgnoreCase(getString(R.string.settings))) {
                NewsAppConstants.isHomeMode = false;
                Intent openSettings = new Intent(this, SettingsAct.class);
                startActivityForResult(openSettings, 1);

                if (!NewsAppConstants.isTamilMode) {
                    titleLabel.setText(currentCategory);
                } else {
                    titleLabel.setText(translations.get(currentCategory));
                }
            } else {
                if (value.equalsIgnoreCase(getString(R.string.home))) {
                    currentCategory = "Home";
                    NewsAppConstants.isHomeMode = true;
                    isHomeLoaded = false;
                } else {
                    NewsAppConstants.isHomeMode = false;
                    isHomeLoaded = false;
                }

                // Looks up the id of the chosen category in ABase's categories; when no name
                // matches, the previous id is kept and the fetch uses it.
                for (CategoryCls categoryCls : categories) {
                    if (categoryCls.getStrCategoryName().equalsIgnoreCase(value)) {
                        if (!categoryCls.getStrCategoryName().equalsIgnoreCase(getString(R.string.home)) &&
                        !categoryCls.getStrCategoryName().equalsIgnoreCase(getString(R.string.settings)) &&
                        !categoryCls.getStrCategoryName().equalsIgnoreCase(getString(R.string.favourites))) {
                            currentCategoryId = categoryCls.getiCategoryId();
                        }
                    }
                }

                // With a Home pick, currentCategory is already Home and home mode is on, so the
                // else branch runs; every other name takes the fetch branch.
                if (currentCategoryId != -1) {
                    utilities.showProgressDialog();

                    // Messages 2 and 1 are posted before currentCategory takes the new name.
                    if (!(currentCategory.equalsIgnoreCase(getString(R.string.home))) || !NewsAppConstants.isHomeMode) {
                        handler.sendEmptyMessage(2);
                        handler.sendEmptyMessage(1);
                        currentCategory = value;
                    } else {
                        // Re-showing home marks a refresh and resets categoryIndex, so a later
                        // chained load starts again at the first main category.
                        currentCategory = "Home";
                        refreshing = true;
                        NewsAppConstants.isHomeMode = true;
                        currentPageNumber = 1;
                        categoryIndex = 0;
                        showActiveList(true, false);
                        resetHomeView();
                    }
                }

                if (!NewsAppConstants.isTamilMode) {
                    titleLabel.setText(currentCategory);
                } else {
                    titleLabel.setText(translations.get(currentCategory));
                }
            }

            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            }

            // Records each menu pick with the chosen name in the event label.
            AnalyticsHelper.getInstance(this).TrackEvent(
            "Home Activity",
            "Slider Menu",
            "Slider Menu Clicked - " + value,
            null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads and shows the favourites list only while Favourites is the current category;
     * otherwise nothing changes.
     */
    public void refreshFavouritesView() {
        if (currentCategory.equalsIgnoreCase(getString(R.string.favourites))) {
            articles = new DatabaseHelper_Favourites(this).getAllNews();
            Collections.sort(articles, new ArticleClsComparator());

            ArticleListAdapter articleListAdapter = new ArticleListAdapter(this, articles, appTypeface);
            favouritesList.setAdapter(articleListAdapter);
            favouritesList.setVisibility(View.VISIBLE);
            pullNewsList.setVisibility(View.GONE);
            simpleNewsList.setVisibility(View.GONE);
        }
    }

    /**
     * Handles results by result code: 1 sets the category from the extras and posts message 1, 2
     * refreshes favourites, 3 only updates the category and menu, 4 replays a menu pick, 7
     * re-applies the language to the title and labels, and 6 goes back. Other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            currentCategory = data.getStringExtra("category");
            categoryAdapter.notifyDataSetChanged();
            handler.sendEmptyMessage(1);
        } else if (resultCode == 2) {
            Bundle bundle = data.getExtras();
            currentCategory = bundle.getString("category");
            refreshFavouritesView();
        } else if (resultCode == 3) {
            currentCategory = data.getStringExtra("category");
            categoryAdapter.notifyDataSetChanged();
        } else if (resultCode == 4) {
            Bundle bundle = data.getExtras();
            currentCategory = bundle.getString("category");
            onValue(currentCategory, 0);
        } else if (resultCode == 7) {
            if (newsListAdapter != null) {
                newsListAdapter.notifyDataSetChanged();
            }

            if (!NewsAppConstants.isTamilMode) {
                appTypeface = Typeface.DEFAULT;
                titleLabel.setText(currentCategory);
                titleLabel.setTypeface(appTypeface);
            } else {
                String categoryName = translations.get(currentCategory);
                titleLabel.setText(categoryName);
            }
            applyFooterLabels();
            applyHeaderLabels();
        } else if (resultCode == 6) {
            onBackPressed();
        }
    }

    /**
     * Reverse lookup over the map: it returns the key of the first entry whose value equals the
     * given text, or the text itself when none matches. Giving the Tamil home label returns Home,
     * and giving World with no such value returns World. A null value throws NullPointerException
     * once the map has an entry.
     */
    public static String findKeyByValue(HashMap<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return value;
    }

    /**
     * Re-reads the language preference on every resume, so a change made in settings takes effect
     * on return. Adapters are refreshed only when both exist, and the title only when one is shown
     * and a category is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String languageName = sharedPreferences.getString("LANGUAGE_NAME", "");

        if (languageName.equalsIgnoreCase(getString(R.string.tamil))) {
            NewsAppConstants.isTamilMode = true;

            // Both adapters must exist; before the first category and home loads finish, only the
            // title is updated.
            if (categoryAdapter != null && newsListAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
                newsListAdapter.notifyDataSetChanged();
            }

            if (titleLabel != null && (!currentCategory.equalsIgnoreCase(""))) {
                String categoryName = translations.get(currentCategory);
                appTypeface = Typeface.createFromAsset(getAssets(), "AVVAIYAR.TTF");
                titleLabel.setText(categoryName);
                titleLabel.setTypeface(appTypeface);
            }
        } else {
            NewsAppConstants.isTamilMode = false;

            if (categoryAdapter != null && newsListAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
                newsListAdapter.notifyDataSetChanged();
            }

            if (titleLabel != null && (!currentCategory.equalsIgnoreCase(""))) {
                appTypeface = Typeface.DEFAULT;
                titleLabel.setText(currentCategory);
                titleLabel.setTypeface(appTypeface);
            }
        }
    }

    @Override
    protected void onPause() {
        // Cleared before the superclass call so other code sees the screen as inactive during the
        // pause.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles taps on the home list: a header row opens that category through onValue, and an
     * article row opens ADetails.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked row index is shifted down by 2 before indexing displayItems, so row 5 reads
        // displayItems[3].
        position = position - 2;
        Object object = displayItems.get(position);

        if (object != null) {
            if (object instanceof CategoryCls) {
                onValue(((CategoryCls) object).getStrCategoryName(), position);
            } else {
                // In home mode the detail position passed on is one less than the displayItems
                // index, and currentCategory holds Home.
                if (NewsAppConstants.isHomeMode) {
                    Intent showNews = new Intent(AHome.appContext, ADetails.class);
                    showNews.putExtra("position", position - 1);
                    showNews.putExtra("category", AHome.currentCategory);
                    showNews.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((Activity) AHome.appContext).startActivityForResult(showNews, 1);
                } else if (position <= (articles.size() - 1)) {
                    // openDetails with landing true subtracts one more, so it receives index 3 and
                    // sends 2; it is only called when the index is within the article list.
                    openDetails(position, true);
                }
            }
        }
    }

    /**
     * Runs the interstitial task on the timer's background thread, first after 90000 ms (90
     * seconds) and then every 90 seconds.
     */
    private void scheduleAdTimer() {
        interstitialTimer.schedule(new InterstitialTimerTask(this), 90000L, 90000L);
    }

    public static void showInterstitial(AHome home) {
        home.showInterstitialAd();
    }

    /**
     * Creates, loads and attaches a listener to a new interstitial each time it is called; the
     * listener is set after loadAd is called.
     */
    private void showInterstitialAd() {
        Log.e("----ads----", "in showInterstitialAdd");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Admob_Id_interstitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new HomeAdListener(this));
    }

    @Override
    protected void onStart() {
        // Starts analytics tracking for this screen before the superclass onStart; onStop ends it.
        AnalyticsHelper.getInstance(this).onStart("UA-XXXXXXXX-X", "Home Activity");
        super.onStart();
    }

    @Override
    protected void onStop() {
        AnalyticsHelper.getInstance(this).onStop("Home Activity");
        super.onStop();
    }

    /**
     * Fills translations for the menu names and then adds fixed Tamil strings for Favourites,
     * Settings and About Us, replacing the values the loop put under the first two.
     */
    public void applyTranslations(ArrayList<CategoryCls> list) {
        // Map each menu name to the translated description of its category
        for (int i = 0; i < menuNames.length; i++) {
            if (menuNames[i].equalsIgnoreCase("Home")) {
                translations.put(menuNames[i], "முகப்பு");
            } else {
                // Pairs menuNames[i] with list.get(i), so the list must hold one category per menu
                // name in menuNames order; a shorter list throws IndexOutOfBoundsException, which
                // the catch in OnParsingCategoryCompleted absorbs.
                translations.put(menuNames[i], list.get(i).getStrDescription());
            }
        }

        // Static translations
        translations.put("Favourites", "பிடித்தவை");
        translations.put("Settings", "அமைப்புகள்");
        translations.put("About Us", "நம்மைப் பற்றி");
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public ArticleListAdapter favouritesAdapter;

    /**
     * Shows the left arrow on every page but the first, and hides the right arrow on the last
     * Local article; with 5 local articles, page 4 hides it. localArticles must have been loaded
     * before the pager is used.
     */
    @Override
    public void onPageSelected(int index) {
        currentPage = index;

        if (currentPage > 0) {
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.INVISIBLE);
        }

        if (currentPage == localArticles.size() - 1) {
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }
}
