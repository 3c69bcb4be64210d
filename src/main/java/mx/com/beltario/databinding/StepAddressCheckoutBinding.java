/*
 * Binds the step_address_checkout layout, a LinearLayout root with ten required children, to typed
 * fields. The children are three check ImageViews, three RelativeLayout sections, two CardView
 * points, an image container and a ConstraintLayout line. The same ten IDs and types are used by
 * the delivery and payment step bindings, and only the layout resource differs. Inflation always
 * goes through bind, which finds each child by ID and returns a binding only if all ten are
 * present, otherwise it throws for the first one missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class StepAddressCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated view itself, not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkDelivery;

  @NonNull
  public final ImageView checkPayment;

  @NonNull
  public final ImageView checkShippingAddress;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final CardView firstPoint;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ConstraintLayout lineCheckout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final CardView secondPoint;

  @NonNull
  public final RelativeLayout thirdLayout;

  /**
   * Private, so instances exist only after bind has confirmed that all ten children are present.
   */
  private StepAddressCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkDelivery, @NonNull ImageView checkPayment,
      @NonNull ImageView checkShippingAddress, @NonNull RelativeLayout firstLayout,
      @NonNull CardView firstPoint, @NonNull RelativeLayout imageContainer,
      @NonNull ConstraintLayout lineCheckout, @NonNull RelativeLayout secondLayout,
      @NonNull CardView secondPoint, @NonNull RelativeLayout thirdLayout) {
    this.rootView = rootView;
    this.checkDelivery = checkDelivery;
    this.checkPayment = checkPayment;
    this.checkShippingAddress = checkShippingAddress;
    this.firstLayout = firstLayout;
    this.firstPoint = firstPoint;
    this.imageContainer = imageContainer;
    this.lineCheckout = lineCheckout;
    this.secondLayout = secondLayout;
    this.secondPoint = secondPoint;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until it is placed
   * in a container with its own parameters.
   */
  @NonNull
  public static StepAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflation never attaches on its own. The view is added with parent.addView only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static StepAddressCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_address_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepAddressCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block carries the failing ID to
    // the message below. Searches run in this order and stop at the first miss. For example, if
    // first_point and third_layout were both absent, only first_point would be reported.
    missingId: {
      id = R.id.check_delivery;
      ImageView checkDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkDelivery == null) {
        break missingId;
      }

      id = R.id.check_payment;
      ImageView checkPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkPayment == null) {
        break missingId;
      }

      id = R.id.check_shippingAddress;
      ImageView checkShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkShippingAddress == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_point;
      CardView firstPoint = ViewBindings.findChildViewById(rootView, id);
      if (firstPoint == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.line_checkout;
      ConstraintLayout lineCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_point;
      CardView secondPoint = ViewBindings.findChildViewById(rootView, id);
      if (secondPoint == null) {
        break missingId;
      }

      id = R.id.third_layout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new StepAddressCheckoutBinding((LinearLayout) rootView, checkDelivery, checkPayment,
          checkShippingAddress, firstLayout, firstPoint, imageContainer, lineCheckout, secondLayout,
          secondPoint, thirdLayout);
    }
    // getResourceName maps the numeric ID to its package:id/name string, so the message names the
    // view, for example ending in id/check_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
