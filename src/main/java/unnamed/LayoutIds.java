/*
 * Names 59 int constants whose values rise by exactly one per declaration, from 2130903040 at
 * abs__action_bar_home to 2130903098 at view_pager. A field's value is therefore 2130903040 plus
 * its zero-based position: load_more_footer is the 48th field, and 2130903040 + 47 = 2130903087.
 * Every initializer is a literal, so each field is a compile-time constant that javac copies into
 * the classes that read it. A changed value reaches those classes only when they are recompiled.
 */
package unnamed;

public final class LayoutIds {
    /**
     * The 21 abs__ fields take the first values, 2130903040 through 2130903060; activity_about
     * follows at 2130903061.
     */
    public static final int abs__action_bar_home = 2130903040;

    public static final int abs__action_bar_tab = 2130903041;

    public static final int abs__action_bar_tab_bar_view = 2130903042;

    public static final int abs__action_bar_title_item = 2130903043;

    public static final int abs__action_menu_item_layout = 2130903044;

    public static final int abs__action_menu_layout = 2130903045;

    /**
     * ViewIds also declares abs__action_mode_bar, as 2131165247, so a reference gets 2130903046
     * only when it names this class.
     */
    public static final int abs__action_mode_bar = 2130903046;

    public static final int abs__action_mode_close_item = 2130903047;

    public static final int abs__activity_chooser_view = 2130903048;

    public static final int abs__activity_chooser_view_list_item = 2130903049;

    public static final int abs__list_menu_item_checkbox = 2130903050;

    public static final int abs__list_menu_item_icon = 2130903051;

    public static final int abs__list_menu_item_radio = 2130903052;

    public static final int abs__popup_menu_item_layout = 2130903053;

    public static final int abs__screen_action_bar = 2130903054;

    public static final int abs__screen_action_bar_overlay = 2130903055;

    public static final int abs__screen_simple = 2130903056;

    public static final int abs__screen_simple_overlay_action_mode = 2130903057;

    public static final int abs__search_dropdown_item_icons_2line = 2130903058;

    public static final int abs__search_view = 2130903059;

    public static final int abs__simple_dropdown_hint = 2130903060;

    public static final int activity_about = 2130903061;

    public static final int activity_base = 2130903062;

    public static final int activity_details = 2130903063;

    public static final int activity_splash = 2130903064;

    public static final int ahome = 2130903065;

    public static final int ashare = 2130903066;

    /**
     * The 14 com_facebook_ fields occupy 2130903067 through 2130903080 without a gap, ending at
     * com_facebook_usersettingsfragment.
     */
    public static final int com_facebook_friendpickerfragment = 2130903067;

    public static final int com_facebook_login_activity_layout = 2130903068;

    public static final int com_facebook_picker_activity_circle_row = 2130903069;

    public static final int com_facebook_picker_checkbox = 2130903070;

    public static final int com_facebook_picker_image = 2130903071;

    public static final int com_facebook_picker_list_row = 2130903072;

    public static final int com_facebook_picker_list_section_header = 2130903073;

    public static final int com_facebook_picker_search_box = 2130903074;

    /**
     * Here the title bar (2130903075) is one below its _stub (2130903076); ViewIds has the
     * reverse, 2131165320 for the bar and 2131165319 for the stub, so the pair's order differs
     * between the classes.
     */
    public static final int com_facebook_picker_title_bar = 2130903075;

    public static final int com_facebook_picker_title_bar_stub = 2130903076;

    public static final int com_facebook_placepickerfragment = 2130903077;

    public static final int com_facebook_placepickerfragment_list_row = 2130903078;

    public static final int com_facebook_search_bar_layout = 2130903079;

    public static final int com_facebook_usersettingsfragment = 2130903080;

    public static final int custom_horizontal_imgvw = 2130903081;

    public static final int custom_listitem_title = 2130903082;

    public static final int custom_notification = 2130903083;

    public static final int details_view = 2130903084;

    public static final int listitem = 2130903085;

    public static final int listvw_footer = 2130903086;

    /**
     * Footer for Pull to Refresh Listview
     */
    public static final int load_more_footer = 2130903087;

    public static final int notification_popup_dialog = 2130903088;

    public static final int notification_popup_dialog_item = 2130903089;

    /**
     * CachedLayoutIds.pull_to_refresh_header holds this same 2130903090, and
     * CachedLayoutIds.load_more_footer holds the 2130903087 above. Nothing ties the copies
     * together, so editing one leaves the other unchanged. ViewIds.pull_to_refresh_header is a
     * different number, 2131165368.
     */
    public static final int pull_to_refresh_header = 2130903090;

    public static final int pushnotification_loginform = 2130903091;

    public static final int settings_screen = 2130903092;

    public static final int sherlock_spinner_dropdown_item = 2130903093;

    public static final int sherlock_spinner_item = 2130903094;

    public static final int slidemenu_listitem = 2130903095;

    public static final int sliding_layout = 2130903096;

    public static final int view_pager = 2130903097;

    public static final int view_pager_homescreen = 2130903098;
}
