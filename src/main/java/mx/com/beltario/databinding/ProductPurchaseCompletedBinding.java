/*
 * Binds the product_purchase_completed layout into a LinearLayout root plus eleven required
 * children: three containers, an item image, title, description and quantity, and two
 * image-and-text pairs with their own containers. Layouts are inflated through either inflate
 * overload and then bound, or an existing view is bound directly. bind checks all eleven IDs in
 * field order, and the first absent one aborts construction with an exception naming it. The
 * binding holds only final references and sets no content, so filling in texts and images is done
 * by the code that uses it.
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

public final class ProductPurchaseCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container and image-and-text trio for containerPee and the trio ending in Lab are found
   * separately. Each of the six views must be present, even if the caller later hides a container.
   */
  @NonNull
  public final LinearLayout containerPee;

  @NonNull
  public final LinearLayout containerPeeLab;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final TextView descriptionItem;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imagePee;

  @NonNull
  public final ImageView imagePeeLab;

  /**
   * A TextView, so any numeric quantity must be converted to text by the caller before display.
   */
  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView titleItem;

  @NonNull
  public final TextView tvPeeDescripcion;

  @NonNull
  public final TextView tvPeeDescripcionLab;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument was
   * checked for null.
   */
  private ProductPurchaseCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPee, @NonNull LinearLayout containerPeeLab,
      @NonNull LinearLayout containerQuantity, @NonNull TextView descriptionItem,
      @NonNull ImageView imageItem, @NonNull ImageView imagePee, @NonNull ImageView imagePeeLab,
      @NonNull TextView quantity, @NonNull TextView titleItem, @NonNull TextView tvPeeDescripcion,
      @NonNull TextView tvPeeDescripcionLab) {
    this.rootView = rootView;
    this.containerPee = containerPee;
    this.containerPeeLab = containerPeeLab;
    this.containerQuantity = containerQuantity;
    this.descriptionItem = descriptionItem;
    this.imageItem = imageItem;
    this.imagePee = imagePee;
    this.imagePeeLab = imagePeeLab;
    this.quantity = quantity;
    this.titleItem = titleItem;
    this.tvPeeDescripcion = tvPeeDescripcion;
    this.tvPeeDescripcionLab = tvPeeDescripcionLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing parent only lets the root pick up layout params matching
    // that parent.
    View root = inflater.inflate(R.layout.product_purchase_completed, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPurchaseCompletedBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the failure message can name the view that broke the chain.
    int id;
    // Success returns from inside this block; each break skips directly to the error lines after
    // it.
    missingId: {
      id = R.id.container_pee;
      LinearLayout containerPee = ViewBindings.findChildViewById(rootView, id);
      if (containerPee == null) {
        break missingId;
      }

      id = R.id.container_pee_lab;
      LinearLayout containerPeeLab = ViewBindings.findChildViewById(rootView, id);
      if (containerPeeLab == null) {
        break missingId;
      }

      id = R.id.container_quantity;
      LinearLayout containerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.description_item;
      TextView descriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItem == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.image_pee;
      ImageView imagePee = ViewBindings.findChildViewById(rootView, id);
      if (imagePee == null) {
        break missingId;
      }

      id = R.id.image_pee_lab;
      ImageView imagePeeLab = ViewBindings.findChildViewById(rootView, id);
      if (imagePeeLab == null) {
        break missingId;
      }

      // Looks up R.id.quantity. The local and field share the name quantity, but only the ID
      // decides which view is found.
      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.tv_pee_descripcion;
      TextView tvPeeDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvPeeDescripcion == null) {
        break missingId;
      }

      id = R.id.tv_pee_descripcion_lab;
      TextView tvPeeDescripcionLab = ViewBindings.findChildViewById(rootView, id);
      if (tvPeeDescripcionLab == null) {
        break missingId;
      }

      // All eleven lookups succeeded here; only the LinearLayout cast of the root can still fail.
      return new ProductPurchaseCompletedBinding((LinearLayout) rootView, containerPee,
          containerPeeLab, containerQuantity, descriptionItem, imageItem, imagePee, imagePeeLab,
          quantity, titleItem, tvPeeDescripcion, tvPeeDescripcionLab);
    }
    // For example, if only image_pee_lab is absent, the first six lookups pass and id still holds
    // R.id.image_pee_lab at the break. That resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
