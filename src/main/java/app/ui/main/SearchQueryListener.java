package app.ui.main;

import android.support.v7.widget.SearchView;
import android.util.Log;
import android.widget.Filter;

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
        // The empty view is updated again as each filter publishes its results.
        Filter.FilterListener refreshEmptyView = new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                MainActivity.refreshEmptyView(activity);
            }
        };
        // Either adapter may not exist yet, so each is filtered only when present.
        if (activity.foldersAdapter != null) {
            activity.foldersAdapter.getFilter().filter(s, refreshEmptyView);
        }
        if (activity.documentsAdapter != null) {
            activity.documentsAdapter.getFilter().filter(s, refreshEmptyView);
        }
        // The empty view is also updated in posts to the recyclers, after the filter calls return.
        // Filtering runs asynchronously, so results may still be pending then.
        activity.mDocumentsRecycler.post(new DocumentsRefreshRunnable(this));
        activity.mFoldersRecycler.post(new FoldersRefreshRunnable(this));
        return true;
    }
}
