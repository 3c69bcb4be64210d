package mx.com.beltario.utils;

import android.content.res.ColorStateList;

import mx.com.beltario.App;
import mx.com.beltario.R;

/**
 * Helpers for tint lists that give the same value for both the checked and unchecked states.
 */
public class ColorUtils {

    public static final ColorStateList TINTLIST_COLOR_RED = getColorStateList(App.getInstance().getColor(R.color.color_icon_fav));

    public static final ColorStateList TINTLIST_COLOR_GRAY = getColorStateList(App.getInstance().getColor(R.color.color_grey_de));

    /**
     * Each state is given color itself, so it must be a resolved colour (as Context.getColor
     * gives), not a resource id.
     */
    public static ColorStateList getColorStateList(int color) {
        int[][] states = {
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}, // checked
        };
        int[] colors = {
                color, // color for unchecked
                color  // color for checked
        };
        return new ColorStateList(states, colors);
    }
}
