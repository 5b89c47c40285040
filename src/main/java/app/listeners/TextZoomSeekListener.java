/*
 * Maps the seek bar position to WebView text zoom, which is a percentage.
 */
package app.listeners;

import android.webkit.WebSettings;
import android.widget.SeekBar;

import com.belrifen.globalSweet.Activities.activity_meal_info;

public class TextZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final activity_meal_info activity;
    public final WebSettings settings;

    public TextZoomSeekListener(activity_meal_info activity, WebSettings webSettings) {
        this.activity = activity;
        this.settings = webSettings;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Doubling maps progress 50 to 100% (normal size) and 75 to 150%; it applies on every
        // change, whether from a user drag or from code.
        this.settings.setTextZoom(progress * 2);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
