/*
 * Runs the confirm button's action in a notification dialog, picked by the item's type string
 * compared without regard to case. The dialog is closed first. The type then chooses one path:
 * open this app's store page, open another app's store page by package id, open the facebook_url
 * string as a link, or, for any other type, copy the item's text to the clipboard. Rating also
 * hands a DontShowAgainCallback to CallbackDispatcher, which may write the preference through the
 * editor passed in here.
 */
package app.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.belrifen.globalSweet.Activities.MainActivity;
import com.belrifen.globalSweet.R;

import app.dialog.CallbackDispatcher;
import app.model.DialogItem;

public class ConfirmClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final Dialog dialog;
    public final DialogItem item;
    public final String packageName;
    public final SharedPreferences.Editor editor;

    public ConfirmClickListener(NotificationAdapter adapter, Dialog dialog, DialogItem item, String packageName, SharedPreferences.Editor editor) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.item = item;
        this.packageName = packageName;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (item.getType().equalsIgnoreCase("url_rate")) {
            MainActivity.openStoreListing(adapter.context, packageName);
            // Only the rate path dispatches the callback, so the update path never sets the
            // don't-show-again flag.
            CallbackDispatcher.dispatch(adapter.context, new DontShowAgainCallback(this));
        }

        else if (item.getType().equalsIgnoreCase("url_update")) {
            MainActivity.openStoreListing(adapter.context, packageName);
        }

        else if (item.getType().equalsIgnoreCase("url_inviteApp")) {
            // The market scheme asks a store app for the page of the item's package id, not this
            // app's.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + item.getPackageId()));
            // NEW_TASK lets the activity start from the adapter's context even when that context
            // is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                adapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app handles the market scheme: the web page opens instead.
                intent.setData(Uri.parse("https://play.google.com/details?id="
                        + item.getPackageId()));
                adapter.context.startActivity(intent);
            }
        }

        else if(item.getType().equalsIgnoreCase("url_fb")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(adapter.getContext().getString(R.string.facebook_url)));
            adapter.getContext().startActivity(intent);
        } else {
            // Any type not matched above lands here and copies the item's text.
            String text = item.getText();

            // Before Honeycomb only the text-only android.text.ClipboardManager exists; later
            // versions use the content clipboard with a labelled ClipData.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text",text);
                clipboard.setPrimaryClip(clip);
            }
            // The toast confirms the copy on both clipboard paths.
            Toast.makeText(adapter.context,adapter.context.getString(R.string.succsfulyTextCopied), Toast.LENGTH_SHORT).show();
        }

    }
}
