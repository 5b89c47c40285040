/*
 * Stores "dontshowagain" as true when an editor is present, then closes the dialog. checkLaunch
 * treats this key as an opt-out, just like "dontshowagain1".
 */
package app.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public final class DontShowAgainClickListener implements View.OnClickListener {

    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public DontShowAgainClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (editor != null) {
            editor.putBoolean("dontshowagain",true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
