package mx.com.beltario.utils;

import android.content.res.ColorStateList;

import mx.com.beltario.R;

/**
 * Helpers for tint lists that give the same value for both the checked and unchecked states.
 */
public class ColorUtils {

    public static final ColorStateList TINTLIST_COLOR_RED = getColorStateList(R.color.color_icon_fav);

    public static final ColorStateList TINTLIST_COLOR_GRAY = getColorStateList(R.color.color_grey_de);

    /**
     * Each state is given colorResId itself as its colour, so the tint is that id's integer value,
     * not a resolved colour.
     */
    public static ColorStateList getColorStateList(int colorResId) {
        int[][] states = {
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}, // checked
        };
        int[] colors = {
                colorResId, // color for unchecked
                colorResId  // color for checked
        };
        return new ColorStateList(states, colors);
    }
}
