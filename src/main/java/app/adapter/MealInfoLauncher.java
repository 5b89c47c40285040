/*
 * Opens the detail activity for the tapped meal, with the meal object as the meal_info extra; it
 * runs after the delay that MealClickListener posts.
 */
package app.adapter;

import android.content.Intent;

import com.belrifen.globalSweet.Activities.activity_meal_info;

public class MealInfoLauncher implements Runnable {
    public final MealClickListener source;

    public MealInfoLauncher(MealClickListener source) {
        this.source = source;
    }

    @Override
    public void run() {
        Intent i = new Intent(MealAdapter.getContext(source.adapter), activity_meal_info.class);
        // putExtra with an object compiles only if meal is Serializable or Parcelable.
        i.putExtra("meal_info", source.meal);
        MealAdapter.getContext(source.adapter).startActivity(i);
    }
}
