/*
 * Binds the eight required child views of the item_propina layout, whose root is a LinearLayout,
 * to typed fields. inflate builds the tree and hands it to bind. bind finds each child by id in
 * declaration order and builds the binding only when all are present; otherwise it throws, naming
 * the first missing id.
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

public final class ItemPropinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bagName;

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

  private ItemPropinaBinding(@NonNull LinearLayout rootView, @NonNull TextView bagName,
      @NonNull ImageView imageControlAdd, @NonNull ImageView imageControlMinus,
      @NonNull ImageView imageProduct, @NonNull ImageView imgCheck,
      @NonNull TextView originalPrice, @NonNull LinearLayout piecesProduct,
      @NonNull EditText quantityPieces) {
    this.rootView = rootView;
    this.bagName = bagName;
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
  public static ItemPropinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The contract matches the product grid binding: inflation never attaches by itself, and a null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemPropinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_propina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropinaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id. For example,
    // if imgCheck is absent, bag_name through image_product have already been found and the
    // message names imgCheck.
    missingId: {
      id = R.id.bag_name;
      TextView bagName = ViewBindings.findChildViewById(rootView, id);
      if (bagName == null) {
        break missingId;
      }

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

      // Casting requires the root to be a LinearLayout. The binding is built only after all eight
      // lookups succeed, so no field is ever left null.
      return new ItemPropinaBinding((LinearLayout) rootView, bagName, imageControlAdd,
          imageControlMinus, imageProduct, imgCheck, originalPrice, piecesProduct, quantityPieces);
    }
    // getResourceName yields the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers always get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
