package app.ui.main;

import android.view.View;

import app.cache.model.Folder;

import com.zendelin.gscanner.ui.main.FoldersAdapter;

/**
 * Passes a click on a folder from the folder list to the adapter's listener
 */
public class FolderClickListener implements View.OnClickListener {
    public final FoldersAdapter.ViewHolder holder;
    public final Folder folder;

    public FolderClickListener(final FoldersAdapter.ViewHolder holder, final Folder folder) {
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        FoldersAdapter.getListener(holder.adapter).onFolderClick(folder);
    }
}
