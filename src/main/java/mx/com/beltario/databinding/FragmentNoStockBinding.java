/*
 * Gives typed access to the fragment_no_stock layout: a RelativeLayout root plus five required
 * children found by id. inflate builds the tree and hands its root to bind. bind checks the
 * children in a fixed order and either constructs the binding or throws with the name of the first
 * missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentNoStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No listener is attached here; the caller wires this button's action.
   */
  @NonNull
  public final Button btnGoHome;

  /**
   * emptyInventory is a ConstraintLayout held as a child reference, separate from the
   * RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout emptyInventory;

  @NonNull
  public final ImageView imageEmptyInventory;

  @NonNull
  public final TextView subTitleEmptyInventory;

  @NonNull
  public final TextView titleEmptyInventory;

  /**
   * Stores the views bind resolved and does no checks of its own.
   */
  private FragmentNoStockBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoHome,
      @NonNull ConstraintLayout emptyInventory, @NonNull ImageView imageEmptyInventory,
      @NonNull TextView subTitleEmptyInventory, @NonNull TextView titleEmptyInventory) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.emptyInventory = emptyInventory;
    this.imageEmptyInventory = imageEmptyInventory;
    this.subTitleEmptyInventory = subTitleEmptyInventory;
    this.titleEmptyInventory = titleEmptyInventory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root manually. If attachToParent is true with
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_no_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_go_home, empty_inventory, image_empty_inventory, subTitle_empty_inventory and
   * title_empty_inventory in that order. For example, if the last two are missing, the error names
   * subTitle_empty_inventory.
   */
  @NonNull
  public static FragmentNoStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go_home;
      // A view with this id but a type other than Button throws ClassCastException here, not the
      // missing-view error.
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.empty_inventory;
      ConstraintLayout emptyInventory = ViewBindings.findChildViewById(rootView, id);
      if (emptyInventory == null) {
        break missingId;
      }

      id = R.id.image_empty_inventory;
      ImageView imageEmptyInventory = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyInventory == null) {
        break missingId;
      }

      id = R.id.subTitle_empty_inventory;
      TextView subTitleEmptyInventory = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyInventory == null) {
        break missingId;
      }

      id = R.id.title_empty_inventory;
      TextView titleEmptyInventory = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyInventory == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed.
      return new FragmentNoStockBinding((RelativeLayout) rootView, btnGoHome, emptyInventory,
          imageEmptyInventory, subTitleEmptyInventory, titleEmptyInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
