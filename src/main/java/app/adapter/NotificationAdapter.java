/*
 * Shows stored notification items as clickable cards in a list and sets up one interstitial ad
 * provider when built. The constructor reads shared preferences to pick AdMob or StartApp, so only
 * one of interstitialAd and startAppAd is set and the other stays null. Tapping a card hands the
 * adapter and its item to RowClickListener. showConfirmDialog wires its buttons to
 * DismissClickListener and ConfirmClickListener. showLoadingDialog shows a blocking dialog and
 * hands it to NotificationLoadingTask after half a second.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.dialog.AppColorTheme;
import app.model.DialogItem;

import java.util.List;

public class NotificationAdapter extends ArrayAdapter<DialogItem> {

    /**
     * Created and loaded only in the AdMob branch of the constructor. It is null when StartApp is
     * chosen, so getInterstitialAd can return null.
     */
    public InterstitialAd interstitialAd;
    public int layoutResource;
    public Context context;
    public AdRequest adRequest;
    public SharedPreferences prefs;
    /**
     * Created only in the StartApp branch, and null when AdMob is chosen.
     */
    public StartAppAd startAppAd;

    public NotificationAdapter(Context context, int layoutResource, List<DialogItem> data) {
        super(context, layoutResource, data);
        this.layoutResource = layoutResource;
        this.context = context;
        prefs = context.getSharedPreferences(
                Splash_Screen.prefsFileName, Context.MODE_PRIVATE);

        String app_StartAppId = context.getString(R.string.startAppId);
        // AdMob is the provider when this flag has never been written.
        boolean isFromAdmob = prefs.getBoolean("globalSweet_isFromAdmob", true);
        if (isFromAdmob) {
            String interstitialId = context.getString(R.string.full_Ads);
            boolean changeInterstitial = prefs.getBoolean("globalSweet_ChangeAdmob", false);
            // When the override flag is set, the unit id comes from preferences instead of
            // resources, and a missing value yields the literal "empty".
            if (changeInterstitial) {
                Log.e("change Interstitial", "changed : " + prefs.getString("globalSweet_AdmobInterstitial", "empty"));
                interstitialId = prefs.getString("globalSweet_AdmobInterstitial", "empty");
            } else Log.e("No Change", "No Change");

            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(interstitialId);
            adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new NotificationAdClosedListener(this));
        } else {
            boolean changeInterstitial = prefs.getBoolean("globalSweet_ChangeStartApp", false);

            // The StartApp id follows the same rule: the stored id replaces the resource id and
            // defaults to "empty" when absent.
            if (changeInterstitial) {
                Log.e("change Interstitial", "changed : " + prefs.getString("globalSweet_StartAppId", "empty"));
                app_StartAppId = prefs.getString("globalSweet_StartAppId", "empty");
            } else Log.e("StartApp No Change", "No Change");
            startAppAd = new StartAppAd(context);
            StartAppSDK.init(context, app_StartAppId, false);
        }
    }

    // Accessors used by the adapter's listener classes
    public static InterstitialAd getInterstitialAd(NotificationAdapter adapter) {
        return adapter.interstitialAd;
    }

    public static StartAppAd getStartAppAd(NotificationAdapter adapter) {
        return adapter.startAppAd;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, and otherwise inflates the layout without a
        // parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
        }

        DialogItem model = getItem(position);

        // A null item leaves the row unchanged, so a recycled row can still show another item's
        // text.
        if (model != null) {
            TextView msg_txt = (TextView) convertView.findViewById(R.id.msg_txt);
            TextView msg_date = (TextView) convertView.findViewById(R.id.msg_date);
            msg_txt.setText(model.getText());
            msg_date.setText(model.getDate());

            CardView notification_item = (CardView) convertView.findViewById(R.id.notification_parent);
            // A new listener is attached on each bind. It replaces any listener left on a recycled
            // card, so taps act on the current item.
            notification_item.setOnClickListener(new RowClickListener(this, model));
        }

        return convertView;
    }


    /**
     * The item's type chooses the prompt text. The yes listener gets the item, the package name
     * and an editor for the shared preferences.
     */
    public void showConfirmDialog(final DialogItem model) {

        final Dialog faceDialog;
        final String packageName = context.getPackageName();
        final SharedPreferences.Editor prefsEditor = prefs.edit();

        faceDialog = new Dialog(context);
        faceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        faceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        faceDialog.setContentView(R.layout.dialog_confirm);
        faceDialog.show();
        // This is set after show, and lets the back key close the dialog as well as the no button.
        faceDialog.setCancelable(true);

        TextView confirm_txt = (TextView) faceDialog.findViewById(R.id.confirm_txt);
        Button btn_no = (Button) faceDialog.findViewById(R.id.btn_no);
        Button btn_yes = (Button) faceDialog.findViewById(R.id.btn_yes);

        // Types are compared ignoring case, so "URL_RATE" matches the first branch. Any type not
        // listed here gets the last, default prompt.
        if (model.getType().equalsIgnoreCase("url_rate"))
            confirm_txt.setText("هل ترغب في الذهاب لصفحة التقييمات لتقييم التطبيق");
        else if (model.getType().equalsIgnoreCase("url_update"))
            confirm_txt.setText("هل ترغب في الذهاب لصفحة التطبيق لتحديث التطبيق");
        else if (model.getType().equalsIgnoreCase("url_inviteApp"))
            confirm_txt.setText("هل تود الذهاب للرابط الموجود في الإشعار");
        else if (model.getType().equalsIgnoreCase("url_fb"))
            confirm_txt.setText("هل ترغب الاعجاب بصفحتنا على فيسبوك");
        else if (model.getType().equalsIgnoreCase("ourApps"))
            confirm_txt.setText("هل تود الذهاب للصفحة الموجودة في الإشعار");
        else confirm_txt.setText("هل تود  نسخ النص الموجود بالاشعار");

        btn_no.setOnClickListener(new DismissClickListener(this, faceDialog));
        btn_yes.setOnClickListener(new ConfirmClickListener(this, faceDialog, model, packageName, prefsEditor));
    }

    public void showLoadingDialog() {
        // While an ad is showing, no loading dialog is shown at all.
        if (AppColorTheme.adShowing) return;
        final Dialog dialogLoading = new Dialog(context);
        dialogLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogLoading.setContentView(R.layout.dialog_loading);
        dialogLoading.show();
        // The dialog is not cancelable, so the back key cannot close it.
        dialogLoading.setCancelable(false);

        // Handler() binds to the calling thread's looper, so this needs a thread that has one,
        // such as the UI thread. The task receives the adapter and this dialog and runs after 500
        // ms.
        new Handler().postDelayed(new NotificationLoadingTask(this, dialogLoading), 500);
    }
}
