package app.listeners;

import android.content.Intent;

import com.belrifen.globalSweet.Activities.SearchActivity;

/**
 * Runnable class for handling search button click with delay
 */
public class PrivacySearchTask implements Runnable {
    /**
     * The owner only supplies the activity that starts the search.
     */
    public final PrivacySearchClick owner;

    public PrivacySearchTask(PrivacySearchClick clickListener) {
        this.owner = clickListener;
    }
    /**
     * Posted with a 500 ms delay, this starts SearchActivity from PrivacyPolicyActivity.
     */
    @Override
    public void run() {
        // The activity is the context, so the explicit intent needs no new-task flag.
        Intent intent = new Intent(owner.activity, SearchActivity.class);
        owner.activity.startActivity(intent);
    }
}
