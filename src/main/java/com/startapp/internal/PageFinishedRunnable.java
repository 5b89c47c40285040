package com.startapp.internal;

/**
 * Reports a settled page load: destroys the client's WebView, then tells its listener.
 */
public final class PageFinishedRunnable implements Runnable {

  public final WebViewErrorClient client;

  public PageFinishedRunnable(final WebViewErrorClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    // The destroyer runs inline on this thread, not posted, so the destroy and the report both
    // happen in this run.
    new WebViewDestroyer(client.webView, client.listener).run();
  }
}
