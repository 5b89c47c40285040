/*
 * Turns the one string stored under the "AppColor" preference into a palette colour resource and
 * pushes it into whatever the caller hands over: an activity theme, a GradientDrawable's fill or
 * stroke, a TextView's text, a view's background or background tint, an ImageView's colour filter,
 * or a CollapsingToolbarLayout. The methods share no state among themselves. Each call reads the
 * SharedPreferences it is given afresh, so a changed choice shows up on the next call without any
 * reset. applyThemeOverlay changes a theme, which only views inflated afterwards resolve; the
 * other methods paint objects that already exist. Three methods also split on API level 21 to
 * choose between a ColorStateList overload and a plain int one.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.belrifen.globalSweet.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Static helpers that read the "AppColor" preference and paint a theme, drawable or view with the
 * matching palette colour. Every method tests the stored value with contains() from top to bottom,
 * and the first match wins. Reordering the tests changes which colour a value gets; the Blue test
 * skips BlueGrey and LightBlue, which contain it, so they reach their own tests. When the key
 * is absent, each method falls back to colorPrimary, or to AppTheme for the activity theme.
 */
public class AppColorTheme {
    /** Clicks in the lists and drawers; every adsDisplayCount-th one shows an interstitial. */
    public static int clickCount;
    /** True while an interstitial is on screen, so no loading dialog or second ad starts. */
    public static boolean adShowing = false;

