package unnamed;

/** Drawable resource ids, as in the R.drawable class. **/
public final class DrawableIds { 
	/**
	 * Each value must equal the generated R.drawable id of the same name.
	 */
	public static final int costum_progress_bar = 0x7f0200b0;
	public static final int ic_launcher = 0x7f0200b6;
	public static final int ic_pulltorefresh_arrow = 0x7f0200bc;

}
