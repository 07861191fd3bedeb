package app.ui.main;

import android.view.View;

import app.cache.model.Folder;

import com.zendelin.gscanner.ui.main.FoldersAdapter;

/**
 * Passes a click on the menu button of a folder to the adapter's listener, with the clicked view
 */
public class FolderMenuClickListener implements View.OnClickListener {
    public final FoldersAdapter.ViewHolder holder;
    public final Folder folder;

    public FolderMenuClickListener(final FoldersAdapter.ViewHolder holder, final Folder folder) {
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        FoldersAdapter.getListener(holder.adapter).onFolderMoreClick(folder, view);
    }
}
