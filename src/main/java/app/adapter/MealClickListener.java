/*
 * Counts every meal card tap in the shared clickCount and opens the meal's detail screen 500 ms
 * later through MealInfoLauncher. Every adsDisplayCount-th tap also asks the adapter for an ad.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.coreData.meal;

import app.dialog.AppColorTheme;

public class MealClickListener implements View.OnClickListener {
    public final MealAdapter adapter;
    public final meal meal;

    public MealClickListener(MealAdapter adapter, meal meal) {
        this.adapter = adapter;
        this.meal = meal;
    }

    @Override
    public void onClick(View v) {

        // RowClickListener increments the same counter, so taps in both lists add up. For example,
        // with adsDisplayCount 3, the 3rd and 6th taps show an ad.
        AppColorTheme.clickCount=AppColorTheme.clickCount+1;

        Handler iHandler = new Handler();
        Runnable r = new MealInfoLauncher(this);
        iHandler.postDelayed(r, 500);

        // show an interstitial every adsDisplayCount clicks
        if ((AppColorTheme.clickCount % Splash_Screen.adsDisplayCount==0) && (AppColorTheme.clickCount != 0)) {
            adapter.showAdWithLoading();
        }
    }
}
