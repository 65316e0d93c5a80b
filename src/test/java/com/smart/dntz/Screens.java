/*
 * awaitNextActivity combines wall-clock polling with main-looper idling, and texts walks a view
 * tree depth first, skipping anything not visible.
 */
package com.smart.dntz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers to drive screens under Robolectric: wait for the next started activity, list the texts
 * shown.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the activity starts another one (background work included). */
    public static Intent awaitNextActivity(Activity activity, long timeoutMillis) throws InterruptedException {
        // A wall-clock deadline, so time spent in real background threads counts toward the
        // timeout.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // Draining the main looper first lets results posted from other threads run and start
            // the activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // A timeout of zero or less skips the loop and fails at once.
        throw new AssertionError("no activity started by " + activity.getClass().getSimpleName());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; subclasses of TextView such as Button count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
