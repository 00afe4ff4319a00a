/*
 * Names int constants, each initialized by a literal, so javac inlines it into the classes that
 * read it; a changed value reaches them only once they are recompiled. The values lie between
 * 2131165184 (none) and 2131165408 (action_settings) and do not follow declaration order, though
 * fields with related prefixes mostly occupy unbroken numeric runs. Several names recur in
 * LayoutIds or StringIds with other numbers; load_more_footer, for example, is 2131165361 here and
 * 2130903087 in LayoutIds. Only the class named in a reference fixes which value it gets.
 */
package unnamed;

public final class ViewIds {
    /**
     * The abs__ fields use 2131165214 to 2131165219, and 2131165226 to 2131165259 except
     * 2131165248, which is edit_query. The six values 2131165220 to 2131165225 between the two
     * runs go to auto, right, left, middle, top and bottom.
     */
    public static final int abs__action_bar = 2131165242;

    public static final int abs__action_bar_container = 2131165241;

    public static final int abs__action_bar_subtitle = 2131165227;

    public static final int abs__action_bar_title = 2131165226;

    public static final int abs__action_context_bar = 2131165243;

    public static final int abs__action_menu_divider = 2131165216;

    public static final int abs__action_menu_presenter = 2131165217;

    /**
     * LayoutIds.abs__action_mode_bar is 2130903046; the stub here (2131165246) is one below this
     * 2131165247.
     */
    public static final int abs__action_mode_bar = 2131165247;

    public static final int abs__action_mode_bar_stub = 2131165246;

    public static final int abs__action_mode_close_button = 2131165230;

    public static final int abs__activity_chooser_view_content = 2131165231;

    public static final int abs__checkbox = 2131165238;

    public static final int abs__content = 2131165244;

    public static final int abs__default_activity_button = 2131165234;

    public static final int abs__expand_activities_button = 2131165232;

    public static final int abs__home = 2131165214;

    public static final int abs__icon = 2131165236;

    public static final int abs__image = 2131165233;

    public static final int abs__imageButton = 2131165228;

    public static final int abs__list_item = 2131165235;

    public static final int abs__progress_circular = 2131165218;

    public static final int abs__progress_horizontal = 2131165219;

    public static final int abs__radio = 2131165239;

    public static final int abs__search_badge = 2131165250;

    public static final int abs__search_bar = 2131165249;

    public static final int abs__search_button = 2131165251;

    public static final int abs__search_close_btn = 2131165256;

    public static final int abs__search_edit_frame = 2131165252;

    public static final int abs__search_go_btn = 2131165258;

    public static final int abs__search_mag_icon = 2131165253;

    public static final int abs__search_plate = 2131165254;

    public static final int abs__search_src_text = 2131165255;

    public static final int abs__search_voice_btn = 2131165259;

    public static final int abs__shortcut = 2131165240;

    public static final int abs__split_action_bar = 2131165245;

    public static final int abs__submit_area = 2131165257;

    public static final int abs__textButton = 2131165229;

    public static final int abs__title = 2131165237;

    public static final int abs__up = 2131165215;

    /**
     * This is the largest value in the class; StringIds.action_settings is 2131034202, an
     * unrelated number.
     */
    public static final int action_settings = 2131165408;

    /**
     * adView1 (2131165273) comes right after xlinlayAdview1 (2131165272), and adView2 (2131165275)
     * comes right after xlinlayAdview (2131165274). The numeric neighbours are therefore
     * xlinlayAdview1 with adView1 and xlinlayAdview with adView2.
     */
    public static final int adView1 = 2131165273;

    public static final int adView2 = 2131165275;

    public static final int auto = 2131165220;

    public static final int book_now = 2131165200;

    public static final int bottom = 2131165225;

    /**
     * buyButton (2131165194), selectionDetails (2131165195), match_parent (2131165196) and
     * wrap_content (2131165197) come before buy_with_google (2131165198), buy_now (2131165199) and
     * book_now (2131165200). The buy_ fields are therefore not numbered next to buyButton.
     */
    public static final int buyButton = 2131165194;

    public static final int buy_now = 2131165199;

    public static final int buy_with_google = 2131165198;

