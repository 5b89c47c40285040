package com.startapp.internal;

/**
 * Null checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws a {@link NullPointerException} naming the argument when the value is null.
     */
    public static void checkNotNull(final Object value, final String name) {
        if (value == null) {
            // The message names the parameter, so the stack trace shows which argument was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
