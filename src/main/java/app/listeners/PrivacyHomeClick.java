/*
 * Opens the privacy screen's navigation drawer from its end edge when the attached view is
 * clicked; the activity must already have assigned drawerLayout.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.belrifen.globalSweet.Activities.PrivacyPolicyActivity;

public class PrivacyHomeClick implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyHomeClick(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.END);
    }
}
