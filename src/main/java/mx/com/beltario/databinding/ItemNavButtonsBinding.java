/*
 * Gives field access to the item_nav_buttons layout: a LinearLayout root containing a LinearLayout
 * contentView, an ImageView and a TextView. inflate produces the tree, and bind collects the three
 * children by id, returning the holder or throwing a NullPointerException that names the first
 * missing one.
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

public final class ItemNavButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView imageCard;

    @NonNull
    public final TextView titleCard;

    /**
     * Called only from bind, after all lookups succeed.
     */
    private ItemNavButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
                                  @NonNull ImageView imageCard, @NonNull TextView titleCard) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imageCard = imageCard;
        this.titleCard = titleCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params during inflation. When attachToParent is true, the
        // view is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_nav_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavButtonsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // content_view is searched first, then image_card, then title_card; a layout lacking both
        // image_card and title_card reports image_card.
        missingId: {
            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.image_card;
            ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.title_card;
            TextView titleCard = ViewBindings.findChildViewById(rootView, id);
            if (titleCard == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
            return new ItemNavButtonsBinding((LinearLayout) rootView, contentView, imageCard,
                    titleCard);
        }
        // Gives the readable resource name of the id the break left in place.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
