/*
 * One-shot layout callback. After the slider strip's first global layout, it unregisters itself
 * and computes the scroll range from the now-measured width.
 */
package unnamed;

import android.view.ViewTreeObserver;

class SliderLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomeListAdapter adapter;
    private final HomeViewHolder itemHolder;

    SliderLayoutListener(HomeListAdapter homeListAdapter, HomeViewHolder homeViewHolder) {
        super();
        this.adapter = homeListAdapter;
        this.itemHolder = homeViewHolder;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first stops later layouts from recomputing the range.
        this.itemHolder.sliderStrip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.adapter.updateScrollRange(this.itemHolder);
    }
}
