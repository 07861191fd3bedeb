/*
 * Failure handler for the notebook reload in exportPdf. It logs the throwable's message and hides
 * the progress, but shows no error to the user.
 */
package app.documentdetails.presenter;

import android.util.Log;
import io.reactivex.functions.Consumer;

public class DocumentLoadErrorConsumer implements Consumer<Throwable> {

    public final DocumentDetailsPresenter<?> presenter;

    public DocumentLoadErrorConsumer(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("DocumentDetailsPresent", "Error on get the document form Database " + throwable.getMessage());
        presenter.getView().hideProgress();
    }
}
