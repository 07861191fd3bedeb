package app.ui.main;

import android.widget.Filter;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Updates the empty view once the documents filter has published its results.
 */
public class DocumentsRefreshRunnable implements Runnable, Filter.FilterListener {
    public final SearchQueryListener listener;

    public DocumentsRefreshRunnable(SearchQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MainActivity.refreshEmptyView(listener.activity);
    }

    @Override
    public void onFilterComplete(int count) {
        run();
    }
}
