/*
 * Binds a list of meals to recycler rows and owns the interstitial ad that meal taps can trigger.
 * The constructor reads the shared preferences once to choose between a Google Mobile Ads
 * interstitial and a StartApp ad, and sets up only the chosen one, so the other field stays null.
 * Each row shows a name, an asset image and a favorite heart, and passes taps to
 * FavoriteToggleListener and MealClickListener. showAdWithLoading shows a loading dialog and posts
 * a LoadingDismissTask, which reads the same preference to decide which ad to show.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.dialog.AppColorTheme;

public class MealAdapter extends RecyclerView.Adapter<MealAdapter.MealViewHolder> {

    /**
     * context serves assets, preferences, dialogs and activity starts; the static getters below
     * expose it to the listener classes.
     */
    public Context context;
    public List<meal> meals;


    /**
     * The holder is an inner class tied to this adapter instance, and it looks up its four views
     * once for each inflated row.
     */
    public class MealViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView favIcon, image;
        public CardView card;

        public MealViewHolder(View view) {

            super(view);

            card = view.findViewById(R.id.category_component);
            image= view.findViewById(R.id.meal_img);
            favIcon = view.findViewById(R.id.isFav);
            nameText=view.findViewById(R.id.meal_name);
        }
    }

    public MealAdapter(Context context,List<meal> meals) {
        this.meals=meals;
        this.context=context;

        //preferences
        prefs = context.getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        // The StartApp id comes from a string resource and is replaced below only when the
        // override flag is set.
        String appId = context.getString(R.string.startAppId);

        // An unset key means the Google path. LoadingDismissTask reads the key with the same
        // default, so the ad it shows matches the one set up here.
        if (prefs.getBoolean("globalSweet_isFromAdmob", true)) {

            String adId = context.getString(R.string.full_Ads);

            // When the override flag is set, the stored unit id replaces the resource id; if no id
            // is stored, the literal "empty" is used.
            if (prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                adId = prefs.getString("globalSweet_AdmobInterstitial", "empty");
                Log.e("change Interstitial", "changed : " + adId);
            } else {
                Log.e("No Change", "No Change");
            }

            // The first ad starts loading at construction. AdClosedListener loads the next one
            // after each close and keeps adShowing current.
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(adId);
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdClosedListener(this));
        }
        else{

            if (prefs.getBoolean("globalSweet_ChangeStartApp", false)) {
                appId = prefs.getString("globalSweet_StartAppId", "empty");
                Log.e("change Interstitial", "changed : " + appId);
            } else {
                Log.e("StartApp No Change", "No Change");
            }

            // Only this branch creates startAppAd, so on the Google path getStartAppAd returns
            // null.
            startAppAd = new StartAppAd(context);
            StartAppSDK.init(context, appId, false);
        }
    }

    public static InterstitialAd getInterstitialAd(MealAdapter adapter) {
        return adapter.interstitialAd;
    }

    public static Context getContext(MealAdapter adapter) {
        return adapter.context;
    }

    public static StartAppAd getStartAppAd(MealAdapter adapter) {
        return adapter.startAppAd;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return meals!=null?meals.size():0;
    }

    @Override
    public void onBindViewHolder(MealViewHolder holder,final int position) {
        try {

            // Any other failure in this block is swallowed. The row then keeps whatever it showed
            // before.
            final meal meal=meals.get(position);

            holder.nameText.setText(meal.getName());

            // Each meal's picture is loaded from assets as img/<id>.jpg. A missing picture clears
            // the row's image and still lets the heart and the listeners below be set.
            try {
                InputStream inputstream = context.getAssets().open("img/" + meal.getId() + ".jpg");
                Log.e("Item.getImage_", String.valueOf(meal.getDescription()));
                // The JPEG is decoded, and the stream is closed before the drawable is set.
                Drawable d = Drawable.createFromStream(inputstream, null);
                inputstream.close();
                holder.image.setImageDrawable(d);
            } catch (IOException e) {
                holder.image.setImageDrawable(null);
            }

            // Both branches set the tint because a recycled holder keeps the previous row's color
            // filter.
            if (meal.getFavorite() == 1) {
                holder.favIcon.setColorFilter(Color.argb(255, 255, 0, 0));
            } else {
                holder.favIcon.setColorFilter(Color.argb(255, 255, 255, 255));
            }

            // New listeners are made on every bind so they capture this row's meal and holder, not
            // those of the row the holder showed before.
            holder.favIcon.setOnClickListener(new FavoriteToggleListener(this, meal, holder));

            holder.card.setOnClickListener(new MealClickListener(this, meal));

        }catch (Exception e){
        }
    }

    @Override
    public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_meal_row, parent, false);

        return new MealViewHolder(itemView);
    }

    //ads
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    /**
     * prefs is opened once in the constructor and read again by LoadingDismissTask.
     */
    public SharedPreferences prefs;

    public void showAdWithLoading() {

        // The shared flag prevents a loading dialog while an ad from either list is on screen.
        if (!AppColorTheme.adShowing) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.show();
            // The dialog cannot be cancelled, so back does not close it before LoadingDismissTask
            // does.
            dialog.setCancelable(false);

            Handler handler = new Handler();
            Runnable r = new LoadingDismissTask(this, dialog);
            // After 500 ms the task closes the dialog and shows the ad. The Handler posts to the
            // looper of the thread that called this method, here the main thread, since a click
            // calls it.
            handler.postDelayed(r, 500);
        }
    }
}
