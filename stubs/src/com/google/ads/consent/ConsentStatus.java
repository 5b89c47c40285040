// Stand-in for the Google consent SDK's ConsentStatus: the stand-in only ever reports UNKNOWN.
package com.google.ads.consent;

/** The user's ad consent. */
public enum ConsentStatus {
    /**
     * Only UNKNOWN exists here; the SDK also has PERSONALIZED and NON_PERSONALIZED.
     */
    UNKNOWN
}
