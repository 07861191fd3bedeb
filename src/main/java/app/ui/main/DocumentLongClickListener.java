/*
 * Each instance is bound to one row's holder, its document and its adapter position. The position
 * is passed on as it was captured, so it is the position the row had when it was bound.
 */
package app.ui.main;

import android.view.View;

import app.cache.model.Notebook;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;

/**
 * Passes a long click on a document from the document list to the adapter's listener
 */
public class DocumentLongClickListener implements View.OnLongClickListener {
    public final DocumentsAdapter.ViewHolder holder;
    public final Notebook notebook;
    public final int position;

    public DocumentLongClickListener(final DocumentsAdapter.ViewHolder holder, final Notebook notebook, final int position) {
        this.holder = holder;
        this.notebook = notebook;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        DocumentsAdapter.getListener(holder.adapter).onDocumentLongClick(notebook, position);
        // Returning true consumes the long press, so the view's click listener does not also fire.
        return true;
    }
}
