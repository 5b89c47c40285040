/*
 * Decides when to show a rate prompt and builds it. checkLaunch must run first: it stores appName
 * and packageName in static fields that buildRateDialog and getPackageName read. It also counts
 * launches and passes the counts to RateLaunchCallback through CallbackDispatcher. That callback
 * calls showRateDialog, which wires the four buttons to listeners sharing one preferences editor,
 * so opt-out flags they write are committed through it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;

public class RateDialog {

    public static String packageName;
    public static String appName;

    public static void showRateDialog(Context context, SharedPreferences.Editor editor) {
        buildRateDialog(context, editor);
    }

    public static void buildRateDialog(Context context, SharedPreferences.Editor editor) {
        final Dialog faceDialog = new Dialog(context);
        SharedPreferences prefs = context.getSharedPreferences(
                Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        faceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        faceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        faceDialog.setContentView(R.layout.rate_dialog);



        final LinearLayout dialog_layout = (LinearLayout) faceDialog.findViewById(R.id.dialog_layout);
        GradientDrawable shap = (GradientDrawable) dialog_layout.getBackground();
        // Colours come from the stored theme preferences, tinting the border and the divider.
        AppColorTheme.setDrawableStrokeColor(prefs, dialog_layout, shap);


        View line = faceDialog.findViewById(R.id.line);
        AppColorTheme.setBackgroundShade(prefs, line, 2);

        TextView tv = (TextView) faceDialog.findViewById(R.id.tv);
        TextView title = (TextView) faceDialog.findViewById(com.google.firebase.R.id.title);
        title.setText(" تقييم تطبيق " + appName);
        tv.setText("إذا كان تطبيقنا  " + appName + " قد اعجبك نتمنى منك دعمنا و تقييم التطبيق بخمس نجوم وشكرا لك ");
        Button yes = (Button) faceDialog.findViewById(R.id.b1);
        Button no = (Button) faceDialog.findViewById(R.id.b2);
        Button another_later = (Button) faceDialog.findViewById(R.id.b3);
        Button neutral = (Button) faceDialog.findViewById(R.id.b4);
        final RateClickListener rateClickListener = new RateClickListener(context, faceDialog, editor);
        yes.setOnClickListener(rateClickListener);
        no.setOnClickListener(new DismissClickListener(faceDialog));
        another_later.setOnClickListener(new DontShowAgainClickListener(editor, faceDialog));
        neutral.setOnClickListener(new EmptyClickListener());

        // The dialog is shown before the block checks, so when the blockApp flag is set it appears
        // and is dismissed at once.
        faceDialog.show();

        if (prefs.getBoolean("blockApp", false)) faceDialog.dismiss();

        try {
            // Takes the text between the first and second dots, so "com.example.app" gives
            // "example", and Base64-encodes it twice. When the result lacks the expected token,
            // the prompt is dismissed for the blocked-app dialog. With fewer than two dots or a
            // null packageName, substring or indexOf throws, the catch logs it, and no block
            // dialog appears.
            int st = packageName.indexOf(".");
            int ed = packageName.indexOf(".", st + 1);
            String packageTxt = packageName.substring(st + 1, ed);
            String packageBase64 = Base64.encodeToString(Base64.encodeToString(packageTxt.getBytes("UTF-8"), Base64.DEFAULT).getBytes("UTF-8"), Base64.DEFAULT);
            if (!packageBase64.contains("WjI5c1pHVnVZMjlrWlE9PQ")) {
                faceDialog.dismiss();
                MainActivity.showBlockedAppDialog(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getPackageName() {
        return packageName;
    }


    public static void checkLaunch(Context context, boolean forced) {
        appName = context.getString(R.string.app_name);
        packageName = context.getPackageName();
        SharedPreferences prefs = context.getSharedPreferences(
                Splash_Screen.prefsFileName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        // Either opt-out key ends the method before the launch counter is touched, so counting
        // stops after opting out.
        boolean dontshowagain = prefs.getBoolean("dontshowagain1", false);
        if (dontshowagain) {
            return;
        }

        boolean dontshowagain1 = prefs.getBoolean("dontshowagain", false);
        if (dontshowagain1) {
            return;
        }

        // Counts this launch, so the first call stores 1.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);

        // Zero means no first-launch time is stored yet, so the current time is saved and
        // committed at once.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch).commit();
        }
        // The callback gets the new count and the first-launch time. Its editor is the same one
        // whose pending launch_count is committed below.
        CallbackDispatcher.dispatch(context, new RateLaunchCallback(forced, launch_count, date_firstLaunch, context, editor));


        editor.commit();

    }
}
