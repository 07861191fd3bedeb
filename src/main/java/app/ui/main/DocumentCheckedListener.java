/*
 * Each listener is bound to one row holder and the document shown in that row. Outside select mode
 * a checkbox change only logs the selection size.
 */
package app.ui.main;

import android.util.Log;
import android.widget.CompoundButton;

import app.cache.model.Notebook;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;

/**
 * In select mode, a change of the checkbox of a document toggles the selection of that document
 */
public class DocumentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DocumentsAdapter.ViewHolder holder;
    public final Notebook notebook;

    public DocumentCheckedListener(final DocumentsAdapter.ViewHolder holder, final Notebook notebook) {
        this.holder = holder;
        this.notebook = notebook;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (DocumentsAdapter.isSelectMode(holder.adapter)) {
            DocumentsAdapter.toggleSelectionOf(holder.adapter, notebook, holder.mIsSelectedCheckBox);
        }
        // The log runs in both modes and reports the size of the selected list after any toggle
        // above.
        Log.d("DocumentsAdapter", " OnChecked changed Selected List : " + DocumentsAdapter.getSelectedDocuments(holder.adapter).size());
    }

}
