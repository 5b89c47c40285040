/*
 * Button handler on the meal screen. It counts the tap in the shared clickCount, opens search
 * through OpenSearchRunnable 500 ms later, and shows the loading dialog when the count is a
 * multiple of adsDisplayCount.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.Activities.activity_meal_info;

public class MealButtonClick implements View.OnClickListener {
    public final activity_meal_info activity;

    public MealButtonClick(activity_meal_info activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AppColorTheme.clickCount++;
        new Handler().postDelayed(new OpenSearchRunnable(this), 500);
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0) {
            this.activity.showLoadingDialog();
        }
    }
}
