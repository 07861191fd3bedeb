/*
 * Second step of PDF export. Given the reloaded notebook, it builds the PDF on the io scheduler
 * and receives the file path on the ui scheduler through PdfPathConsumer, or the error through
 * PdfExportErrorConsumer.
 */
package app.documentdetails.presenter;

import app.cache.model.Notebook;
import app.scanner.ExportUtils;
import io.reactivex.functions.Consumer;

public class PdfExportConsumer implements Consumer<Notebook> {

    public final DocumentDetailsPresenter<?> presenter;
    public final boolean shouldShare;

    public PdfExportConsumer(DocumentDetailsPresenter presenter, boolean shouldShare) {
        this.presenter = presenter;
        this.shouldShare = shouldShare;
    }

    @Override
    public void accept(Notebook document) {
        // A null notebook stops the export here without any call on the view.
        if (document != null) {
            ExportUtils.createPdf(document)
                    .subscribeOn(presenter.getSchedulerProvider().io())
                    .observeOn(presenter.getSchedulerProvider().ui())
                    .subscribe(new PdfPathConsumer(PdfExportConsumer.this, document),
                    new PdfExportErrorConsumer(PdfExportConsumer.this));
        }
    }
}
