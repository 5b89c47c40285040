package com.startapp.internal;

/**
 * Receives the click events that a {@link ClickEventForwarder} hands on.
 */
public interface ClickRouter {
    /**
     * @param messageName name of the click message
     * @param userInitiated {@code true} when the user made the click
     * @return {@code true} if the event was handled
     */
    boolean handleClickEvent(String messageName, boolean userInitiated);
}
