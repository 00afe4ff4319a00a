/*
 * Handles a tap on a slider image while clickEnabled is true. It opens details for the tapped
 * article, marks the image selected, and restarts a 1.5-second resume timer.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.callaza.news.AHome;

import java.util.Timer;

class SliderClickListener implements View.OnClickListener {
	final HomeListAdapter adapter;

	SliderClickListener(HomeListAdapter homeListAdapter) {
		super();
		this.adapter = homeListAdapter;
	}

	@Override
	public void onClick(View v) {
		if (this.adapter.clickEnabled) {
			// Cancelling the previous timer first keeps at most one resume timer alive across
			// rapid taps.
			if (this.adapter.resumeTimer != null) {
				this.adapter.resumeTimer.cancel();
				this.adapter.resumeTimer = null;
			}
			this.adapter.selectedImage = (ImageView) v;
			// The image tag is the slider index set in populateSlider, passed here as the article
			// index for the "Local" category.
			AHome.openDetailsInCategory(
					(Integer) this.adapter.selectedImage.getTag(), "Local", false);
			this.adapter.selectedImage.setSelected(true);
			this.adapter.resumeTimer = new Timer();
			if (this.adapter.resumeTask != null) {
				this.adapter.resumeTask.cancel();
				this.adapter.resumeTask = null;
			}

			this.adapter.resumeTask = new ResumeTask(this);
			this.adapter.resumeTimer.schedule(this.adapter.resumeTask, 1500L);
		}
	}
}
