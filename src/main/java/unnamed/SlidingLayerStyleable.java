/*
 * Lists the six SlidingLayer attribute identifiers in one array, with constants giving each
 * attribute's position in it.
 */
package unnamed;

public final class SlidingLayerStyleable {
    public static final int[] SlidingLayer = new int[]{2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126};
    /**
     * Each constant indexes SlidingLayer, e.g. SlidingLayer_stickTo = 5 selects the last element,
     * 2130772126.
     */
    public static final int SlidingLayer_closeOnTapEnabled = 2;
    public static final int SlidingLayer_offsetWidth = 4;
    public static final int SlidingLayer_openOnTapEnabled = 3;
    public static final int SlidingLayer_shadowDrawable = 0;
    public static final int SlidingLayer_shadowWidth = 1;
    public static final int SlidingLayer_stickTo = 5;

    public SlidingLayerStyleable() {
    }
}
