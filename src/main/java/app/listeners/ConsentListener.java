/*
 * Receives the outcome of a consent-status update; both callbacks are empty, so neither success
 * nor failure changes any state, and the activity passed in is only held in a field.
 */
package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;
    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // User's consent status successfully updated.
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
    }
}
