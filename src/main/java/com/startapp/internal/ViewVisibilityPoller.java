package com.startapp.internal;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Polls {@link View view} visibility state at some intervals.
 */
public class ViewVisibilityPoller {
    /**
     * Interval in milliseconds for polling view visibility.
     */
    static final int UPDATE_INTERVAL_MILLIS = 100;

    /**
     * A weak reference lets the view be collected while polling continues; the check then receives
     * null.
     */
    public final WeakReference<View> viewRef;

    public final int minVisible;

    /**
     * Created with no looper argument, so the constructing thread must have a looper and all ticks
     * run on it.
     */
    public final Handler handler = new Handler();

    public ViewVisibilityPoller(final View view, final int minVisible,
            final UpdateListener updateListener) {
        viewRef = new WeakReference<View>(view);
        this.minVisible = minVisible;
        // The first check runs one interval after construction, not immediately; polling begins
        // without a separate start call.
        handler.postDelayed(
                new UpdatePoller(this, updateListener),
                UPDATE_INTERVAL_MILLIS
        );
    }

    /**
     * Removes pending update notifications.
     */
    public void invalidate() {
        // Clears every callback on this handler, which stops the update chain even if the listener
        // keeps returning true.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Check if view is visible.
     *
     * @return {@code true} if view is visible, {@code false} otherwise.
     */
    public static boolean isViewVisible(final ViewVisibilityPoller poller) {
        // The minimum visibility value is passed through unchanged to the checker.
        return VisibilityChecker.isVisible(poller.viewRef.get(), poller.minVisible);
    }

    public static Handler getHandler(final ViewVisibilityPoller poller) {
        return poller.handler;
    }

    /**
     * Performs reaction on tick update.
     */
    public interface UpdateListener {
        /**
         * Called on each view visibility check.
         *
         * @param isVisible {@code true} if it is visible, {@code false} otherwise
         * @return {@code true} to receive updates till poller is explicitly stopped,
         * {@code false} to stop after current tick
         */
        boolean onUpdate(boolean isVisible);
    }
}
