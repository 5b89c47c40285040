/*
 * Shows the app's privacy policy page in a WebView, under a themed toolbar with a navigation
 * drawer, a menu and ads. onCreate opens shared preferences first, applies the theme and chooses
 * one interstitial network. It then loads the page from a stored domain prefix, builds the
 * toolbar, and sets up the banner panel and the drawer. Preference flags choose between AdMob and
 * StartApp and can replace the built-in ad ids. Clicks, ad callbacks and delayed work go to
 * separate listener and runnable objects, each constructed with this activity.
 */
package com.belrifen.globalSweet.Activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.PrivacyInterstitialListener;
import app.listeners.PrivacySearchClick;
import app.listeners.PrivacyHomeClick;
import app.listeners.PrivacyItemClick;
import app.listeners.PrivacyAdListener;
import app.listeners.PrivacyBannerListener;
import app.listeners.PrivacyDialogRunnable;
import app.adapter.NavAdapter;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;
import app.model.NavItem;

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

public class PrivacyPolicyActivity extends AppCompatActivity  {

    public DrawerLayout drawerLayout;
    public ArrayList<meal> meals;

    //Ads
    public InterstitialAd interstitialAd;
    /**
     * Returns the AdMob interstitial of the given activity; it is null when onCreate chose
     * StartApp, since only one ad object is created.
     */
    public static InterstitialAd getInterstitialAd (PrivacyPolicyActivity activity) {
        return activity.interstitialAd;
    }
    public StartAppAd startAppAd;
    /**
     * Returns the StartApp ad object; it is null when onCreate chose AdMob.
     */
    public static StartAppAd getStartAppAd (PrivacyPolicyActivity activity) {
        return activity.startAppAd;
    }
    /**
     * Holds the resource id unless the StartApp override flag is true, in which case the stored id
     * is used, or the literal "empty" if that key is missing.
     */
    public String startAppId;
    public AdRequest adRequest;
    // ==========

