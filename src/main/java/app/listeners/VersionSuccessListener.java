/*
 * Handles the version-check reply. A JSON body with a true state either unblocks the app and
 * stores the remote ad configuration (version_status 1) or sets the block flag (any other status);
 * then MainActivity.checkBlockedApp acts on that flag, and the check time and two dontshowagain
 * flags are reset. When state is false nothing is written, and a missing or malformed field ends
 * in the JSONException catch, possibly after some preferences were already committed.
 */
package app.listeners;

import android.util.Log;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionSuccessListener implements com.android.volley.Response.Listener<String> {
    public final MainActivity activity;

    public VersionSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Logs the raw reply at error level under the checkVersion tag.
        Log.e("checkVersion", response.toString());
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response.toString());

            // getBoolean throws if state is missing or not boolean, which skips every write.
            if (jsonObject.getBoolean("state")) {

                if (jsonObject.getInt("version_status") == 1) {
                    // Committed before remoteConfig is parsed, so a parse failure below leaves the
                    // app unblocked while checkBlockedApp is skipped.
                    activity.prefsEditor.putBoolean("blockApp", false).commit();

                    JSONObject jsonObject1 = jsonObject.getJSONObject("remoteConfig");
                    boolean isFromAdmob, isCombined, changeAdmob, changeStartApp;
                    String startAppId, admobBanner, admobInterstitial;
                    // Default StartApp id from resources, only logged unless ChangeStartApp
                    // overrides it.
                    startAppId = activity.getString(R.string.startAppId);
                    int fromAdmob = jsonObject1.getInt("isFromAdmob");
                    // Written to the static field at once, so the search listeners use the new ad
                    // cadence even before it is persisted below.
                    Splash_Screen.adsDisplayCount = jsonObject1.getInt("ActionsDisplayAds");
                    // isFromAdmob 1 forces isCombined false without reading that key; otherwise
                    // isCombined comes from the config, e.g. isFromAdmob 0 and isCombined 1 give
                    // false and true.
                    if (fromAdmob == 1) {
                        isFromAdmob = true;
                        isCombined = false;
                    } else {
                        isFromAdmob = false;
                        isCombined = jsonObject1.getInt("isCombined") == 1;
                    }

                    changeAdmob = jsonObject1.getInt("ChangeAdmob") == 1;
                    changeStartApp = jsonObject1.getInt("ChangeStartApp") == 1;
                    // These stay unchanged when ChangeAdmob is off, and the stored AdMob unit keys
                    // are then left as they were.
                    admobBanner = "";
                    admobInterstitial = "";
                    if (changeAdmob) {
                        admobBanner = jsonObject1.getString("AdmobBanner");
                        admobInterstitial = jsonObject1.getString("AdmobInterstitial");

                        activity.prefsEditor.putString("globalSweet_AdmobBanner", admobBanner).commit();
                        activity.prefsEditor.putString("globalSweet_AdmobInterstitial", admobInterstitial).commit();
                    }
                    if (changeStartApp) {
                        startAppId = jsonObject1.getString("StartAppId");
                        // Only an overriding id is persisted; otherwise the earlier stored value
                        // remains.
                        activity.prefsEditor.putString("globalSweet_StartAppId", startAppId).commit();
                    }

                    activity.prefsEditor.putBoolean("globalSweet_isCombined", isCombined).commit();
                    activity.prefsEditor.putBoolean("globalSweet_isFromAdmob", isFromAdmob).commit();

                    Log.e("MyRemoteConfig_", "MyRemoteConfig_");
                    Log.e("ActionsToDisplayAds", "" + Splash_Screen.adsDisplayCount);
                    Log.e("isFromAdmob", "" + isFromAdmob);
                    Log.e("isCombined", "" + isCombined);
                    Log.e("ChangeAdmob", "" + changeAdmob);
                    Log.e("ChangeStartApp", "" + changeStartApp);
                    Log.e("AdmobBanner", "" + admobBanner);
                    Log.e("AdmobInterstitial", "" + admobInterstitial);
                    Log.e("StartAppId", "" + startAppId);

                    // The ChangeAdmob flag, display count and ChangeStartApp flag are saved after
                    // the log lines, so an earlier failure leaves them at their old values.
                    activity.prefsEditor.putBoolean("globalSweet_ChangeAdmob", changeAdmob).commit();
                    activity.prefsEditor.putInt("globalSweet_ActionsDisplayAds", Splash_Screen.adsDisplayCount).commit();
                    activity.prefsEditor.putBoolean("globalSweet_ChangeStartApp", changeStartApp).commit();

                } else {
                    activity.prefsEditor.putBoolean("blockApp", true).commit();
                }
                // Runs for both outcomes, after blockApp has been committed, so it sees the new
                // value.
                activity.checkBlockedApp();

                // Epoch milliseconds of this check; it and the dontshowagain resets happen only
                // when state is true.
                activity.prefsEditor.putLong("last_check_date", System.currentTimeMillis()).commit();
                activity.prefsEditor.putBoolean("dontshowagain1", false).commit();
                activity.prefsEditor.putBoolean("dontshowagain", false).commit();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
