/*
 * Gives typed access to the seven views of the item_gender_bag layout under a LinearLayout root:
 * four images, a price text, the LinearLayout piecesProduct and the EditText quantityPieces.
 * Inflating goes through the three-argument inflate, which defers to bind. bind resolves every
 * child by id in a fixed order and builds the holder only when all seven are present. A missing
 * child aborts with a NullPointerException naming its resource id, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than as a later null dereference.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemGenderBagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageControlAdd;

    @NonNull
    public final ImageView imageControlMinus;

    @NonNull
    public final ImageView imageProduct;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final LinearLayout piecesProduct;

    @NonNull
    public final EditText quantityPieces;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemGenderBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageControlAdd,
                                 @NonNull ImageView imageControlMinus, @NonNull ImageView imageProduct,
                                 @NonNull ImageView imgCheck, @NonNull TextView originalPrice,
                                 @NonNull LinearLayout piecesProduct, @NonNull EditText quantityPieces) {
        this.rootView = rootView;
        this.imageControlAdd = imageControlAdd;
        this.imageControlMinus = imageControlMinus;
        this.imageProduct = imageProduct;
        this.imgCheck = imgCheck;
        this.originalPrice = originalPrice;
        this.piecesProduct = piecesProduct;
        this.quantityPieces = quantityPieces;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGenderBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: no layout params come from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGenderBagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below instead of by the inflater, so
        // the view is added once. With attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.item_gender_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenderBagBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup overwrites id before searching, so after a break id is the first id not
        // found. For example, with imgCheck absent, the three images before it were found and the
        // error names imgCheck.
        missingId: {
            id = R.id.image_control_add;
            ImageView imageControlAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageControlAdd == null) {
                break missingId;
            }

            id = R.id.image_control_minus;
            ImageView imageControlMinus = ViewBindings.findChildViewById(rootView, id);
            if (imageControlMinus == null) {
                break missingId;
            }

            id = R.id.image_product;
            ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.pieces_product;
            LinearLayout piecesProduct = ViewBindings.findChildViewById(rootView, id);
            if (piecesProduct == null) {
                break missingId;
            }

            id = R.id.quantity_pieces;
            EditText quantityPieces = ViewBindings.findChildViewById(rootView, id);
            if (quantityPieces == null) {
                break missingId;
            }

            // Needs the root itself to be a LinearLayout; a different root type fails the cast
            // with ClassCastException.
            return new ItemGenderBagBinding((LinearLayout) rootView, imageControlAdd,
                    imageControlMinus, imageProduct, imgCheck, originalPrice, piecesProduct,
                    quantityPieces);
        }
        // getResourceName renders the id in its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
