// Stand-in for the Google consent SDK's ConsentInfoUpdateListener.
package com.google.ads.consent;

/** Result of a consent status update. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
