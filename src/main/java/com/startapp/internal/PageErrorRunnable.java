package com.startapp.internal;

import android.webkit.WebView;

/**
 * Reports a failed page load: destroys the view, then passes the error to the client's listener.
 */
public final class PageErrorRunnable implements Runnable {

  public final WebViewErrorClient client;

  public final WebView webView;

  public final String description;

  public PageErrorRunnable(final WebViewErrorClient client, final WebView webView,
      final String description) {
    this.client = client;
    this.webView = webView;
    this.description = description;
  }

  @Override
  public void run() {
    // The view is destroyed before the listener runs, so the listener must not use this WebView.
    webView.destroy();
    client.listener.onError(description);
  }
}
