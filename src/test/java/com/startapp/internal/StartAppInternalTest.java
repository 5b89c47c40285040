/*
 * Robolectric tests for internal helpers: a polling visibility checker, a WebView client that
 * reports a page finish or an error, a cached user-agent tag, an AsyncTask base with a result
 * receiver, and a click forwarder. The poller and WebView tests rely on Robolectric's main-looper
 * clock: idleFor advances it, so polling intervals and the page-finished delay play out
 * deterministically. Work that runs on real executor threads is awaited with waitFor before its
 * results are read.
 */
package com.startapp.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebSettings;

import testutil.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class StartAppInternalTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pollerReportsEachTickUntilTheListenerOrInvalidateStopsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // Giving the view a 100x100 size puts it on screen, so the first tick reports it visible.
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        TestSupport.idle();
        List<Boolean> ticks = new ArrayList<>();
        // The listener returns add's true while fewer than three ticks are held. The third tick
        // makes it return false, which ends polling, so the later 500 ms add nothing.
        new ViewVisibilityPoller(view, 50, visible -> ticks.add(visible) && ticks.size() < 3);
        TestSupport.idleFor(100);
        view.setVisibility(View.INVISIBLE);
        TestSupport.idleFor(100);
        view.setVisibility(View.VISIBLE);
        TestSupport.idleFor(500);
        assertEquals(Arrays.asList(true, false, true), ticks);

        // With half of the 100 px width off screen, a threshold of 50 passes and 51 fails.
        view.setTranslationX(-50); // half of the view leaves the screen
        ViewVisibilityPoller half = new ViewVisibilityPoller(view, 50, ticks::add);
        assertTrue(ViewVisibilityPoller.isViewVisible(half));
        assertFalse(ViewVisibilityPoller.isViewVisible(new ViewVisibilityPoller(view, 51, v -> false)));
        // invalidate stops the second poller; its listener would otherwise keep adding ticks
        // beyond three.
        half.invalidate();
        TestSupport.idleFor(500);
        assertEquals(3, ticks.size());
    }

    @Test
    public void webViewClientReportsOneFinishAfterTheDelayAndAnErrorInstead() {
        List<String> events = new ArrayList<>();
        WebViewLoader.PageListener listener = new WebViewLoader.PageListener() {
            @Override
            public void onFinished() {
                events.add("finished");
            }

            @Override
            public void onError(String description) {
                events.add("error " + description);
            }
        };
        Handler handler = new Handler(Looper.getMainLooper());
        WebView page = new WebView(app);
        WebViewErrorClient client = new WebViewErrorClient(handler, page, listener);
        client.onPageFinished(page, "http://a/");
        TestSupport.idleFor(WebViewLoader.PAGE_FINISHED_DELAY - 1);
        // Each finish within the delay restarts the wait: after two waits of delay minus 1 ms
        // nothing has fired, and one more ms yields a single "finished".
        client.onPageFinished(page, "http://b/"); // a redirect restarts the delay
        TestSupport.idleFor(WebViewLoader.PAGE_FINISHED_DELAY - 1);
        assertTrue(events.isEmpty());
        TestSupport.idleFor(1);
        assertEquals(Arrays.asList("finished"), events);
        // The client destroys its WebView once it reports.
        assertTrue(shadowOf(page).wasDestroyCalled());

        WebView failing = new WebView(app);
        client = new WebViewErrorClient(handler, failing, listener);
        client.onPageFinished(failing, "http://c/");
        // The error cancels the pending finish. The finish reported after it is ignored, so only
        // the error is added after the earlier "finished".
        client.onReceivedError(failing, -2, "host lookup", "http://c/");
        client.onPageFinished(failing, "http://c/"); // the view reports a finish after an error too
        TestSupport.idleFor(2 * WebViewLoader.PAGE_FINISHED_DELAY);
        assertEquals(Arrays.asList("finished", "error host lookup"), events);
        assertTrue(shadowOf(failing).wasDestroyCalled());
    }

    private String loadTagOnWorker(ExecutorService worker) throws Exception {
        // The tag is requested from a worker thread; waitFor polls until the future is done before
        // get() reads it.
        Future<String> tag = worker.submit(() -> CachedTagHolder.loader.loadTag(app));
        TestSupport.waitFor(tag::isDone);
        return tag.get();
    }

    @Test
    public void tagIsLoadedOnTheMainThreadOnceThenCached() throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // The cached tag is cleared first so the first call really loads.
        CachedTagHolder.setCachedTag(null);
        ShadowWebSettings.setDefaultUserAgent("agent one");
        assertEquals("agent one", loadTagOnWorker(worker));
        ShadowWebSettings.setDefaultUserAgent("agent two");
        // The user agent has changed, yet the first value comes back, which shows it was cached.
        assertEquals("agent one", loadTagOnWorker(worker));
        worker.shutdown();
    }

    private static class ResultTask extends BaseAsyncTask {
        ResultTask() {
            // No listener is passed to the constructor; the test attaches one later with
            // setListener.
            super(null);
        }

        @Override
        protected Object doInBackground(Object... params) {
            return "result";
        }
    }

    @Test
    public void asyncTaskNotifiesItsReceiverAndFinishesWithoutOne() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<BaseAsyncTask> done = new ArrayList<>();
        BaseAsyncTask task = new ResultTask();
        // The cast selects the TaskResultReceiver target for the method reference, and the
        // receiver is handed the task itself.
        task.setListener((TaskResultReceiver) done::add);
        task.executeOn(executor);
        TestSupport.waitFor(() -> !done.isEmpty());
        assertSame(task, done.get(0));

        BaseAsyncTask unheard = new ResultTask();
        unheard.executeOn(executor);
        // Without a receiver the task must still reach FINISHED.
        TestSupport.waitFor(() -> unheard.getStatus() == AsyncTask.Status.FINISHED);
        executor.shutdown();
    }

    @Test
    public void clickForwarderSaysUserInitiatedAndReturnsTheRouterAnswer() {
        List<String> routed = new ArrayList<>();
        ClickEventForwarder forwarder =
                new ClickEventForwarder((name, user) -> routed.add(name + " " + user) && name.equals("open"));
        assertTrue(forwarder.onClickEvent("open"));
        assertFalse(forwarder.onClickEvent("close"));
        assertEquals(Arrays.asList("open true", "close true"), routed);
    }
}
