/*
 * Plain data holder for one recipe that Android can flatten into a Parcel and rebuild on the other
 * side. writeToParcel and the Parcel constructor handle the same four fields in the same order
 * (id, name, favorite, description), so a field added to one must be added at the same position in
 * the other.
 */
package com.belrifen.globalSweet.coreData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recipe row. favorite holds the favourite flag (Is_Fav, 0 or 1) and description the image
 * file name; it travels in intents as "meal_info" and inside "Meals_Data" lists.
 */
public class meal implements Parcelable {
    public int id;
    public String name;
    public int favorite;
    public String description;

    public meal() {
    }

    /**
     * Leaves favorite at 0 and description null, so a meal built this way reads as not a favourite
     * and has no image name.
     */
    public meal(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two reads would
     * put an int slot into a String field or the reverse and corrupt every field after it.
     */
    public meal(Parcel in) {
        id = in.readInt();
        name = in.readString();
        favorite = in.readInt();
        description = in.readString();
    }

    /**
     * The platform looks up this static field by name when it rebuilds a meal, for example in
     * getParcelableExtra("meal_info") or when it unpacks a "Meals_Data" list.
     */
    public static final Creator<meal> CREATOR = new Creator<meal>() {
        @Override
        public meal createFromParcel(Parcel in) {
            return new meal(in);
        }

        @Override
        public meal[] newArray(int size) {
            return new meal[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor depends on.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(favorite);
        dest.writeString(description);
    }
}
