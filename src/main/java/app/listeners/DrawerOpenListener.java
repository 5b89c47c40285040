/*
 * Click handler that opens the meal screen's side drawer from the END edge, which is the right
 * side in left-to-right layouts and the left side in right-to-left ones.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;

public class DrawerOpenListener implements View.OnClickListener {

    public final activity_meal_info activity;
    public DrawerOpenListener(activity_meal_info activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Open end side drawer
        activity.drawerLayout.openDrawer(Gravity.END);
    }
}
