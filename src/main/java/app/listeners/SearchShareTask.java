package app.listeners;

import android.content.Intent;

import com.belrifen.globalSweet.Activities.SearchActivity;
import com.belrifen.globalSweet.R;

/**
 * Delayed menu share on the search screen: offers a link to this app through a chooser.
 */
public class SearchShareTask implements Runnable {
    public final SearchActivity activity;
    public final String appId;

    public SearchShareTask(SearchActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public void run() {
        String message = "يمكنك تحميل تطبيق " + activity.getResources().getString(R.string.app_name) + " من الرابط  https://play.google.com/store/apps/details?id=" + appId;
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(i, "المشاركة مع "));
    }
}
