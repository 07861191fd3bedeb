package com.zendelin.gscanner.ui.main;

import com.zendelin.gscanner.MyApplication;
import com.zendelin.gscanner.NativeFriendlyRunner;
import com.zendelin.gscanner.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(NativeFriendlyRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsMainScreen() throws Exception {
        MainActivity activity = (MainActivity) StartApp.launch();

        assertTrue(activity.getApplication() instanceof MyApplication);
        // The first load has ended and hidden its progress bar.
        assertFalse(activity.isProgressShowing());
        assertTrue(activity.mToolbar.isShown());
        assertTrue(activity.getSupportActionBar() != null);
        assertTrue(activity.fabCamera.isShown());
        // A first start has no folders or documents, so the empty-list picture shows.
        assertTrue(activity.mEmptyResultsImageView.isShown());
        assertTrue(activity.mEmptyResultsImageView.getDrawable() != null);
    }
}
