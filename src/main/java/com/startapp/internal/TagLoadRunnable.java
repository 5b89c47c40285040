package com.startapp.internal;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.SynchronousQueue;

/**
 * Runs on the main thread: reads the default WebView user agent, which is the tag, and hands it to
 * the thread waiting on the queue.
 */
public final class TagLoadRunnable implements Runnable {
    public final Context context;

    public final SynchronousQueue queue;

    public TagLoadRunnable(final Context context, final SynchronousQueue queue) {
        this.context = context;
        this.queue = queue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            // put blocks the main thread until the waiting thread takes the value, so the reader
            // must already be waiting.
            queue.put(WebSettings.getDefaultUserAgent(context));
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The user agent is then never handed over.
            Thread.currentThread().interrupt();
        }
    }
}
