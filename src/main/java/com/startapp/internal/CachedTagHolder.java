/*
 * Fetches a string on the main thread through a posted runnable and caches it statically, so later
 * loadTag calls return it without another round trip.
 */
package com.startapp.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.SynchronousQueue;

public final class CachedTagHolder {
    public static String cachedTag;
    public static final StringLoader loader = new StringLoader();
    public static final String TAG = ClassTags.tagFor(loader.getClass());

    public static final class StringLoader {
        public final String loadTag(Context context) {
            Preconditions.checkNotNull(context, "context");
            if (getCachedTag() != null) {
                return getCachedTag();
            }
            // The queue holds nothing, so take() blocks until the posted runnable hands over a
            // value; calling this from the main thread would block forever.
            SynchronousQueue synchronousQueue = new SynchronousQueue();
            new Handler(Looper.getMainLooper()).post(new TagLoadRunnable(context, synchronousQueue));
            try {
                setCachedTag((String) synchronousQueue.take());
            } catch (InterruptedException e) {
                throw rethrow(e);
            }
            return getCachedTag();
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            // Generics erase the cast, so the checked exception escapes unchanged; the return type
            // only lets callers write throw.
            throw (T) thrown;
        }
    }

    public static final String getTag() {
        return TAG;
    }

    public static final String getCachedTag() {
        return cachedTag;
    }

    public static final void setCachedTag(String str) {
        cachedTag = str;
    }
}
