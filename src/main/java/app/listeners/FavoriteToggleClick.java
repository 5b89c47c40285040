/*
 * Flips a meal's favourite state on tap and keeps three things in step: the meal object, the
 * icon's tint with a short animation, and the stored row via RecipeDao.updateFavorite.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.database.RecipeDao;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.belrifen.globalSweet.coreData.meal;

/**
 * Toggles favourite state. A favorite value of 0 means not a favourite, and 1 means favourite.
 */
public class FavoriteToggleClick implements View.OnClickListener {
    public final activity_meal_info activity;
    public final meal meal;
    public final ImageView icon;

    public FavoriteToggleClick(activity_meal_info activity, meal meal, ImageView imageView) {
        this.activity = activity;
        this.meal = meal;
        this.icon = imageView;
    }

    public void onClick(View v) {
        RecipeDao database = new RecipeDao(activity.getApplicationContext());
        // Only exactly 0 counts as not favourite; any other value takes the second branch and is
        // reset to 0.
        if (this.meal.getFavorite() == 0) {
            YoYo.with(Techniques.Swing).duration(1000L).playOn(this.icon);
            // Opaque red marks a favourite, and the other branch tints opaque white.
            this.icon.setColorFilter(Color.argb(255, 255, 0, 0));
            this.meal.setFavorite(1);
            database.updateFavorite(this.meal.getId(), 1);
            // Return here so the unfavourite steps below don't undo this change.
            return;
        }
        YoYo.with(Techniques.Flash).duration(1000L).playOn(this.icon);
        this.meal.setFavorite(0);
        this.icon.setColorFilter(Color.argb(255, 255, 255, 255));
        database.updateFavorite(this.meal.getId(), 0);
    }
}
