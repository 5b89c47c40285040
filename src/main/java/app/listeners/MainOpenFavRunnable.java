package app.listeners;

import android.content.Intent;

import app.database.RecipeDao;

import com.belrifen.globalSweet.Activities.FavActivity;
import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Loads favourites fresh from the database and opens FavActivity with them. activity.meals keeps
 * the full list.
 */
public class MainOpenFavRunnable implements Runnable {
    public final MainActivity activity;

    public MainOpenFavRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        RecipeDao database = new RecipeDao(activity);
        Intent intent = new Intent(activity, FavActivity.class);
        intent.putParcelableArrayListExtra("Meals_Data", database.getFavoriteRecipes());
        activity.startActivity(intent);
    }
}
