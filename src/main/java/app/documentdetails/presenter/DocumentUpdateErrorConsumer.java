package app.documentdetails.presenter;

import android.util.Log;
import com.bestapp.gscanner.R;
import e.a.d.d_2;

/**
 * Load failure: clears the progress indicator, shows the default error and logs the message.
 */
public class DocumentUpdateErrorConsumer implements d_2<Throwable> {

    public final DocumentDetailsPresenter presenter;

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