    /**
     * classic, grayscale and monochrome are 2131165201 to 2131165203, followed by small at
     * 2131165204 and large at 2131165205.
     */
    public static final int classic = 2131165201;

    /**
     * The 20 com_facebook_ fields use 2131165306 to 2131165326 except 2131165321, which is
     * picker_subtitle. com_facebook_picker_list_view is the lowest of them at 2131165306.
     */
    public static final int com_facebook_login_activity_progress_bar = 2131165308;

    public static final int com_facebook_picker_activity_circle = 2131165307;

    /**
     * LayoutIds.com_facebook_picker_checkbox is 2130903070; this 2131165310 sits four below its
     * _stub at 2131165314.
     */
    public static final int com_facebook_picker_checkbox = 2131165310;

    public static final int com_facebook_picker_checkbox_stub = 2131165314;

    public static final int com_facebook_picker_image = 2131165311;

    public static final int com_facebook_picker_profile_pic_stub = 2131165312;

    public static final int com_facebook_picker_row_activity_circle = 2131165309;

    public static final int com_facebook_picker_title = 2131165313;

    /**
     * Here the title bar (2131165320) is one above its _stub (2131165319). In LayoutIds the bar is
     * 2130903075 and the stub 2130903076, so neither the values nor their order carry over between
     * the classes.
     */
    public static final int com_facebook_picker_title_bar = 2131165320;

    public static final int com_facebook_picker_title_bar_stub = 2131165319;

    public static final int com_facebook_picker_top_bar = 2131165316;

    /**
     * Declared after com_facebook_picker_top_bar, yet numbered 2131165315, one below its
     * 2131165316. LayoutIds has its own com_facebook_picker_list_section_header at 2130903073.
     */
    public static final int com_facebook_picker_list_section_header = 2131165315;

    public static final int com_facebook_picker_list_view = 2131165306;

    public static final int com_facebook_picker_done_button = 2131165317;

    public static final int com_facebook_picker_divider = 2131165318;

    public static final int com_facebook_picker_search_text = 2131165323;

    public static final int com_facebook_search_bar_view = 2131165322;

    public static final int com_facebook_usersettingsfragment_login_button = 2131165326;

    public static final int com_facebook_usersettingsfragment_logo_image = 2131165324;

    public static final int com_facebook_usersettingsfragment_profile_name = 2131165325;

    /**
     * LayoutIds.custom_notification is 2130903083; here the value is followed by
     * notification_image (2131165334) and notification_text (2131165335).
     */
    public static final int custom_notification = 2131165333;

    public static final int dialogButtonOK = 2131165364;

    /**
     * If set, do not show "home" in the action bar.
     */
    public static final int disableHome = 2131165213;

    public static final int edit_query = 2131165248;

    public static final int grayscale = 2131165202;

    /**
     * holo_dark (2131165189) and holo_light (2131165190) are followed by production, sandbox and
     * strict_sandbox at 2131165191 to 2131165193.
     */
    public static final int holo_dark = 2131165189;

    public static final int holo_light = 2131165190;

    /**
     * useLogo, showHome, homeAsUp, showTitle, showCustom and disableHome are the consecutive
     * integers 2131165208 to 2131165213, with listMode and tabMode just below at 2131165206 and
     * 2131165207. Because they are consecutive rather than single bits, each is one whole value
     * and not a mask to combine by OR.
     */
    public static final int homeAsUp = 2131165210;

    public static final int horiztonal_outer_layout_id = 2131165328;

    public static final int horiztonal_scrollview_id = 2131165327;

    public static final int hybrid = 2131165188;

    public static final int imageView1 = 2131165285;

    public static final int large = 2131165205;

    public static final int left = 2131165222;

    public static final int linearLayout1 = 2131165344;

    /**
     * linearlayout scroller layout
     */
    public static final int linlayScrlParent = 2131165336;

    /**
     * List navigation mode. Instead of static title text this will show a
     * spinner.
     */
    public static final int listMode = 2131165206;

    /**
     * top_line (2131165362) sits between this and load_more_progressBar (2131165363). LayoutIds
     * and CachedLayoutIds both give load_more_footer 2130903087, a different number.
     */
    public static final int load_more_footer = 2131165361;

