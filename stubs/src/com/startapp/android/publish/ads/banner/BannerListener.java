// Stand-in for the StartApp SDK's BannerListener: the callbacks the app's banner listeners implement.
package com.startapp.android.publish.ads.banner;

import android.view.View;

/** Banner events. */
public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
