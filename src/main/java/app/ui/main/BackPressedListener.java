/*
 * Click listener that makes a view act like the back key by calling the activity's onBackPressed.
 */
package app.ui.main;

import android.view.View;

import com.zendelin.gscanner.ui.main.MainActivity;

public class BackPressedListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackPressedListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
