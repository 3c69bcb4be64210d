/*
 * Static helpers over Android view trees; the private constructor keeps the class from being
 * instantiated.
 */
package app.challenge;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * View tree helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Every view below the group, depth first. */
    public static ArrayList<View> getAllChild(ViewGroup group) {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup) {
                // Recursion adds each group's descendants right after the group itself, so a
                // parent always comes before its children; the group passed in is not included.
                views.addAll(getAllChild((ViewGroup) child));
            }
        }
        return views;
    }
}
