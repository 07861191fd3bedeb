/*
 * OpenCV's loader reports its connection status and install steps here. Each case that needs the
 * user becomes a material dialog that cannot be cancelled, so the flow only goes on through a
 * button. Each button is a small listener object that holds this handler and, for install steps,
 * the loader's callback.
 */
package app.ui.edit;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bestapp.gscanner.R;

import org.opencv.android.InstallCallbackInterface;
import org.opencv.android.LoaderCallbackInterface;

/**
 * OpenCV loader callback that reports with material dialogs: a failed load closes the screen,
 * a missing or installing OpenCV package asks the user what to do.
 */
public class BaseDialogHandler implements LoaderCallbackInterface {

    public final Activity activity;

    public BaseDialogHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onManagerConnected(int status) {
        // Success needs no dialog; every other status, whatever its value, gets the same error
        // dialog.
        if (status == SUCCESS) {
            return;
        }
        new MaterialDialog.Builder(activity).title(R.string.title_opencv_error).content(R.string.msg_opencv_error)
                .positiveText(R.string.action_ok).cancelable(false).onPositive(new CloseActivityListener(this)).show();
    }

    @Override
    public void onPackageInstall(int operation, InstallCallbackInterface callback) {
        // Only these two operations show a dialog; any other operation value returns with nothing
        // shown.
        if (operation == InstallCallbackInterface.NEW_INSTALLATION) {
            new MaterialDialog.Builder(activity).title(R.string.title_opencv_install).content(R.string.msg_opencv_install)
                    .positiveText(R.string.action_yes).negativeText(R.string.action_no).cancelable(false)
                    .onPositive(new InstallTaskListener(this, callback)).onNegative(new CancelDialogListener(this, callback)).show();
        } else if (operation == InstallCallbackInterface.INSTALLATION_PROGRESS) {
            new MaterialDialog.Builder(activity).title(R.string.title_opencv_wait).content(R.string.msg_opencv_wait)
                    .positiveText(R.string.action_wait).negativeText(R.string.action_exit).cancelable(false)
                    .onPositive(new WaitInstallTaskListener(this, callback)).onNegative(new CancelProgressListener(this, callback)).show();
        }
    }

    /** Closes the screen that could not load OpenCV. */
    public void closeActivity() {
        // finish() ends the activity; in this code only the error dialog's OK button reaches it.
        activity.finish();
    }
}
