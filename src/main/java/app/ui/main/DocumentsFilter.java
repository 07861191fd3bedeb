package app.ui.main;

import android.widget.Filter;

import app.cache.model.Notebook;
import app.ui.base.BaseActivity;
import io.realm.RealmList;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;

/**
 * Filters the documents list by name. An empty query shows every document.
 */
public class DocumentsFilter extends Filter {
    public final DocumentsAdapter adapter;

    public DocumentsFilter(DocumentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String queryText = constraint.toString();
        RealmList<Notebook> documents;
        if (queryText.isEmpty()) {
            documents = DocumentsAdapter.getAllDocuments(adapter);
        } else {
            documents = new RealmList<>();
            ((BaseActivity) DocumentsAdapter.getContext(adapter)).runOnUiThread(new DocumentFilterTask(this, queryText, documents));
        }
        // The list is shown only in publishResults, which the main thread runs after the task above.
        FilterResults filterResults = new FilterResults();
        filterResults.values = documents;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        RealmList<Notebook> documents = (RealmList<Notebook>) results.values;
        DocumentsAdapter.setDisplayedDocuments(adapter, documents);
        adapter.notifyDataSetChanged();
    }
}
