/*
 * Turns a positive answer from the rating flow into the dontshowagain1 preference, written through
 * the editor of the ConfirmClickListener that created it.
 */
package app.adapter;

import android.content.SharedPreferences;

import app.dialog.BooleanCallback;

public class DontShowAgainCallback implements BooleanCallback {
    public final ConfirmClickListener owner;

    public DontShowAgainCallback(ConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean result) {
        // A false result or a null editor leaves the preferences untouched.
        if (result) {
            SharedPreferences.Editor editor = owner.editor;
            if (editor != null) {
                editor.putBoolean("dontshowagain1", true);
                // commit writes synchronously and returns once the value is saved.
                owner.editor.commit();
            }
        }
    }
}
