package com.startapp.internal;

/**
 * Log tags for classes.
 */
public final class ClassTags {
    private ClassTags() {
    }

    /**
     * @return the simple name of the class, used as its log tag
     */
    public static String tagFor(final Class<?> clazz) {
        // Same-named classes in different packages get the same tag.
        return clazz.getSimpleName();
    }
}
