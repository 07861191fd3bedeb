package app.ui.main;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Updates the empty view after the documents list has been filtered.
 */
public class DocumentsRefreshRunnable implements Runnable {
    public final SearchQueryListener listener;

    public DocumentsRefreshRunnable(SearchQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MainActivity.refreshEmptyView(listener.activity);
    }
}
