/*
 * Builds share text for a meal from its bundled HTML asset and hands it to a share dialog. The
 * file html/<id>.html is read whole (id 12 gives html/12.html), turned into plain text, and cut to
 * the part after the last "}". The text is then prefixed with a store link built from the package
 * name. Any failure, such as a missing asset, is printed and nothing is shared.
 */
package app.listeners;

import android.os.Handler;
import android.text.Html;
import android.view.View;

import com.belrifen.globalSweet.Activities.activity_meal_info;
import com.belrifen.globalSweet.R;
import com.belrifen.globalSweet.coreData.meal;

import java.io.InputStream;

public class ShareMealClick implements View.OnClickListener {
    public final activity_meal_info activity;
    public final meal meal;

    public ShareMealClick(activity_meal_info activity, meal meal) {
        this.activity = activity;
        this.meal = meal;
    }

    public void onClick(View v) {
        try {
            InputStream myInput = activity.getAssets().open("html/" + this.meal.getId() + ".html");
            int length = myInput.available();
            byte[] buffer = new byte[length];
            myInput.read(buffer);
            myInput.close();
            // The bytes are decoded with the platform default charset.
            String strings = new String(buffer);
            String packageName = activity.getPackageName();
            // The replaceAll calls run on the text that Html.fromHtml produced, not on the raw
            // file, and each pattern is a regex.
            String decodedText = Html.fromHtml(strings).toString()
                    .replaceAll("<li>", "<li>")
                    .replaceAll("</li>", "\n")
                    .replaceAll("<span>", " ")
                    .replaceAll("</span>", "")
                    .replaceAll("<p style=\"text-align:right;\">", " ")
                    .replaceAll("<p>", " ")
                    .replaceAll("<p/>", " ")
                    .replaceAll("</p>", " ")
                    .replaceAll("<ul>", "")
                    .replaceAll("</ul>", " ")
                    .replaceAll("<br>", "\n")
                    .replaceAll("<strong>", " ")
                    .replaceAll("</strong>", " ");
            // With "a{b}c" the text keeps "c". With no "}", the whole text is kept.
            int steps = decodedText.lastIndexOf("}");
            String text = decodedText.substring(Math.max(steps, 0), decodedText.length()).replace("{", "").replace("}", "");
            String shareMessage = "يمكنك تحميل تطبيق " + activity.getResources().getString(R.string.app_name) + " من الرابط " + " https://play.google.com/store/apps/details?id=" + packageName;
            String texta = shareMessage + " \n " + text;
            // With the AdMob flag set or absent, the dialog opens at once. Otherwise it opens 500
            // ms later through ShareTextRunnable while the loading dialog shows.
            if (activity.prefs.getBoolean("globalSweet_isFromAdmob", true)) {
                activity_meal_info.openShareDialog(activity, texta);
            } else {
                new Handler().postDelayed(new ShareTextRunnable(this, texta), 500);
                activity.showLoadingDialog();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
