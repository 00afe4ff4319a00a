/*
 * Integer identifiers for six SlidingLayer attributes; each value also appears in
 * SlidingLayerStyleable's array.
 */
package unnamed;

public final class SlidingLayerAttrs {
    public static final int closeOnTapEnabled = 2130772123;
    public static final int offsetWidth = 2130772125;
    public static final int openOnTapEnabled = 2130772124;
    public static final int shadowDrawable = 2130772121;
    public static final int shadowWidth = 2130772122;
    public static final int stickTo = 2130772126;
}
