/*
 * Binds the fragment_dialog_delete layout, whose ConstraintLayout root holds two ImageViews and
 * two TextViews, into typed fields. inflate parses the layout and passes its root to bind. bind
 * finds the four children by id in field order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeleteCar;

  @NonNull
  public final ImageView imgDeleteProduct;

  @NonNull
  public final TextView txvDeleteCart;

  @NonNull
  public final TextView txvDeleteProduct;

  private FragmentDialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeleteCar, @NonNull ImageView imgDeleteProduct,
      @NonNull TextView txvDeleteCart, @NonNull TextView txvDeleteProduct) {
    this.rootView = rootView;
    this.imgDeleteCar = imgDeleteCar;
    this.imgDeleteProduct = imgDeleteProduct;
    this.txvDeleteCart = txvDeleteCart;
    this.txvDeleteProduct = txvDeleteProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, because inflating with attach set to true would return the
    // parent and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_dialog_delete, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups only shapes the error: if both text ids are absent, the message names
    // txv_delete_cart because it is checked first.
    missingId: {
      id = R.id.img_delete_car;
      ImageView imgDeleteCar = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteCar == null) {
        break missingId;
      }

      id = R.id.img_delete_product;
      ImageView imgDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteProduct == null) {
        break missingId;
      }

      id = R.id.txv_delete_cart;
      TextView txvDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (txvDeleteCart == null) {
        break missingId;
      }

      id = R.id.txv_delete_product;
      TextView txvDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (txvDeleteProduct == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException even after all four children were found.
      return new FragmentDialogDeleteBinding((ConstraintLayout) rootView, imgDeleteCar,
          imgDeleteProduct, txvDeleteCart, txvDeleteProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
