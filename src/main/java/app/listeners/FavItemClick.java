/*
 * Drawer item handler for the favourites screen: it closes the drawer, queues
 * FavMenuActionRunnable for the tapped position 500 ms later, and shows the loading dialog on
 * every adsDisplayCount-th click.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;

public class FavItemClick implements AdapterView.OnItemClickListener {
    public final FavActivity activity;
    public final String appId;

    public FavItemClick(FavActivity favActivity, String appId) {
        this.activity = favActivity;
        this.appId = appId;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.drawerLayout.closeDrawers();
        // clickCount is a global counter shared with the other click listeners, so ad pacing spans
        // screens.
        AppColorTheme.clickCount++;
        new Handler().postDelayed(new FavMenuActionRunnable(this, position), 500);
        // With adsDisplayCount 3, clicks 3, 6 and 9 show the loading dialog; adsDisplayCount must
        // not be zero, or the modulo throws.
        if (AppColorTheme.clickCount % Splash_Screen.adsDisplayCount == 0 && AppColorTheme.clickCount != 0) {
            this.activity.showLoadingDialog();
        }
    }
}
