/*
 * Timer task that SliderClickListener schedules 1.5 seconds after a slider tap; running it
 * performs no action.
 */
package unnamed;

import java.util.TimerTask;

class ResumeTask
extends TimerTask {
    final SliderClickListener clickListener;

    ResumeTask(SliderClickListener sliderClickListener) {
        super();
        this.clickListener = sliderClickListener;
    }

    @Override
    public void run() {
    }
}
