/*
 * Timer task that hands its runnable to the UI thread on each tick, because the timer runs on its
 * own thread. The adapter's context must be an Activity, or the cast throws.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

class UiPostTask
extends TimerTask {
    final HomeListAdapter adapter;
    private final Runnable timerTick;

    UiPostTask(HomeListAdapter homeListAdapter, Runnable runnable) {
        super();
        this.adapter = homeListAdapter;
        this.timerTick = runnable;
    }

    @Override
    public void run() {
        ((Activity)this.adapter.context).runOnUiThread(this.timerTick);
    }
}
