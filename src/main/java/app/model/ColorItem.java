package app.model;

/**
 * One theme colour choice: its label, saved as the AppColor preference, and its colour resource.
 */
public class ColorItem {
    public final String title;
    /**
     * This is a colour resource id, not a resolved colour value.
     */
    public final int colorRes;

    public ColorItem(String title, int colorRes) {
        this.title = title;
        this.colorRes = colorRes;
    }

    public String getTitle() {
        return title;
    }

    public int getColorRes() {
        return colorRes;
    }
}
