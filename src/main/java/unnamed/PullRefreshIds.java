/*
 * Holds eight named int constants valued from 2131165361 to 2131165372, listed by name, not value.
 * The values 2131165364 through 2131165367 are not used here.
 */
package unnamed;

public final class PullRefreshIds {
    public static final int load_more_footer = 2131165361;
    public static final int load_more_progressBar = 2131165363;
    public static final int pull_to_refresh_header = 2131165368;
    public static final int pull_to_refresh_image = 2131165370;
    public static final int pull_to_refresh_progress = 2131165369;
    public static final int pull_to_refresh_text = 2131165371;
    public static final int pull_to_refresh_updated_at = 2131165372;
    public static final int top_line = 2131165362;
}
