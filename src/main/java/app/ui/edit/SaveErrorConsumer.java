/*
 * Error callback for saveEditedImage. It logs the message, hides progress and reports
 * error_cant_save through onError, the same report used when the save task could not be built.
 */
package app.ui.edit;

import android.util.Log;

import com.bestapp.gscanner.R;

public class SaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final EditPresenter presenter;

    public SaveErrorConsumer(EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.d("EditPresenter", "Error in save new document :" + throwable.getMessage());
        presenter.getView().hideProgress();
        presenter.getView().onError(R.string.error_cant_save);
    }
}
