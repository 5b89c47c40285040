/*
 * Handles taps in the search screen's drawer menu: it closes the drawer, bumps the shared tap
 * counter, and schedules MenuActionTask for the tapped position after 500 ms.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import com.belrifen.globalSweet.Activities.SearchActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchActivity activity;
    public final RecipeDao dataSource;
    public final String appId;
    public SearchItemClickListener(SearchActivity activity, RecipeDao dataSource, String appId) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.appId = appId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.drawerLayout.closeDrawers();
        AppColorTheme.clickCount++;
        // The position is passed as the action code, so only positions 0 to 7 lead anywhere.
        new Handler().postDelayed(new MenuActionTask(this,position), 500);
        // Because the counter is shared with the meal screen, the loading dialog appears on every
        // adsDisplayCount-th tap across both screens; with a count of 4, that is taps 4 and 8.
        if(((AppColorTheme.clickCount % Splash_Screen.adsDisplayCount) == 0) && (AppColorTheme.clickCount != 0)){
            activity.showLoadingDialog();
        }
    }
}
