/*
 * Handles taps in the meal screen's drawer menu: it closes the drawer, counts the tap in a shared
 * counter, and runs MealMenuActionTask for the tapped position half a second later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.Activities.activity_meal_info;

public class MealItemClickListener implements AdapterView.OnItemClickListener {

    public final activity_meal_info activity;
    public final RecipeDao dataSource;
    public final String appId;

    public MealItemClickListener(activity_meal_info activity, RecipeDao dataSource,String appId) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.appId = appId;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.drawerLayout.closeDrawers();
        AppColorTheme.clickCount++;
        // The list position becomes the action code, so positions 0 to 7 map to the cases in
        // MealMenuActionTask and any other position does nothing.
        new Handler().postDelayed(new MealMenuActionTask(this,position), 500);
        // With adsDisplayCount 3, taps 3, 6 and 9 show the loading dialog; the counter is also
        // bumped by the search screen's menu.
        if(((AppColorTheme.clickCount % Splash_Screen.adsDisplayCount) == 0) && (AppColorTheme.clickCount != 0)){
            activity.showLoadingDialog();
        }
    }
}
