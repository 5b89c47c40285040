/*
 * onCreate applies the saved colour theme and sets up the toolbar. It then prepares exactly one ad
 * network from preferences: an AdMob interstitial by default, or StartApp. After that it passes
 * the "Meals_Data" list from its starting intent to a MealsFragment and builds the drawer, whose
 * row taps go to FavItemClick. Listener classes reach the ad objects through the static accessors,
 * so the object for the network not chosen stays null.
 */
package com.belrifen.globalSweet.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.NavAdapter;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.fragment.MealsFragment;
import app.listeners.FavDialogRunnable;
import app.listeners.FavItemClick;
import app.model.NavItem;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites screen: shows the "Meals_Data" list it is opened with through MealsFragment, with the
 * same interstitial and drawer as the other screens.
 */
public class FavActivity extends AppCompatActivity {
    /**
     * Opened in onCreate from Splash_Screen.prefsFileName; it supplies the theme, the ad network
     * choice and the drawer badge counts.
     */
    public SharedPreferences prefs;
    /**
     * Assigned in setupNavigationDrawer and null before onCreate reaches it.
     */
    public DrawerLayout drawerLayout;
    /**
     * Null when the starting intent carried no "Meals_Data" extra.
     */
    public ArrayList<meal> meals;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    /**
     * Replaced by a new request each time the interstitial is reloaded.
     */
    public AdRequest adRequest;
    /**
     * Starts as the resource value and is replaced by the stored globalSweet_StartAppId only on
     * the StartApp path when globalSweet_ChangeStartApp is true.
     */
    public String startAppId;

    /**
     * Static accessors for the listener classes; only the network chosen in onCreate is set.
     */
    public static InterstitialAd getInterstitialAd(FavActivity activity) {
        return activity.interstitialAd;
    }

    public static StartAppAd getStartAppAd(FavActivity activity) {
        return activity.startAppAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        // Runs before setContentView, so whatever it changes is in place when the layout inflates.
        AppColorTheme.applyThemeOverlay(prefs, this);
        setContentView(R.layout.activity_fav);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both the toolbar title and the action bar title are blanked because the visible title is
        // the separate Title text view.
        toolbar.setTitle("");
        getSupportActionBar().setTitle("");
        AppColorTheme.setBackgroundShade(prefs, toolbar, 2);
        TextView title = (TextView) findViewById(R.id.Title);
        title.setText(getString(R.string.nav2));

        startAppId = getString(R.string.startAppId);
        // The default of true means AdMob is used unless the stored setting turns it off.
        if (prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            String interstitial_id = getString(R.string.full_Ads);
            // When this flag is set, the unit id comes from preferences instead of the string
            // resource.
            if (prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change Interstitial", "changed : " + prefs.getString("globalSweet_AdmobInterstitial", "empty"));
                interstitial_id = prefs.getString("globalSweet_AdmobInterstitial", "empty");
            }
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(interstitial_id);
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new FavInterstitialListener());
        } else {
            if (prefs.getBoolean("globalSweet_ChangeStartApp", false)) {
                startAppId = prefs.getString("globalSweet_StartAppId", "empty");
            }
            startAppAd = new StartAppAd(this);
            StartAppSDK.init(this, startAppId, false);
        }

        // getParcelableArrayListExtra gives null if the extra is absent, and that null is
        // forwarded to the fragment unchanged.
        meals = getIntent().getParcelableArrayListExtra("Meals_Data");
        Fragment mealsFragment = new MealsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("Meals_Data", meals);
        mealsFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_MainContent, mealsFragment);
        transaction.commit();

        setupNavigationDrawer();
    }

    /**
     * Shows a transparent, non-cancellable loading dialog and posts FavDialogRunnable with it to
     * run after 500 ms.
     */
    public void showLoadingDialog() {
        // As on the other screens, nothing is shown while an ad is open.
        if (!AppColorTheme.adShowing) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the dialog_loading layout visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.show();
            // The back button cannot dismiss the dialog, so it stays up until code closes it.
            dialog.setCancelable(false);
            new Handler().postDelayed(new FavDialogRunnable(this, dialog), 500);
        }
    }

    public void setupNavigationDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        RecipeDao recipeDao = new RecipeDao(getApplication());
        // The badge shows 0 when RecipesNo was never stored.
        int count = prefs.getInt("RecipesNo", 0);
        // The favourites badge is recounted from the database each time the drawer is built.
        int fav = recipeDao.getFavoriteCount();

        // FavItemClick maps taps by position, so this order must match FavMenuActionRunnable.
        List<NavItem> navItems = new ArrayList<>();
        navItems.add(new NavItem(getString(R.string.nav1), R.drawable.ic_offline_recipes, count + ""));
        navItems.add(new NavItem(getString(R.string.nav2), R.drawable.ic_fav, fav + ""));
        // Per NavItem, the "0" badges are hidden; the more-apps row always shows the fixed "+150".
        navItems.add(new NavItem(getString(R.string.nav3), R.drawable.ic_settings, "0"));
        navItems.add(new NavItem(getString(R.string.nav4), R.drawable.ic_notifications, "0"));
        navItems.add(new NavItem(getString(R.string.nav5), R.drawable.ic_support, "0"));
        navItems.add(new NavItem(getString(R.string.nav6), R.drawable.ic_more, "+150"));
        navItems.add(new NavItem(getString(R.string.nav7), R.drawable.ic_action_rate, "0"));
        navItems.add(new NavItem(getString(R.string.nav8), R.drawable.ic_action_share2, "0"));

        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new NavAdapter(this, R.layout.nav_list_item, navItems));
        listView.setOnItemClickListener(new FavItemClick(this, getPackageName()));
    }

    /**
     * Reloads the interstitial after it closes and marks it open in adShowing, as the other
     * screens' listeners do.
     */
    public class FavInterstitialListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Builds and stores a new request so the next interstitial starts loading as soon as
            // this one closes.
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            AppColorTheme.adShowing = false;
        }

        @Override
        public void onAdOpened() {
            // While this flag is true, showLoadingDialog does nothing.
            AppColorTheme.adShowing = true;
        }
    }
}
