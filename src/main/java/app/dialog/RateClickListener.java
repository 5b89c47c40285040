package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Opens the store page for the current package via the market scheme, or its web page when no
 * app handles that URI.
 */
public final class RateClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;

    public RateClickListener(Context context, Dialog dialog, SharedPreferences.Editor editor) {
        this.context = context;
        this.dialog = dialog;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The package name comes from a static field set in checkLaunch. It is null if that was
        // never called.
        MainActivity.openStoreListing(context, RateDialog.getPackageName());
        dialog.dismiss();
        CallbackDispatcher.dispatch(context, new DontShowAgainCallback(this));
    }
}
