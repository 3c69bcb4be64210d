/*
 * Exposes the views of the item_laboratory_grid layout: an ImageView and a TextView alongside the
 * LinearLayout llPromotionIconLg, all under a LinearLayout root. Inflation always ends in bind.
 * bind collects the three children by id and either constructs the holder or throws a
 * NullPointerException carrying the name of the first id not found.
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

public final class ItemLaboratoryGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconPromotionLg;

    @NonNull
    public final LinearLayout llPromotionIconLg;

    @NonNull
    public final TextView txtPromotionLg;

    /**
     * Private, so every instance comes out of bind with all fields non-null.
     */
    private ItemLaboratoryGridBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView iconPromotionLg,
                                      @NonNull LinearLayout llPromotionIconLg,
                                      @NonNull TextView txtPromotionLg) {
        this.rootView = rootView;
        this.iconPromotionLg = iconPromotionLg;
        this.llPromotionIconLg = llPromotionIconLg;
        this.txtPromotionLg = txtPromotionLg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaboratoryGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no inherited layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaboratoryGridBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attachToParent false lets this method add the view itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_laboratory_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaboratoryGridBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If icon_promotion_lg is missing, the block exits at once and the other two ids are never
        // searched, so only the first gap is reported.
        missingId: {
            id = R.id.icon_promotion_lg;
            ImageView iconPromotionLg = ViewBindings.findChildViewById(rootView, id);
            if (iconPromotionLg == null) {
                break missingId;
            }

            id = R.id.ll_promotion_icon_lg;
            LinearLayout llPromotionIconLg = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionIconLg == null) {
                break missingId;
            }

            id = R.id.txt_promotion_lg;
            TextView txtPromotionLg = ViewBindings.findChildViewById(rootView, id);
            if (txtPromotionLg == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemLaboratoryGridBinding((LinearLayout) rootView, iconPromotionLg,
                    llPromotionIconLg, txtPromotionLg);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
