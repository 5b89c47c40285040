package com.startapp.internal;

/**
 * A source of click events.
 */
public interface ClickSource {
    /**
     * Notified of each click of the source.
     */
    interface ClickListener {
        /**
         * @return {@code true} if the event was handled
         */
        boolean onClickEvent(String messageName);
    }
}
