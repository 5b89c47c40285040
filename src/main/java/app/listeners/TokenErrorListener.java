package app.listeners;

import c.a.a.r.a_2;
import c.a.a.w;
import com.belrifen.globalSweet.Activities.MainActivity;

/**
 * Clears the saved token when the upload fails, so a later check sends it again.
 */
public class TokenErrorListener implements a_2 {
    public final MainActivity activity;

    public TokenErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w error) {
        // This change is only saved once something commits the editor.
        activity.prefsEditor.remove("fcm_token");
    }
}
