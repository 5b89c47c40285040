/*
 * Gravity.END resolves to the right edge in left-to-right layouts and the left edge in
 * right-to-left ones; DrawerLayout throws if no drawer sits at that edge.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import com.belrifen.globalSweet.Activities.SearchActivity;

/**
 * Opens the drawer at the end edge.
 */
public class SearchDrawerClick implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchDrawerClick(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public void onClick(View v) {
        this.activity.drawerLayout.openDrawer(Gravity.END);
    }
}
