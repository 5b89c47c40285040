/*
 * Runs the recipe search screen: a text field whose watcher gets this activity, a navigation
 * drawer, a toolbar menu, and banner and interstitial ads whose network and unit ids come from
 * shared-preference flags. onCreate opens prefs first, because the theme overlay, the ad setup and
 * the drawer badge counts all read them, then inflates the layout before setupAds and
 * setupNavigationDrawer, which look up its views. SearchTask queries RecipeDao with the activity's
 * query field on a background thread and swaps a MealsFragment holding the results into
 * result_panel. Fields are public so the listener classes built with this activity can reach them.
 */
package com.belrifen.globalSweet.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import app.adapter.NavAdapter;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.listeners.AdShowTask;
import app.listeners.SearchAdListener;
import app.listeners.SearchBannerAdListener;
import app.listeners.SearchBannerListener;
import app.listeners.SearchDrawerClick;
import app.listeners.SearchItemClickListener;
import app.listeners.SearchShareTask;
import app.listeners.SearchTextWatcher;
import app.fragment.MealsFragment;
import app.model.NavItem;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    /**
     * Opened in onCreate before anything else runs; it is null until then, so setupAds and
     * setupNavigationDrawer must only be called after that.
     */
    public SharedPreferences prefs;
    /**
     * Set only when globalSweet_isFromAdmob is true (its default); otherwise it stays null and
     * startAppAd is created instead, so exactly one of the two is non-null after onCreate.
     */
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public AdRequest adRequest;
    public String startAppId;
    /**
     * Starts empty and is read by SearchTask.doInBackground at the moment the task runs, so it
     * must be set before a search starts.
     */
    public String query = "";
    /**
     * Assigned in onCreate; SearchTask writes its searching and no-results status text into it.
     */
    public TextView resultView;
    /**
     * The screen's own list; the favorites menu item sends fresh favorites without replacing it,
     * and SearchTask keeps its own separate result list.
     */
    public ArrayList<meal> meals = new ArrayList<>();
    public DrawerLayout drawerLayout;

    /**
     * Picks one banner network from two preference flags and hangs a listener on it that receives
     * both panels, so the listener can act on either panel when an ad loads or fails.
     */
    public final void setupAds() {
        LinearLayout AdmobPanel = (LinearLayout) this.findViewById(R.id.AdmobAdsPanel);
        LinearLayout startAppPanel = (LinearLayout) this.findViewById(R.id.startAppAdsPanel);

        AppColorTheme.setBackgroundShade(prefs, AdmobPanel, 2);
        AppColorTheme.setBackgroundShade(prefs, startAppPanel, 2);

        // Both flags default to true, so the StartApp banner is used only when both are stored as
        // false; for example isFromAdmob=false with isCombined=true still gets the AdMob banner.
        if (!prefs.getBoolean("globalSweet_isFromAdmob", true)
                && !prefs.getBoolean("globalSweet_isCombined", true)) {
            Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner1);
            startAppBanner.setBannerListener(new SearchBannerListener(this, startAppPanel, AdmobPanel));

        } else {
            String banner_ID = getString(R.string.Banar_Ads);
            // The stored override id replaces the resource id only when globalSweet_ChangeAdmob is
            // true; a missing globalSweet_AdmobBanner key yields the string "empty".
            if (prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change admob id","changed : "+ prefs.getString("globalSweet_AdmobBanner", "empty"));
                banner_ID = prefs.getString("globalSweet_AdmobBanner","empty");

            } else {
                Log.e("No Change","No Change");
            }
            com.google.android.gms.ads.AdView Banner_Ad = new com.google.android.gms.ads.AdView(this);
            Banner_Ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Banner_Ad.setId(R.id.adView);
            Banner_Ad.setAdUnitId(banner_ID);
            Banner_Ad.setAdSize(AdSize.SMART_BANNER);
            // Any view already carrying the adView id is removed before the new banner, which
            // takes that same id, is added, so a repeat call replaces the banner in the panel
            // instead of stacking a second one.
            AdmobPanel.removeView(findViewById(R.id.adView));
            AdmobPanel.addView(Banner_Ad);
            Banner_Ad.loadAd(new AdRequest.Builder().build());
            Banner_Ad.setAdListener(new SearchBannerAdListener(this, AdmobPanel, startAppPanel));
        }
    }

    /**
     * The market: URI opens the store app; when no activity can handle it,
     * ActivityNotFoundException is caught and the same package id is opened as a Play Store web
     * page.
     */
    public void rateApp() {
        String appId = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    /**
     * May return null, since onCreate creates only one of interstitialAd and startAppAd depending
     * on the isFromAdmob flag.
     */
    public static InterstitialAd getInterstitialAd(SearchActivity object) {
        return object.interstitialAd;
    }

    public static StartAppAd getStartAppAd(SearchActivity object) {
        return object.startAppAd;
    }

    public void showLoadingDialog() {
        // The dialog is shown only when AppColorTheme.adShowing is false; otherwise nothing is
        // shown and no AdShowTask is scheduled.
        if(!AppColorTheme.adShowing) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.show();
            // Not cancelable, so the back button cannot dismiss it; the dialog is handed to
            // AdShowTask, which runs on this thread's looper 500 ms later.
            dialog.setCancelable(false);
            new Handler().postDelayed(new AdShowTask(this, dialog), 500);
        }
    }

    /**
     * Builds the eight drawer entries with badge strings. Favorites are counted from the database
     * and offline recipes from the RecipesNo preference (0 when absent), so the badges reflect the
     * state at the time this method is called, not later changes.
     */
    public void setupNavigationDrawer(){
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        RecipeDao recipes = new RecipeDao(getApplication());

        ImageButton btn_home = (ImageButton) findViewById(R.id.btn_home);
        btn_home.setOnClickListener(new SearchDrawerClick(this));

        int count_offMeals = prefs.getInt("RecipesNo", 0);
        int count_fav = recipes.getFavoriteCount();
        List<NavItem> menuItems = new ArrayList<NavItem>();
        menuItems.add(new NavItem(getString(R.string.nav1), R.drawable.ic_offline_recipes, count_offMeals + ""));
        menuItems.add(new NavItem(getString(R.string.nav2), R.drawable.ic_fav, count_fav + ""));
        menuItems.add(new NavItem(getString(R.string.nav3), R.drawable.ic_settings, "0"));
        menuItems.add(new NavItem(getString(R.string.nav4), R.drawable.ic_notifications, "0"));
        menuItems.add(new NavItem(getString(R.string.nav5), R.drawable.ic_support, "0"));
        menuItems.add(new NavItem(getString(R.string.nav6), R.drawable.ic_more, "+150"));
        menuItems.add(new NavItem(getString(R.string.nav7), R.drawable.ic_action_rate, "0"));
        menuItems.add(new NavItem(getString(R.string.nav8), R.drawable.ic_action_share2, "0"));

        ListView listView = (ListView) findViewById(R.id.listView);
        NavAdapter menuAdapter = new NavAdapter(this, R.layout.nav_list_item, menuItems);
        listView.setAdapter(menuAdapter);
        String appId = this.getPackageName();
        // The click listener gets the same RecipeDao instance and the package name that rateApp
        // also uses for store links.
        listView.setOnItemClickListener(new SearchItemClickListener(this, recipes, appId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme overlay must be applied before setContentView, or the inflated views would not
        // pick it up.
        prefs = getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        AppColorTheme.applyThemeOverlay(prefs,this);

        setContentView(R.layout.activity_search);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        AppColorTheme.setBackgroundShade(prefs, toolbar, 2);

        ActionBar actionBar = getSupportActionBar();
        // Both the toolbar and the action bar titles are blanked, because the search field takes
        // the title's place.
        toolbar.setTitle("");
        actionBar.setTitle("");
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setDisplayHomeAsUpEnabled(true);

        startAppId = this.getString(R.string.startAppId);
        // Defaults to true, so with no stored preference AdMob is used. The interstitial id can be
        // overridden from prefs in the same way as the banner id.
        if (prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            String interstitial_ID = this.getString(R.string.full_Ads);
            if (prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change Interstitial","changed : "+ prefs.getString("globalSweet_AdmobInterstitial", "empty"));
                interstitial_ID = prefs.getString("globalSweet_AdmobInterstitial","empty");

            } else {
                Log.e("No Change","No Change");
            }
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(interstitial_ID);
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new SearchAdListener(this));
        } else {
            if (prefs.getBoolean("globalSweet_ChangeStartApp", false)) {
                Log.e("change Interstitial","changed : "+ prefs.getString("globalSweet_StartAppId", "empty"));
                startAppId = prefs.getString("globalSweet_StartAppId", "empty");
            } else {
                Log.e("StartApp No Change","No Change");
            }
            startAppAd = new StartAppAd(this);
            // startAppId holds the resource value unless globalSweet_ChangeStartApp is true, in
            // which case the stored id (or "empty" if the key is missing) is used.
            StartAppSDK.init(this, startAppId, false);
        }

        TextInputLayout searchLayout = (TextInputLayout) findViewById(R.id.SearchTextLayout);
        searchLayout.setVisibility(View.VISIBLE);
        EditText searchTxt = (EditText) findViewById(R.id.SearchTxt);
        ImageButton searchBtn = (ImageButton) findViewById(R.id.btn_search);
        // The search button and title used by other screens are hidden here, and the text field is
        // made visible in their place.
        searchBtn.setVisibility(View.GONE);
        TextView txt=(TextView)findViewById(R.id.Title);
        txt.setVisibility(View.GONE);

        // The watcher receives the whole activity, so it can reach query, resultView and
        // SearchTask through their public members.
        searchTxt.addTextChangedListener(new SearchTextWatcher(this));
        resultView = (TextView) findViewById(R.id.search_result);

        setupAds();
        setupNavigationDrawer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        String app_id = this.getPackageName();
        String url = "";
        int id = item.getItemId();
        switch (id) {
            case R.id.action_Fav:
                RecipeDao db = new RecipeDao(this);
                intent = new Intent(this, FavActivity.class);
                // Favorites are read from the database at click time and passed whole as a
                // parcelable list extra.
                intent.putParcelableArrayListExtra("Meals_Data", db.getFavoriteRecipes());
                startActivity(intent);

                break;
            case R.id.action_share:

                // The share task is posted before showLoadingDialog posts AdShowTask. With equal
                // 500 ms delays, the share task comes due first. When adShowing is true, only the
                // share task runs.
                new Handler().postDelayed(new SearchShareTask(this, app_id), 500);
                showLoadingDialog();
                break;
            case R.id.action_rate:
                rateApp();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_more:
                url = this.getString(R.string.playStore_url);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                break;
            case R.id.action_facebook:
                url = this.getResources().getString(R.string.facebook_url);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                break;
        }
        // Every case, handled or not, still falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public class SearchTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds an empty list until doInBackground replaces it with the search result, so
         * onPostExecute never sees null unless searchRecipes returns null.
         */
        public ArrayList<meal> meals = new ArrayList<>();

        @Override
        public Void doInBackground(Void... params) {
            RecipeDao recipes = new RecipeDao(SearchActivity.this.getApplication());
            // Runs off the main thread; query is read here, not when the task was created.
            meals = recipes.searchRecipes(query);
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the status text shows while the
            // search is in progress.
            resultView.setText("يتم الأن البحث");
            resultView.setTextColor(Color.BLUE);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // On an empty result, no transaction is committed, so the fragment from an earlier
            // successful search stays in result_panel under the red message.
            if (meals.isEmpty()) {
                resultView.setText("لا يوجد نتائج , يمكنك البحث عن كلمات أخرى");
                resultView.setTextColor(Color.RED);
            } else {
                Fragment mealsFragment = new MealsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("Meals_Data", meals);
                mealsFragment.setArguments(bundle);
                // The fragment replaces the one an earlier search put into result_panel. State loss
                // is allowed, since a search may end after the screen's state was saved.
                fragmentTransaction.replace(R.id.result_panel, mealsFragment);

                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }
}
