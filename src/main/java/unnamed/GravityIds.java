/*
 * Holds fixed integer identifiers for the values auto, top, bottom, left, right and middle.
 */
package unnamed;

public final class GravityIds {
    public static final int auto = 2131165220;
    public static final int bottom = 2131165225;
    public static final int left = 2131165222;
    public static final int middle = 2131165223;
    public static final int right = 2131165221;
    public static final int top = 2131165224;
}
