/*
 * Puts an indeterminate progress bar in the middle of an activity's content view.
 */
package app.scanner;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressBarHelper {

    /**
     * Adds a new visible bar over the content and returns it; the caller hides it.
     */
    public static ProgressBar showProgressBar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return progressBar;
    }
}
