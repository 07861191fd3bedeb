package app.ui.main;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Updates the empty view after the folders list has been filtered.
 */
public class FoldersRefreshRunnable implements Runnable {
    public final SearchQueryListener listener;

    public FoldersRefreshRunnable(SearchQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MainActivity.refreshEmptyView(listener.activity);
    }
}
