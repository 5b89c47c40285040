package com.startapp.internal;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether a {@link View view} is visible on screen.
 */
public final class VisibilityChecker {
    private VisibilityChecker() {
    }

    /**
     * @param minVisible percent of the view's area that must be visible
     * @return {@code false} for a null or not shown view, else {@code true} when at least
     * {@code minVisible} percent of the view's area is visible on screen
     */
    public static boolean isVisible(final View view, final int minVisible) {
        if (view == null || !view.isShown()) {
            return false;
        }
        final Rect rect = new Rect();
        // False when no part of the view is on screen.
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // long products avoid int overflow. For a 100 x 100 view with 100 x 60 visible, 6000 * 100
        // >= 10000 * 50 passes a 50 percent check.
        final long visibleArea = (long) rect.width() * rect.height();
        final long area = (long) view.getWidth() * view.getHeight();
        return visibleArea * 100 >= area * minVisible;
    }
}
