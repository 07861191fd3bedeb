package com.zendelin.gscanner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Test helper: a click that Butter Knife's debouncer does not drop. The debouncer turns clicks off
 * until a runnable it posts to the main looper runs; Robolectric clears that looper between tests,
 * so one click in an earlier test would drop every later Butter Knife click in the same sandbox.
 */
public final class ViewClicks {

    public static boolean click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return view.performClick();
    }
}
