/*
 * Shares MealDialogClick's text to WhatsApp when the delayed post fires.
 */
package app.listeners;

/**
 * Delayed WhatsApp share posted by MealDialogClick.
 */
public class MealDialogClickRunnable implements Runnable {
    public final MealDialogClick owner;

    public MealDialogClickRunnable(MealDialogClick mealDialogClick) {
        this.owner = mealDialogClick;
    }

    public void run() {
        // activity and text are read from owner only when this runs, and the fixed package name
        // sends the share to WhatsApp.
        ShareGenericListener.share(owner.activity, owner.text, "com.whatsapp");
    }
}
