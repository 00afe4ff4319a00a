/*
 * Holds named int constants and nothing else: every field is public static final with a literal
 * value. Together the 100 values cover every integer from 2130968576 through 2130968675 exactly
 * once, so no two names share a number and the run has no gaps. Because these are compile-time
 * constants, Java copies the values into any class that reads them. After a change here, every
 * user must be recompiled or it keeps the old number.
 */
package unnamed;

/**
 * Fields are listed by name, not by value, so neighbouring lines rarely hold neighbouring numbers.
 * The lowest value is Theme_IAPTheme (2130968576) and the highest is NotificationTitle
 * (2130968675).
 */
public final class StyleIds {
    /**
     * AppBaseTheme through NotificationTitle take the top four numbers of the run, 2130968672 to
     * 2130968675, one apart and in listed order.
     */
    public static final int AppBaseTheme = 2130968672;
    public static final int AppTheme = 2130968673;
    public static final int NotificationText = 2130968674;
    public static final int NotificationTitle = 2130968675;
    /**
     * The triple-underscore names are scattered across the run rather than grouped. For example,
     * Sherlock___Widget_ActionBar (2130968584) is listed a few fields below Sherlock___Theme
     * (2130968664) yet holds a value 80 lower.
     */
    public static final int Sherlock___TextAppearance_Small = 2130968653;
    public static final int Sherlock___Theme = 2130968664;
    /**
     * DarkActionBar (2130968666) is one above Theme_Light (2130968665) even though it is listed
     * first.
     */
    public static final int Sherlock___Theme_DarkActionBar = 2130968666;
    public static final int Sherlock___Theme_Light = 2130968665;
    /**
     * In the four cases with a matching suffix (ActionBar, ActionMode, ActivityChooserView,
     * SearchAutoCompleteTextView), the Sherlock___Widget_ value is one below its Widget_Sherlock_
     * counterpart, such as 2130968584 here against 2130968585.
     */
    public static final int Sherlock___Widget_ActionBar = 2130968584;
    public static final int Sherlock___Widget_ActionMode = 2130968605;
    public static final int Sherlock___Widget_ActivityChooserView = 2130968613;
    public static final int Sherlock___Widget_Holo_DropDownItem = 2130968624;
    public static final int Sherlock___Widget_Holo_ListView = 2130968621;
    public static final int Sherlock___Widget_Holo_Spinner = 2130968618;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2130968634;
    /**
     * The 26 TextAppearance_ names plus Sherlock___TextAppearance_Small (2130968653) fill
     * 2130968637 to 2130968663 with no gap.
     */
    public static final int TextAppearance_Sherlock = 2130968657;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 2130968661;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2130968663;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2130968662;
    public static final int TextAppearance_Sherlock_Light_Small = 2130968655;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2130968648;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2130968650;
    public static final int TextAppearance_Sherlock_SearchResult = 2130968658;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2130968660;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 2130968659;
    public static final int TextAppearance_Sherlock_Small = 2130968654;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2130968637;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2130968640;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2130968641;
    /**
     * Title (2130968638) is lower than Subtitle (2130968640) though listed after it. In each of
     * these four Title and Subtitle pairs, the Inverse variant is the next number up.
     */
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2130968638;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2130968639;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2130968644;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2130968645;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2130968642;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2130968643;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2130968656;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2130968652;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2130968646;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2130968647;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2130968649;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2130968651;
    /**
     * Theme_IAPTheme holds the lowest value, 2130968576. The Theme_Sherlock names below take
     * 2130968667 to 2130968671, with NoActionBar (2130968670) under Light_NoActionBar
     * (2130968671).
     */
    public static final int Theme_IAPTheme = 2130968576;
    public static final int Theme_Sherlock = 2130968667;
    public static final int Theme_Sherlock_Light = 2130968668;
    public static final int Theme_Sherlock_Light_DarkActionBar = 2130968669;
    public static final int Theme_Sherlock_Light_NoActionBar = 2130968671;
    public static final int Theme_Sherlock_NoActionBar = 2130968670;
    /**
     * The four Wallet fields take 2130968577 to 2130968580: DetailsTextAppearance is lowest, then
     * DetailsHeader, then Button, with DefaultStyle highest.
     */
    public static final int WalletFragmentDefaultButtonTextAppearance = 2130968579;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2130968578;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2130968577;
    public static final int WalletFragmentDefaultStyle = 2130968580;
    public static final int Widget = 2130968583;
    /**
     * Widget_Sherlock_Light_ActionBar (2130968587) is two above the plain
     * Widget_Sherlock_ActionBar (2130968585), and Solid (2130968586) sits between them.
     */
    public static final int Widget_Sherlock_ActionBar = 2130968585;
    public static final int Widget_Sherlock_ActionBar_Solid = 2130968586;
    public static final int Widget_Sherlock_ActionBar_TabBar = 2130968593;
    public static final int Widget_Sherlock_ActionBar_TabText = 2130968596;
    public static final int Widget_Sherlock_ActionBar_TabView = 2130968590;
    public static final int Widget_Sherlock_ActionButton = 2130968599;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 2130968601;
    public static final int Widget_Sherlock_ActionButton_Overflow = 2130968603;
    public static final int Widget_Sherlock_ActionMode = 2130968606;
    public static final int Widget_Sherlock_ActivityChooserView = 2130968614;
    public static final int Widget_Sherlock_Button_Small = 2130968616;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 2130968625;
    public static final int Widget_Sherlock_Light_ActionBar = 2130968587;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 2130968588;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2130968589;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2130968594;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2130968595;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 2130968597;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2130968598;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 2130968591;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2130968592;
    public static final int Widget_Sherlock_Light_ActionButton = 2130968600;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2130968602;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2130968604;
    public static final int Widget_Sherlock_Light_ActionMode = 2130968607;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2130968608;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 2130968615;
    public static final int Widget_Sherlock_Light_Button_Small = 2130968617;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2130968626;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 2130968610;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 2130968623;
    public static final int Widget_Sherlock_Light_PopupMenu = 2130968612;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2130968628;
    public static final int Widget_Sherlock_Light_ProgressBar = 2130968630;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2130968632;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2130968636;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2130968620;
    public static final int Widget_Sherlock_ListPopupWindow = 2130968609;
    public static final int Widget_Sherlock_ListView_DropDown = 2130968622;
    public static final int Widget_Sherlock_PopupMenu = 2130968611;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 2130968627;
    public static final int Widget_Sherlock_ProgressBar = 2130968629;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 2130968631;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2130968635;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2130968619;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 2130968633;
    /**
     * The two lowercase names are listed last but hold small values, 2130968581 and 2130968582,
     * just above the Wallet group.
     */
    public static final int com_facebook_loginview_default_style = 2130968581;
    public static final int com_facebook_loginview_silver_style = 2130968582;
}
