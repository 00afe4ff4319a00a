/*
 * Pulls the text between paired markers out of a string in one left-to-right scan.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Cuts the pieces of a text that lie between an opening and a closing marker.
 */
public class TagSplitter {

	/**
	 * Returns every substring between open and the next close after it, in order, without the
	 * markers; for "<img" and "/>" that is the inside of each img tag. Returns null when text is
	 * null or nothing is found.
	 */
	public static String[] split(String text, String open, String close) {
		if (text == null || open.length() == 0 || close.length() == 0) {
			return null;
		}
		ArrayList<String> parts = new ArrayList<String>();
		int start = text.indexOf(open);
		while (start != -1) {
			// The close marker is looked for only after the open marker. An open marker with no
			// close after it ends the scan and drops that last piece. An inner open marker stays
			// as text: "<<x>" with "<" and ">" gives "<x".
			int end = text.indexOf(close, start + open.length());
			if (end == -1) {
				break;
			}
			parts.add(text.substring(start + open.length(), end));
			start = text.indexOf(open, end + close.length());
		}
		return parts.isEmpty() ? null : parts.toArray(new String[parts.size()]);
	}
}
