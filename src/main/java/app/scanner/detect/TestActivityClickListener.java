package app.scanner.detect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zendelin.gscanner.test.TestActivity;
import com.zendelin.gscanner.test.TestActivity_ViewBinding;

/**
 * Butter Knife's debouncing listener drops repeated clicks within one frame. Every click, whatever
 * the view, goes to onImageClicked.
 */
public class TestActivityClickListener extends DebouncingOnClickListener {
    public final TestActivity_ViewBinding binding;
    public final TestActivity activity;

    public TestActivityClickListener(TestActivity_ViewBinding binding, TestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onImageClicked();
    }
}
