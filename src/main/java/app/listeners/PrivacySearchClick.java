/*
 * Handles the privacy screen's search button by counting the click in the shared
 * AppColorTheme.clickCount and opening the search screen after 500 ms through PrivacySearchTask.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

import app.dialog.AppColorTheme;

public class PrivacySearchClick implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacySearchClick(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With adsDisplayCount 3, the 3rd, 6th and 9th counted clicks also show the loading
        // dialog.
        AppColorTheme.clickCount++;
        Handler handler = new Handler();
        handler.postDelayed(new PrivacySearchTask(this), 500);
        // show an ad every adsDisplayCount clicks
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0)
            activity.showLoadingDialog();
    }

}
