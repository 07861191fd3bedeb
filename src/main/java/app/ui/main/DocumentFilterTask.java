package app.ui.main;

import app.cache.model.Notebook;
import io.realm.RealmList;

import com.zendelin.gscanner.ui.main.DocumentsAdapter;

/**
 * Collects the adapter's documents whose name contains the query, ignoring case, into the
 * given results list.
 */
public class DocumentFilterTask implements Runnable {
    public final DocumentsFilter filter;
    public final String query;
    public final RealmList<Notebook> results;

    public DocumentFilterTask(DocumentsFilter filter, String query, RealmList<Notebook> results) {
        this.filter = filter;
        this.query = query;
        this.results = results;
    }

    @Override
    public void run() {
        RealmList<Notebook> documents = DocumentsAdapter.getAllDocuments(filter.adapter);
        for (Notebook document : documents) {
            // Both sides are lowercased, so "Inv" matches a document named "invoices".
            if (document.getName().toLowerCase().contains(query.toLowerCase())) {
                results.add(document);
            }
        }
    }
}
