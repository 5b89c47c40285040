/*
 * Same decode-and-open behavior as BlockDialogButtonListener, but bound to a MainActivity, which
 * also serves as the context for MainActivity.openStoreListing.
 */
package app.listeners;

import android.util.Base64;
import android.view.View;

import com.belrifen.globalSweet.Activities.MainActivity;

import java.io.UnsupportedEncodingException;

public class BlockDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BlockDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        byte[] data = Base64.decode("Y29tLmdvbGRlbmNvZGUuZ2xvYmFsU3dlZXQ=", Base64.DEFAULT);
        // Pre-set so that openStoreListing is still called after the catch; on a decoding
        // exception it receives this initial value instead of decoded text.
        String text = "";
        try {
            text = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MainActivity.openStoreListing(activity, text);

    }
}
