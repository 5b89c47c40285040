/*
 * Receives a single yes-or-no outcome for the rate prompt's callbacks.
 */
package app.dialog;

public interface BooleanCallback {
    void onResult(boolean result);
}
