/*
 * Creates vertical RecyclerView dividers from the theme's listDivider drawable, inset from the
 * left and right edges; getCustomDivider turns dimension resource ids into pixels and delegates to
 * getCustomDividerInsets.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerUtils {

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least one pixel.
     */
    public static RecyclerView.ItemDecoration getCustomDivider(Context context, int startInsetsResId, int endInsetsResId) {
        int startInsets = context.getResources().getDimensionPixelSize(startInsetsResId);
        int endInsets = context.getResources().getDimensionPixelSize(endInsetsResId);
        return getCustomDividerInsets(context, startInsets, endInsets);
    }

    public static RecyclerView.ItemDecoration getCustomDividerInsets(Context context, int startInsets, int endInsets) {
        int[] attrs = new int[]{android.R.attr.listDivider};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        Drawable divider = typedArray.getDrawable(0);
        // The start inset becomes the left inset and the end inset the right one, whatever the
        // layout direction; top and bottom stay zero.
        InsetDrawable insetDivider = new InsetDrawable(divider, startInsets, 0, endInsets, 0);
        // Released once the drawable has been read; the drawable itself stays usable.
        typedArray.recycle();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(insetDivider);

        return dividerItemDecoration;
    }

}
