/*
 * Binds the barcode-error layout, a RelativeLayout root holding a button, an empty-inventory
 * ConstraintLayout, an image and a title. inflate creates the root and passes it to bind. bind
 * resolves the four children in a fixed order and throws naming the first one that is missing, so
 * a returned binding has every field set.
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

public final class FragmentErrorBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference; no click listener is set here, so behaviour is left to the caller.
   */
  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final ConstraintLayout emptyInventory;

  @NonNull
  public final ImageView imageEmptyInventory;

  @NonNull
  public final TextView titleEmptyInventory;

  /**
   * Private, reachable only from bind once all four views have been found.
   */
  private FragmentErrorBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoBack,
      @NonNull ConstraintLayout emptyInventory, @NonNull ImageView imageEmptyInventory,
      @NonNull TextView titleEmptyInventory) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.emptyInventory = emptyInventory;
    this.imageEmptyInventory = imageEmptyInventory;
    this.titleEmptyInventory = titleEmptyInventory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static FragmentErrorBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentErrorBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent, if any, only informs the root's LayoutParams before the
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_error_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // With both image_empty_inventory and title_empty_inventory absent, the checks stop at the
    // image and report its id.
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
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

      id = R.id.title_empty_inventory;
      TextView titleEmptyInventory = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyInventory == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentErrorBarcodeBinding((RelativeLayout) rootView, btnGoBack, emptyInventory,
          imageEmptyInventory, titleEmptyInventory);
    }
    // The id is turned into its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
