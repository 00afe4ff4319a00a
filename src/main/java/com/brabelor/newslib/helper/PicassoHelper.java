/*
 * Only a nested listener type; the class itself holds no state and no methods.
 */
package com.brabelor.newslib.helper;

/**
 * Holds the callback an image load reports its result to.
 */
public class PicassoHelper {

	public interface StatusListener {
		void onSuccess();

		void onError();
	}
}
