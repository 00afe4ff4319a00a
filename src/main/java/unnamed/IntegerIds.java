package unnamed;

public final class IntegerIds {
    public static final int Default_text = 2131230722;

    public static final int Max_text = 2131230723;

    /**
     * The maximum number of action buttons that should be visible in the compact window format.
     */
    public static final int abs__max_action_buttons = 2131230721;

    public static final int google_play_services_version = 2131230720;
}