    public static final int load_more_progressBar = 2131165363;

    public static final int main_layout = 2131165294;

    public static final int match_parent = 2131165196;

    public static final int middle = 2131165223;

    public static final int monochrome = 2131165203;

    /**
     * This is the lowest value in the class; normal, satellite, terrain and hybrid follow as
     * 2131165185 to 2131165188.
     */
    public static final int none = 2131165184;

    public static final int normal = 2131165185;

    public static final int notification_image = 2131165334;

    public static final int notification_text = 2131165335;

    public static final int pager = 2131165287;

    public static final int picker_subtitle = 2131165321;

    public static final int production = 2131165191;

    /**
     * The five pull_to_refresh_ fields run header 2131165368, progress 2131165369, image
     * 2131165370, text 2131165371, updated_at 2131165372. Progress therefore comes before image
     * numerically, though it is declared after it. LayoutIds.pull_to_refresh_header is 2130903090.
     */
    public static final int pull_to_refresh_header = 2131165368;

    public static final int pull_to_refresh_image = 2131165370;

    public static final int pull_to_refresh_progress = 2131165369;

    public static final int pull_to_refresh_text = 2131165371;

    public static final int pull_to_refresh_updated_at = 2131165372;

    /**
     * Declared among the r names, but its 2131165278 falls between xSlidingLayout (2131165277) and
     * viewPager (2131165279).
     */
    public static final int xrellayDetailsParent = 2131165278;

    public static final int rellparent = 2131165338;

    public static final int right = 2131165221;

    public static final int sandbox = 2131165192;

    public static final int satellite = 2131165186;

    public static final int scrollView1 = 2131165337;

    public static final int selectionDetails = 2131165195;

    /**
     * Show the custom view if one has been set.
     */
    public static final int showCustom = 2131165212;

    /**
     * Show 'home' elements in this action bar, leaving more space for other
     * navigation elements. This includes logo and icon.
     */
    public static final int showHome = 2131165209;

    /**
     * Show the activity title and subtitle, if present.
     */
    public static final int showTitle = 2131165211;

    /**
     * Sliding Layout
     */
    public static final int slidingLayer = 2131165400;

    public static final int small = 2131165204;

    public static final int strict_sandbox = 2131165193;

    /**
     * Tab navigation mode. Instead of static title text this will show a row of
     * tabs.
     */
    public static final int tabMode = 2131165207;

    public static final int terrain = 2131165187;

    public static final int top = 2131165224;

    public static final int top_line = 2131165362;

    /**
     * Use logo instead of icon if available. This flag will cause appropriate
     * navigation modes to use a wider logo in place of the standard icon.
     */
    public static final int useLogo = 2131165208;

    public static final int viewPager = 2131165279;

    public static final int wrap_content = 2131165197;

    public static final int xLinlayListItem = 2131165397;

    public static final int xRellayAshare = 2131165293;

    public static final int xSlidingLayout = 2131165277;

    public static final int xbtnShareMore = 2131165305;

    public static final int ximgvwApplogo = 2131165264;

    public static final int ximgvwFav = 2131165283;

    /**
     * ximgvwFb is 2131165297 and xtxtvwsharefb is 2131165298. The Tw, Mail and Wh pairs repeat
     * that step at 2131165299/2131165300, 2131165301/2131165302 and 2131165303/2131165304, and
     * xbtnShareMore closes the run at 2131165305.
     */
    public static final int ximgvwFb = 2131165297;

    public static final int ximgvwFont = 2131165282;

    public static final int ximgvwMail = 2131165301;

    public static final int ximgvwShare = 2131165284;

    public static final int ximgvwTheme = 2131165281;

    public static final int ximgvwTw = 2131165299;

    public static final int ximgvwUserReg = 2131165271;

    public static final int ximgvwWh = 2131165303;

    public static final int ximgvwhorizontalvw = 2131165329;

    /**
     * ximgvwleftswipe (2131165288) and ximgvwrrightswipe (2131165289) are adjacent, right after
     * pager at 2131165287.
     */
    public static final int ximgvwleftswipe = 2131165288;

    /**
     * Image View in list item
     */
    public static final int ximgvwlistitem = 2131165345;

