// Stand-in for Google Mobile Ads (AdMob) AdSize: only the size the app asks for.
package com.google.android.gms.ads;

/** A banner size. */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
