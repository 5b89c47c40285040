package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Opens the drawer on the main screen when the home button is clicked.
 */
public class HomeButtonListener implements View.OnClickListener {

    public final MainActivity activity;
    public HomeButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Gravity.END follows layout direction, so in right-to-left layouts the drawer opens from the
     * left.
     */
    @Override
    public void onClick(View v) {
        // Open end side drawer
        activity.drawerLayout.openDrawer(Gravity.END);
    }
}
