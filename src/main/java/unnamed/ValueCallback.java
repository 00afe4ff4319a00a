/*
 * Callback interface that receives a string label together with an integer value.
 */
package unnamed;

public interface ValueCallback {
	public void onValue(String label, int value);
}
