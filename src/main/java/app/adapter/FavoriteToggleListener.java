/*
 * Flips a meal's favorite flag when its heart icon is tapped. The icon animates and turns red or
 * white, and the new value is set on the in-memory meal and written through RecipeDao, so the list
 * and the database agree.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.belrifen.globalSweet.coreData.meal;

import app.database.RecipeDao;

/**
 * Toggles a meal's favorite state: 1 means favorite, 0 means not.
 */
public class FavoriteToggleListener implements View.OnClickListener {
    public final MealAdapter adapter;
    public final meal meal;
    public final MealAdapter.MealViewHolder holder;

    public FavoriteToggleListener(MealAdapter adapter, meal meal, MealAdapter.MealViewHolder holder) {
        this.adapter = adapter;
        this.meal = meal;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // A new RecipeDao is built on every click from the adapter's context.
        RecipeDao recipeDao= new RecipeDao(MealAdapter.getContext(adapter));

        // Only 0 counts as not favorite, so a tap on any other value clears the flag to 0.
        if(meal.getFavorite()==0){
            {
                // Pulse marks adding and Swing marks removing; each runs for 1000 ms.
                YoYo.AnimationComposer Animate = YoYo.with(Techniques.Pulse);
                Animate.duration(1000);
                Animate.playOn(holder.favIcon);
            }
            // Red and white match the tints MealAdapter applies when binding, so a rebind keeps
            // the same look.
            holder.favIcon.setColorFilter(Color.argb(255,255,0,0));
            meal.setFavorite(1);
            recipeDao.updateFavorite(meal.getId(), 1);
        }
        else {
            {
                YoYo.AnimationComposer Animate = YoYo.with(Techniques.Swing);
                Animate.duration(1000);
                Animate.playOn(holder.favIcon);
            }
            meal.setFavorite(0);
            holder.favIcon.setColorFilter(Color.argb(255,255,255,255));
            recipeDao.updateFavorite(meal.getId(), 0);
        }
    }
}
