// Stand-in for Google Mobile Ads (AdMob) AdRequest: no ad server here, a request carries nothing.
package com.google.android.gms.ads;

/** An ad request; the stand-in ads never fill one. */
public class AdRequest {

    /** Builds an empty request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
