/*
 * Shows the launch screen, prepares stored settings and loads every recipe before handing over to
 * MainActivity. onCreate applies the saved colour theme, writes ad defaults on the first run, may
 * set the "domain" key from the package name, and starts a Remote Config fetch. It then checks the
 * storage permission. Once that is granted, either at once or in onRequestPermissionsResult,
 * MealLoadTask reads the recipes on a background thread, stores their count and starts
 * MainActivity with them. prefsEditor is created in onCreate and is shared with the task and
 * configureDomainFromPackage, so both rely on onCreate having run first.
 */
package com.belrifen.globalSweet.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import app.listeners.UiInitRunnable;
import app.listeners.RemoteFetchListener;
import app.listeners.RegisterSuccessListener;
import app.listeners.RegisterErrorListener;
import app.listeners.RegisterRequest;
import app.listeners.RegisterRetryPolicy;
import app.listeners.RedirectRunnable;
import app.database.RecipeDao;
import app.dialog.AppColorTheme;

import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.app.MyApp;
import com.belrifen.globalSweet.coreData.meal;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;

public class Splash_Screen extends AppCompatActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Remote Config cache age in seconds: 60*60*24 = 86400, one day, or 0 when developer mode is
     * on.
     */
    public long cacheTime;
    public static String prefsFileName = "globalSweet_file";
    public TextView hint;
    public RecipeDao mealDatabase;

    /**
     * Shared by cancelRedirect, which removes redirectRunnable from this handler, and runRedirect,
     * which runs it directly.
     */
    public Handler  handler = new Handler();
    public Runnable redirectRunnable = new RedirectRunnable(this);

    /**
     * Static, so the value outlives this activity: it starts at 2, is written to prefs on the
     * first run and is reloaded from prefs in every onCreate.
     */
    public static int adsDisplayCount = 2;

    public FirebaseRemoteConfig mFirebaseRemoteConfig;


    /**
     * Reads all recipes off the UI thread, then starts MainActivity with them from onPostExecute
     * on the UI thread.
     */
    private class MealLoadTask extends AsyncTask<Void,Void,Void>
    {
        public ArrayList<meal> meals=new ArrayList<>();
        @Override
        public void onPreExecute () {
            super.onPreExecute();

        }


        @Override
        public Void doInBackground (Void... params) {

            try {

                // If the DAO throws, the error is only printed and meals stays the empty list, so
                // MainActivity still starts and RecipesNo is stored as 0.
                mealDatabase = new RecipeDao(getApplication());
                meals = mealDatabase.getAllRecipes();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public void onPostExecute (Void result) {
            super.onPostExecute(result);

            Intent in=new Intent(Splash_Screen.this,MainActivity.class);
            in.putParcelableArrayListExtra("Meals_Data", meals);
            in.putExtra("FromSplash",true);
            // Appending "" turns a null action into the text "null" rather than passing null on.
            String action = getIntent().getAction()+"";
            Log.e("token", FirebaseInstanceId.getInstance().getToken() + ":mj");

            in.putExtra("action",action);
            // Once RecipesNo exists, the hint at the next launch stays hidden, because onCreate
            // shows it only while the key is missing.
            prefsEditor.putInt("RecipesNo",meals.size()).commit();
            Log.e("size : ",meals.size()+"");
            startActivity(in);
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish();

        }

        }


    @Override
    public void onCreate (Bundle savedInstanceState) {

        // Prefs are loaded before super.onCreate so the theme overlay is applied before the layout
        // is inflated.
        prefs = getSharedPreferences(prefsFileName, MODE_PRIVATE);

        AppColorTheme.applyThemeOverlay(prefs,this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        hint = (TextView) findViewById(R.id.hint);
        prefsEditor = prefs.edit();

        if(!prefs.contains("RecipesNo"))
            hint.setVisibility(View.VISIBLE);

        // Each default is committed on its own and isFirstTime goes last, so a run stopped part
        // way writes every default again at the next launch.
        if(!prefs.contains("isFirstTime")){

            prefsEditor.putString("globalSweet_AdmobBanner",getString(R.string.Banar_Ads)).commit();
            prefsEditor.putString("globalSweet_AdmobInterstitial",getString(R.string.full_Ads)).commit();
            prefsEditor.putString("globalSweet_StartAppId",getString(R.string.startAppId)).commit();
            prefsEditor.putBoolean("globalSweet_isCombined",false).commit();
            prefsEditor.putBoolean("globalSweet_isFromAdmob",true).commit();
            prefsEditor.putBoolean("globalSweet_ChangeAdmob",false).commit();
            prefsEditor.putInt("globalSweet_ActionsDisplayAds",adsDisplayCount).commit();
            prefsEditor.putBoolean("globalSweet_ChangeStartApp",false).commit();
            prefsEditor.putBoolean("isFirstTime",false).commit();


        }

        runOnUiThread(new UiInitRunnable(this));


        // When the package check does not match, "domain" stays unset and this check repeats on
        // every launch.
        if(!prefs.contains("domain"))
        {
            Log.e("Check domain  : ", "DD : " + prefs.getString("domain", ""));
            configureDomainFromPackage(this);
            Log.e("Check domain2  : ", "" + prefs.getString("domain", ""));

        }

        adsDisplayCount=prefs.getInt("globalSweet_ActionsDisplayAds",2);


        initRemoteConfig();

       // On a denied or pending permission, checkStoragePermission has already sent the request,
       // and loading continues from onRequestPermissionsResult.
       if (checkStoragePermission())
        new Splash_Screen.MealLoadTask().execute();

    }


    /**
     * Takes the second dot-separated segment of the package name, for example "belrifen" from
     * "com.belrifen.globalSweet". It Base64-encodes that segment twice and compares it with a
     * fixed value. Only on a match are "domain" and "security_code" written. A package name with
     * fewer than two dots makes substring throw, and the exception is caught, leaving both keys
     * unset.
     */
    public void configureDomainFromPackage(Context context){
        String text  =context.getPackageName();
        String text1="";
        try{
            text=text.substring(text.indexOf(".")+1);

            text=text.substring(0,text.indexOf("."));

            // Base64.DEFAULT adds line breaks to the output, which is why the test below uses
            // contains rather than equals.
            text= Base64.encodeToString(text.getBytes("UTF-8"),Base64.DEFAULT);

            text= Base64.encodeToString(text.getBytes("UTF-8"),Base64.DEFAULT);

            if(text.contains("WjI5c1pHVnVZMjlrWlE9PQ")){
                byte [] b1= Base64.decode("YUhSMGNEb3ZMM2QzZHk1bmIyeGtaVzVqYjJSbExuVnpMdz09",Base64.DEFAULT);

                text1=new String(b1,"UTF-8");

                text1=new String(Base64.decode(text1,Base64.DEFAULT),"UTF-8");

                Log.e(" text1 : ",text1);
                prefsEditor.putString("domain",text1).commit();

                b1=Base64.decode("2YfYsNinINin2YTYqti32KjZitmCINmE2LXYp9mE2K0g2YHYsdmK2YIgZ29sZGVuY29kZQ==",Base64.DEFAULT);
                String d_text=new String(b1,"UTF-8");



                b1=Base64.decode(d_text,Base64.DEFAULT);

                new String(b1,"UTF-8");

                prefsEditor.putString("security_code",d_text).commit();

                Log.e("Done ",text1);


            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    public static FirebaseRemoteConfig getRemoteConfig(Splash_Screen splash_screen) {
        return splash_screen.mFirebaseRemoteConfig;
    }

    /**
     * initRemoteConfig always turns developer mode off, so on that path cacheTime stays at 86400.
     * The outcome is handled by RemoteFetchListener.
     */
    public final void fetchRemoteConfig() {

        cacheTime=60*60*24;
        if (getRemoteConfig(this).getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheTime = 0;
        }

        getRemoteConfig(this).fetch(cacheTime)
                .addOnCompleteListener(new RemoteFetchListener(this));
    }

    /**
     * Before API 23 storage access is granted at install, so the result is true. From API 23 on, a
     * missing grant starts the request (code 1) and returns false.
     */
    public boolean checkStoragePermission()
    {
        boolean b;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                b=true;
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                b=false;
            }
        }
        else
        {
            b=true;
        }
        return b;
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as when the request is interrupted, counts as a denial and closes
        // the screen. The request code is not checked.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
            new Splash_Screen.MealLoadTask().execute();
        else
            finish();


    }

    @Override
    public void onPause () {
        super.onPause();


    }


    public void registerUser(){
        // Without a stored domain the URL becomes "errorapi/globalSweet_api/addUser.php".
        String domain = prefs.getString("domain","error");

        String url = domain+"api/globalSweet_api/addUser.php";

        Log.e("domain login : ",""+url);

        Request<String> jreq = new RegisterRequest(this, 1 ,url
                ,new RegisterSuccessListener(this, url),
                new RegisterErrorListener(this));

        jreq.setShouldCache(true);
        jreq.setRetryPolicy(new RegisterRetryPolicy(this));
        MyApp.getInstance().addToRequestQueue(jreq,"json_array_req");
    }


    /**
     * Must run before fetchRemoteConfig, which reads mFirebaseRemoteConfig through
     * getRemoteConfig.
     */
    public final void initRemoteConfig(){
        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Developer mode stays disabled.
        boolean isDev = false;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(isDev)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Fetch remote config.
        fetchRemoteConfig();
    }

    public void cancelRedirect(){
        Log.e("Stop Login","Stop");
        handler.removeCallbacks(redirectRunnable);
    }


    public static String getAndroidId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Runs the redirect at once on the calling thread, not through handler.
     */
    public void runRedirect(){
        redirectRunnable.run();
    }
}
