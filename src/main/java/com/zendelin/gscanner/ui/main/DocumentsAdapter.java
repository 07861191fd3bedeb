/*
 * Feeds a RecyclerView with Notebook documents held in a Realm list, in either a list or a grid
 * layout, and tracks a multi-selection. setDocuments makes one list both the full list and the
 * shown list; a DocumentsFilter built by getFilter can later replace the shown list. getItemCount
 * and bind read only the shown list. In select mode each row shows a checkbox wired to a
 * DocumentCheckedListener, toggleSelection changes the selected set, and exitSelectMode empties it
 * and rebinds every row.
 */
package com.zendelin.gscanner.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.cache.model.Notebook;
import app.ui.base.BaseViewHolder;
import app.ui.main.DocumentCheckedListener;
import app.ui.main.DocumentClickListener;
import app.ui.main.DocumentLongClickListener;
import app.ui.main.DocumentsFilter;
import app.scanner.TimeFormatter;

import com.bestapp.gscanner.R;

import io.realm.RealmList;

public class DocumentsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * allDocuments is the unfiltered source. displayedDocuments is what the rows show, and it can
     * be the very same list object.
     */
    public RealmList<Notebook> allDocuments;
    public RealmList<Notebook> displayedDocuments;
    /**
     * An unmanaged, in-memory RealmList that starts empty; exitSelectMode clears it.
     */
    public RealmList<Notebook> selectedDocuments = new RealmList<>();
    public Context context;

    public OnDocumentActionListener listener;
    public boolean selectMode = false;

    /**
     * A value of 1 picks the list row layout item_document; any other value, including the default
     * 0, picks item_grid_document. setViewMode does not refresh the RecyclerView by itself.
     */
    public int viewMode;

    // Accessors used by the listener and filter classes
    public static RealmList getDisplayedDocuments(DocumentsAdapter adapter) {
        return adapter.displayedDocuments;
    }

    /**
     * Returns the list it stored, so a caller can assign it and use it in one expression.
     */
    public static RealmList setDisplayedDocuments(DocumentsAdapter adapter, RealmList documents) {
        adapter.displayedDocuments = documents;
        return documents;
    }

    public static void toggleSelectionOf(DocumentsAdapter adapter, Notebook document, AppCompatCheckBox checkBox) {
        adapter.toggleSelection(document, checkBox);
    }

    public static RealmList getAllDocuments(DocumentsAdapter adapter) {
        return adapter.allDocuments;
    }

    public static Context getContext(DocumentsAdapter adapter) {
        return adapter.context;
    }

    public static boolean isSelectMode(DocumentsAdapter adapter) {
        return adapter.selectMode;
    }

    public static RealmList getSelectedDocuments(DocumentsAdapter adapter) {
        return adapter.selectedDocuments;
    }

    public static OnDocumentActionListener getListener(DocumentsAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setDocuments is
        // called.
        return displayedDocuments != null && displayedDocuments.size() > 0 ? displayedDocuments.size() : 0;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setListener(OnDocumentActionListener listener) {
        this.listener = listener;
    }

    public void setDocuments(RealmList<Notebook> documents) {
        this.allDocuments = documents;
        this.displayedDocuments = documents;
        // Setting both lists to the new data drops any active filter.
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so all rows change layout together.
        if (viewMode == 1) return 1;
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DocumentsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false));
        }
        return new DocumentsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_document, parent, false));
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public class ViewHolder extends BaseViewHolder {

        public final DocumentsAdapter adapter = DocumentsAdapter.this;

        @BindView(R.id.image_document)
        public ImageView mDocumentImageView;
        @BindView(R.id.text_document_name)
        public TextView mDocumentNameTextView;
        @BindView(R.id.text_date)
        public TextView mDateTextView;
        @BindView(R.id.text_document_number)
        public TextView mNumberTextView;
        @BindView(R.id.checked)
        public AppCompatCheckBox mIsSelectedCheckBox;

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
            // The bounds check covers a shown list that has shrunk before the RecyclerView
            // rebinds.
            if (position < displayedDocuments.size() && displayedDocuments.get(position) != null) {
                Notebook document = displayedDocuments.get(position);

                // isValid is false once the Realm object has been deleted or its Realm closed;
                // such a row keeps whatever it showed before.
                if (document != null && document.isValid()) {
                    mDocumentNameTextView.setText(document.getName());

                    if (document.getPages().size() > 0) {
                        // The edited image of the first page is loaded as a thumbnail limited to
                        // 300x300 px; a notebook with no pages shows the generic document icon
                        // instead.
                        RequestBuilder<Drawable> thumb = Glide.with(itemView)
                                .load(document.getPages().get(0).getEditedPath());
                        thumb.apply(new RequestOptions().override(300, 300));
                        thumb.into(mDocumentImageView);
                    } else {
                        mDocumentImageView.setImageResource(R.drawable.ic_document);
                    }

                    // Adding an empty string turns the count into text, so setText does not treat
                    // the int as a resource id.
                    mNumberTextView.setText(document.getPages().size() + "");
                    mDateTextView.setText(TimeFormatter.formatTimestamp(document.getDate()));

                    if (selectMode) {
                        mIsSelectedCheckBox.setVisibility(View.VISIBLE);
                        // The listener of the row this holder showed before is dropped first, so
                        // setting the checked state fires no listener.
                        mIsSelectedCheckBox.setOnCheckedChangeListener(null);
                        mIsSelectedCheckBox.setChecked(selectedDocuments.size() > 0 && selectedDocuments.contains(document));
                        mIsSelectedCheckBox.setOnCheckedChangeListener(new DocumentCheckedListener(this, document));
                    } else {
                        // Outside select mode the box is unticked and hidden, so a recycled row
                        // shows no leftover tick.
                        mIsSelectedCheckBox.setChecked(false);
                        mIsSelectedCheckBox.setVisibility(View.GONE);
                    }

                    itemView.setOnClickListener(new DocumentClickListener(this, document));
                    // The long-click listener gets the position captured at bind time.
                    itemView.setOnLongClickListener(new DocumentLongClickListener(this, document, position));
                }
            }
        }
    }

    public final void toggleSelection(Notebook document, AppCompatCheckBox checkBox) {
        // In select mode the call flips membership, so a selected document is removed and its box
        // unticked. Outside select mode it always adds the document and ticks the box.
        if (selectMode && selectedDocuments.contains(document)) {
            selectedDocuments.remove(document);
            checkBox.setChecked(false);
        } else {
            selectedDocuments.add(document);
            checkBox.setChecked(true);
        }

        Log.d("DocumentsAdapter", " Selected List : " + selectedDocuments.size());
    }

    public void exitSelectMode() {
        Log.d("DocumentsAdapter", "destroySelectMode ");
        selectMode = false;
        // Clearing the set and rebinding every row hides and unticks all the checkboxes.
        selectedDocuments.clear();
        notifyDataSetChanged();
    }

    public RealmList<Notebook> getDocuments() {
        return displayedDocuments;
    }

    public RealmList<Notebook> getSelectedDocumentsList() {
        return selectedDocuments;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter wrapping this adapter.
        return new DocumentsFilter(this);
    }

    /**
     * Callbacks for row taps; the long-click variant also receives the row position.
     */
    public interface OnDocumentActionListener {
        void onDocumentClick(Notebook document);

        void onDocumentLongClick(Notebook document, int position);
    }
}
