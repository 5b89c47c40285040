package app.listeners;

import android.view.View;

import com.belrifen.globalSweet.Activities.SearchActivity;

/**
 * Opens the drawer. 8388613 is Gravity.END.
 */
public class SearchDrawerClick implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchDrawerClick(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public void onClick(View v) {
        this.activity.drawerLayout.openDrawer(8388613);
    }
}
