package unnamed;

/**
 * Runnable that advances the home slider by one auto-scroll step for one holder. UiPostTask posts
 * it to the UI thread every 30 ms.
 */
class AutoScrollRunnable
implements Runnable {
    final HomeListAdapter adapter;
    private final HomeViewHolder itemHolder;

    AutoScrollRunnable(HomeListAdapter homeListAdapter, HomeViewHolder homeViewHolder) {
        super();
        this.adapter = homeListAdapter;
        this.itemHolder = homeViewHolder;
    }

    @Override
    public void run() {
        this.adapter.autoScrollStep(this.itemHolder);
    }
}
