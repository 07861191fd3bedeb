package app.ui.main;

import android.widget.Filter;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Updates the empty view once the folders filter has published its results.
 */
public class FoldersRefreshRunnable implements Runnable, Filter.FilterListener {
    public final SearchQueryListener listener;

    public FoldersRefreshRunnable(SearchQueryListener listener) {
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
