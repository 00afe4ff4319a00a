/*
 * Maps names to fixed int values in a class of constants only. The 159 fields use every value from
 * 2130771968 through 2130772126 exactly once, so each value has one name and the range has no
 * gaps. Fields are listed alphabetically by name, not by value: the lowest value is on adSize and
 * the highest on stickTo. So the next unused value is 2130772127, wherever a new name would sort.
 */
package unnamed;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. Code that
 * reads it holds the number itself and must be rebuilt if a value changes.
 */
public final class AttrIds {
    /**
     * The actionBar* names take 2130772029 through 2130772038, except 2130772032, which is
     * actionOverflowButtonStyle. By value, actionBarTabStyle comes first and
     * actionBarItemBackground last.
     */
    public static final int actionBarDivider = 2130772037;
    public static final int actionBarItemBackground = 2130772038;
    public static final int actionBarSize = 2130772036;
    public static final int actionBarSplitStyle = 2130772034;
    public static final int actionBarStyle = 2130772033;
    public static final int actionBarTabBarStyle = 2130772030;
    public static final int actionBarTabStyle = 2130772029;
    public static final int actionBarTabTextStyle = 2130772031;
    public static final int actionBarWidgetTheme = 2130772035;
    public static final int actionButtonStyle = 2130772081;
    public static final int actionDropDownStyle = 2130772080;
    public static final int actionMenuTextAppearance = 2130772039;
    public static final int actionMenuTextColor = 2130772040;
    /**
     * The seven actionMode* names fill 2130772041 through 2130772047, running from actionModeStyle
     * to actionModePopupWindowStyle.
     */
    public static final int actionModeBackground = 2130772043;
    public static final int actionModeCloseButtonStyle = 2130772042;
    public static final int actionModeCloseDrawable = 2130772045;
    public static final int actionModePopupWindowStyle = 2130772047;
    public static final int actionModeShareDrawable = 2130772046;
    public static final int actionModeSplitBackground = 2130772044;
    public static final int actionModeStyle = 2130772041;
    public static final int actionOverflowButtonStyle = 2130772032;
    public static final int actionSpinnerItemStyle = 2130772086;
    public static final int activatedBackgroundIndicator = 2130772094;
    public static final int activityChooserViewStyle = 2130772093;
    /**
     * adSize, adSizes and adUnitId hold 2130771968, 2130771969 and 2130771970, the lowest values
     * in the class.
     */
    public static final int adSize = 2130771968;
    public static final int adSizes = 2130771969;
    public static final int adUnitId = 2130771970;
    public static final int alpha_factor = 2130772019;
    public static final int appTheme = 2130771985;
    /**
     * background, backgroundSplit, height and divider sit on the consecutive values 2130772025 to
     * 2130772028. backgroundStacked is far away at 2130772102.
     */
    public static final int background = 2130772025;
    public static final int backgroundSplit = 2130772026;
    public static final int backgroundStacked = 2130772102;
    public static final int buttonStyleSmall = 2130772048;
    /**
     * The four buyButton* names fill 2130771989 to 2130771992, ordered by value as height, width,
     * text, appearance.
     */
    public static final int buyButtonAppearance = 2130771992;
    public static final int buyButtonHeight = 2130771989;
    public static final int buyButtonText = 2130771991;
    public static final int buyButtonWidth = 2130771990;
    /**
     * The five camera* names fill 2130771972 through 2130771976 in the same order as their names.
     */
    public static final int cameraBearing = 2130771972;
    public static final int cameraTargetLat = 2130771973;
    public static final int cameraTargetLng = 2130771974;
    public static final int cameraTilt = 2130771975;
    public static final int cameraZoom = 2130771976;
    public static final int circular_parallax = 2130772022;
    public static final int closeOnTapEnabled = 2130772123;
    public static final int confirm_logout = 2130772012;
    public static final int customNavigationLayout = 2130772103;
    public static final int displayOptions = 2130772097;
    public static final int divider = 2130772028;
    public static final int dividerVertical = 2130772079;
    public static final int done_button_background = 2130772006;
    public static final int done_button_text = 2130772004;
    public static final int dropDownHintAppearance = 2130772095;
    public static final int dropDownListViewStyle = 2130772083;
    public static final int dropdownListPreferredItemHeight = 2130772085;
    public static final int environment = 2130771986;
    public static final int expandActivityOverflowButtonDrawable = 2130772118;
    public static final int extra_fields = 2130772001;
    public static final int fetch_user_info = 2130772013;
    public static final int fragmentMode = 2130771988;
    public static final int fragmentStyle = 2130771987;
    public static final int headerBackground = 2130772112;
    public static final int height = 2130772027;
    public static final int homeAsUpIndicator = 2130772082;
    public static final int homeLayout = 2130772104;
    public static final int horizontalDivider = 2130772110;
    public static final int icon = 2130772100;
    public static final int iconifiedByDefault = 2130772119;
    public static final int indeterminateProgressStyle = 2130772106;
    public static final int initialActivityCount = 2130772117;
    public static final int inner_parallax_factor = 2130772020;
    public static final int is_cropped = 2130772017;
    public static final int itemBackground = 2130772113;
    public static final int itemIconDisabledAlpha = 2130772115;
    public static final int itemPadding = 2130772108;
    public static final int itemTextAppearance = 2130772109;
    public static final int listPopupWindowStyle = 2130772092;
    public static final int listPreferredItemHeightSmall = 2130772073;
    public static final int listPreferredItemPaddingLeft = 2130772074;
    public static final int listPreferredItemPaddingRight = 2130772075;
    public static final int login_text = 2130772014;
    public static final int logo = 2130772101;
    public static final int logout_text = 2130772015;
    public static final int mapType = 2130771971;
    /**
     * The seven maskedWalletDetails* names fill 2130771993 through 2130771999, directly below
     * show_pictures at 2130772000.
     */
    public static final int maskedWalletDetailsBackground = 2130771995;
    public static final int maskedWalletDetailsButtonBackground = 2130771997;
    public static final int maskedWalletDetailsButtonTextAppearance = 2130771996;
    public static final int maskedWalletDetailsHeaderTextAppearance = 2130771994;
    public static final int maskedWalletDetailsLogoImageType = 2130771999;
    public static final int maskedWalletDetailsLogoTextColor = 2130771998;
    public static final int maskedWalletDetailsTextAppearance = 2130771993;
    public static final int multi_select = 2130772007;
    public static final int navigationMode = 2130772096;
    public static final int offsetWidth = 2130772125;
    public static final int openOnTapEnabled = 2130772124;
    /**
     * Every snake_case name in this class has a value from 2130772000 through 2130772022, and that
     * range holds no other names. This five-name parallax and alpha group takes the top five,
     * 2130772018 to 2130772022.
     */
    public static final int parallax_factor = 2130772018;
    public static final int parallax_views_num = 2130772021;
    public static final int popupMenuStyle = 2130772084;
    public static final int preserveIconSpacing = 2130772116;
    public static final int preset_size = 2130772016;
    public static final int progressBarPadding = 2130772107;
    public static final int progressBarStyle = 2130772105;
    public static final int queryHint = 2130772120;
    public static final int radius_in_meters = 2130772008;
    public static final int results_limit = 2130772009;
    /**
     * searchAutoCompleteTextView, searchDropdownBackground and the eight searchView* names fill
     * 2130772059 through 2130772068. searchResultListItemHeight and search_text lie outside that
     * run.
     */
    public static final int searchAutoCompleteTextView = 2130772059;
    public static final int searchDropdownBackground = 2130772060;
    public static final int searchResultListItemHeight = 2130772070;
    public static final int searchViewCloseIcon = 2130772061;
    public static final int searchViewEditQuery = 2130772065;
    public static final int searchViewEditQueryBackground = 2130772066;
    public static final int searchViewGoIcon = 2130772062;
    public static final int searchViewSearchIcon = 2130772063;
    public static final int searchViewTextField = 2130772067;
    public static final int searchViewTextFieldRight = 2130772068;
    public static final int searchViewVoiceIcon = 2130772064;
    public static final int search_text = 2130772010;
    public static final int selectableItemBackground = 2130772049;
    public static final int shadowDrawable = 2130772121;
    public static final int shadowWidth = 2130772122;
    public static final int show_pictures = 2130772000;
    public static final int show_search_box = 2130772011;
    public static final int show_title_bar = 2130772002;
    public static final int spinnerDropDownItemStyle = 2130772058;
    public static final int spinnerItemStyle = 2130772057;
    public static final int stickTo = 2130772126;
    public static final int subtitle = 2130772099;
    public static final int subtitleTextStyle = 2130772024;
    /**
     * Unlike most groups, the textAppearance* values are scattered: 2130772051, 2130772052,
     * 2130772053, 2130772071, 2130772072 and 2130772076.
     */
    public static final int textAppearanceLargePopupMenu = 2130772051;
    public static final int textAppearanceListItemSmall = 2130772076;
    public static final int textAppearanceSearchResultSubtitle = 2130772072;
    public static final int textAppearanceSearchResultTitle = 2130772071;
    public static final int textAppearanceSmall = 2130772053;
    public static final int textAppearanceSmallPopupMenu = 2130772052;
    /**
     * The three textColorPrimary* names hold 2130772054 to 2130772056, just after
     * textAppearanceSmall.
     */
    public static final int textColorPrimary = 2130772054;
    public static final int textColorPrimaryDisableOnly = 2130772055;
    public static final int textColorPrimaryInverse = 2130772056;
    public static final int textColorSearchUrl = 2130772069;
    /**
     * title, subtitle, icon and logo hold the consecutive values 2130772098 to 2130772101.
     */
    public static final int title = 2130772098;
    public static final int titleTextStyle = 2130772023;
    public static final int title_bar_background = 2130772005;
    public static final int title_text = 2130772003;
    /**
     * The six ui* names fill 2130771977 through 2130771982, followed by useViewLifecycle at
     * 2130771983 and zOrderOnTop at 2130771984.
     */
    public static final int uiCompass = 2130771977;
    public static final int uiRotateGestures = 2130771978;
    public static final int uiScrollGestures = 2130771979;
    public static final int uiTiltGestures = 2130771980;
    public static final int uiZoomControls = 2130771981;
    public static final int uiZoomGestures = 2130771982;
    public static final int useViewLifecycle = 2130771983;
    public static final int verticalDivider = 2130772111;
    /**
     * windowNoTitle, windowActionBar, windowActionBarOverlay, windowActionModeOverlay and
     * windowSplitActionBar fill 2130772087 to 2130772091. The other window* names are spread
     * elsewhere.
     */
    public static final int windowActionBar = 2130772088;
    public static final int windowActionBarOverlay = 2130772089;
    public static final int windowActionModeOverlay = 2130772090;
    public static final int windowAnimationStyle = 2130772114;
    public static final int windowContentOverlay = 2130772050;
    public static final int windowMinWidthMajor = 2130772077;
    public static final int windowMinWidthMinor = 2130772078;
    public static final int windowNoTitle = 2130772087;
    public static final int windowSplitActionBar = 2130772091;
    public static final int zOrderOnTop = 2130771984;
}
