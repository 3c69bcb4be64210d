/*
 * Holds the item_menu_layout views: a LinearLayout root with an ImageView, a TextView and a plain
 * View called separator. Both inflate overloads end in bind. bind resolves the three children by
 * id and builds the holder, or throws naming the first absent id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Typed only as View, so any view class carrying the separator id satisfies bind.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    /**
     * Private; bind passes only views it has found.
     */
    private ItemMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                  @NonNull View separator, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.separator = separator;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attachToParent triggers addView
        // separately and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Searches icon, separator and title in turn; with only title missing, id ends as
        // R.id.title and that name is reported.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, else it throws ClassCastException.
            return new ItemMenuLayoutBinding((LinearLayout) rootView, icon, separator, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
