/*
 * Name filter for the folders list, driven by Filter. performFiltering builds the result list, and
 * publishResults installs that list in the adapter and redraws. An empty query restores every
 * folder. Any other query returns a new list at once, and a FolderFilterTask posted to the
 * activity's main thread fills it there.
 */
package app.ui.main;

import android.util.Log;
import android.widget.Filter;

import app.cache.model.Folder;
import app.ui.base.BaseActivity;
import io.realm.RealmList;

import com.zendelin.gscanner.ui.main.FoldersAdapter;

public class FoldersFilter extends Filter {
    public final FoldersAdapter adapter;

    public FoldersFilter(FoldersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String queryText = constraint.toString();
        RealmList<Folder> folders;
        if (queryText.isEmpty()) {
            folders = FoldersAdapter.getAllFolders(adapter);
        } else {
            folders = new RealmList<>();
            ((BaseActivity) FoldersAdapter.getContext(adapter)).runOnUiThread(new FolderFilterTask(this, queryText, folders));
        }
        // The list is shown only in publishResults, which the main thread runs after the task above.
        FilterResults filterResults = new FilterResults();
        filterResults.values = folders;
        Log.d("FoldersAdapter", "publishResults : " + folders.size());
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        RealmList<Folder> folders = (RealmList<Folder>) results.values;
        FoldersAdapter.setDisplayedFolders(adapter, folders);
        // notifyDataSetChanged redraws every row, since the displayed list is replaced as a whole.
        adapter.notifyDataSetChanged();
    }
}
