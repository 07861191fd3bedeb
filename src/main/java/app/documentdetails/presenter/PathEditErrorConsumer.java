/*
 * Failure handler for updatePdfPath. It hides the progress and logs the message, showing no error
 * to the user.
 */
package app.documentdetails.presenter;

import android.util.Log;
import io.reactivex.functions.Consumer;

public class PathEditErrorConsumer implements Consumer<Throwable> {

    public final DocumentDetailsPresenter<?> presenter;

    public PathEditErrorConsumer(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        // The null check guards only the log call; the progress is hidden either way.
        if (throwable != null) {
            Log.d("DocumentDetailsPresent", "Error on edit path pdf of the document " + throwable.getMessage());
        }
    }
}
