/*
 * Holds five compile-time integer constants named after colours, for code that refers to them by
 * name.
 */
package unnamed;

public final class ColorIds {

	public static final int black = 0x7f060021;
	public static final int dark_slate_gray = 0x7f06001e;
	public static final int gray_1 = 0x7f060020;
	public static final int gray_2 = 0x7f06001f;
	public static final int transblack = 0x7f060022;
}
