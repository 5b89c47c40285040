package com.startapp.internal;

/**
 * Simple passthrough adapter.
 *
 * Internal proxy class for forwarding click events to {@link ClickRouter} from a
 * {@link ClickSource click source}.
 */
public class ClickEventForwarder implements ClickSource.ClickListener {
    public final ClickRouter router;

    /**
     * Initializes a new event handler
     *
     * @param clickRouter router to forward the events to
     */
    public ClickEventForwarder(
            final ClickRouter clickRouter
    ) {
        router = clickRouter;
    }

    /**
     * Always passes true as the second argument to the router and returns the router's answer
     * unchanged.
     */
    @Override
    public boolean onClickEvent(final String messageName) {
        return router.handleClickEvent(messageName, true);
    }
}
