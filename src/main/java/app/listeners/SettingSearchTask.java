/*
 * Delayed action posted by SettingSearchClickListener that starts SearchActivity from that
 * listener's SettingActivity.
 */
package app.listeners;

import android.content.Intent;

import com.belrifen.globalSweet.Activities.SearchActivity;

/**
 * Runnable class for handling search button click with delay
 */
public class SettingSearchTask implements Runnable {
    public final SettingSearchClickListener owner;

    public SettingSearchTask(SettingSearchClickListener clickListener) {
        this.owner = clickListener;
    }
    @Override
    public void run() {
        // The activity is read from the owning listener at run time, 500 ms after the click.
        Intent intent = new Intent(owner.activity, SearchActivity.class);
        owner.activity.startActivity(intent);
    }
}
