/*
 * Names int constants, each initialized by a literal and so inlined by javac into the classes that
 * read it; a changed value needs those classes recompiled. Numbers are not in declaration order:
 * about_app is 2131034242, yet about_us, declared right after it, is 2131034221. The values lie
 * between 2131034112 for store_picture_title and 2131034250 for about_us_tamil. Fields sharing a
 * prefix mostly sit in unbroken numeric runs.
 */
package unnamed;

/**
 * This class contains all the strings declared in strings.xml
 */
public final class StringIds {
    /**
     * Admob_Id_banner, Admob_Id_interstitial and Facebook_App_Id take the three consecutive values
     * 2131034238 to 2131034240. brabelorAbout, declared at the end of the class, continues the run
     * with 2131034241, just before about_app's 2131034242.
     */
    public static final int Admob_Id_banner = 2131034238;

    public static final int Admob_Id_interstitial = 2131034239;

    public static final int Facebook_App_Id = 2131034240;

    public static final int about_app = 2131034242;

    public static final int about_us = 2131034221;

    /**
     * Each _tamil field has its own number with no fixed offset from its counterpart: about_us is
     * 2131034221 against 2131034250 here (+29), while change_language is 2131034224 against
     * 2131034245 (+21). Neither number can be derived from the other.
     */
    public static final int about_us_tamil = 2131034250;

    /**
     * The 13 abs__ fields fill 2131034188 through 2131034200 with no gap, though not in declared
     * order: the searchview descriptions run search 2131034196, query 2131034197, clear
     * 2131034198, submit 2131034199, voice 2131034200.
     */
    public static final int abs__action_bar_home_description = 2131034188;

    public static final int abs__action_bar_up_description = 2131034189;

    public static final int abs__action_menu_overflow_description = 2131034190;

    public static final int abs__action_mode_done = 2131034191;

    public static final int abs__activity_chooser_view_see_all = 2131034192;

    public static final int abs__activitychooserview_choose_application = 2131034193;

    public static final int abs__searchview_description_clear = 2131034198;

    public static final int abs__searchview_description_query = 2131034197;

    public static final int abs__searchview_description_search = 2131034196;

    public static final int abs__searchview_description_submit = 2131034199;

    public static final int abs__searchview_description_voice = 2131034200;

    public static final int abs__shareactionprovider_share_with = 2131034194;

    public static final int abs__shareactionprovider_share_with_application = 2131034195;

    public static final int accept = 2131034114;

    /**
     * ViewIds has an action_settings of its own, 2131165408; it and this 2131034202 are
     * independent, so a reference must name StringIds to get this one.
     */
    public static final int action_settings = 2131034202;

    public static final int already_registered = 2131034205;

    public static final int app_name = 2131034173;

    public static final int change_language = 2131034224;

    public static final int change_language_tamil = 2131034245;

    /**
     * The 25 com_facebook_ fields use each value from 2131034147 to 2131034171 once.
     * com_facebook_dialogloginactivity_ok_button is the lowest at 2131034147, and
     * com_facebook_requesterror_permissions is the highest at 2131034171.
     */
    public static final int com_facebook_choose_friends = 2131034162;

    public static final int com_facebook_dialogloginactivity_ok_button = 2131034147;

    /**
     * Facebook Strings
     */
    public static final int com_facebook_internet_permission_error_message = 2131034166;

    public static final int com_facebook_internet_permission_error_title = 2131034165;

    public static final int com_facebook_loading = 2131034164;

    public static final int com_facebook_loginview_cancel_action = 2131034153;

    public static final int com_facebook_loginview_log_in_button = 2131034149;

    public static final int com_facebook_loginview_log_out_action = 2131034152;

    public static final int com_facebook_loginview_log_out_button = 2131034148;

    public static final int com_facebook_loginview_logged_in_as = 2131034150;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131034151;

    public static final int com_facebook_logo_content_description = 2131034154;

    public static final int com_facebook_nearby = 2131034163;

    public static final int com_facebook_picker_done_button_text = 2131034161;

    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131034159;

    public static final int com_facebook_placepicker_subtitle_format = 2131034158;

    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131034160;

    public static final int com_facebook_requesterror_password_changed = 2131034169;

    public static final int com_facebook_requesterror_permissions = 2131034171;

    public static final int com_facebook_requesterror_reconnect = 2131034170;

    public static final int com_facebook_requesterror_relogin = 2131034168;

    public static final int com_facebook_requesterror_web_login = 2131034167;

    public static final int com_facebook_usersettingsfragment_log_in_button = 2131034155;

    public static final int com_facebook_usersettingsfragment_logged_in = 2131034156;

    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131034157;