    public static final int ximgvwmenubutton = 2131165268;

    /**
     * ximgvwnxtarrw 2131165404, ximgvwprarow 2131165405, ximgvwviewpagertopimage 2131165406 and
     * xtxtvwviewpagertitle 2131165407 are consecutive, leaving only action_settings above them.
     */
    public static final int ximgvwnxtarrw = 2131165404;

    public static final int ximgvwprarow = 2131165405;

    public static final int ximgvwrrightswipe = 2131165289;

    /**
     * ViewPager Top Image view
     */
    public static final int ximgvwviewpagertopimage = 2131165406;

    /**
     * Header bar Title
     */
    public static final int ximgvwwheaderbartitle = 2131165269;

    public static final int ximgvwwinjitlogo = 2131165265;

    public static final int xlinlayAdview = 2131165274;

    /**
     * Linear Layout contains Adview
     */
    public static final int xlinlayAdview1 = 2131165272;

    public static final int xlinlayButtonArrangment = 2131165381;

    /**
     * Linear LAyout that holds the language change content
     */
    public static final int xlinlayChangeLanguage = 2131165390;

    /**
     * Linear Layout that holds the face book login that holds the Face book Login button
     */
    public static final int xlinlayFacebookLogin = 2131165388;

    public static final int xlinlayImg = 2131165398;

    public static final int xlinlayLogo = 2131165260;

    /**
     * Linear Layout For Share Fragment
     */
    public static final int xlinlaySharebar = 2131165280;

    public static final int xlinlayTitle = 2131165339;

    public static final int xlinlayUserRegistration = 2131165392;

    public static final int xlinlayaboutus = 2131165395;

    public static final int xlinlayapp = 2131165263;

    /**
     * xlstvwCategory is 2131165401, far from the other xlstvw fields: PullNews 2131165290,
     * SimpleNews 2131165291, FavNews 2131165292.
     */
    public static final int xlstvwCategory = 2131165401;

    /**
     * Favourite News List View
     */
    public static final int xlstvwFavNews = 2131165292;

    /**
     * Pull Down List view for news
     */
    public static final int xlstvwPullNews = 2131165290;

    /**
     * Simple News list view
     */
    public static final int xlstvwSimpleNews = 2131165291;

    /**
     * Push notification fragment
     */
    public static final int xnotificationpager = 2131165365;

    /**
     * Check Box for registration
     */
    public static final int xpushCheckBox = 2131165380;

    /**
     * The xpush and login-form fields run from xrellayTopTitle at 2131165373 to this 2131165383.
     * xpushbtnSkip (2131165382) is one below although declared after, and xpushCheckBox
     * (2131165380) and xlinlayButtonArrangment (2131165381) come before both.
     */
    public static final int xpushbtnRegister = 2131165383;

    public static final int xpushbtnSkip = 2131165382;

    /**
     * Edit Text view for Email ID
     */
    public static final int xpushedtEmaiId = 2131165378;

    /**
     * Edit Text view for Name
     */
    public static final int xpushedtName = 2131165377;

    /**
     * Edit text view for Location
     */
    public static final int xpushedtlocation = 2131165379;

    public static final int xpushtxtvwRegister = 2131165376;

    /**
     * Text View that contains the content for Registration
     */
    public static final int xpushtxtvwRegistrationHeading = 2131165374;

    public static final int xrellayBaseParent = 2131165266;

    public static final int xrellayChildViews = 2131165276;

    /**
     * Top Title View
     */
    public static final int xrellayTopTitle = 2131165373;

    /**
     * Artcles Layout
     */
    public static final int xrellayartclsview = 2131165355;

    public static final int xrellaycinemaview = 2131165349;

    /**
     * xrellayDivider (2131165384), xvwDividerLeft (2131165385), xtxtvwOr (2131165386) and
     * xvwDividerRight (2131165387) are consecutive, with xtxtvwOr numbered between the two
     * dividers.
     */
    public static final int xrellayDivider = 2131165384;

    public static final int xrellayeditview = 2131165358;

    public static final int xrellayLoginForm = 2131165375;

    /**
     * Nalanda Layout
     */
    public static final int xrellaynalndaview = 2131165352;

