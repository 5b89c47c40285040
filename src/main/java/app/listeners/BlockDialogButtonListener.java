/*
 * Click handler that decodes a fixed Base64 string into UTF-8 text and passes it, with the stored
 * context, to MainActivity.openStoreListing.
 */
package app.listeners;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import com.belrifen.globalSweet.Activities.MainActivity;

import java.io.UnsupportedEncodingException;

public final class BlockDialogButtonListener implements View.OnClickListener {
    public final Context context;

    public BlockDialogButtonListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            byte[] data = Base64.decode("Y29tLmdvbGRlbmNvZGUuZ2xvYmFsU3dlZXQ=", Base64.DEFAULT);
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, no listing is opened.
            String text = new String(data, "UTF-8");
            MainActivity.openStoreListing(context, text);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
