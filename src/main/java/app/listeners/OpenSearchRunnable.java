/*
 * Starts SearchActivity from the meal screen held by the MealButtonClick that created it; that
 * handler posts this runnable 500 ms after a tap.
 */
package app.listeners;

import android.content.Intent;

import com.belrifen.globalSweet.Activities.SearchActivity;

public class OpenSearchRunnable implements Runnable {
    public final MealButtonClick owner;

    public OpenSearchRunnable(MealButtonClick mealButtonClick) {
        this.owner = mealButtonClick;
    }

    public void run() {
        Intent intent = new Intent(this.owner.activity, SearchActivity.class);
        owner.activity.startActivity(intent);
    }
}
