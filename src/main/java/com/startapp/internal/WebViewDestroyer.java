/*
 * Destroys a web view, then notifies the page listener that loading finished.
 */
package com.startapp.internal;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {

  public final WebView webView;

  public final WebViewLoader.PageListener listener;

  public WebViewDestroyer(final WebView webView, final WebViewLoader.PageListener listener) {
    this.webView = webView;
    this.listener = listener;
  }

  @Override
  public void run() {
    // Destroying first means the listener sees the view already released.
    webView.destroy();
    listener.onFinished();
  }
}
