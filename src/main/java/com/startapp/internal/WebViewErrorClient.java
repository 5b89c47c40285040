package com.startapp.internal;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards page events to a shared handler so that only the most recent finish or error outcome
 * stays pending; once an error came, later finishes leave it pending.
 */
public final class WebViewErrorClient extends WebViewClient {

  public final Handler handler;

  public final WebView webView;

  public final WebViewLoader.PageListener listener;

  public boolean failed;

  public WebViewErrorClient(final Handler handler, final WebView webView,
      final WebViewLoader.PageListener listener) {
    this.handler = handler;
    this.webView = webView;
    this.listener = listener;
  }

  @Override
  public void onPageFinished(final WebView view, final String url) {
    super.onPageFinished(view, url);
    // The view reports a finish after an error too; the pending error outcome then stays.
    if (failed) {
      return;
    }

    // remove the existing posts and initiate a new post with a delay
    handler.removeCallbacksAndMessages(null);
    // Clearing the handler first means a redirect chain fires the finished callback only once,
    // after the last page settles for the delay.
    handler.postDelayed(new PageFinishedRunnable(this), WebViewLoader.PAGE_FINISHED_DELAY);
  }

  @Override
  public void onReceivedError(final WebView view, final int errorCode, final String description,
      final String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);

    // remove the existing posts and initiate a new post with a zero delay
    failed = true;
    handler.removeCallbacksAndMessages(null);
    // An error also cancels any pending finished runnable and is handled on the next loop pass, so
    // a failed load never reports success as well.
    handler.post(new PageErrorRunnable(this, view, description));
  }

  @Override
  public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    return super.shouldOverrideUrlLoading(view, url);
  }
}
