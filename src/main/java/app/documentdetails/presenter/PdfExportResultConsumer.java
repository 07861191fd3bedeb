/*
 * Final step of PDF export, run with the result of storing the PDF path. On true it shares the
 * file, or when not sharing shows a saved toast and the path; on false it shows the default error.
 */
package app.documentdetails.presenter;

import android.content.Context;
import app.cache.model.Notebook;
import app.scanner.PathUtils;
import com.bestapp.gscanner.R;
import io.reactivex.functions.Consumer;

public class PdfExportResultConsumer implements Consumer<Boolean> {

    public final DocumentDetailsPresenter<?> presenter;
    /**
     * Carried from exportPdf: true when the export came from the share action, false when it came
     * from savePdf.
     */
    public final boolean shouldShare;
    /**
     * Used only to start the share, so it must be a Context able to launch it.
     */
    public final Context context;
    public final Notebook document;
    public final String pdfPath;

    public PdfExportResultConsumer(DocumentDetailsPresenter presenter, boolean shouldShare, Context context, Notebook document, String pdfPath) {
        this.presenter = presenter;
        this.shouldShare = shouldShare;
        this.context = context;
        this.document = document;
        this.pdfPath = pdfPath;
    }

    @Override
    public void accept(Boolean result) {
        // The Boolean is unboxed, so a null result would throw; a false result reports the default
        // error.
        if (result) {
            if (shouldShare) {
                PathUtils.sharePdf(context, pdfPath);
            } else {
                presenter.getView().showToast(R.string.msg_save_pdf);
                presenter.getView().showPdfPath(pdfPath);
            }
            // The progress is hidden after the share call or the toast, so it stays visible while
            // those run.
            presenter.getView().hideProgress();
        } else {
            presenter.getView().hideProgress();
            presenter.getView().onError(R.string.msg_default_error);
        }
    }
}