    /**
     * Picks one overlay style from the stored name, merges it into the activity's theme and
     * returns the string it tested. For example, a stored "PinkTeal" reaches the Pink test before
     * the Teal one, so only the Pink overlay is applied and "PinkTeal" is returned. Views resolve
     * theme attributes when they are inflated, so views inflated before this call keep their old
     * colours and only views inflated after it see the overlay.
     */
    public static String applyThemeOverlay(SharedPreferences sharedPref, Activity activity) {
        // Keeps this initial value when the key is absent, so in that case the caller gets it back
        // after AppTheme has been applied.
        String colorSelect = "";
        // Only the key's presence is tested here. A key holding any string, even one that names no
        // colour, skips the AppTheme branch below.
        if (sharedPref.contains("AppColor")) {
            // The default argument does not guard against a missing key, because contains() has
            // already confirmed the key exists. A value stored under "AppColor" as a non-String
            // type makes getString throw ClassCastException instead.
            colorSelect = sharedPref.getString("AppColor", "");
            if (colorSelect.contains("Red")) {
                // Passing true for force lets the overlay's attributes replace values the theme
                // already holds. With false, any attribute the theme already defines would keep
                // its old value.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorRed, true);
            } else if (colorSelect.contains("Amber")) {
                // Reached only when the value lacks "Red"; a value holding both names gets the Red
                // overlay from the test above.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorAmber, true);
            } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                // Reached by values such as "Blue" or "DarkBlue". "BlueGrey" fails the first
                // exclusion above, moves on and matches the BlueGrey test before the Grey test can
                // see it, so it never lands on plain Grey.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorBlue, true);
            } else if (colorSelect.contains("BlueGrey")) {
                // Also reached by "LightBlueGrey": it fails the Blue test because it contains
                // "BlueGrey", and this test matches before the LightBlue one further down.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorBlueGrey, true);
            } else if (colorSelect.contains("Green")) {
                // Green, Brown and Grey share no substring, so their order among themselves
                // matters only for a value that contains two of them; "GreenGrey", for example,
                // gets Green.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorGreen, true);
            } else if (colorSelect.contains("Brown")) {
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorBrown, true);
            } else if (colorSelect.contains("Grey")) {
                // Reached by "Grey" and by any other value containing it that no earlier test
                // took; "BlueGrey" has already matched above and never arrives here.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorGrey, true);
            } else if (colorSelect.contains("LightBlue")) {
                // Reached only because the Blue test excluded "LightBlue". "LightBlue" contains
                // none of Green, Brown or Grey, so it passes those tests untouched and matches
                // here.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorLightBlue, true);
            } else if (colorSelect.contains("Lime")) {
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorLime, true);
            } else if (colorSelect.contains("Orange")) {
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorOrange, true);
            } else if (colorSelect.contains("Pink")) {
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorPink, true);
            } else if (colorSelect.contains("Purple")) {
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorPurple, true);
            } else if (colorSelect.contains("Teal")) {
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorTeal, true);
            } else if (colorSelect.contains("Yellow")) {
                // Yellow is the last test. A stored value that contains none of the fourteen names
                // matches nothing, so no style is applied. Because the key exists, the AppTheme
                // branch is skipped as well, and the activity keeps whatever theme it already had.
                activity.getTheme().applyStyle(R.style.OverlayPrimaryColorYellow, true);
            }
        } else {
            // Runs only when no "AppColor" key exists. It merges AppTheme with force, so its
            // attributes win over those already in the theme.
            activity.getTheme().applyStyle(R.style.AppTheme, true);
        }
        // Returns the same string the tests above used, so the caller can reuse the choice without
        // reading the preferences again.
        return colorSelect;
    }

    /**
     * Sets the solid fill of the given GradientDrawable to the 500 shade of the stored colour,
     * taking colours from the view's resources. The drawable is changed in place. If it still
     * shares its constant state with other drawables loaded from the same resource and has not
     * been mutate()d, those drawables change too. A stored value naming no colour leaves the fill
     * as it was.
     */
    public static void setDrawableFillColor(SharedPreferences sharedPref, View view, GradientDrawable drawable) {
        // This is equality, not a lower bound: only API 21 itself takes this ColorStateList
        // branch, and every other level, older or newer, takes the int branch below.
        // GradientDrawable.setColor(ColorStateList) exists only from API 21, so older levels can
        // call only the int overload.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (sharedPref.contains("AppColor")) {
                String colorSelect = sharedPref.getString("AppColor", "");
                if (colorSelect.contains("Red")) {
                    // ColorStateList.valueOf wraps a single colour that applies to every state, so
                    // pressed or disabled states get the same fill as the default.
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Red_500)));
                } else if (colorSelect.contains("Amber")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Amber_500)));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Blue_500)));
                } else if (colorSelect.contains("BlueGrey")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_BlueGrey_500)));
                } else if (colorSelect.contains("Green")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Green_500)));
                } else if (colorSelect.contains("Brown")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Brown_500)));
                } else if (colorSelect.contains("Grey")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Grey_500)));
                } else if (colorSelect.contains("LightBlue")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_LightBlue_500)));
                } else if (colorSelect.contains("Lime")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Lime_500)));
                } else if (colorSelect.contains("Orange")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Orange_500)));
                } else if (colorSelect.contains("Pink")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Pink_500)));
                } else if (colorSelect.contains("Purple")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Purple_500)));
                } else if (colorSelect.contains("Teal")) {
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Teal_500)));
                } else if (colorSelect.contains("Yellow")) {
                    // Last test in the chain. A value matching none of the names leaves the fill
                    // untouched, because the colorPrimary fallback below is tied only to a missing
                    // key.
                    drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Yellow_500)));
                }
            } else {
                // Falls back to the colorPrimary colour resource itself, not the theme attribute,
                // so an overlay merged by applyThemeOverlay does not change this colour.
                drawable.setColor(ColorStateList.valueOf(view.getResources().getColor(R.color.colorPrimary)));
            }
        } else {
            // Same fourteen tests in the same order as the API 21 branch above; only the setColor
            // overload differs. A colour added to one chain needs the same change in the other, or
            // API 21 devices will paint a different colour from the rest.
            if (sharedPref.contains("AppColor")) {
                String colorSelect = sharedPref.getString("AppColor", "");
                if (colorSelect.contains("Red")) {
                    // Resources.getColor(int) resolves the colour without a theme; if the resource
                    // were a selector, its default colour would be returned.
                    drawable.setColor(view.getResources().getColor(R.color.md_Red_500));
                } else if (colorSelect.contains("Amber")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Amber_500));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Blue_500));
                } else if (colorSelect.contains("BlueGrey")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_BlueGrey_500));
                } else if (colorSelect.contains("Green")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Green_500));
                } else if (colorSelect.contains("Brown")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Brown_500));
                } else if (colorSelect.contains("Grey")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Grey_500));
                } else if (colorSelect.contains("LightBlue")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_LightBlue_500));
                } else if (colorSelect.contains("Lime")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Lime_500));
                } else if (colorSelect.contains("Orange")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Orange_500));
                } else if (colorSelect.contains("Pink")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Pink_500));
                } else if (colorSelect.contains("Purple")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Purple_500));
                } else if (colorSelect.contains("Teal")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Teal_500));
                } else if (colorSelect.contains("Yellow")) {
                    drawable.setColor(view.getResources().getColor(R.color.md_Yellow_500));
                }
            } else {
                // Key-absent fallback, again read straight from the colorPrimary resource.
                drawable.setColor(view.getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Sets the text colour to the 500 shade of the stored colour. setTextColor(int) replaces any
     * colour state list the TextView had, so a separate disabled or pressed text colour from its
     * layout is lost after this call. No API split is needed here.
     */
    public static void setTextViewColor(SharedPreferences sharedPref, TextView view) {
        // A stored value naming no colour leaves the text colour untouched rather than falling
        // back to colorPrimary.
        if (sharedPref.contains("AppColor")) {
            String colorSelect = sharedPref.getString("AppColor", "");
            // Example: "RedOrange" matches here first and gets md_Red_500, even though it also
            // contains "Orange".
            if (colorSelect.contains("Red")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Red_500));
            } else if (colorSelect.contains("Amber")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Amber_500));
            } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Blue_500));
            } else if (colorSelect.contains("BlueGrey")) {
                view.setTextColor(view.getResources().getColor(R.color.md_BlueGrey_500));
            } else if (colorSelect.contains("Green")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Green_500));
            } else if (colorSelect.contains("Brown")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Brown_500));
            } else if (colorSelect.contains("Grey")) {
                // Only values that contain "Grey" and none of the earlier names get here;
                // "BlueGrey" was caught by its own test above.
                view.setTextColor(view.getResources().getColor(R.color.md_Grey_500));
            } else if (colorSelect.contains("LightBlue")) {
                view.setTextColor(view.getResources().getColor(R.color.md_LightBlue_500));
            } else if (colorSelect.contains("Lime")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Lime_500));
            } else if (colorSelect.contains("Orange")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Orange_500));
            } else if (colorSelect.contains("Pink")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Pink_500));
            } else if (colorSelect.contains("Purple")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Purple_500));
            } else if (colorSelect.contains("Teal")) {
                view.setTextColor(view.getResources().getColor(R.color.md_Teal_500));
            } else if (colorSelect.contains("Yellow")) {
                // Reached only when every earlier name is absent from the value.
                view.setTextColor(view.getResources().getColor(R.color.md_Yellow_500));
            }
        } else {
            // Reached only when the key is missing altogether.
            view.setTextColor(view.getResources().getColor(R.color.colorPrimary));
        }
    }

    //1 = 300
    //2 = 500
    //other = 700
    public static void setBackgroundShade(SharedPreferences sharedPref, View view, int colorShade) {
        // Paints a flat background in the 300, 500 or 700 shade chosen by colorShade. The shade
        // argument is read only once the key is known to exist; with no key the view gets
        // colorPrimary whatever colorShade is.
        if (sharedPref.contains("AppColor")) {
            String colorSelect = sharedPref.getString("AppColor", "");
            // Example: colorShade 1 with "Orange" stored runs this block and gives md_Orange_300.
            if (colorShade == 1) {
                if (colorSelect.contains("Red")) {
                    // setBackgroundColor replaces a background that is not already a plain colour
                    // drawable, so a shaped or ripple background on the view is lost.
                    // setButtonTint tints the existing background instead.
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Red_300));
                } else if (colorSelect.contains("Amber")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Amber_300));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Blue_300));
                } else if (colorSelect.contains("BlueGrey")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_BlueGrey_300));
                } else if (colorSelect.contains("Green")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Green_300));
                } else if (colorSelect.contains("Brown")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Brown_300));
                } else if (colorSelect.contains("Grey")) {
                    // Grey in the 300 shade; "BlueGrey" already took its own branch above.
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Grey_300));
                } else if (colorSelect.contains("LightBlue")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_LightBlue_300));
                } else if (colorSelect.contains("Lime")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Lime_300));
                } else if (colorSelect.contains("Orange")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Orange_300));
                } else if (colorSelect.contains("Pink")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Pink_300));
                } else if (colorSelect.contains("Purple")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Purple_300));
                } else if (colorSelect.contains("Teal")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Teal_300));
                } else if (colorSelect.contains("Yellow")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Yellow_300));
                }
            } else if (colorShade == 2) {
                // colorShade 2 picks the 500 shade, the same shade the fill, text, stroke and
                // toolbar helpers use.
                if (colorSelect.contains("Red")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Red_500));
                } else if (colorSelect.contains("Amber")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Amber_500));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Blue_500));
                } else if (colorSelect.contains("BlueGrey")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_BlueGrey_500));
                } else if (colorSelect.contains("Green")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Green_500));
                } else if (colorSelect.contains("Brown")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Brown_500));
                } else if (colorSelect.contains("Grey")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Grey_500));
                } else if (colorSelect.contains("LightBlue")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_LightBlue_500));
                } else if (colorSelect.contains("Lime")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Lime_500));
                } else if (colorSelect.contains("Orange")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Orange_500));
                } else if (colorSelect.contains("Pink")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Pink_500));
                } else if (colorSelect.contains("Purple")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Purple_500));
                } else if (colorSelect.contains("Teal")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Teal_500));
                } else if (colorSelect.contains("Yellow")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Yellow_500));
                }
            } else {
                // Any colorShade other than 1 or 2 lands here, including 0, 3 and negative values.
                // For example, colorShade 0 with "Teal" gives md_Teal_700.
                if (colorSelect.contains("Red")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Red_700));
                } else if (colorSelect.contains("Amber")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Amber_700));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Blue_700));
                } else if (colorSelect.contains("BlueGrey")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_BlueGrey_700));
                } else if (colorSelect.contains("Green")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Green_700));
                } else if (colorSelect.contains("Brown")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Brown_700));
                } else if (colorSelect.contains("Grey")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Grey_700));
                } else if (colorSelect.contains("LightBlue")) {
                    // LightBlue reaches this test only because the Blue test above excluded it.
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_LightBlue_700));
                } else if (colorSelect.contains("Lime")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Lime_700));
                } else if (colorSelect.contains("Orange")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Orange_700));
                } else if (colorSelect.contains("Pink")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Pink_700));
                } else if (colorSelect.contains("Purple")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Purple_700));
                } else if (colorSelect.contains("Teal")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Teal_700));
                } else if (colorSelect.contains("Yellow")) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.md_Yellow_700));
                }
            }
        } else {
            // The fallback ignores colorShade: a call with colorShade 1 and no key gives
            // colorPrimary, not a lighter shade.
            view.setBackgroundColor(view.getResources().getColor(R.color.colorPrimary));
        }
    }

    // bool = true picks the 700 shade, otherwise the 500 shade
    public static void setButtonTint(SharedPreferences sharedPref, View view, boolean bool) {
        // Tints the view's existing background rather than replacing it, so its shape and ripple
        // stay. On API 21 an AppCompatButton is tinted through its own support tint method. Any
        // other view on API 21, and any view on other levels, goes through ViewCompat below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && view instanceof AppCompatButton) {
            if (sharedPref.contains("AppColor")) {
                String colorSelect = sharedPref.getString("AppColor", "");
                // Example: bool true with "Purple" stored gives md_Purple_700; false gives
                // md_Purple_500 from the block further down.
                if (bool) {
                    // The tests run in the same order as in every other method here, so a stored
                    // value picks the same colour family for the button as for the theme, text and
                    // backgrounds.
                    if (colorSelect.contains("Red")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Red_700)));
                    } else if (colorSelect.contains("Amber")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Amber_700)));
                    } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Blue_700)));
                    } else if (colorSelect.contains("BlueGrey")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_BlueGrey_700)));
                    } else if (colorSelect.contains("Green")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Green_700)));
                    } else if (colorSelect.contains("Brown")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Brown_700)));
                    } else if (colorSelect.contains("Grey")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Grey_700)));
                    } else if (colorSelect.contains("LightBlue")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_LightBlue_700)));
                    } else if (colorSelect.contains("Lime")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Lime_700)));
                    } else if (colorSelect.contains("Orange")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Orange_700)));
                    } else if (colorSelect.contains("Pink")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Pink_700)));
                    } else if (colorSelect.contains("Purple")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Purple_700)));
                    } else if (colorSelect.contains("Teal")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Teal_700)));
                    } else if (colorSelect.contains("Yellow")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Yellow_700)));
                    }
                } else {
                    // 500-shade block for bool false, with the same test order as the 700 block
                    // above.
                    if (colorSelect.contains("Red")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Red_500)));
                    } else if (colorSelect.contains("Amber")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Amber_500)));
                    } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Blue_500)));
                    } else if (colorSelect.contains("BlueGrey")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_BlueGrey_500)));
                    } else if (colorSelect.contains("Green")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Green_500)));
                    } else if (colorSelect.contains("Brown")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Brown_500)));
                    } else if (colorSelect.contains("Grey")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Grey_500)));
                    } else if (colorSelect.contains("LightBlue")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_LightBlue_500)));
                    } else if (colorSelect.contains("Lime")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Lime_500)));
                    } else if (colorSelect.contains("Orange")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Orange_500)));
                    } else if (colorSelect.contains("Pink")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Pink_500)));
                    } else if (colorSelect.contains("Purple")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Purple_500)));
                    } else if (colorSelect.contains("Teal")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Teal_500)));
                    } else if (colorSelect.contains("Yellow")) {
                        ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.md_Yellow_500)));
                    }
                }
            } else {
                ((AppCompatButton) view).setSupportBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.colorPrimary)));
            }
        } else {
            // Taken on every level except 21, and on API 21 by views that are not AppCompatButton.
            // From API 21 on, ViewCompat passes the tint to the view's own background tint. Below
            // that, only views that support AppCompat background tinting receive it.
            if (sharedPref.contains("AppColor")) {
                String colorSelect = sharedPref.getString("AppColor", "");
                if (bool) {
                    if (colorSelect.contains("Red")) {
                        // ColorStateList.valueOf gives one colour for every state, so a pressed
                        // view is tinted the same as an idle one.
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Red_700)));
                    } else if (colorSelect.contains("Amber")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Amber_700)));
                    } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Blue_700)));
                    } else if (colorSelect.contains("BlueGrey")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_BlueGrey_700)));
                    } else if (colorSelect.contains("Green")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Green_700)));
                    } else if (colorSelect.contains("Brown")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Brown_700)));
                    } else if (colorSelect.contains("Grey")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Grey_700)));
                    } else if (colorSelect.contains("LightBlue")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_LightBlue_700)));
                    } else if (colorSelect.contains("Lime")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Lime_700)));
                    } else if (colorSelect.contains("Orange")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Orange_700)));
                    } else if (colorSelect.contains("Pink")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Pink_700)));
                    } else if (colorSelect.contains("Purple")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Purple_700)));
                    } else if (colorSelect.contains("Teal")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Teal_700)));
                    } else if (colorSelect.contains("Yellow")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Yellow_700)));
                    }
                } else {
                    // Same chain for the 500 shade. Keep it in step with the 700 chain and with
                    // both API 21 chains when adding a colour.
                    if (colorSelect.contains("Red")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Red_500)));
                    } else if (colorSelect.contains("Amber")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Amber_500)));
                    } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Blue_500)));
                    } else if (colorSelect.contains("BlueGrey")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_BlueGrey_500)));
                    } else if (colorSelect.contains("Green")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Green_500)));
                    } else if (colorSelect.contains("Brown")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Brown_500)));
                    } else if (colorSelect.contains("Grey")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Grey_500)));
                    } else if (colorSelect.contains("LightBlue")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_LightBlue_500)));
                    } else if (colorSelect.contains("Lime")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Lime_500)));
                    } else if (colorSelect.contains("Orange")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Orange_500)));
                    } else if (colorSelect.contains("Pink")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Pink_500)));
                    } else if (colorSelect.contains("Purple")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Purple_500)));
                    } else if (colorSelect.contains("Teal")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Teal_500)));
                    } else if (colorSelect.contains("Yellow")) {
                        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Yellow_500)));
                    }
                }
            } else {
                // With no key, both the 700 and 500 requests get colorPrimary, since bool is not
                // consulted.
                ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(view.getResources().getColor(R.color.colorPrimary)));
            }
        }
    }

    // bool = true picks the 700 shade, otherwise the 500 shade
    public static void setImageTint(SharedPreferences sharedPref, Context context, ImageView view, boolean bool) {
        // Sets a colour filter on the ImageView in the 700 or 500 shade. Colours come from the
        // passed context through ContextCompat.getColor rather than from the view's resources, so
        // the context decides which resources are read. setColorFilter(int) uses SRC_ATOP, so each
        // visible pixel of the image takes the solid colour while its transparency is kept.
        if (sharedPref.contains("AppColor")) {
            String colorSelect = sharedPref.getString("AppColor", "");
            // Example: bool false with "Lime" stored skips this block and sets md_Lime_500 in the
            // block below.
            if (bool) {
                if (colorSelect.contains("Red")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Red_700));
                } else if (colorSelect.contains("Amber")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Amber_700));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Blue_700));
                } else if (colorSelect.contains("BlueGrey")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_BlueGrey_700));
                } else if (colorSelect.contains("Green")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Green_700));
                } else if (colorSelect.contains("Brown")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Brown_700));
                } else if (colorSelect.contains("Grey")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Grey_700));
                } else if (colorSelect.contains("LightBlue")) {
                    // LightBlue reaches this test only because the Blue test excluded it; Green,
                    // Brown and Grey do not match it.
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_LightBlue_700));
                } else if (colorSelect.contains("Lime")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Lime_700));
                } else if (colorSelect.contains("Orange")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Orange_700));
                } else if (colorSelect.contains("Pink")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Pink_700));
                } else if (colorSelect.contains("Purple")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Purple_700));
                } else if (colorSelect.contains("Teal")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Teal_700));
                } else if (colorSelect.contains("Yellow")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Yellow_700));
                }
            } else {
                // 500-shade block for bool false, tested in the same order as the block above.
                if (colorSelect.contains("Red")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Red_500));
                } else if (colorSelect.contains("Amber")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Amber_500));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Blue_500));
                } else if (colorSelect.contains("BlueGrey")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_BlueGrey_500));
                } else if (colorSelect.contains("Green")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Green_500));
                } else if (colorSelect.contains("Brown")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Brown_500));
                } else if (colorSelect.contains("Grey")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Grey_500));
                } else if (colorSelect.contains("LightBlue")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_LightBlue_500));
                } else if (colorSelect.contains("Lime")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Lime_500));
                } else if (colorSelect.contains("Orange")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Orange_500));
                } else if (colorSelect.contains("Pink")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Pink_500));
                } else if (colorSelect.contains("Purple")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Purple_500));
                } else if (colorSelect.contains("Teal")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Teal_500));
                } else if (colorSelect.contains("Yellow")) {
                    view.setColorFilter(ContextCompat.getColor(context, R.color.md_Yellow_500));
                }
            }
        } else {
            // With no key the filter is colorPrimary for either value of bool.
            view.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }

    /**
     * Draws the drawable's outline in the 500 shade. The width 4 is in raw pixels, not
     * density-independent units, so the line looks thinner on denser screens. Like the fill
     * helper, it changes the drawable in place, and a value naming no colour leaves the stroke as
     * it was.
     */
    public static void setDrawableStrokeColor(SharedPreferences sharedPref, View view, GradientDrawable drawable) {
        // Same exact-21 split as setDrawableFillColor; the ColorStateList overload of setStroke
        // also exists only from API 21.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (sharedPref.contains("AppColor")) {
                String colorSelect = sharedPref.getString("AppColor", "");
                if (colorSelect.contains("Red")) {
                    // ColorStateList.valueOf applies this stroke colour to every state.
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Red_500)));
                } else if (colorSelect.contains("Amber")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Amber_500)));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Blue_500)));
                } else if (colorSelect.contains("BlueGrey")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_BlueGrey_500)));
                } else if (colorSelect.contains("Green")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Green_500)));
                } else if (colorSelect.contains("Brown")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Brown_500)));
                } else if (colorSelect.contains("Grey")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Grey_500)));
                } else if (colorSelect.contains("LightBlue")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_LightBlue_500)));
                } else if (colorSelect.contains("Lime")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Lime_500)));
                } else if (colorSelect.contains("Orange")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Orange_500)));
                } else if (colorSelect.contains("Pink")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Pink_500)));
                } else if (colorSelect.contains("Purple")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Purple_500)));
                } else if (colorSelect.contains("Teal")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Teal_500)));
                } else if (colorSelect.contains("Yellow")) {
                    drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.md_Yellow_500)));
                }
            } else {
                // Key-absent fallback; the stroke width stays 4 pixels, as it is for the named
                // colours.
                drawable.setStroke(4, ColorStateList.valueOf(view.getResources().getColor(R.color.colorPrimary)));
            }
        } else {
            // The int branch for every level except 21, with the same fourteen tests in the same
            // order.
            if (sharedPref.contains("AppColor")) {
                String colorSelect = sharedPref.getString("AppColor", "");
                if (colorSelect.contains("Red")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Red_500));
                } else if (colorSelect.contains("Amber")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Amber_500));
                } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Blue_500));
                } else if (colorSelect.contains("BlueGrey")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_BlueGrey_500));
                } else if (colorSelect.contains("Green")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Green_500));
                } else if (colorSelect.contains("Brown")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Brown_500));
                } else if (colorSelect.contains("Grey")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Grey_500));
                } else if (colorSelect.contains("LightBlue")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_LightBlue_500));
                } else if (colorSelect.contains("Lime")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Lime_500));
                } else if (colorSelect.contains("Orange")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Orange_500));
                } else if (colorSelect.contains("Pink")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Pink_500));
                } else if (colorSelect.contains("Purple")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Purple_500));
                } else if (colorSelect.contains("Teal")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Teal_500));
                } else if (colorSelect.contains("Yellow")) {
                    drawable.setStroke(4, view.getResources().getColor(R.color.md_Yellow_500));
                }
            } else {
                // No key: the colorPrimary resource, drawn with the same 4-pixel width.
                drawable.setStroke(4, view.getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Gives a collapsing toolbar one 500-shade colour for three roles: the layout's background,
     * the scrim drawn over its content as it collapses, and the scrim for the status bar area. All
     * three get the same resource, so the toolbar shows one colour whether expanded or collapsed.
     * Resource ids are passed to the layout, which loads them itself, and there is no API split.
     */
    public static void setToolbarColors(SharedPreferences sharedPref, CollapsingToolbarLayout toolbarLayout) {
        // A stored value naming no colour leaves all three colours unchanged.
        if (sharedPref.contains("AppColor")) {
            String colorSelect = sharedPref.getString("AppColor", "");
            if (colorSelect.contains("Red")) {
                // setBackgroundResource replaces the layout's background drawable with the colour
                // resource.
                toolbarLayout.setBackgroundResource(R.color.md_Red_500);
                // The content scrim fades in over the layout's content as it collapses. Giving it
                // the background's colour keeps the collapse from showing a second colour.
                toolbarLayout.setContentScrimResource(R.color.md_Red_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Red_500);
            } else if (colorSelect.contains("Amber")) {
                toolbarLayout.setBackgroundResource(R.color.md_Amber_500);
                toolbarLayout.setContentScrimResource(R.color.md_Amber_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Amber_500);
            } else if (colorSelect.contains("Blue") && !colorSelect.contains("BlueGrey") && !colorSelect.contains("LightBlue")) {
                toolbarLayout.setBackgroundResource(R.color.md_Blue_500);
                toolbarLayout.setContentScrimResource(R.color.md_Blue_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Blue_500);
            } else if (colorSelect.contains("BlueGrey")) {
                toolbarLayout.setBackgroundResource(R.color.md_BlueGrey_500);
                toolbarLayout.setContentScrimResource(R.color.md_BlueGrey_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_BlueGrey_500);
            } else if (colorSelect.contains("Green")) {
                toolbarLayout.setBackgroundResource(R.color.md_Green_500);
                toolbarLayout.setContentScrimResource(R.color.md_Green_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Green_500);
            } else if (colorSelect.contains("Brown")) {
                toolbarLayout.setBackgroundResource(R.color.md_Brown_500);
                toolbarLayout.setContentScrimResource(R.color.md_Brown_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Brown_500);
            } else if (colorSelect.contains("Grey")) {
                // Only values that contain "Grey" and none of the earlier names land here;
                // "BlueGrey" is handled by its own branch above.
                toolbarLayout.setBackgroundResource(R.color.md_Grey_500);
                toolbarLayout.setContentScrimResource(R.color.md_Grey_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Grey_500);
            } else if (colorSelect.contains("LightBlue")) {
                toolbarLayout.setBackgroundResource(R.color.md_LightBlue_500);
                toolbarLayout.setContentScrimResource(R.color.md_LightBlue_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_LightBlue_500);
            } else if (colorSelect.contains("Lime")) {
                toolbarLayout.setBackgroundResource(R.color.md_Lime_500);
                toolbarLayout.setContentScrimResource(R.color.md_Lime_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Lime_500);
            } else if (colorSelect.contains("Orange")) {
                toolbarLayout.setBackgroundResource(R.color.md_Orange_500);
                toolbarLayout.setContentScrimResource(R.color.md_Orange_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Orange_500);
            } else if (colorSelect.contains("Pink")) {
                toolbarLayout.setBackgroundResource(R.color.md_Pink_500);
                toolbarLayout.setContentScrimResource(R.color.md_Pink_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Pink_500);
            } else if (colorSelect.contains("Purple")) {
                toolbarLayout.setBackgroundResource(R.color.md_Purple_500);
                toolbarLayout.setContentScrimResource(R.color.md_Purple_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Purple_500);
            } else if (colorSelect.contains("Teal")) {
                toolbarLayout.setBackgroundResource(R.color.md_Teal_500);
                toolbarLayout.setContentScrimResource(R.color.md_Teal_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Teal_500);
            } else if (colorSelect.contains("Yellow")) {
                // Last test. A value that reaches past it keeps the toolbar's current colours, as
                // the line after the key check notes.
                toolbarLayout.setBackgroundResource(R.color.md_Yellow_500);
                toolbarLayout.setContentScrimResource(R.color.md_Yellow_500);
                toolbarLayout.setStatusBarScrimResource(R.color.md_Yellow_500);
            }
        } else {
            // Reached only when the key is absent; all three roles get colorPrimary.
            toolbarLayout.setBackgroundResource(R.color.colorPrimary);
            toolbarLayout.setContentScrimResource(R.color.colorPrimary);
            toolbarLayout.setStatusBarScrimResource(R.color.colorPrimary);
        }
    }
}
