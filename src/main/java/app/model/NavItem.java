package app.model;

/**
 * One navigation drawer row: title, icon resource and the badge text ("0" hides the badge).
 */
public class NavItem {
    public final String title;
    public final int iconRes;
    /**
     * The count is kept as text rather than a number so labels such as "+150" can be shown.
     */
    public final String count;

    public NavItem(String title, int iconRes, String count) {
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getCount() {
        return count;
    }
}
