/*
 * Binds the step_payment_checkout layout, a LinearLayout root with ten required children, to typed
 * fields. The children are three check ImageViews, three RelativeLayout sections, two CardView
 * points, an image container and a ConstraintLayout line. The same fields and lookup order appear
 * in the address and delivery step bindings; this one differs only in the layout resource it
 * inflates. inflate always passes the new view to bind, which returns a binding only if all ten
 * children exist, otherwise it throws for the first one missing.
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

public final class StepPaymentCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view, cast to LinearLayout in bind.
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
   * Private, so callers can get an instance only through inflate or bind, and never with a missing
   * child.
   */
  private StepPaymentCheckoutBinding(@NonNull LinearLayout rootView,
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
   * With a null parent, the root's layout_ attributes are not applied during inflation, so a
   * container that receives it later must set layout parameters.
   */
  @NonNull
  public static StepPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the view is added by hand only if attachToParent is
   * true. A null parent in that case fails at addView.
   */
  @NonNull
  public static StepPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_payment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepPaymentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so breaking out leaves the failing ID for the message.
    // Searches stop at the first null. If image_container and second_point were both absent, only
    // image_container would be named.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new StepPaymentCheckoutBinding((LinearLayout) rootView, checkDelivery, checkPayment,
          checkShippingAddress, firstLayout, firstPoint, imageContainer, lineCheckout, secondLayout,
          secondPoint, thirdLayout);
    }
    // getResourceName gives the package:id/name form of the ID, for example ending in
    // id/third_layout, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
