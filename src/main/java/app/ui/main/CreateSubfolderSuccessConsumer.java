/*
 * Success callback for adding a sub folder record. It hides the progress shown while saving,
 * confirms with a toast and logs the Boolean result the store returned.
 */
package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

public class CreateSubfolderSuccessConsumer implements Consumer<Boolean>{
    public final MainPresenter presenter;

    public CreateSubfolderSuccessConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean result) {
        presenter.getView().hideProgress();
        presenter.getView().showToast(R.string.msg_create_success);
        Log.d(MainPresenter.SM_TAG, "Save subfolder :" + result);
    }
}
