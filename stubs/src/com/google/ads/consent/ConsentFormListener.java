// Stand-in for the Google consent SDK's ConsentFormListener: the callbacks the app overrides.
package com.google.ads.consent;

/** Consent form events; every callback does nothing unless overridden. */
public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {}

    public void onConsentFormOpened() {}

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {}

    public void onConsentFormError(String errorDescription) {}
}
