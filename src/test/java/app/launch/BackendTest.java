/*
 * Tests registration, the version check and token upload against an ApiServer started for each
 * test and stopped after it. Its domain is stored in prefs under "domain". Before any activity
 * runs, the setup puts a new Volley queue on MyApp and attaches a listener that counts finished
 * requests into answered, so tests can wait for an exact number of answers. register() starts the
 * splash screen and waits until a user token is saved.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import backend.ApiServer;

import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import app.listeners.RegisterRetryPolicy;
import app.listeners.TokenUploadRetryPolicy;
import app.listeners.VersionRetryPolicy;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.app.MyApp;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.TestSupport;

/** Registration, version check and token upload against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    ApiServer server;
    SharedPreferences prefs = TestSupport.prefs();

    /**
     * A one-element array lets the request-finished lambda change the count, because a captured
     * local must be effectively final.
     */
    int[] answered = {0};

    @Before
    public void start() {
        // Port 0 lets the system choose a free port; domain() then reports the address the app
        // should call.
        server = ApiServer.start(0);
        prefs.edit().putString("domain", server.domain()).commit();
        // The queue MyApp would make on first use, made early to count the answers.
        MyApp app = MyApp.getInstance();
        // The queue is set before first use, so the finish listener sees every request the
        // activities send.
        app.requestQueue = Volley.newRequestQueue(app);
        app.requestQueue.addRequestFinishedListener(request -> answered[0]++);
    }

    @After
    public void stop() {
        server.stop();
    }

    void register() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestSupport.waitFor(() -> prefs.contains("user_token"));
        // Once registration is done, no redirectRunnable may still be pending on the splash
        // handler.
        assertFalse(splash.handler.hasCallbacks(splash.redirectRunnable));
    }

    void awaitAnswers(int n) {
        TestSupport.waitFor(() -> answered[0] == n);
    }

    @Test
    public void registersThenChecksVersionAndUploadsToken() {
        // The server returns ActionsDisplayAds 5, which the test expects to find both in
        // Splash_Screen.adsDisplayCount and under the globalSweet_ prefs key.
        server.settings.setProperty("ActionsDisplayAds", "5");
        register();
        // On a fresh server the first registered user gets id "1".
        assertEquals("1", prefs.getString("user_id", null));

        MainActivity main = Screens.main(true, null);
        TestSupport.waitFor(() -> prefs.contains("fcm_token") && prefs.contains("last_check_date"));
        assertFalse(prefs.getBoolean("blockApp", true));
        assertEquals(5, Splash_Screen.adsDisplayCount);
        assertEquals(5, prefs.getInt("globalSweet_ActionsDisplayAds", 0));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs.getString("fcm_token", null));
        assertTrue(TestSupport.app().getSharedPreferences(FirebaseInstanceId.PREFS, Context.MODE_PRIVATE)
                .getStringSet("topics", null).contains("wasfat"));
        // After a successful upload, fcmUpdateRunnable is no longer queued; the failed-upload test
        // expects the opposite.
        assertFalse(main.handler.hasCallbacks(main.fcmUpdateRunnable));
    }

    @Test
    public void blockedVersionShowsBlockDialog() {
        // With "1" listed in blocked_versions, the test expects blockApp to be true and the shown
        // dialog to contain btn_update.
        server.settings.setProperty("blocked_versions", "1");
        register();
        Screens.main(true, null);
        TestSupport.waitFor(() -> prefs.contains("last_check_date"));
        assertTrue(prefs.getBoolean("blockApp", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btn_update) != null);
    }

    @Test
    public void unknownUserChangesNothing() {
        // The server does not know user id 7 with this token. After two finished requests, neither
        // last_check_date nor blockApp may have been written.
        prefs.edit().putString("user_id", "7").putString("user_token", "forged").commit();
        Screens.main(true, null);
        awaitAnswers(2);
        assertFalse(prefs.contains("last_check_date"));
        assertFalse(prefs.contains("blockApp"));
    }

    @Test
    public void requestsGiveUpAfterThreeRetries() throws VolleyError {
        MainActivity main = Screens.main(false, null);
        // Built without setup(); it only serves as the constructor argument of the retry policy.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).get();
        // Each policy must take three retries, and the fourth retry call must rethrow the
        // TimeoutError.
        RetryPolicy[] policies = {new RegisterRetryPolicy(splash), new TokenUploadRetryPolicy(main), new VersionRetryPolicy(main)};
        for (RetryPolicy policy : policies) {
            for (int k = 0; k < 3; k++) {
                policy.retry(new TimeoutError());
            }
            assertThrows(TimeoutError.class, () -> policy.retry(new TimeoutError()));
        }
    }

    @Test
    public void failedTokenUploadStoresNoTokenAndKeepsTrying() {
        // Adding "gone/" sends requests to a path the server does not serve, so the one upload
        // fails. The test then expects no fcm_token and fcmUpdateRunnable still queued for another
        // try.
        prefs.edit().putString("user_token", "t").putString("domain", server.domain() + "gone/").commit();
        MainActivity main = Screens.main(false, null);
        awaitAnswers(1);
        assertFalse(prefs.contains("fcm_token"));
        assertTrue(main.handler.hasCallbacks(main.fcmUpdateRunnable));
    }
}