    /**
     * Pager View
     */
    public static final int xrellaypager = 2131165286;

    /**
     * xrellaytechview (2131165347) and xtxtvwitemtechtitle (2131165348) begin a run in which each
     * xrellay field is directly followed by its xtxtvwitem title. The later xrellay fields are
     * cinema 2131165349, nalnda 2131165352, artcls 2131165355 and edit 2131165358.
     */
    public static final int xrellaytechview = 2131165347;

    /**
     * Title Bar
     */
    public static final int xrellaytitlebar = 2131165267;

    public static final int xrellaytitleview = 2131165330;

    public static final int xrellayvp = 2131165403;

    public static final int xrellayopaque = 2131165402;

    /**
     * dialogButtonOK (2131165364), xnotificationpager (2131165365), this field (2131165366) and
     * xtxtvwMsg (2131165367) are consecutive, right below pull_to_refresh_header.
     */
    public static final int xtxtnotificationcounter = 2131165366;

    /**
     * xtxtvwAboutapp (2131165261) and xtxtvwaboutwinjit (2131165262) follow xlinlayLogo at
     * 2131165260, the first value after the abs__ run.
     */
    public static final int xtxtvwAboutapp = 2131165261;

    public static final int xtxtvwAboutus = 2131165396;

    public static final int xtxtvwAuthor = 2131165340;

    public static final int xtxtvwCategoryTitle = 2131165270;

    public static final int xtxtvwChangeLang = 2131165391;

    public static final int xtxtvwDate = 2131165341;

    public static final int xtxtvwFacebookDetails = 2131165389;

    public static final int xtxtvwMenu = 2131165399;

    public static final int xtxtvwMsg = 2131165367;

    public static final int xtxtvwOr = 2131165386;

    /**
     * Text View content share
     */
    public static final int xtxtvwShareTitle = 2131165296;

    /**
     * Title TextView at TitleBar
     */
    public static final int xtxtvwTitle = 2131165295;

    public static final int xtxtvwUserreg = 2131165393;

    public static final int xtxtvwaboutwinjit = 2131165262;

    /**
     * Artcles Title
     */
    public static final int xtxtvwitemartclstitle = 2131165356;

    /**
     * Cinema News Title
     */
    public static final int xtxtvwitemcinematitle = 2131165350;

    public static final int xtxtvwitemedttitle = 2131165359;

    /**
     * xtxtvwitemexpand is 2131165332, right after xtxtvwitemtitle (2131165331). expand1 to expand4
     * step by three, at 2131165351, 2131165354, 2131165357 and 2131165360, each one above a title
     * field.
     */
    public static final int xtxtvwitemexpand = 2131165332;

    public static final int xtxtvwitemexpand1 = 2131165351;

    public static final int xtxtvwitemexpand2 = 2131165354;

    public static final int xtxtvwitemexpand3 = 2131165357;

    public static final int xtxtvwitemexpand4 = 2131165360;

    /**
     * Nalanda Title
     */
    public static final int xtxtvwitemnalndatitle = 2131165353;

    /**
     * Tech News Title
     */
    public static final int xtxtvwitemtechtitle = 2131165348;

    public static final int xtxtvwitemtitle = 2131165331;

    public static final int xtxtvwlistitem = 2131165343;

    public static final int xtxtvwlistitemDate = 2131165346;

    public static final int xtxtvwsharefb = 2131165298;

    public static final int xtxtvwsharemail = 2131165302;

    public static final int xtxtvwsharetw = 2131165300;

    public static final int xtxtvwsharewh = 2131165304;

    /**
     * Title Text View at Top middle of the View PagerTop Image
     */
    public static final int xtxtvwviewpagertitle = 2131165407;

    public static final int xvw1 = 2131165394;

    public static final int xvwDividerLeft = 2131165385;

    public static final int xvwDividerRight = 2131165387;

    /**
     * xlinlayTitle 2131165339, xtxtvwAuthor 2131165340 and xtxtvwDate 2131165341 come just below
     * this 2131165342, and xtxtvwlistitem follows at 2131165343.
     */
    public static final int xwebvwDesc = 2131165342;
}
