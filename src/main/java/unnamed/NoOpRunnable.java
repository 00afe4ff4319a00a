package unnamed;

import com.callaza.news.AHome;

/**
 * Runnable that does nothing.
 * 
 */
public class NoOpRunnable implements Runnable {
	
	/** The AHome activity. */
	final AHome home;
	
	/**
	 * Constructor.
	 * @param home The home activity.
	 */
	public NoOpRunnable(AHome home) {
		
		this.home = home;
	}


	/**
	 * run() has no body; the home field is never read here.
	 */
	@Override
	public void run() {
		
	}

}
