/*
 * Item handler for the color picker list: closes the dialog and records the tapped item's title in
 * SettingActivity.colorName, which ChangeSettingClickListener later saves.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.belrifen.globalSweet.Activities.SettingActivity;

import java.util.ArrayList;

import app.model.ColorItem;

public class ColorItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingActivity settingActivity;
    public final Dialog dialog;
    /**
     * Raw list whose elements are cast to ColorItem; its order must match the adapter's positions,
     * because the click position indexes it directly.
     */
    public final ArrayList items;

    public ColorItemClickListener(SettingActivity settingActivity, Dialog dialog, ArrayList items) {
        this.settingActivity = settingActivity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dialog.dismiss();
        settingActivity.colorName = ((ColorItem) items.get(i)).getTitle();
    }
}
