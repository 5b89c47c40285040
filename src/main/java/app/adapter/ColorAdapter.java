/*
 * Fills each row of a color list with the item's title and paints the row's background shape in
 * the item's color, both as a 4-pixel border and as its fill.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrifen.globalSweet.R;

import java.util.List;

import app.model.ColorItem;

public class ColorAdapter extends ArrayAdapter<ColorItem> {

    public Context context;
    public int layoutId;

    public ColorAdapter(Context context, int layoutResourceId,
                        List<ColorItem> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Rows are recycled, so a view passed back by the list is reused and only a null one is
        // inflated; every field below is set on each call for that reason.
        if (v == null) {
             v = LayoutInflater.from(getContext()).inflate(layoutId, null);
        }

        ColorItem colorItem = getItem(position);

        // A null item leaves a recycled view showing the title and color of the row it last held.
        if (colorItem != null) {
            TextView title = v.findViewById(R.id.colorTitle);

            LinearLayout colorLayout =  v.findViewById(R.id.colorLayout);
            // The cast needs colorLayout's background to be a GradientDrawable; any other drawable
            // makes getView throw ClassCastException.
            GradientDrawable drawableColorLayout=(GradientDrawable)colorLayout.getBackground();

            // From Lollipop on, the ColorStateList overloads are used; older versions take the
            // plain color int. Both branches give the same border and fill.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                drawableColorLayout.setStroke(4, ColorStateList.valueOf(v.getResources().getColor(colorItem.getColorRes())));
                drawableColorLayout.setColor(ColorStateList.valueOf(v.getResources().getColor(colorItem.getColorRes())));
            }else {
                drawableColorLayout.setStroke(4, v.getResources().getColor(colorItem.getColorRes()));
                drawableColorLayout.setColor(v.getResources().getColor(colorItem.getColorRes()));
            }
            title.setText(colorItem.getTitle());
        }

        return v;
    }
}
