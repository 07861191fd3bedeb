/*
 * Base screen for the app's activities. It builds the per-activity ActivityComponent in onCreate
 * and implements the MvpView calls that presenters use for progress, toasts and errors.
 * showProgress, hideProgress and isProgressShowing share the progressBar field and the window's
 * not-touchable flag, so touches are blocked while a bar is visible and the flag is cleared only
 * when that bar is hidden. Errors go to a snackbar on the content view and toasts are long; both
 * fall back to the default error string when the message is null.
 */
package app.ui.base;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import app.di.component.ActivityComponent;
import app.di.component.ActivityInjector;
import app.di.ScreenModule;
import app.scanner.ProgressBarHelper;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.MyApplication;

public abstract class BaseActivity extends AppCompatActivity implements MvpView, ViewMarker {

    /**
     * Set by showProgress from ProgressBarHelper and null until then; hideProgress and
     * isProgressShowing treat null as no progress.
     */
    public ProgressBar progressBar;

    public ActivityInjector component;
    public Unbinder unbinder;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public void hideProgress() {
        // Acts only while the bar is visible, so a second call, or a call before any showProgress,
        // leaves the window flags untouched.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showToast(int stringId) {
        showToastMessage(getString(stringId));
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    public void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install, so nothing is requested here, and
        // hasPermission returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void showProgress() {
        // Hiding any current bar first makes the old one invisible before the helper creates a new
        // one.
        hideProgress();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.progressBar = ProgressBarHelper.showProgressBar(this);
    }

    @Override
    public boolean isProgressShowing() {
        return progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void showError(String errorMessage) {
        // A null message falls back to msg_default_error.
        showSnackbar(errorMessage == null ? getString(R.string.msg_default_error) : errorMessage);
    }

    @Override
    public void onError(int stringId) {
        showError(getString(stringId));
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, message == null ? getString(R.string.msg_default_error) : message, Toast.LENGTH_LONG).show();
    }

    public final void showSnackbar(String message) {
        final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        // Changing message text color
        final TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        snackbar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must be MyApplication, since its component is the parent here and
        // the cast fails otherwise. Until this runs, component and getComponent are null.
        component = ActivityComponent.builder()
                .setModule(new ScreenModule(this))
                .setAppComponent(((MyApplication) getApplication()).getComponent())
                .build();
    }
}
