/*
 * Collects into the given results list the adapter's folders whose name contains the query,
 * ignoring case, so "rec" matches "Receipts". FoldersFilter posts this task to the main thread and
 * returns the same list, which the task fills.
 */
package app.ui.main;

import app.cache.model.Folder;
import io.realm.RealmList;

import com.zendelin.gscanner.ui.main.FoldersAdapter;

public class FolderFilterTask implements Runnable {
    public final FoldersFilter filter;
    public final String query;
    public final RealmList<Folder> results;

    public FolderFilterTask(FoldersFilter filter, String query, RealmList<Folder> results) {
        this.filter = filter;
        this.query = query;
        this.results = results;
    }

    @Override
    public void run() {
        RealmList<Folder> folders = FoldersAdapter.getAllFolders(filter.adapter);
        for (Folder folder : folders) {
            if (folder.getName().toLowerCase().contains(query.toLowerCase())) {
                results.add(folder);
            }
        }
    }
}
