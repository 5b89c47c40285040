/*
 * Each run checks the poller's view visibility and, while the listener returns true, re-posts
 * itself on the poller's handler 100 ms later.
 */
package com.startapp.internal;

public class UpdatePoller implements Runnable {
    public final ViewVisibilityPoller poller;

    public final ViewVisibilityPoller.UpdateListener listener;

    public UpdatePoller(final ViewVisibilityPoller viewVisibilityPoller,
            final ViewVisibilityPoller.UpdateListener updateListener) {
        poller = viewVisibilityPoller;
        listener = updateListener;
    }

    @Override
    public void run() {
        final boolean visible = ViewVisibilityPoller.isViewVisible(poller);
        // A false return ends polling; the poller's invalidate() also drops a pending repost.
        if (listener.onUpdate(visible)) {
            ViewVisibilityPoller.getHandler(poller).postDelayed(this, ViewVisibilityPoller.UPDATE_INTERVAL_MILLIS);
        }
    }
}
