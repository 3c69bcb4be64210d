/*
 * Binds the item_inventory layout, a LinearLayout root holding an ImageView and two TextViews, to
 * public fields. inflate builds the layout and passes its root to bind. bind finds the three
 * children by id and returns the holder, or throws naming the first id it could not find.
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

public final class ItemInventoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStoreInventory;

    @NonNull
    public final TextView tvQuantityInventory;

    @NonNull
    public final TextView tvStoreInventory;

    /**
     * Only bind constructs this, after confirming that each view exists.
     */
    private ItemInventoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreInventory,
                                 @NonNull TextView tvQuantityInventory, @NonNull TextView tvStoreInventory) {
        this.rootView = rootView;
        this.ivStoreInventory = ivStoreInventory;
        this.tvQuantityInventory = tvQuantityInventory;
        this.tvStoreInventory = tvStoreInventory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view stays detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true with a null parent, addView throws a NullPointerException
        // after inflation has already succeeded.
        View root = inflater.inflate(R.layout.item_inventory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInventoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order is iv_store_inventory, tv_quantity_inventory, tv_store_inventory. If only
        // tv_store_inventory is missing, the first two lookups pass and id is left at
        // R.id.tv_store_inventory.
        missingId: {
            id = R.id.iv_store_inventory;
            ImageView ivStoreInventory = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreInventory == null) {
                break missingId;
            }

            id = R.id.tv_quantity_inventory;
            TextView tvQuantityInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityInventory == null) {
                break missingId;
            }

            id = R.id.tv_store_inventory;
            TextView tvStoreInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreInventory == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if the layout's root is
            // another type.
            return new ItemInventoryBinding((LinearLayout) rootView, ivStoreInventory,
                    tvQuantityInventory, tvStoreInventory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
