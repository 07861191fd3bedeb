/*
 * Third step of PDF export. A non-null path from createPdf is stored through updatePdfPath, using
 * the view cast to a Context and the parent's shouldShare flag, while a null path stops silently.
 */
package app.documentdetails.presenter;

import android.content.Context;
import app.cache.model.Notebook;
import io.reactivex.functions.Consumer;

public class PdfPathConsumer implements Consumer<String> {

    public final PdfExportConsumer parent;
    public final Notebook document;

    public PdfPathConsumer(PdfExportConsumer parent, Notebook document) {
        this.parent = parent;
        this.document = document;
    }

    @Override
    public void accept(String path) {
        if (path != null) {
            parent.presenter.updatePdfPath((Context) parent.presenter.getView(), document, path, parent.shouldShare);
        }
    }
}