    public SharedPreferences preferences;
    /**
     * Created from the same preferences object as soon as it is opened in onCreate.
     */
    public SharedPreferences.Editor preferencesEditor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the theme, ad choice, page URL and drawer counts all read these
        // preferences.
        preferences = getSharedPreferences(Splash_Screen.prefsFileName, MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Called before setContentView, so its effect is in place before the layout is inflated.
        AppColorTheme.applyThemeOverlay(preferences,this );
        setContentView(R.layout.activity_privacy_policy);

        //Ads Code
        startAppId=getString(R.string.startAppId);
        // Defaults to true, so StartApp is chosen only when false was stored; exactly one of
        // interstitialAd and startAppAd ends up non-null.
        if(preferences.getBoolean("globalSweet_isFromAdmob", true)){
            String interstitialAdId=getString(R.string.full_Ads);
            if(preferences.getBoolean("globalSweet_ChangeAdmob",false)){
                Log.e("change Interstitial","changed : "+preferences.getString("globalSweet_AdmobInterstitial","empty"));
                // A stored interstitial id replaces the resource id only when the override flag is
                // true; a missing key gives "empty".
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
            interstitialAd.setAdListener(new PrivacyInterstitialListener(this));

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

        final WebView pp=findViewById(R.id.privacy_policy);
        // JavaScript is turned on before the first load, so scripts on the policy page run on that
        // load.
        pp.getSettings().setJavaScriptEnabled(true);
        // Installed before loadUrl so that links clicked on the first page are already routed back
        // into this view.
        pp.setWebViewClient(new UrlLoadingWebViewClient());
        // The URL is the stored "domain" prefix followed by a fixed path; when the key is missing
        // the prefix is the literal "error", so the request goes to
        // "errorprivacies/globalSweet_privacy.html".
        pp.loadUrl(preferences.getString("domain", "error")+"privacies/globalSweet_privacy.html");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shade level 2 matches the one used for both ad panels in setupBannerAds.
        AppColorTheme.setBackgroundShade(preferences,toolbar, 2);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        actionBar.setDisplayHomeAsUpEnabled(true);
        TextView Title = (TextView) findViewById(R.id.Title);
        // The title is fixed Arabic text rather than a string resource.
        Title.setText("شروط الخصوصية");

        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_search);
        imageButton.setOnClickListener(new PrivacySearchClick(this));

        // Both read preferences and the inflated layout, so they must stay after setContentView
        // and the preference setup.
        setupBannerAds();
        setupNavigationDrawer();
    }
    // Keeps every followed link inside the WebView
    public class UrlLoadingWebViewClient extends WebViewClient {
        /**
         * Loading the URL into the same view and returning true stops the system from handing the
         * link to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    // ================================= Banner Ads ========================================//
    public final void setupBannerAds() {
        final LinearLayout adContainerAdmob = (LinearLayout) findViewById(R.id.AdmobAdsPanel);
        final LinearLayout adContainerStartApp = (LinearLayout) findViewById(R.id.startAppAdsPanel);

        AppColorTheme.setBackgroundShade(preferences,adContainerAdmob,2);
        AppColorTheme.setBackgroundShade(preferences,adContainerStartApp,2);

        // Both flags default to true, so the StartApp banner branch runs only when isFromAdmob and
        // isCombined are both stored as false; isFromAdmob false alone still yields an AdMob
        // banner.
        if(preferences.getBoolean("globalSweet_isFromAdmob", true) || preferences.getBoolean("globalSweet_isCombined", true)){
            String bannerId = getString(R.string.Banar_Ads);
            // The stored banner id replaces the resource id only with the override flag on; a
            // missing key makes the unit id "empty".
            if(preferences.getBoolean("globalSweet_ChangeAdmob",false)){
                Log.e("change admob id","changed : "+preferences.getString("globalSweet_AdmobBanner","empty"));
                bannerId=preferences.getString("globalSweet_AdmobBanner","empty");
            }
            else{
                Log.e("No Change","No Change");
            }
            // Create an ad.
            final AdView adView = new AdView(this);
            LinearLayout.LayoutParams fmw = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // WRAP_CONTENT leaves the banner's size to the AdMob size set below, which fits its
            // width to the screen.
            adView.setLayoutParams(fmw);
            adView.setId(R.id.adView);
            adView.setAdUnitId(bannerId);
            adView.setAdSize(AdSize.SMART_BANNER);
            // Add the AdView to the view hierarchy.
            adContainerAdmob.removeView(findViewById(R.id.adView));
            // The line above removes any earlier view with R.id.adView, so a repeated call
            // replaces the banner rather than adding a second one.
            adContainerAdmob.addView(adView);
            // Start loading the ad in the background.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // Gets the AdMob panel first and the StartApp panel second; the StartApp branch passes
            // them reversed.
            adView.setAdListener(new PrivacyAdListener(this,adContainerAdmob,adContainerStartApp));
        } else {
            final Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner1);
            // Only a listener is attached; the StartApp Banner view is declared in the layout.
            startAppBanner.setBannerListener(new PrivacyBannerListener(this, adContainerStartApp, adContainerAdmob));
        }
    }
    // ================================= /Banner Ads ========================================//


    //========================= LoadingDialog ===========================//
    public void showLoadingDialog() {
        // The dialog is skipped while AppColorTheme.adShowing is true, and then no runnable is
        // posted.
        if(!AppColorTheme.adShowing) {
            final Dialog shareDialog = new Dialog(this);
            shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            shareDialog.setContentView(R.layout.dialog_loading);
            shareDialog.show();
            // Not cancelable, so back presses and outside taps cannot close it; the runnable
            // posted below receives the dialog after 500 ms.
            shareDialog.setCancelable(false);
            new Handler().postDelayed(new PrivacyDialogRunnable(this, shareDialog), 500);
        }
    }
    //========================= /LoadingDialog ==========================//


    //================================== Navigation Bar ==================================================//
    public void setupNavigationDrawer() {

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        final RecipeDao recipeDao = new RecipeDao(getApplication());
        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_home);
        imageButton.setOnClickListener(new PrivacyHomeClick(this));

        // "RecipesNo" falls back to 0 when unset, while the favorite count is queried from the
        // database each time the drawer is built.
        int offlineReCounts = preferences.getInt("RecipesNo", 0);
        int favReCounts = recipeDao.getFavoriteCount();

        List<NavItem> navItemList =new ArrayList<NavItem>();
        // The insertion order fixes each row's position passed to the item click listener; badge
        // texts are strings, so "+150" is shown as written.
        navItemList.add(new NavItem(getString(R.string.nav1), R.drawable.ic_offline_recipes,""+offlineReCounts));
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
        // The listener gets the DAO and the package name along with this activity.
        listView.setOnItemClickListener(new PrivacyItemClick(this,recipeDao,PN));

    }
    //================================== /Navigation Bar ==================================================//


    //================================== Menu ==================================================//
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the menu visible, though only the up arrow is handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final String packageName = this.getPackageName();
        switch (item.getItemId()){
            // The up arrow acts as back; all other items, including those from main_menu, go
            // straight to the superclass.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // The superclass result is returned for every item, even after onBackPressed has run.
        return super.onOptionsItemSelected(item);
    }
    //=================================== /Menu ==============================================//
}
