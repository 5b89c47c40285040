/*
 * Click handler that does nothing, so the button takes taps without effect.
 */
package app.dialog;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
