package app.ui.main;

import android.support.v7.widget.SearchView;
import android.util.Log;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * If any character typed in the search text view, the folders and documents list will be filtered
 * by the query
 *
 * @see MainActivity#refreshEmptyView(MainActivity)
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        Log.d("MainActivityx", "Search word : " + s);
        // Either adapter may not exist yet, so each is filtered only when present.
        if (activity.foldersAdapter != null) {
            activity.foldersAdapter.getFilter().filter(s, new FoldersRefreshRunnable(this));
        }
        if (activity.documentsAdapter != null) {
            activity.documentsAdapter.getFilter().filter(s, new DocumentsRefreshRunnable(this));
        }
        // Each filter updates the empty view once it has published its results.
        return true;
    }
}
