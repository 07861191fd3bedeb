package app.ui.main;

import android.util.Log;

import com.bestapp.gscanner.R;

import io.reactivex.functions.Consumer;

/**
 * Success callback for inserting a new top-level folder record; hides the progress shown by
 * createFolder and confirms with a toast.
 */
public class CreateFolderSuccessConsumer implements Consumer<Boolean> {
    public final MainPresenter presenter;

    public CreateFolderSuccessConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean result) {
        presenter.getView().hideProgress();
        presenter.getView().showToast(R.string.msg_create_success);
        Log.d(MainPresenter.SM_TAG, "Save folder successfully ");
    }
}
