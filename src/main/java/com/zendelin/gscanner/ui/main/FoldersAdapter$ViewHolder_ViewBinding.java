/*
 * Binds the folder name, file count and more-menu views of a folder row onto a
 * FoldersAdapter.ViewHolder through ButterKnife's required-view lookup, and nulls them in unbind.
 * unbind can run only once, because it drops the holder reference before clearing the fields.
 */
package com.zendelin.gscanner.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bestapp.gscanner.R;

public class FoldersAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FoldersAdapter.ViewHolder holder;

    public FoldersAdapter$ViewHolder_ViewBinding(FoldersAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.mFolderNameTextView = Utils.findRequiredViewAsType(view, R.id.text_folder_name, "field 'mFolderNameTextView'", TextView.class);
        holder.mFilesNumberTextView = Utils.findRequiredViewAsType(view, R.id.text_files_number, "field 'mFilesNumberTextView'", TextView.class);
        holder.mMoreImage = Utils.findRequiredViewAsType(view, R.id.image_more, "field 'mMoreImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        FoldersAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            // A repeated unbind lands here, because the first call already set the holder
            // reference to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mFolderNameTextView = null;
        holder.mFilesNumberTextView = null;
        holder.mMoreImage = null;
    }
}
