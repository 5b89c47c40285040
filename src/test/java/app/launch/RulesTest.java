/*
 * Tests two sets of rules. The first is how VersionSuccessListener copies remoteConfig fields into
 * prefs under globalSweet_ keys. The second is when the rate prompt appears as the main screen
 * opens. config() builds a response with state true and version_status 1 around the given
 * isFromAdmob, isCombined and change flags. Because ShadowDialog keeps dialogs from earlier
 * launches in the same test, launchShowsRatePrompt counts shown dialogs holding dialog_layout
 * before and after a launch instead of checking for one.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.listeners.VersionSuccessListener;

import com.belrifen.globalSweet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.TestSupport;

/** The remote-config branches of VersionSuccessListener and the rate prompt rules of RateDialog.checkLaunch. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    SharedPreferences prefs = TestSupport.prefs();

    static String config(int fromAdmob, int combined, int change) {
        return "{\"state\":true,\"version_status\":1,\"remoteConfig\":{\"isFromAdmob\":" + fromAdmob
                + ",\"ActionsDisplayAds\":4,\"isCombined\":" + combined + ",\"ChangeAdmob\":" + change
                + ",\"ChangeStartApp\":" + change + ",\"AdmobBanner\":\"b1\",\"AdmobInterstitial\":\"i1\",\"StartAppId\":\"s1\"}}";
    }

    @Test
    public void remoteConfigBranches() {
        VersionSuccessListener listener = new VersionSuccessListener(Screens.main(false, null));
        // AdMob chosen: isCombined is not read; without the change flags the ids stay unset.
        listener.onResponse(config(1, 1, 0));
        assertTrue(prefs.getBoolean("globalSweet_isFromAdmob", false));
        assertFalse(prefs.getBoolean("globalSweet_isCombined", true));
        assertFalse(prefs.contains("globalSweet_AdmobBanner"));
        assertFalse(prefs.contains("globalSweet_StartAppId"));

        // With isFromAdmob 0, isCombined is stored. With both change flags at 1, all three ids and
        // ChangeStartApp are written.
        listener.onResponse(config(0, 1, 1));
        assertFalse(prefs.getBoolean("globalSweet_isFromAdmob", true));
        assertTrue(prefs.getBoolean("globalSweet_isCombined", false));
        assertEquals("b1", prefs.getString("globalSweet_AdmobBanner", null));
        assertEquals("i1", prefs.getString("globalSweet_AdmobInterstitial", null));
        assertEquals("s1", prefs.getString("globalSweet_StartAppId", null));
        assertTrue(prefs.getBoolean("globalSweet_ChangeStartApp", false));
    }

    /** Shows the main screen and tells whether the rate prompt was shown. */
    boolean launchShowsRatePrompt(String action) {
        int before = ratePrompts();
        Screens.main(false, action);
        return ratePrompts() > before;
    }

    int ratePrompts() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.dialog_layout) != null) n++;
        }
        return n;
    }

    @Test
    public void ratePromptRules() {
        // The first launch shows no prompt, but it records date_firstlaunch and sets launch_count
        // to 1.
        assertFalse(launchShowsRatePrompt(null));
        assertTrue(prefs.getLong("date_firstlaunch", 0) > 0);
        assertEquals(1, prefs.getLong("launch_count", 0));

        // Moving the first launch two hours back makes a plain launch show the prompt. With the
        // date reset to now, only the "showRating" action brings it up.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 3600_000L).commit();
        assertTrue(launchShowsRatePrompt(null));

        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis()).commit();
        assertTrue(launchShowsRatePrompt("showRating"));

        // Either don't-show flag keeps the prompt away, even when "showRating" is asked for.
        prefs.edit().putBoolean("dontshowagain", true).commit();
        assertFalse(launchShowsRatePrompt("showRating"));
        prefs.edit().putBoolean("dontshowagain", false).putBoolean("dontshowagain1", true).commit();
        assertFalse(launchShowsRatePrompt("showRating"));
        // Five launches leave launch_count at 3: the two launches with a don't-show flag set are
        // not counted.
        assertEquals(3, prefs.getLong("launch_count", 0));
    }
}
