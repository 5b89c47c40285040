package app.listeners;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public class MainConsentFormListener extends ConsentFormListener {
    public final MainActivity activity;

    public MainConsentFormListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows only after loading, so activity.form must be assigned before this fires.
     */
    @Override
    public void onConsentFormLoaded() {
        // Consent form loaded successfully.
        activity.form.show();
    }

    @Override
    public void onConsentFormOpened() {
        // Consent form was displayed.
    }

    /**
     * The status is not acted on here, and closing changes nothing in the activity.
     */
    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent form was closed.
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        // Consent form error.
    }
}
