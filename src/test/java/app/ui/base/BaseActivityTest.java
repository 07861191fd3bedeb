/*
 * Checks BaseActivity's progress and error display on the launcher activity that StartApp starts:
 * a second showProgress must replace the first bar, touches stay blocked through the window flag
 * until hideProgress, and an error message id ends up as visible snackbar text.
 */
package app.ui.base;

import android.os.Looper;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(NativeFriendlyRunner.class)
public class BaseActivityTest {

    /**
     * Touches are blocked when the window's attributes carry FLAG_NOT_TOUCHABLE.
     */
    private static boolean touchBlocked(BaseActivity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0;
    }

    @Test
    public void progressBlocksTouchesUntilHidden() throws Exception {
        BaseActivity activity = (BaseActivity) StartApp.launch();

        activity.showProgress();
        ProgressBar first = activity.progressBar;
        activity.showProgress();
        // The first bar is no longer shown; only the newest one is.
        assertFalse(first.isShown());
        assertTrue(activity.progressBar.isShown());
        assertTrue(activity.isProgressShowing());
        assertTrue(touchBlocked(activity));

        activity.hideProgress();
        assertFalse(activity.isProgressShowing());
        assertFalse(touchBlocked(activity));
    }

    @Test
    public void errorShowsMessageInSnackbar() throws Exception {
        BaseActivity activity = (BaseActivity) StartApp.launch();

        activity.onError(R.string.msg_default_error);
        // The snackbar shows only after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = (TextView) activity.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.msg_default_error), text.getText().toString());
        assertTrue(text.isShown());
    }
}
