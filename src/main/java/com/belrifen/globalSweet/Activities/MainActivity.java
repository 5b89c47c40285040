/*
 * Sets up the app's main screen and hosts the helpers its listener classes call back into.
 * onCreate runs in a fixed order: it opens the shared preferences, applies the theme, starts the
 * ad-consent check, and builds the toolbar and rate prompt. It then picks the AdMob or StartApp
 * interstitial, adds a MealsFragment holding the meals passed in the intent, and finishes with the
 * banner, drawer, FCM token check and an optional update check. The version check and token upload
 * both POST to a URL built from the "domain" preference and go through MyApp's request queue.
 * Nearly every method reads the prefs field, which is only assigned in onCreate.
 */
package com.belrifen.globalSweet.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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

import com.android.volley.Request;
import app.listeners.VersionSuccessListener;
import app.listeners.VersionErrorListener;
import app.listeners.VersionCheckRequest;
import app.listeners.VersionRetryPolicy;
import app.listeners.BlockDialogClickListener;
import app.listeners.BlockDialogButtonListener;
import app.listeners.MainConsentFormListener;
import app.listeners.InterstitialAdListener;
import app.listeners.SearchButtonListener;
import app.listeners.CheckUpdateListener;
import app.listeners.HomeButtonListener;
import app.listeners.NavItemClickListener;
import app.listeners.AdViewListener;
import app.listeners.MainBannerListener;
import app.listeners.ExitPositiveListener;
import app.listeners.MainRateClick;
import app.listeners.MainCancelClick;
import app.listeners.MainDialogRunnable;
import app.listeners.MainOpenFavRunnable;
import app.listeners.MainRateRunnable;
import app.listeners.MoreAppsTask;
import app.listeners.ShareMenuRunnable;
import app.listeners.TokenRefreshCallback;
import app.listeners.TokenErrorListener;
import app.listeners.ConsentListener;
import app.listeners.TokenUploadRequest;
import app.listeners.TokenUploadRetryPolicy;
import app.listeners.TokenCheckTask;
import app.dialog.AppColorTheme;
import app.dialog.RateDialog;
import app.dialog.CallbackDispatcher;
import app.adapter.NavAdapter;
import app.database.RecipeDao;
import app.model.NavItem;
import app.fragment.MealsFragment;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.app.MyApp;
import com.belrifen.globalSweet.coreData.meal;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity{


    /**
     * Stays null until setupDrawer assigns it.
     */
    public DrawerLayout drawerLayout;

    /**
     * Set only in onCreate when globalSweet_isFromAdmob is true (the default); otherwise it stays
     * null and startAppAd is created instead.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public TextView titleView;

    /**
     * Taken unchanged from the "Meals_Data" intent extra, so it is null when the launching intent
     * lacks that extra.
     */
    public ArrayList<meal> meals;

    /**
     * Opened from Splash_Screen.prefsFileName in onCreate; prefsEditor writes to the same file.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public StartAppAd startAppAd;
    /**
     * Starts as the resource value and is replaced by globalSweet_StartAppId only when
     * globalSweet_ChangeStartApp is true.
     */
    public String startAppId;
    /**
     * stopFcmUpdate removes fcmUpdateRunnable from this handler.
     */
    public Handler handler = new Handler();
    /**
     * Receives the activity at field initialisation, before onCreate has set prefs; startFcmUpdate
     * runs it.
     */
    public Runnable fcmUpdateRunnable = new TokenCheckTask(this);
    /**
     * Built and loaded in onCreate; its events go to MainConsentFormListener.
     */
    public ConsentForm form;

    /**
     * These static accessors let the listener classes, which hold only the activity, reach its ad
     * objects and methods.
     */
    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static void checkUserVersionFrom(MainActivity activity) {
        activity.checkUserVersion();
    }

    public static StartAppAd getStartAppAd(MainActivity activity) {
        return activity.startAppAd;
    }

    /*
        Start AdMob Ads
     */

    public final void setupAds() {
        // Both panels get the same background shade before either network fills one of them.
        LinearLayout admobPanel = (LinearLayout)findViewById(R.id.AdmobAdsPanel);
        final LinearLayout startAppPanel = (LinearLayout)findViewById(R.id.startAppAdsPanel);
        AppColorTheme.setBackgroundShade(prefs,admobPanel,2);
        AppColorTheme.setBackgroundShade(prefs,startAppPanel,2);
        // The StartApp banner is used only when both flags are false; both default to true, so
        // missing keys mean AdMob. Example: isFromAdmob=false, isCombined=true still takes the
        // AdMob branch.
        if (!prefs.getBoolean("globalSweet_isFromAdmob",true) && !prefs.getBoolean("globalSweet_isCombined",true)) {
            // ------------- Start App Ads Panner -----------------//

            Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner1);
            // The listener receives both panels, StartApp first, so it can act on either one based
            // on the banner's outcome.
            startAppBanner.setBannerListener(new MainBannerListener(this, startAppPanel, admobPanel));
        }else{
            // ------------- Admob Banner -----------------//
            String banner_id = getString(R.string.Banar_Ads);
            // With the override flag set but no stored id, the unit id becomes the literal
            // fallback "empty".
            if (prefs.getBoolean("globalSweet_ChangeAdmob",false)){
                Log.e("change admob id","changed : "+prefs.getString("globalSweet_AdmobBanner","empty"));
                banner_id = prefs.getString("globalSweet_AdmobBanner","empty");
            }else {
                Log.e("No Change","No Change");
            }
            AdView banner = new AdView(this);
            banner.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            banner.setId(R.id.adView);
            banner.setAdUnitId(banner_id);
            banner.setAdSize(AdSize.SMART_BANNER);
            // Removing any view already carrying R.id.adView before adding the new one, which
            // reuses that id, keeps repeated calls from stacking banners.
            admobPanel.removeView(findViewById(R.id.adView));
            admobPanel.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
            // The AdMob listener gets the panels in the opposite order, AdMob first.
            banner.setAdListener(new AdViewListener(this, admobPanel, startAppPanel));
        }

    }

    /*
        End AdMob Ads
     */

    public void rateApp() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        // The market: scheme targets the store app; ActivityNotFoundException means no app handles
        // it, so the web URL is tried instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Only whether the "fcm_token" key exists matters, so any stored value, even an empty one,
     * skips the token task.
     */
    public void checkFcmToken(){
        if (!prefs.contains("fcm_token"))
            startFcmUpdate();
    }

    public void checkBlockedApp() {
        // These defaults remain if the package lookup fails: an empty name and code 0.
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);

            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Blocks only when blockApp is true and both the stored name (case-insensitive) and code
        // match the installed version. Example: stored "1.2"/5 with installed 1.2/5 shows the
        // dialog, but installed 1.3/6 does not. The defaults "123" and -1 keep missing keys from
        // matching an ordinary version.
        if (prefs.getBoolean("blockApp",false) && prefs.getString("versionName","123").equalsIgnoreCase(versionName) && prefs.getInt("versionCode",-1)==versionCode) {

            // app is blocked
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_block_app);
            dialog.show();
            // Not cancelable, so the update button, handled by BlockDialogClickListener, is the
            // only way out.
            dialog.setCancelable(false);
            Button update = (Button) dialog.findViewById(R.id.btn_update);
            update.setOnClickListener(new BlockDialogClickListener(this));

        }
    }

    public final void checkUserVersion() {
        try {
            // If "domain" is missing, the URL starts with the fallback "error".
            String url = prefs.getString("domain", "error") + "api/globalSweet_api/checkUserVersion.php";

            // method 1 is a POST request
            Request<String> apiRequest = new VersionCheckRequest(this, 1, url, new VersionSuccessListener(this), new VersionErrorListener(this));
            // Caching and the retry policy are set before queuing; the tag "json_array_req" is
            // shared with the token upload.
            apiRequest.setShouldCache(true);
            apiRequest.setRetryPolicy(new VersionRetryPolicy(this));
            MyApp.getInstance().addToRequestQueue(apiRequest, "json_array_req");

        }catch (Exception e){

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // prefs must exist before the theme overlay and every later step that reads it.
        prefs = getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The theme is applied before setContentView so the inflated views pick it up.
        AppColorTheme.applyThemeOverlay(prefs,this);
        setContentView(R.layout.activity_main);

        // Initial with your publisher codes.
        String[] publisherIds = {getString(R.string.publisher_id)};
        // The consent info update result is delivered to ConsentListener; the publisher id comes
        // from resources.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentListener(this));

        // If the built URL is malformed, privacyUrl stays null and is passed to the form builder
        // as is.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(prefs.getString("domain", "error") + "privacies/globalSweet_privacy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers personalized, non-personalized and ad-free choices, and load() starts
        // loading it.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new MainConsentFormListener(this))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();

        form.load();
        ConsentInformation.getInstance(this);



        // ------------- Initial and setup of toolbar -------------- //
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        AppColorTheme.setBackgroundShade(prefs,toolbar,2);
        titleView = (TextView)findViewById(R.id.Title);
        titleView.setText("الرئيسية");
        ActionBar appBar = getSupportActionBar();
        // The menu icon is set but the up button is disabled; the drawer's btn_home button gets
        // its own listener in setupDrawer.
        appBar.setHomeAsUpIndicator(R.drawable.ic_menu);

        appBar.setDisplayHomeAsUpEnabled(false);
        appBar.setTitle("");

        // -------------------------------------------------- //

        // ------------- Rate Dialog if rate clicked or if its time ----------- //
            String message = "" + getIntent().getStringExtra("action");

            if (message.equals("showRating")) {
                Log.e("action2" ,message);
                RateDialog.checkLaunch(this,true);
            } else {
                RateDialog.checkLaunch(this,false);
            }
        // --------------------------------------------------------------------- //

        /*
            Start Ads Handling
         */
        startAppId = getString(R.string.startAppId);
        // The interstitial choice reads only isFromAdmob, whereas setupAds also reads isCombined.
        // So isFromAdmob=false with isCombined=true gives a StartApp interstitial next to an AdMob
        // banner.
        if (prefs.getBoolean("globalSweet_isFromAdmob",true)){
            // ------------- Admob Interstitial -----------------//
            String interstitial_id = getString(R.string.full_Ads);
            if (prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change Interstitial", "changed : " + prefs.getString("globalSweet_AdmobInterstitial", "empty"));
                // As with the banner, an override flag with no stored id yields the literal unit
                // id "empty".
                interstitial_id = prefs.getString("globalSweet_AdmobInterstitial", "empty");
            } else {
                Log.e("No Change", "No Change");
            }
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(interstitial_id);
            // The request is kept in the adRequest field as well as passed to loadAd.
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
        }else {
            // ------------- Start App Interstitial -----------------//
            if (prefs.getBoolean("globalSweet_ChangeStartApp",false)){
                Log.e("change Interstitial","changed : "+prefs.getString("globalSweet_StartAppId","empty"));
                startAppId = prefs.getString("globalSweet_StartAppId","empty");
            }else {
                Log.e("StartApp No Change","No Change");
            }
            // The StartApp ad object is created before the SDK is initialised with startAppId.
            startAppAd = new StartAppAd(this);
            StartAppSDK.init(this, startAppId, false);
        }
        /*
            End Ads Handle
         */

        // ------------- Search Button handling ---------------//
        ImageButton searchButton = (ImageButton)findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new SearchButtonListener(this));

        //-------------------- Initial and start of the fragment session --------- //

        // ------ get all recipes from intent -----
        meals = getIntent().getParcelableArrayListExtra("Meals_Data");

        Fragment mealsFragment = new MealsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("Meals_Data", meals);
        mealsFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added into fragment_MainContent rather than replacing its contents.
        transaction.add(R.id.fragment_MainContent, mealsFragment);
        transaction.commit();
        //------------------------------------------------- //


        setupAds();

        setupDrawer();

        checkFcmToken();



        // -- Check for update -- //
        if (getIntent().getBooleanExtra("FromSplash",false)){
            long lastCheckDate = prefs.getLong("last_check_date",0);
            CallbackDispatcher.dispatch(this, new CheckUpdateListener(this,lastCheckDate));

        }




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)   // for back button
    {
        // Requiring a repeat count of 0 means holding back opens one dialog instead of one per key
        // repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("هل تريد إغلاق التطبيق ؟");
            builder1.setCancelable(true);
            // Exit, rate and cancel are handled by separate listener classes that hold the
            // activity.
            builder1.setPositiveButton("نعم", new ExitPositiveListener(this));
            builder1.setNeutralButton("تقييم التطبيق", new MainRateClick(this));
            builder1.setNegativeButton("لا", new MainCancelClick(this));

            AlertDialog alert11 = builder1.create();
            alert11.setTitle(getResources().getString(R.string.app_name));
            // The icon is set only on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                alert11.setIcon(R.drawable.logo);
            alert11.show();
        }
        // Back is always consumed, so it never closes the activity directly; other keys, such as
        // volume, go on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        String packageName = getPackageName();
        // Share, favourites, rate and more-apps each post their action 500 ms ahead and show the
        // loading dialog right away. Facebook opens its URL at once.
        switch (item.getItemId()) {
            case R.id.action_share: {
                // new Handler() binds to the calling thread's looper, here the UI thread that
                // delivers menu events.
                new Handler().postDelayed(new ShareMenuRunnable(this, packageName), 500);
                showLoadingDialog();
                }
                break;
            case R.id.action_Fav:
                new Handler().postDelayed(new MainOpenFavRunnable(this),500);
                showLoadingDialog();

                break;
            case R.id.action_rate:
                new Handler().postDelayed(new MainRateRunnable(this),500);
                showLoadingDialog();
                break;
            case R.id.action_facebook: {
                Uri uri = Uri.parse(getResources().getString(R.string.facebook_url));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
                break;

            case R.id.action_more:
                new Handler().postDelayed(new MoreAppsTask(this),500);
                showLoadingDialog();
                break;

        }
        // The superclass result is returned even for handled items.
        return super.onOptionsItemSelected(item);
    }

    public void showLoadingDialog(){
        // The loading dialog is shown only while no ad is showing. With one showing, the delayed
        // actions still run, just without a dialog.
        if (!AppColorTheme.adShowing) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.show();
            // Not cancelable; after 500 ms the dialog is handed to MainDialogRunnable.
            dialog.setCancelable(false);
            new Handler().postDelayed(new MainDialogRunnable(this, dialog), 500);
        }
    }


    public void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The same DAO is used for the favourites count and passed to the item click listener.
        RecipeDao recipeDao = new RecipeDao(getApplication());
        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_home);
        imageButton.setOnClickListener(new HomeButtonListener(this));
        // The recipe count comes from the RecipesNo preference (default 0), while favourites are
        // counted live from the database.
        int count = prefs.getInt("RecipesNo", 0);
        int fav = recipeDao.getFavoriteCount();

        List<NavItem> navItems = new ArrayList<>();
        // The order here sets the list positions that NavItemClickListener receives. The badge
        // texts are either counts, fixed "0" or fixed "+150".
        navItems.add(new NavItem(getString(R.string.nav1), R.drawable.ic_offline_recipes, count + ""));
        navItems.add(new NavItem(getString(R.string.nav2), R.drawable.ic_fav, fav + ""));
        navItems.add(new NavItem(getString(R.string.nav3), R.drawable.ic_settings, "0"));
        navItems.add(new NavItem(getString(R.string.nav4), R.drawable.ic_notifications, "0"));
        navItems.add(new NavItem(getString(R.string.nav5), R.drawable.ic_support, "0"));
        navItems.add(new NavItem(getString(R.string.nav6), R.drawable.ic_more, "+150"));
        navItems.add(new NavItem(getString(R.string.nav7), R.drawable.ic_action_rate, "0"));
        navItems.add(new NavItem(getString(R.string.nav8), R.drawable.ic_action_share2, "0"));


        ListView listView = (ListView) findViewById(R.id.listView);

        NavAdapter adapter = new NavAdapter(this, R.layout.nav_list_item, navItems);

        listView.setAdapter(adapter);
        final String packageName = this.getPackageName();
        // The package name is passed along for the share and store actions started from the
        // drawer.
        listView.setOnItemClickListener(new NavItemClickListener(this, recipeDao, packageName));
    }

    public void startFcmUpdate() {
        Log.e("start Update FCM", "start");
        // The task runs immediately on the calling thread rather than being posted to handler.
        this.fcmUpdateRunnable.run();
    }

    public void stopFcmUpdate() {
        Log.e("Stop Update FCM", "Stop");
        // Only callbacks queued on this handler are removed; a run already started by
        // startFcmUpdate is not affected.
        this.handler.removeCallbacks(this.fcmUpdateRunnable);
    }

    public static void sendFcmTokenFrom(MainActivity activity, String token) {
        activity.sendFcmToken(token);
    }

    /**
     * Unlike rateApp, the web fallback here is started only if some activity resolves it, so with
     * no browser nothing opens.
     */
    public static void openStoreListing(Context context, String appPackageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException unused) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            if (intent.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(intent);
        }
    }

    public final void sendFcmToken(String fcmToken) {
        try {
            // Uses the same domain prefix, caching, queue tag and swallowed-exception pattern as
            // checkUserVersion.
            String url = prefs.getString("domain", "error") + "api/globalSweet_api/update_fcm.php";
            // method 1 is a POST request
            Request<String> getFcmRequest = new TokenUploadRequest(this, 1, url, new TokenRefreshCallback(this, url, fcmToken), new TokenErrorListener(this), fcmToken);
            getFcmRequest.setShouldCache(true);
            getFcmRequest.setRetryPolicy(new TokenUploadRetryPolicy(this));
            MyApp.getInstance().addToRequestQueue(getFcmRequest, "json_array_req");
        } catch (Exception e) { }
    }

    /**
     * Builds the block dialog's message from three Base64-decoded UTF-8 strings around the app
     * name and the given versionName, and sets the button label from a fourth.
     */
    public static void showBlockedAppDialog(Context context, String versionName) {
        try {
            byte[] data = Base64.decode("2KrZhSDYp9mD2KrYtNin2YEg2KjYp9mG2YMg2KrYrdin2YjZhCDYs9ix2YLYqSDYp9mE2LPZiNix2LMg2YPZiNivINmE2YfYsNinINin2YTYqti32KjZitmCICwg2KrYrdiqINin2LPZhSA=", Base64.DEFAULT);
            byte[] data2 = Base64.decode("2YjYp9iz2YUg2YXYudix2YEgIA==", Base64.DEFAULT);
            byte[] data3 = Base64.decode("LCDYs9mK2KrZhSDYp9mE2KrZiNin2LXZhCDZhdi5INi02LHZg9ipINmC2YjZgtmEINmE2KfYutmE2KfZgiDYrdiz2KfYqCDYp9mE2YXYt9mI2LEg2KfZhNiu2KfYtSDYqNmDINmE2KfZhtiq2YfYp9mD2YMg2K3ZgtmI2YIg2KfZhNmF2YTZg9mK2Kk=", Base64.DEFAULT);
            String age = new String(data, "UTF-8");
            String age2 = new String(data2, "UTF-8");
            String aage3 = new String(data3, "UTF-8");
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_block_app);
            dialog.show();
            // Cancelable, unlike the dialog in checkBlockedApp.
            dialog.setCancelable(true);
            TextView txt = (TextView) dialog.findViewById(R.id.update_txt);
            Button update = (Button) dialog.findViewById(R.id.btn_update);
            byte[] data4 = Base64.decode("2YTYqtit2YXZitmEINin2YTZhtiz2K7YqSDYp9mE2KPYtdmE2YrYqSDZhdmGINin2YTYqti32KjZitmC", Base64.DEFAULT);
            update.setText(new String(data4, "UTF-8"));
            txt.setText(age + " " + context.getResources().getString(R.string.app_name) + " " + age2 + " " + versionName + " " + aage3);
            // Any exception, including a decoding failure, is swallowed, and it can happen after
            // the dialog is already showing.
            update.setOnClickListener(new BlockDialogButtonListener(context));
        } catch (Exception ignored) {

        }

    }
}
