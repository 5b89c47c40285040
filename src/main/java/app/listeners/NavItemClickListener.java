package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

/**
 * Handles drawer menu clicks on the main screen; the row position becomes the NavMenuActionTask
 * action.
 */
public class NavItemClickListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;
    public final RecipeDao dataSource;
    public final String appId;
    public NavItemClickListener(MainActivity activity, RecipeDao dataSource, String appId) {
        this.activity = activity;
        this.dataSource = dataSource;
        this.appId = appId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closes the drawer first and runs the action 500 ms later.
        activity.drawerLayout.closeDrawers();
        // clickCount is static, so the count carries across listener instances. It is incremented
        // before the check, so with adsDisplayCount 3 the 3rd, 6th and 9th clicks show the dialog.
        AppColorTheme.clickCount++;
        // The action is posted before the dialog shows, but it runs 500 ms after it.
        new Handler().postDelayed(new NavMenuActionTask(this,position), 500);
        // Shows the loading dialog on every adsDisplayCount-th click.
        if(((AppColorTheme.clickCount % Splash_Screen.adsDisplayCount) == 0) && (AppColorTheme.clickCount != 0)){
            activity.showLoadingDialog();
        }
    }
}
