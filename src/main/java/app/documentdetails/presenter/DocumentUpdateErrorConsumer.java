/*
 * Failure handler that loadDocument subscribes with. It hides the progress, shows the default
 * error message and then logs the throwable's message at debug level.
 */
package app.documentdetails.presenter;

import android.util.Log;
import com.bestapp.gscanner.R;
import io.reactivex.functions.Consumer;

public class DocumentUpdateErrorConsumer implements Consumer<Throwable> {

    public final DocumentDetailsPresenter<?> presenter;

    public DocumentUpdateErrorConsumer(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.msg_default_error);
        Log.d("DocumentDetailsPresent", "Error in update data : " + throwable.getMessage());
    }
}
