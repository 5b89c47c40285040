/*
 * Delayed action posted by SearchButtonListener; when run, it starts SearchActivity from that
 * listener's MainActivity.
 */
package app.listeners;

import android.content.Intent;

import com.belrifen.globalSweet.Activities.SearchActivity;

/**
 * Runnable class for handling search button click with delay
 */
public class MainSearchTask implements Runnable {
    public final SearchButtonListener owner;

    public MainSearchTask(SearchButtonListener clickListener) {
        this.owner = clickListener;
    }
    @Override
    public void run() {
        // The activity is read from the owning listener at run time, 500 ms after the click.
        Intent intent = new Intent(owner.activity, SearchActivity.class);
        owner.activity.startActivity(intent);
    }
}
