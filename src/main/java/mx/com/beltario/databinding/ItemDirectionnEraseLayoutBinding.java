/*
 * Wraps the item_directionn_erase_layout layout, whose ConstraintLayout root is the only view it
 * exposes. The inflate overloads build the layout and bind wraps the root without looking up any
 * children.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mx.com.beltario.R;

public final class ItemDirectionnEraseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemDirectionnEraseLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDirectionnEraseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDirectionnEraseLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies only layout params here; attachToParent adds the view afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_directionn_erase_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDirectionnEraseLayoutBinding bind(@NonNull View rootView) {
        // With no children to look up, nothing else here would reject a null root before the cast,
        // since casting null succeeds.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemDirectionnEraseLayoutBinding((ConstraintLayout) rootView);
    }
}
