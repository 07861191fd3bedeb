/*
 * Feeds a RecyclerView with Folder rows held in a Realm list, in either a list or a grid layout.
 * setFolders makes one list both the full list and the shown list. getFilter returns a
 * FoldersFilter wrapping this adapter, and setDisplayedFolders can replace the shown list. Each
 * row binds the folder name, a count, a row click listener and a separate listener on the more
 * icon.
 */
package com.zendelin.gscanner.ui.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cache.model.Folder;
import app.ui.base.BaseViewHolder;
import app.ui.main.FolderClickListener;
import app.ui.main.FolderMenuClickListener;
import app.ui.main.FoldersFilter;

import com.bestapp.gscanner.R;

import io.realm.RealmList;

public class FoldersAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * allFolders is the unfiltered source; displayedFolders is the list the rows show.
     */
    public RealmList<Folder> allFolders;
    public RealmList<Folder> displayedFolders;
    /**
     * A value of 1 selects item_folder rows; any other value, including the default 0, selects
     * item_grid_folder.
     */
    public int viewMode;

    public OnFolderActionListener listener;

    public Context context;

    // Accessors used by the listener and filter classes
    public static RealmList getDisplayedFolders(FoldersAdapter adapter) {
        return adapter.displayedFolders;
    }

    public static RealmList setDisplayedFolders(FoldersAdapter adapter, RealmList folders) {
        adapter.displayedFolders = folders;
        return folders;
    }

    public static RealmList getAllFolders(FoldersAdapter adapter) {
        return adapter.allFolders;
    }

    public static Context getContext(FoldersAdapter adapter) {
        return adapter.context;
    }

    public static OnFolderActionListener getListener(FoldersAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setFolders is called.
        return displayedFolders != null && displayedFolders.size() > 0 ? displayedFolders.size() : 0;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setListener(OnFolderActionListener listener) {
        this.listener = listener;
    }

    public void setFolders(RealmList<Folder> folders) {
        this.allFolders = folders;
        this.displayedFolders = folders;
        // Replacing both lists drops any active filter and rebinds every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, so switching the mode changes every row's layout together.
        if (viewMode == 1) return 1;
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FoldersAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
        }
        return new FoldersAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_folder, parent, false));
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public class ViewHolder extends BaseViewHolder {

        public final FoldersAdapter adapter = FoldersAdapter.this;

        @BindView(R.id.text_folder_name)
        public TextView mFolderNameTextView;
        @BindView(R.id.text_files_number)
        public TextView mFilesNumberTextView;
        @BindView(R.id.image_more)
        public ImageView mMoreImage;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }

        @Override
        public void onBind() {
        }


        @Override
        public void bind(int position) {
            super.bind(position);
            // Binds only positions still inside the shown list.
            if (position < displayedFolders.size()) {
                Folder folder = displayedFolders.get(position);

                mFolderNameTextView.setText(folder.getName());
                // The number shown is the size of this folder's getFolders list.
                mFilesNumberTextView.setText(folder.getFolders().size() + "");

                itemView.setOnClickListener(new FolderClickListener(this, folder));
                // The more icon has its own listener, separate from the row click, to match
                // onFolderMoreClick.
                mMoreImage.setOnClickListener(new FolderMenuClickListener(this, folder));
            }
        }
    }

    public RealmList<Folder> getFolders() {
        // Returns the shown list, which may be a filtered one rather than allFolders.
        return displayedFolders;
    }

    @Override
    public Filter getFilter() {
        return new FoldersFilter(this);
    }

    /**
     * onFolderMoreClick also receives the view that was tapped.
     */
    public interface OnFolderActionListener {
        void onFolderClick(Folder folder);

        void onFolderMoreClick(Folder folder, View view);
    }
}
