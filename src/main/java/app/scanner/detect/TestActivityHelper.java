package app.scanner.detect;

import android.app.Activity;

import app.ui.edit.BaseDialogHandler;

import com.zendelin.gscanner.test.TestActivity;

/**
 * A successful load is ignored; every other status goes to the base handler.
 */
public class TestActivityHelper extends BaseDialogHandler {

    public final TestActivity activity;

    public TestActivityHelper(TestActivity activity, Activity applicationContext) {
        super(applicationContext);
        this.activity = activity;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == SUCCESS) {
            return;
        }
        super.onManagerConnected(status);
    }
}
