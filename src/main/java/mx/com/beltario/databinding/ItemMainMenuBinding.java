/*
 * Binds the item_main_menu layout's ConstraintLayout root and its two children, menuIcon and
 * menuText, to fields. inflate creates the layout, and bind finds both children by id, throwing a
 * NullPointerException that names the first one missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemMainMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuText;

    /**
     * Reached only from bind, once both children are found.
     */
    private ItemMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIcon,
                                @NonNull TextView menuText) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater; attachToParent true
        // with a null parent throws.
        View root = inflater.inflate(R.layout.item_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // menu_icon is checked before menu_text, so if both are missing only menu_icon is named.
        missingId: {
            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_text;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException at
            // this cast.
            return new ItemMainMenuBinding((ConstraintLayout) rootView, menuIcon, menuText);
        }
        // Converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
