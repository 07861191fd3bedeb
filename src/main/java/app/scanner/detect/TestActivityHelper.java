package app.scanner.detect;

import android.app.Activity;

import app.ui.edit.BaseDialogHandler;

import com.zendelin.gscanner.test.TestActivity;

/**
 * An id of zero is ignored; every other id goes to the base handler.
 */
public class TestActivityHelper extends BaseDialogHandler {

    public final TestActivity activity;

    public TestActivityHelper(TestActivity activity, Activity applicationContext) {
        super(applicationContext);
        this.activity = activity;
    }

    @Override
    public void onManagerConnected(int id) {
        if (id == 0) {
            return;
        }
        super.onManagerConnected(id);
    }
}
