/*
 * Runs the settings screen: a theme color picker dialog, a notification checkbox, a rate card, an
 * app version label, the navigation drawer, the toolbar menu, and the same preference-driven
 * choice between AdMob and StartApp ads. onCreate opens prefs and an editor, applies the theme
 * overlay before inflating the layout, seeds the notification flag on first launch, creates the
 * interstitial for the chosen network, and then wires each view to a listener class that receives
 * this activity. showColorDialog is opened through ColorsClickListener and passes its color list
 * and dialog to ColorItemClickListener. The saved color name is read back from the AppColor
 * preference.
 */
package com.belrifen.globalSweet.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import app.adapter.ColorAdapter;
import app.adapter.NavAdapter;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.listeners.ChangeSettingClickListener;
import app.listeners.ColorItemClickListener;
import app.listeners.ColorsClickListener;
import app.listeners.RateClickListener;
import app.listeners.SettingBannerAdListener;
import app.listeners.SettingBannerListener;
import app.listeners.SettingHomeClickListener;
import app.listeners.SettingInterstitialListener;
import app.listeners.SettingLoadingTask;
import app.listeners.SettingNavItemClickListener;
import app.listeners.SettingSearchClickListener;
import app.listeners.SettingShareTask;
import app.model.ColorItem;
import app.model.NavItem;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public AdRequest adRequest;
    public String startAppId;
    public ArrayList<meal> meals;
    public SharedPreferences prefs;

    /**
     * Created once in onCreate from prefs; here it seeds the enable_notificaiton flag.
     */
    public SharedPreferences.Editor editor;

    /**
     * Default label matches the first entry built in showColorDialog; it is replaced by the
     * AppColor preference when that key exists.
     */
    public String colorName = "إفتراضي | Basic";
    public int themeIndex = 0;
    public DrawerLayout drawerLayout;

    /**
     * Uses the same choice rule as the search screen: StartApp only when both
     * globalSweet_isFromAdmob and globalSweet_isCombined are stored as false, otherwise an AdMob
     * smart banner built in code.
     */
    public final void setupAds() {
        LinearLayout AdmobPanel = (LinearLayout) this.findViewById(R.id.AdmobAdsPanel);
        LinearLayout startAppPanel = (LinearLayout) this.findViewById(R.id.startAppAdsPanel);

        AppColorTheme.setBackgroundShade(prefs, AdmobPanel, 2);
        AppColorTheme.setBackgroundShade(prefs, startAppPanel, 2);

        if (!prefs.getBoolean("globalSweet_isFromAdmob", true)
                && !prefs.getBoolean("globalSweet_isCombined", true)) {
            Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner1);
            // The StartApp listener takes the StartApp panel first and the AdMob panel second; the
            // AdMob listener below takes them in the opposite order.
            startAppBanner.setBannerListener(new SettingBannerListener(this, startAppPanel, AdmobPanel));

        } else {
            String banner_ID = this.getResources().getString(R.string.Banar_Ads);
            if (prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change admob id","changed : "+ prefs.getString("globalSweet_AdmobBanner", "empty"));
                // A missing globalSweet_AdmobBanner key yields "empty" as the ad unit id.
                banner_ID = prefs.getString("globalSweet_AdmobBanner","empty");
            } else {
                Log.e("No Change","No Change");
            }
            com.google.android.gms.ads.AdView Banner_Ad = new com.google.android.gms.ads.AdView(this);

            Banner_Ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Banner_Ad.setId(R.id.adView);
            Banner_Ad.setAdUnitId(banner_ID);
            Banner_Ad.setAdSize(AdSize.SMART_BANNER);
            // Any view carrying the adView id is removed first, and the new banner takes that id,
            // so a repeat call swaps the banner instead of adding another one.
            AdmobPanel.removeView(findViewById(R.id.adView));
            AdmobPanel.addView(Banner_Ad);
            // This local request is separate from the adRequest field, which onCreate uses for the
            // interstitial.
            AdRequest adRequest = new AdRequest.Builder().build();
            Banner_Ad.loadAd(adRequest);
            Banner_Ad.setAdListener(new SettingBannerAdListener(this, AdmobPanel, startAppPanel));
        }
    }

    /**
     * Tries the store app through a market: URI and falls back to the Play Store web page when no
     * activity handles it.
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
     * Returns null when onCreate chose StartApp, because then only startAppAd is created.
     */
    public static InterstitialAd getInterstitialAd(SettingActivity object) {
        return object.interstitialAd;
    }

    public static StartAppAd getStartAppAd(SettingActivity object) {
        return object.startAppAd;
    }

    public void showLoadingDialog() {
        // Nothing is shown or scheduled when AppColorTheme.adShowing is true.
        if(!AppColorTheme.adShowing) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.show();
            // Not cancelable; SettingLoadingTask receives the dialog and runs 500 ms later on this
            // thread's looper.
            dialog.setCancelable(false);
            new Handler().postDelayed(new SettingLoadingTask(this, dialog), 500);
        }
    }

    /**
     * Badge counts are read once here, favorites from RecipeDao and offline recipes from the
     * RecipesNo preference (0 when absent), so they do not update while the screen stays open.
     */
    public void setupNavigationDrawer(){
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        RecipeDao recipes = new RecipeDao(getApplication());

        ImageButton btn_home = (ImageButton) findViewById(R.id.btn_home);
        btn_home.setOnClickListener(new SettingHomeClickListener(this));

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
        listView.setOnItemClickListener(new SettingNavItemClickListener(this, recipes, appId));
    }

    /**
     * The dialog lists 15 entries, each with a display label and a color resource; the adapter and
     * the click listener share the same list, so they see the same order.
     */
    public void showColorDialog() {

        // create color list
        ArrayList<ColorItem> colors = new ArrayList<>();
        colors.add(new ColorItem("إفتراضي | Basic", R.color.colorPrimary));
        colors.add(new ColorItem("أزرق | Blue", R.color.md_Blue_500));
        colors.add(new ColorItem("BlueGrey | أزرق غامق", R.color.md_BlueGrey_500));
        colors.add(new ColorItem("بني | Brown", R.color.md_Brown_500));
        colors.add(new ColorItem("أخضر | Green", R.color.md_Green_500));
        colors.add(new ColorItem("رمادي | Grey", R.color.md_Grey_500));
        colors.add(new ColorItem("LightBlue | أزرق مضيئ", R.color.md_LightBlue_500));
        colors.add(new ColorItem("ليموني | Lime", R.color.md_Lime_500));
        colors.add(new ColorItem("برتقالي | Orange", R.color.md_Orange_500));
        colors.add(new ColorItem("زهري | Pink", R.color.md_Pink_500));
        colors.add(new ColorItem("Purple | إرجواني", R.color.md_Purple_500));
        colors.add(new ColorItem("أحمر | Red", R.color.md_Red_500));
        colors.add(new ColorItem("Teal | أزرق مخضر", R.color.md_Teal_500));
        colors.add(new ColorItem("أصفر | Yellow", R.color.md_Yellow_500));
        colors.add(new ColorItem("Amber", R.color.md_Amber_500));


        // create the adapter
        ColorAdapter colorsAdapter = new ColorAdapter(this, R.layout.color_list_item, colors);

        // create the dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_color_list);
        dialog.show();
        dialog.setCancelable(true);

        // set dialog background
        LinearLayout background = (LinearLayout) dialog.findViewById(R.id.dialog_layout);
        // The cast requires the dialog_layout background to be a GradientDrawable; any other
        // drawable type would throw ClassCastException here.
        GradientDrawable bgShape = (GradientDrawable) background.getBackground();
        // The stroke color follows the saved theme preferences, matching the shading applied to
        // the toolbar.
        AppColorTheme.setDrawableStrokeColor(prefs, background, bgShape);

        // set adapter
        ListView colorsListView = (ListView) dialog.findViewById(R.id.colors_list);
        colorsListView.setAdapter(colorsAdapter);
        // The listener gets the dialog and the exact list the adapter shows, so it can dismiss the
        // dialog and look up the picked entry.
        ColorItemClickListener colorItemClicklistener = new ColorItemClickListener(this, dialog, colors);
        colorsListView.setOnItemClickListener(colorItemClicklistener);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        // A single editor is kept for the activity's lifetime rather than calling prefs.edit()
        // each time.
        editor = prefs.edit();
        AppColorTheme.applyThemeOverlay(prefs, this);
        setContentView(R.layout.activity_setting);
        // The contains check writes the default true only on first launch, so a choice the user
        // saved later is never overwritten; commit writes synchronously.
        if (!prefs.contains("enable_notificaiton")) {
            editor.putBoolean("enable_notificaiton", true).commit();
        }
        startAppId = this.getString(R.string.startAppId);
        // With no stored flag, AdMob is used; otherwise StartApp is initialised with either the
        // resource id or, when globalSweet_ChangeStartApp is true, the stored id.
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
            interstitialAd.setAdListener(new SettingInterstitialListener(this));
        } else {
            if (prefs.getBoolean("globalSweet_ChangeStartApp", false)) {
                Log.e("change Interstitial","changed : "+ prefs.getString("globalSweet_StartAppId", "empty"));
                startAppId = prefs.getString("globalSweet_StartAppId", "empty");
            } else {
                Log.e("StartApp No Change","No Change");
            }
            startAppAd = new StartAppAd(this);
            StartAppSDK.init(this, startAppId, false);
        }

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        AppColorTheme.setBackgroundShade(prefs, toolbar, 2);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setDisplayHomeAsUpEnabled(true);

        TextView textView = (TextView) this.findViewById(R.id.Title);
        // Unlike the search screen, the title TextView stays visible here and gets this screen's
        // heading.
        textView.setText("الإعدادات");
        ImageButton searchBtn = (ImageButton) this.findViewById(R.id.btn_search);
        searchBtn.setOnClickListener(new SettingSearchClickListener(this));
        TextView Colortxt = (TextView) this.findViewById(R.id.textView);

        // When AppColor is absent, colorName keeps its default and the text view keeps whatever
        // text the layout gives it.
        if (prefs.contains("AppColor")) {
            colorName = prefs.getString("AppColor", "");
            Colortxt.setText(colorName);
        }

        setupAds();

        LinearLayout colors_layout = (LinearLayout) findViewById(R.id.btn_colors_list);
        colors_layout.setOnClickListener(new ColorsClickListener(this));


        CheckBox enable = (CheckBox) findViewById(R.id.btn_enable_notificaiton);
        // Its default of true matches the value seeded above, so the checkbox starts checked on
        // first launch.
        enable.setChecked(prefs.getBoolean("enable_notificaiton", true));
        Button change = (Button) findViewById(R.id.btn_changeSetting);

        // The listener receives the checkbox view itself, not a snapshot of its checked value.
        change.setOnClickListener(new ChangeSettingClickListener(this, enable));

        CardView btn_rate = (CardView) findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(new RateClickListener(this));

        TextView ver = (TextView) findViewById(R.id.txt_version);
        String versionName = "";
        try {
            // On NameNotFoundException, versionName stays empty, so the label still shows and ends
            // with an empty version.
            PackageInfo pInfo = this.getApplicationContext().getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        setupNavigationDrawer();

        // The label is built from the app name resource and the package's versionName.
        ver.setText(" تطبيق " + getString(R.string.app_name) + " إصدار " + versionName);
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
                // Favorites are queried when the item is clicked and sent in full as a parcelable
                // list extra.
                intent.putParcelableArrayListExtra("Meals_Data", db.getFavoriteRecipes());
                startActivity(intent);

                break;
            case R.id.action_share:

                // The share task is posted before the loading dialog's task; with equal 500 ms
                // delays it comes due first, and it is the only one that runs when adShowing is
                // true.
                new Handler().postDelayed(new SettingShareTask(this, app_id), 500);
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
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }


}
