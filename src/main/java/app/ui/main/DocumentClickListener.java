package app.ui.main;

import android.view.View;

import app.cache.model.Notebook;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;

/**
 * Passes a click on a document from the documents list to the adapter's listener
 */
public class DocumentClickListener implements View.OnClickListener {
    public final DocumentsAdapter.ViewHolder holder;
    public final Notebook notebook;

    public DocumentClickListener(final DocumentsAdapter.ViewHolder holder, final Notebook notebook) {
        this.holder = holder;
        this.notebook = notebook;
    }

    @Override
    public void onClick(View view) {
        DocumentsAdapter.getListener(holder.adapter).onDocumentClick(notebook);
    }
}