    /**
     * The 28 common_ fields cover 2131034118 through 2131034145 exactly. The next value,
     * 2131034146, belongs to wallet_buy_button_place_holder, and 2131034147 starts the
     * com_facebook_ run.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131034121;

    public static final int common_android_wear_update_text = 2131034134;

    public static final int common_android_wear_update_title = 2131034132;

    public static final int common_google_play_services_enable_button = 2131034130;

    public static final int common_google_play_services_enable_text = 2131034129;

    public static final int common_google_play_services_enable_title = 2131034128;

    public static final int common_google_play_services_error_notification_requested_by_msg = 2131034123;

    public static final int common_google_play_services_install_button = 2131034127;

    public static final int common_google_play_services_install_text_phone = 2131034125;

    public static final int common_google_play_services_install_text_tablet = 2131034126;

    public static final int common_google_play_services_install_title = 2131034124;

    public static final int common_google_play_services_invalid_account_text = 2131034138;

    public static final int common_google_play_services_invalid_account_title = 2131034137;

    public static final int common_google_play_services_needs_enabling_title = 2131034122;

    public static final int common_google_play_services_network_error_text = 2131034136;

    public static final int common_google_play_services_network_error_title = 2131034135;

    public static final int common_google_play_services_notification_needs_installation_title = 2131034119;

    public static final int common_google_play_services_notification_needs_update_title = 2131034120;

    public static final int common_google_play_services_notification_ticker = 2131034118;

    public static final int common_google_play_services_unknown_issue = 2131034139;

    public static final int common_google_play_services_unsupported_text = 2131034141;

    public static final int common_google_play_services_unsupported_title = 2131034140;

    public static final int common_google_play_services_update_button = 2131034142;

    public static final int common_google_play_services_update_text = 2131034133;

    public static final int common_google_play_services_update_title = 2131034131;

    public static final int common_open_on_phone = 2131034145;

    public static final int common_signin_button_text = 2131034143;

    public static final int common_signin_button_text_long = 2131034144;

    /**
     * create_calendar_title and create_calendar_message (2131034116, 2131034117) hold four of the
     * six lowest values. The rest are store_picture_title and store_picture_message (2131034112,
     * 2131034113), accept (2131034114) and decline (2131034115).
     */
    public static final int create_calendar_message = 2131034117;

    public static final int create_calendar_title = 2131034116;

    public static final int decline = 2131034115;

    public static final int define_parallaxscroll = 2131034178;

    public static final int description = 2131034226;

    public static final int email = 2131034230;

    public static final int english = 2131034243;

    public static final int facebook = 2131034228;

    public static final int favourites = 2131034227;

    public static final int ga_trackingId = 2131034201;

    public static final int gallery = 2131034223;

    /**
     * The gcm_ fields run from 2131034206 to 2131034211 in the order registered, unregistered,
     * message, error, recoverable_error, deleted. This differs from their alphabetical declaration
     * order, and the server_ fields continue at 2131034212.
     */
    public static final int gcm_deleted = 2131034211;

    public static final int gcm_error = 2131034209;

    public static final int gcm_message = 2131034208;

    public static final int gcm_recoverable_error = 2131034210;

    public static final int gcm_registered = 2131034206;

    public static final int gcm_unregistered = 2131034207;

    public static final int hello = 2131034172;

    public static final int home = 2131034235;

    /**
     * define_parallaxscroll (2131034178) and the nine library_parallaxscroll_ fields fill
     * 2131034178 to 2131034187. libraryName is 2131034181 and libraryDescription is 2131034182,
     * the reverse of how they are declared.
     */
    public static final int library_parallaxscroll_author = 2131034179;

    public static final int library_parallaxscroll_authorWebsite = 2131034180;

    public static final int library_parallaxscroll_isOpenSource = 2131034186;

    public static final int library_parallaxscroll_libraryDescription = 2131034182;

    public static final int library_parallaxscroll_libraryName = 2131034181;

    public static final int library_parallaxscroll_libraryVersion = 2131034183;

    public static final int library_parallaxscroll_libraryWebsite = 2131034184;

    public static final int library_parallaxscroll_licenseId = 2131034185;

    public static final int library_parallaxscroll_repositoryLink = 2131034187;

    public static final int more = 2131034234;

    /**
     * network_error_msg (2131034203) and server_error_msg (2131034204) are adjacent numbers
     * despite being declared far apart. They sit between action_settings (2131034202) and
     * already_registered (2131034205).
     */
    public static final int network_error_msg = 2131034203;

    public static final int notification = 2131034236;

    public static final int notification_sound = 2131034233;

    public static final int notification_sound_tamil = 2131034247;

    public static final int options_clear = 2131034219;

    public static final int options_exit = 2131034220;

    /**
     * The options_ fields go register 2131034217, unregister 2131034218, clear 2131034219, exit
     * 2131034220, directly after server_unregister_error's 2131034216.
     */
    public static final int options_register = 2131034217;

    public static final int options_unregister = 2131034218;

    public static final int pledge = 2131034222;

    /**
     * Pull to Refresh strings
     */
    public static final int pull_to_refresh_pull_label = 2131034174;

    /**
     * Among the pull_to_refresh_ labels, release is 2131034175 and refreshing is 2131034176. The
     * numeric order from 2131034174 to 2131034177 is therefore pull, release, refreshing, tap.
     */
    public static final int pull_to_refresh_refreshing_label = 2131034176;

    public static final int pull_to_refresh_release_label = 2131034175;

    public static final int pull_to_refresh_tap_label = 2131034177;

    /**
     * The five server_ fields occupy 2131034212 to 2131034216 in the order registering,
     * registered, unregistered, register_error, unregister_error.
     */
    public static final int server_error_msg = 2131034204;

    public static final int server_register_error = 2131034215;

    public static final int server_registered = 2131034213;

    public static final int server_registering = 2131034212;

    public static final int server_unregister_error = 2131034216;

    public static final int server_unregistered = 2131034214;

    public static final int settings = 2131034249;

    public static final int share = 2131034237;

    public static final int store_picture_message = 2131034113;

    public static final int store_picture_title = 2131034112;

    /**
     * tamil (2131034244) and english (2131034243) are adjacent; tamil_lang is apart at 2131034248,
     * next to settings at 2131034249.
     */
    public static final int tamil = 2131034244;

    public static final int tamil_lang = 2131034248;

    public static final int title = 2131034225;

    public static final int twitter = 2131034229;

    public static final int user_registration = 2131034232;

    public static final int user_registration_tamil = 2131034246;

    /**
     * buyButton
     */
    public static final int wallet_buy_button_place_holder = 2131034146;

    public static final int whatsapp = 2131034231;

    public static final int brabelorAbout = 2131034241;
}
