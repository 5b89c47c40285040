/*
 * Fills each navigation row with an icon, a title and a count badge, colored from the theme
 * settings stored in shared preferences. On each getView call the preferences are opened and
 * passed to AppColorTheme helpers, which tint the icon, color the title and set the badge's stroke
 * and fill. The item's count string decides whether the badge is visible.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrifen.globalSweet.Activities.Splash_Screen;
import com.belrifen.globalSweet.R;

import java.util.List;

import app.dialog.AppColorTheme;
import app.model.NavItem;

public class NavAdapter extends ArrayAdapter<NavItem> {

    public Context context;
    public int layoutId;

    public NavAdapter(Context context, int layoutResourceId,
                      List<NavItem> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Only a null convertView is inflated; a recycled row has every field reset below.
        if (v == null) {
                v = LayoutInflater.from(getContext()).inflate(layoutId, null);

        }

        NavItem navItem = getItem(position);

        if (navItem != null) {
            // The colors are read on every bind, so a theme change shows once the rows are
            // redrawn.
            SharedPreferences prefs = context.getSharedPreferences(Splash_Screen.prefsFileName, Context.MODE_PRIVATE);

            ImageView icon =  v.findViewById(R.id.navImage);
            TextView title = v.findViewById(R.id.navTitle);
            TextView count = v.findViewById(R.id.navCount);

            LinearLayout counterLayout = v.findViewById(R.id.navCountLayout);

            AppColorTheme.setImageTint(prefs, context, icon, true);
            AppColorTheme.setTextViewColor(prefs, title);

            // The cast needs the badge's background to be a GradientDrawable, and both color
            // helpers change that same drawable.
            GradientDrawable drawableColorLayout=(GradientDrawable)counterLayout.getBackground();

            AppColorTheme.setDrawableStrokeColor(prefs, counterLayout, drawableColorLayout);
            AppColorTheme.setDrawableFillColor(prefs, counterLayout, drawableColorLayout);

            icon.setImageResource(navItem.getIconRes());

            title.setText(navItem.getTitle());

            // A count of "0" hides the badge but keeps its space, since INVISIBLE still takes part
            // in layout. Any other count shows it again on a recycled row that had it hidden.
            if (navItem.getCount().equals("0")){
                counterLayout.setVisibility(View.INVISIBLE);
            }else{
                counterLayout.setVisibility(View.VISIBLE);
                // The count text is set only when the badge is shown, so a hidden badge keeps its
                // old text.
                count.setText(navItem.getCount());
            }
        }

        return v;
    }
}
