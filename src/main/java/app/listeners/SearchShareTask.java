package app.listeners;

import com.belrifen.globalSweet.Activities.SearchActivity;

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
        // This reuses the shared helper, so this screen sends the same message as the others.
        ShareMenuRunnable.shareApp(activity, appId);
    }
}
