/*
 * Shows one recipe passed in the "meal_info" extra. Its directions load into a WebView from
 * assets/html/<id>.html and its header image from assets/img/<id>.jpg, with a favourite toggle, a
 * text-zoom seek bar and a share button. The ad network comes from the preferences Splash_Screen
 * writes: "globalSweet_isFromAdmob" selects an AdMob interstitial or StartApp, and the
 * ChangeAdmob/ChangeStartApp flags swap the built-in ad IDs for stored ones. onCreate also builds
 * the navigation drawer and then the banner in setupAds. The static helpers at the end give
 * listener classes access to the ad objects and the two share dialogs.
 */
package com.belrifen.globalSweet.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DialogDismissRunnable;
import app.listeners.ShareViberListener;
import app.listeners.ShareFacebookListener;
import app.listeners.ShareGenericListener;
import app.listeners.ShareWhatsappListener;
import app.listeners.AltShareViberListener;
import app.listeners.AltShareFacebookListener;
import app.listeners.AltShareGenericListener;
import app.listeners.MealDialogClick;
import app.listeners.MealAdListener;
import app.listeners.MealButtonClick;
import app.listeners.ShareMealClick;
import app.listeners.TextZoomSeekListener;
import app.listeners.FavoriteToggleClick;
import app.listeners.MealBannerAdListener;
import app.listeners.MealBannerListener;
import app.listeners.DrawerOpenListener;
import app.listeners.MealItemClickListener;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class activity_meal_info extends AppCompatActivity {

    public DrawerLayout drawerLayout;

    /**
     * Only one of interstitialAd and startAppAd is created in onCreate. The other stays null, and
     * getInterstitialAd or getStartAppAd returns that null.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public String startAppId;
    public StartAppAd startAppAd ;

    public SharedPreferences prefs;
    public ArrayList<meal> meals;

    @Override
    public void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Reads the same preferences file as Splash_Screen, so ad and theme settings written there
        // apply here.
        prefs = getSharedPreferences(Splash_Screen.prefsFileName, MODE_PRIVATE);
        prefs.edit();
        // The theme overlay is applied before setContentView so the inflated views pick it up.
        AppColorTheme.applyThemeOverlay(prefs,this);
        setContentView(R.layout.activity_meal_info);

        startAppId=getString(R.string.startAppId);


        // A missing key counts as true, so AdMob is the default network.
        if(prefs.getBoolean("globalSweet_isFromAdmob", true)) {
            String adMobInterId = getString(R.string.full_Ads);
            if(prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change Interstitial", "changed : " + prefs.getString("globalSweet_AdmobInterstitial", "empty"));
                // With ChangeAdmob set, the stored interstitial ID replaces the built-in one, and
                // it becomes "empty" if that key was never written.
                adMobInterId = prefs.getString("globalSweet_AdmobInterstitial", "empty");
            }
            else{
                Log.e("No Change", "No Change");
            }



            interstitialAd = new InterstitialAd(this);

            // set the ad unit ID.

            interstitialAd.setAdUnitId(adMobInterId);

            adRequest = new AdRequest.Builder().build();

            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new MealAdListener(this));
        }

        else{

            if(prefs.getBoolean("globalSweet_ChangeStartApp", false)) {
                Log.e("change Interstitial", "changed : " + prefs.getString("globalSweet_StartAppId", "empty"));
                // The same override rule as for AdMob: the stored StartApp ID replaces the
                // resource one only when ChangeStartApp is true.
                startAppId = prefs.getString("globalSweet_StartAppId", "empty");
            }
            else{
                Log.e("StartApp No Change", "No Change");
            }

            startAppAd = new StartAppAd(this);

            // StartAppSDK.init receives the ID chosen above, so the override has to come first.
            StartAppSDK.init(this, startAppId, false);

        }

        // Setting ToolBar as ActionBar
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(myToolbar);
        AppColorTheme.setBackgroundShade(prefs,myToolbar,2);


        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.drawable.back);
        ab.setDisplayHomeAsUpEnabled(true);
        TextView title= (TextView) findViewById(R.id.Title);
        title.setVisibility(View.GONE);
        ImageButton searchBtn = (ImageButton) findViewById(R.id.btn_search);

        searchBtn.setOnClickListener(new MealButtonClick(this));

        final Intent intent=getIntent();

        // m is null when the extra is missing. The detail views then keep their layout defaults,
        // but the share button still gets a listener holding null.
        final meal m=intent.getParcelableExtra("meal_info");
        final TextView name=(TextView)findViewById(R.id.name_txt);
        final WebView directions=(WebView)findViewById(R.id.directions_txt);
        ImageView header=(ImageView)findViewById(R.id.header);
        ImageView aa=(ImageView)findViewById(R.id.aa);
        // The cast requires the view's background to be a GradientDrawable, or it throws
        // ClassCastException.
        GradientDrawable layer = (GradientDrawable) aa.getBackground();
        AppColorTheme.setDrawableFillColor(prefs,aa,layer);

        final CollapsingToolbarLayout collapingView = (CollapsingToolbarLayout) findViewById(R.id.collapsing);
        AppColorTheme.setToolbarColors(prefs,collapingView);

        ImageView isFav=(ImageView)findViewById(R.id.isFav);
        final SeekBar ts=(SeekBar)findViewById(R.id.seekBar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.share_meal);
        AppColorTheme.setButtonTint(prefs, fab, true);

        fab.setOnClickListener(new ShareMealClick(this, m));

        if(m!=null){



            final WebSettings settings=directions.getSettings();
            settings.setDefaultTextEncodingName("utf-8");
            // Assets are named by recipe id: id 12 loads html/12.html here and img/12.jpg below.
            directions.loadUrl("file:///android_asset/html/"+m.getId()+".html");

            directions.setVisibility(View.VISIBLE);
            name.setText(m.getName());
            // The seek bar changes the text zoom through this WebView's settings.
            ts.setOnSeekBarChangeListener(new TextZoomSeekListener(this, settings));

            InputStream ims= null;
            try {
                // If the image asset is missing, the IOException is printed and ims stays null, so
                // the close below is skipped.
                ims = getAssets().open("img/"+m.getId()+".jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }

            Drawable d = Drawable.createFromStream(ims, null);
            try {
                if (ims != null) ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            header.setImageDrawable(d);

            // The favourite flag: 1 draws the heart red, and any other value draws it white.
            if(m.getFavorite()==1)
                isFav.setColorFilter(Color.argb(255, 255, 0, 0));
            else
                isFav.setColorFilter(Color.argb(255, 255, 255, 255));


            // The listener receives both the meal and the heart view, so it can change the flag
            // and the colour together.
            isFav.setOnClickListener(new FavoriteToggleClick(this, m, isFav));
        }



        // Setup Navigation Drawer
        setupNavigationDrawer();
        // Runs after the drawer setup, once the layout and prefs are ready.
        setupAds();
    }

    /**
     * Picks the banner network. StartApp is used only when both isFromAdmob and isCombined are
     * false. Their defaults are true, and the first-run values set isFromAdmob to true, so AdMob
     * is used unless both flags have been cleared.
     */
    public final void setupAds(){

        LinearLayout admobLayout = (LinearLayout)findViewById(R.id.AdmobAdsPanel);
        LinearLayout startAppLayout = (LinearLayout)findViewById(R.id.startAppAdsPanel);

        AppColorTheme.setBackgroundShade(prefs, admobLayout, 2);
        AppColorTheme.setBackgroundShade(prefs, startAppLayout, 2);

        if(!prefs.getBoolean("globalSweet_isFromAdmob", true) && !prefs.getBoolean("globalSweet_isCombined", true))
        {
            Banner startAppBanner = (Banner) findViewById(R.id.startAppBanner1);
            // The listener receives both ad panels, StartApp first and AdMob second.
            startAppBanner.setBannerListener(new MealBannerListener(this, startAppLayout, admobLayout));
        }
        else {

            // get Banner Ads and Load it to AdView
            String adMobBannerId = getString(R.string.Banar_Ads);
            if(prefs.getBoolean("globalSweet_ChangeAdmob", false)) {
                Log.e("change admob id", "changed : " + prefs.getString("globalSweet_AdmobBanner", "empty"));
                // As with the interstitial, ChangeAdmob swaps in the stored banner ID, with
                // "empty" as the fallback.
                adMobBannerId = prefs.getString("globalSweet_AdmobBanner", "empty");
            }
            else{
                Log.e("No Change" ,"No Change");
            }

            // add banner
            AdView adView = new AdView(this);
            adView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            adView.setId(R.id.adView);
            adView.setAdUnitId(adMobBannerId);
            adView.setAdSize(AdSize.SMART_BANNER);


            // Any earlier view with R.id.adView is removed before adding, so a repeated call
            // replaces the banner instead of stacking a second one.
            admobLayout.removeView(findViewById(R.id.adView));
            admobLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The listener gets the panels in the opposite order from the StartApp branch: AdMob
            // first, then StartApp.
            adView.setAdListener(new MealBannerAdListener(this, admobLayout, startAppLayout));

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        getPackageName();
        // The Up arrow acts like Back, then the item still reaches super.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the eight drawer entries. Only the first two carry live counts: RecipesNo as last
     * stored by Splash_Screen (0 if never stored) and the favourite count read from the database
     * now. The others show fixed badges, "0" or "+150".
     */
    public void setupNavigationDrawer() {
        drawerLayout =  (DrawerLayout) findViewById(R.id.drawer_layout);
        RecipeDao mealDatabase = new RecipeDao(this.getApplication());
        ImageButton openNavDrawer = (ImageButton) findViewById(R.id.btn_home);
        openNavDrawer.setOnClickListener(new DrawerOpenListener(this));

        int offMeals = prefs.getInt("RecipesNo", 0);
        int favMeals = mealDatabase.getFavoriteCount();

        List<NavItem> navList = new ArrayList<>();
        navList.add(new NavItem(getString(R.string.nav1), R.drawable.ic_offline_recipes, "" + offMeals));
        navList.add(new NavItem(getString(R.string.nav2), R.drawable.ic_fav, "" + favMeals));

        navList.add(new NavItem(getString(R.string.nav3), R.drawable.ic_settings, "" + 0));
        navList.add(new NavItem(getString(R.string.nav4), R.drawable.ic_notifications, "" + 0));

        navList.add(new NavItem(getString(R.string.nav5), R.drawable.ic_support, "" + 0));
        navList.add(new NavItem(getString(R.string.nav6), R.drawable.ic_more,"+150" ));

        navList.add(new NavItem(getString(R.string.nav7), R.drawable.ic_action_rate, "" + 0));
        navList.add(new NavItem(getString(R.string.nav8), R.drawable.ic_action_share2, "" + 0));

        ListView listView = (ListView) findViewById(R.id.listView);

        NavAdapter adapter = new NavAdapter(this, R.layout.nav_list_item, navList);

        listView.setAdapter(adapter);

        // implement setOnItemClickListener event on ListView
        String offlineId = getPackageName();
        // The click listener receives the same DAO used for the counts and the package name as
        // offlineId.
        listView.setOnItemClickListener(new MealItemClickListener(this, mealDatabase, offlineId));
    }


    // Share Message
    public final void showShareDialog(final String message){

        final Dialog dialog = new Dialog(activity_meal_info.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own GradientDrawable shape show
        // without a window frame behind it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.share_dialog);

        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.dialog_layout);
        GradientDrawable dialogLayer = (GradientDrawable) dialogLayout.getBackground();
        AppColorTheme.setDrawableFillColor(prefs,dialogLayout,dialogLayer);

        ImageView shareViber = (ImageView) dialog.findViewById(R.id.btn_viber);
        ImageView shareAll = (ImageView) dialog.findViewById(R.id.btn_share);
        ImageView shareWhatsapp = (ImageView) dialog.findViewById(R.id.btn_whatsapp);
        ImageView shareFacebook = (ImageView) dialog.findViewById(R.id.btn_facebook_messanger);

        shareViber.setOnClickListener(new ShareViberListener(this, dialog, message));

        shareFacebook.setOnClickListener(new ShareFacebookListener(this, dialog, message));

        shareAll.setOnClickListener(new ShareGenericListener(this, dialog, message));

        shareWhatsapp.setOnClickListener(new ShareWhatsappListener(this, dialog, message));

        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Uses the same layout and theming as showShareDialog. Only the listeners differ: the Alt
     * variants for Viber, Facebook and the generic share, and MealDialogClick for WhatsApp.
     */
    public final void showAltShareDialog(final String message){
        final Dialog dialog = new Dialog(activity_meal_info.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.share_dialog);

        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.dialog_layout);
        GradientDrawable dialogLayer = (GradientDrawable) dialogLayout.getBackground();
        AppColorTheme.setDrawableFillColor(prefs,dialogLayout,dialogLayer);

        ImageView shareViber = (ImageView) dialog.findViewById(R.id.btn_viber);
        ImageView shareAll = (ImageView) dialog.findViewById(R.id.btn_share);
        ImageView shareWhatsapp = (ImageView) dialog.findViewById(R.id.btn_whatsapp);
        ImageView shareFacebook = (ImageView) dialog.findViewById(R.id.btn_facebook_messanger);

        shareViber.setOnClickListener(new AltShareViberListener(this, dialog, message));

        shareFacebook.setOnClickListener(new AltShareFacebookListener(this, dialog, message));

        shareAll.setOnClickListener(new AltShareGenericListener(this, dialog, message));

        shareWhatsapp.setOnClickListener(new MealDialogClick(this, dialog, message));

        dialog.setCancelable(true);
        dialog.show();
    }

    public void showLoadingDialog(){
        // The wait dialog appears only when adShowing is false. It cannot be cancelled and is
        // closed by DialogDismissRunnable after 500 ms.
        if(!AppColorTheme.adShowing) {
            final Dialog waitDialog = new Dialog(activity_meal_info.this);
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            waitDialog.setContentView(R.layout.dialog_loading);
            waitDialog.show();
            // Set just after show, so Back cannot close the dialog. Only DialogDismissRunnable
            // ends it.
            waitDialog.setCancelable(false);
            Handler handler = new Handler();
            handler.postDelayed(new DialogDismissRunnable(this, waitDialog), 500);
        }
    }

    /**
     * Static accessors like this one let listener classes reach the ad objects and dialogs through
     * the activity they hold.
     */
    public static InterstitialAd getInterstitialAd(activity_meal_info activity) {
        return activity.interstitialAd;
    }

    public static void openShareDialog(activity_meal_info activity, String message) {
        activity.showShareDialog(message);
    }

    public static void openAltShareDialog(activity_meal_info activity, String message) {
        activity.showAltShareDialog(message);
    }

    public static StartAppAd getStartAppAd(activity_meal_info activity) {
        return activity.startAppAd;
    }

}
