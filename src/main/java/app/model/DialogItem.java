package app.model;

/**
 * One stored notification (a tbl_notifications row): its text, its type ("url_rate",
 * "url_update", "url_inviteApp", "url_fb", "ourApps" or plain text), the package id of the app it
 * invites to, and its date.
 */
public class DialogItem {
    public String text;
    public String type;
    /**
     * Null when the pushed message carried no packeg_id key.
     */
    public String packageId;
    /**
     * Stored as text in yyyy-MM-dd HH:mm form, as PushService formats it.
     */
    public String date;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
