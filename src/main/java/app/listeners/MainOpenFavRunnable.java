package app.listeners;

import android.content.Intent;

import app.database.RecipeDao;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Loads favourites fresh from the database and opens FavActivity with them. This also replaces
 * activity.meals.
 */
public class MainOpenFavRunnable implements Runnable {
    public final MainActivity activity;

    public MainOpenFavRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        RecipeDao database = new RecipeDao(activity);
        activity.meals = database.getFavoriteRecipes();
        Intent intent = new Intent(activity, FavActivity.class);
        intent.putParcelableArrayListExtra("Meals_Data", activity.meals);
        activity.startActivity(intent);
    }
}
