/*
 * Two ints set in a static initializer, so readers fetch them at run time.
 */
package unnamed;

public final class CachedLayoutIds {
    public static final int load_more_footer;

    public static final int pull_to_refresh_header;

    static {
        load_more_footer = 2130903087;
        pull_to_refresh_header = 2130903090;
    }
}
