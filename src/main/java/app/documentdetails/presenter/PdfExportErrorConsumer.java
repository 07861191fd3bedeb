/*
 * Failure handler for PDF creation. It hides the progress through the parent's presenter and logs
 * the message, and no error is shown.
 */
package app.documentdetails.presenter;

import android.util.Log;
import io.reactivex.functions.Consumer;

public class PdfExportErrorConsumer implements Consumer<Throwable> {

    public final PdfExportConsumer parent;

    public PdfExportErrorConsumer(PdfExportConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void accept(Throwable throwable) {
        parent.presenter.getView().hideProgress();
        Log.d("DocumentDetailsPresent", "Error in save the pdf :" + throwable.getMessage());
    }
}
