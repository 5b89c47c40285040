/*
 * Carries out a notification row's action after the click delay. An ourApps row opens the store
 * page from the playStore_url string, and any other type opens the adapter's confirm dialog for
 * the item.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;

import com.belrifen.globalSweet.R;

public class RowClickTask implements Runnable {
    public final RowClickListener listener;

    public RowClickTask(RowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.item.getType().equalsIgnoreCase("ourApps")) {
            Uri uri = Uri.parse(listener.adapter.context.getString(R.string.playStore_url));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK allows the start from the adapter's context even if that context is not an
            // activity.
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            listener.adapter.context.startActivity(goToMarket);
        } else {
            listener.adapter.showConfirmDialog(listener.item);
        }
    }
}
