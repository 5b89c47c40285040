/*
 * Checks that the privacy screen builds its WebView URL from the "domain" preference. An ApiServer
 * is started to supply the domain, which is committed before the activity launches. The expected
 * URL is that domain joined directly to privacies/globalSweet_privacy.html. The server is stopped
 * in finally even when the assertion fails.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import backend.ApiServer;

import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestSupport;

/** Privacy: the policy page comes from the stored domain. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyScreenTest {

    @Test
    public void loadsThePolicyFromTheStoredDomain() {
        ApiServer server = ApiServer.start(0);
        try {
            TestSupport.prefs().edit().putString("domain", server.domain()).commit();
            PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
            WebView page = activity.findViewById(R.id.privacy_policy);
            assertEquals(server.domain() + "privacies/globalSweet_privacy.html", shadowOf(page).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
