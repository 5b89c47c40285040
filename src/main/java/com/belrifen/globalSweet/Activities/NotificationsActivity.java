/*
 * Shows the notifications saved in the local recipe database, or a placeholder when there are
 * none, under a themed toolbar with a navigation drawer, an options menu and ads. onCreate opens
 * shared preferences first and reads them throughout: it applies the theme, picks one interstitial
 * network, then fills the list, the banner panel and the drawer, in that order. Preference flags
 * choose between AdMob and StartApp and can replace the built-in ad unit ids with stored ones.
 * Clicks, ad callbacks and delayed work go to separate listener and runnable objects, each
 * constructed with this activity.
 */
package com.belrifen.globalSweet.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.NotificationsInterstitialListener;
import app.listeners.NotificationsSearchClick;
import app.listeners.NotificationsHomeClick;
import app.listeners.NotificationsItemClick;
import app.listeners.NotificationsAdListener;
import app.listeners.NotificationsBannerListener;
import app.listeners.NotificationsShareRunnable;
import app.listeners.NotificationsDialogRunnable;
import app.adapter.NavAdapter;
import app.adapter.NotificationAdapter;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.model.NavItem;
import app.model.DialogItem;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends AppCompatActivity {
    public ArrayList<meal> meals;
    public DrawerLayout drawerLayout;

    //Ads
    public InterstitialAd interstitialAd;
    /**
     * Returns the AdMob interstitial of the given activity; it stays null when onCreate took the
     * StartApp branch, because only one of the two ad objects is ever created there.
     */
    public static InterstitialAd getInterstitialAd (NotificationsActivity activity) {
        return activity.interstitialAd;
    }
    public StartAppAd startAppAd;
    /**
     * Returns the StartApp ad object, which is null when onCreate chose AdMob.
     */
    public static StartAppAd getStartAppAd (NotificationsActivity activity) {
        return activity.startAppAd;
    }
    /**
     * Starts as the string resource and is replaced only when the StartApp override flag is true;
     * if that flag is set but the stored id key is missing, the id becomes the literal "empty".
     */
    public String startAppId;
    /**
     * Holds the request for the interstitial only; setupBannerAds builds its own local request and
     * does not use this field.
     */
    public AdRequest adRequest;
    // ==========


    public int index=0;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every ad, theme and drawer decision below reads this file, so it must be opened before
        // any other setup step.
        preferences = getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        // Runs before setContentView, so whatever it applies is already in place when the layout
        // is inflated.
        AppColorTheme.applyThemeOverlay(preferences,this );
        setContentView(R.layout.activity_notifications);

        //Ads Code
        startAppId=getString(R.string.startAppId);
        // The flag defaults to true, so AdMob is used unless false was stored explicitly; the two
        // branches exclude each other, leaving exactly one of interstitialAd and startAppAd
        // non-null.
        if(preferences.getBoolean("globalSweet_isFromAdmob", true)){
            String interstitialAdId=getString(R.string.full_Ads);
            // With the override on, the stored interstitial id replaces the resource id; a missing
            // key gives the literal "empty" as the unit id.
            if(preferences.getBoolean("globalSweet_ChangeAdmob",false)){
                Log.e("change Interstitial","changed : "+preferences.getString("globalSweet_AdmobInterstitial","empty"));
                interstitialAdId=preferences.getString("globalSweet_AdmobInterstitial","empty");
            }
            else{
                Log.e("No Change","No Change");
            }
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(interstitialAdId);
            adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new NotificationsInterstitialListener(this));

        }else{
            if(preferences.getBoolean("globalSweet_ChangeStartApp",false)){
                Log.e("change Interstitial","changed : "+preferences.getString("globalSweet_StartAppId","empty"));
                startAppId=preferences.getString("globalSweet_StartAppId","empty");
            }
            else{
                Log.e("StartApp No Change","No Change");
            }
            startAppAd = new StartAppAd(this);
            StartAppSDK.init(this, startAppId, false);
        }
        //========

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Shade level 2 is also applied to both ad panels in setupBannerAds, so the toolbar and
        // the banner area share one background shade.
        AppColorTheme.setBackgroundShade(preferences,toolbar, 2);

        ActionBar actionBar = getSupportActionBar();
        // The up arrow reaches onOptionsItemSelected as android.R.id.home, which calls
        // onBackPressed.
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setDisplayHomeAsUpEnabled(true);
        TextView Title = (TextView) findViewById(R.id.Title);
        Title.setText("الإشعارات");

        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_search);
        imageButton.setOnClickListener(new NotificationsSearchClick(this));


        RecipeDao recipeDao = new RecipeDao(getApplication());
        // The notifications are read once here; nothing in this class reloads them while the
        // activity stays open.
        ArrayList<DialogItem> notifList = recipeDao.getNotifications();

        RelativeLayout no_notification = (RelativeLayout) findViewById(R.id.no_notification);
        ListView notificationsList = (ListView) findViewById(R.id.list_notifications);

        // An empty result shows the placeholder layout and hides the ListView, so no adapter is
        // created; otherwise the reverse visibility is set and the list gets its adapter.
        if (notifList.size() == 0) {
            no_notification.setVisibility(View.VISIBLE);
            notificationsList.setVisibility(View.GONE);
        } else {
            no_notification.setVisibility(View.GONE);
            notificationsList.setVisibility(View.VISIBLE);

            NotificationAdapter notificationAdapter = new NotificationAdapter(this, R.layout.item_notification, notifList);
            notificationsList.setAdapter(notificationAdapter);
        }

        // Both helpers read preferences, so they must stay after the preferences are opened at the
        // top of onCreate.
        setupBannerAds();
        setupNavigationDrawer();
    }

    // ================================= Banner Ads ========================================//
    public final void setupBannerAds() {
        // Both panels are looked up and shaded on every call, though only one of them receives a
        // new ad below.
        final LinearLayout adContainerAdmob = (LinearLayout) findViewById(R.id.AdmobAdsPanel);
        final LinearLayout adContainerStartApp = (LinearLayout) findViewById(R.id.startAppAdsPanel);

        AppColorTheme.setBackgroundShade(preferences,adContainerAdmob,2);
        AppColorTheme.setBackgroundShade(preferences,adContainerStartApp,2);

        // Both flags default to true, so the StartApp banner is used only when isFromAdmob and
        // isCombined are both stored as false; for example, isFromAdmob false with isCombined
        // unset still gives an AdMob banner.
        if(preferences.getBoolean("globalSweet_isFromAdmob", true) || preferences.getBoolean("globalSweet_isCombined", true)){
            String bannerId = getString(R.string.Banar_Ads);
            if(preferences.getBoolean("globalSweet_ChangeAdmob",false)){
                Log.e("change admob id","changed : "+preferences.getString("globalSweet_AdmobBanner","empty"));
                bannerId=preferences.getString("globalSweet_AdmobBanner","empty");
            }
            else{
                Log.e("No Change","No Change");
            }
            // Create an ad.
            final AdView adView = new AdView(this);
            // WRAP_CONTENT in both directions lets the banner take the size chosen by the ad size
            // below.
            LinearLayout.LayoutParams fmw = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adView.setLayoutParams(fmw);
            adView.setId(R.id.adView);
            adView.setAdUnitId(bannerId);
            // SMART_BANNER lets AdMob pick the banner height and fit its width to the screen.
            adView.setAdSize(AdSize.SMART_BANNER);
            // Add the AdView to the view hierarchy.
            adContainerAdmob.removeView(findViewById(R.id.adView));
            // The removal just above drops any AdView already carrying R.id.adView, so calling
            // this method again swaps the banner instead of stacking a second one in the panel.
            adContainerAdmob.addView(adView);
            // Start loading the ad in the background.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // This listener gets the AdMob panel first and the StartApp panel second; the StartApp
            // branch passes the same two panels in the opposite order.
            adView.setAdListener(new NotificationsAdListener(this,adContainerAdmob,adContainerStartApp));
        } else {
            // Only a listener is attached here; the StartApp Banner itself is declared in the
            // layout.
            final Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner1);
            startAppBanner.setBannerListener(new NotificationsBannerListener(this,adContainerStartApp,adContainerAdmob));
        }
    }
    // ================================= /Banner Ads ========================================//

    //=================================RateApp{Go To Google Play}============================//
    public void rateApp() {
        final String appPackageName = this.getPackageName();
        try {
            // The market: URI opens the Play Store app; when no activity can handle it, the catch
            // opens the same package page over https.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    //=================================/RateApp=============================================//

    //========================= LoadingDialog ===========================//
    public void showLoadingDialog() {
        // No dialog appears while AppColorTheme.adShowing is true, so the runnable below is not
        // posted either.
        if(!AppColorTheme.adShowing) {
            final Dialog shareDialog = new Dialog(this);
            shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            shareDialog.setContentView(R.layout.dialog_loading);
            shareDialog.show();
            // Cancelable is switched off, so back presses and outside taps cannot close the
            // dialog.
            shareDialog.setCancelable(false);

            // The runnable receives the dialog after 500 ms; it is the only code here holding a
            // reference to it.
            new Handler().postDelayed(new NotificationsDialogRunnable(this,shareDialog), 500);
        }
    }
    //========================= /LoadingDialog ==========================//

    //================================== Navigation Bar ==================================================//
    public void setupNavigationDrawer() {

        // Stored in a field because the drawer is not used inside this method.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        final RecipeDao recipeDao = new RecipeDao(getApplication());

        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_home);
        imageButton.setOnClickListener(new NotificationsHomeClick(this));

        // The offline count comes from the stored "RecipesNo" value (0 if absent), while the
        // favorite count is queried from the database each time the drawer is built.
        int offlineReCounts = preferences.getInt("RecipesNo", 0);
        int favReCounts = recipeDao.getFavoriteCount();

        List<NavItem> navItemList =new ArrayList<NavItem>();
        // The insertion order fixes each row's position, which is what the item click listener
        // receives; badge texts are strings, so "+150" and "0" are shown as written.
        navItemList.add(new NavItem(getString(R.string.nav1),R.drawable.ic_offline_recipes,""+offlineReCounts));
        navItemList.add(new NavItem(getString(R.string.nav2),R.drawable.ic_fav, ""+favReCounts));
        navItemList.add(new NavItem(getString(R.string.nav3),R.drawable.ic_settings,"0"));
        navItemList.add(new NavItem(getString(R.string.nav4),R.drawable.ic_notifications, "0"));
        navItemList.add(new NavItem(getString(R.string.nav5),R.drawable.ic_support, "0"));
        navItemList.add(new NavItem(getString(R.string.nav6),R.drawable.ic_more, "+150"));
        navItemList.add(new NavItem(getString(R.string.nav7),R.drawable.ic_action_rate,"0"));
        navItemList.add(new NavItem(getString(R.string.nav8),R.drawable.ic_action_share2,"0"));

        ListView listView = (ListView) findViewById(R.id.listView);
        NavAdapter adapter = new NavAdapter(this, R.layout.nav_list_item, navItemList);
        listView.setAdapter(adapter);

        final String PN=getPackageName();
        // The listener receives the same DAO and the package name, so it needs no lookups of its
        // own.
        listView.setOnItemClickListener(new NotificationsItemClick(this,recipeDao,PN));



    }
    //================================== /Navigation Bar ==================================================//


    //================================== Menu ==================================================//

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        final String packageName = this.getPackageName();
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_share:
                // The share runnable is posted first with the same 500 ms delay as the loading
                // dialog's runnable, so on the main thread it runs before that runnable does.
                new Handler().postDelayed(new NotificationsShareRunnable(this, packageName ),500);
                showLoadingDialog();
                break;
            case R.id.action_rate:
                rateApp();
                break;
            case R.id.action_facebook:
                Uri uriFB=Uri.parse(getResources().getString(R.string.facebook_url));
                intent=new Intent(Intent.ACTION_VIEW, uriFB);
                startActivity(intent);
                break;
            case R.id.action_more:
                Uri uriMore=Uri.parse(getString(R.string.playStore_url));
                intent=new Intent(Intent.ACTION_VIEW, uriMore);
                startActivity(intent);
                break;
            case R.id.action_Fav:
                // Favorites are read when the item is tapped and handed to FavActivity as a
                // parcelable list under the "Meals_Data" key.
                RecipeDao recipeDao = new RecipeDao(this);

                Intent favIntent = new Intent(this, FavActivity.class);
                favIntent.putParcelableArrayListExtra("Meals_Data", recipeDao.getFavoriteRecipes());

                startActivity(favIntent);
                break;
        }

        // Every case falls through to the superclass, whose result is returned whether or not the
        // item was handled above.
        return super.onOptionsItemSelected(item);
    }
    //=================================== /Menu ==============================================//
}
