package com.startapp.internal;

/**
 * Timing and callbacks for loading a page in a WebView.
 */
public final class WebViewLoader {

  /**
   * Milliseconds a finished page must stay without another finish or error before
   * {@link PageListener#onFinished()} is reported.
   */
  public static final long PAGE_FINISHED_DELAY = 1000;

  /**
   * Holds only a constant and the listener type, and is never instantiated.
   */
  private WebViewLoader() {
  }

  /**
   * Told the outcome of a page load.
   */
  public interface PageListener {
    void onFinished();

    void onError(String description);
  }
}
