/*
 * Binds the item_nav_buttons_landing layout, a LinearLayout root holding one RecyclerView,
 * rvNavButton. inflate builds the layout and bind finds the RecyclerView by id, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemNavButtonsLandingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNavButton;

    /**
     * Private; bind supplies a RecyclerView it has already found.
     */
    private ItemNavButtonsLandingBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView rvNavButton) {
        this.rootView = rootView;
        this.rvNavButton = rvNavButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavButtonsLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavButtonsLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is left to the addView below; attachToParent true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.item_nav_buttons_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavButtonsLandingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With a single lookup, a break always means rv_nav_button was not found.
        missingId: {
            id = R.id.rv_nav_button;
            RecyclerView rvNavButton = ViewBindings.findChildViewById(rootView, id);
            if (rvNavButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ItemNavButtonsLandingBinding((LinearLayout) rootView, rvNavButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
