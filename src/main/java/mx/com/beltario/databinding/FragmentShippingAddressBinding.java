/*
 * Gives typed access to the views of the fragment_shipping_address layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves sixteen ids in a fixed order and turns the include under
 * header_step_shippingAddress_checkout into a nested StepAddressCheckoutBinding. It throws with
 * the resource name of the first id it cannot find, so a binding is only built when every view
 * exists.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentShippingAddressBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout. bind casts the root to that class, so a root of
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of three AppCompatButton fields. Each comes from its own id, so addAddress and
   * btnAddShippingAddress are separate views.
   */
  @NonNull
  public final AppCompatButton addAddress;

  @NonNull
  public final AppCompatButton btnAddShippingAddress;

  @NonNull
  public final AppCompatButton btnCheckoutContinue;

  /**
   * Holds the nested binding of the included header, not a View, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final StepAddressCheckoutBinding headerStepShippingAddressCheckout;

  @NonNull
  public final ImageView imageShippingAddNotFound;

  @NonNull
  public final LinearLayout infoCheckout;

  @NonNull
  public final LinearLayout layoutActiveErrorAddress;

  @NonNull
  public final LinearLayout layoutListAddress;

  @NonNull
  public final RecyclerView recyclerViewCardAddress;

  /**
   * A ConstraintLayout child found by its own id inside the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout shippingNotFound;

  @NonNull
  public final TextView subTitleShippingANotFound;

  @NonNull
  public final TextView textMaxAddresses;

  /**
   * Typed as LinearLayout because the lookup in bind assigns text_secure to that class. A
   * different class in the layout fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final TextView titleSelectAddress;

  @NonNull
  public final TextView titleShippingANotFound;

  @NonNull
  public final TextView txtErrorActiveAddress;

  /**
   * Private, so only bind creates instances, after all sixteen lookups have succeeded. Several
   * parameters share a type, so the argument order in bind must match this list exactly.
   */
  private FragmentShippingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addAddress, @NonNull AppCompatButton btnAddShippingAddress,
      @NonNull AppCompatButton btnCheckoutContinue,
      @NonNull StepAddressCheckoutBinding headerStepShippingAddressCheckout,
      @NonNull ImageView imageShippingAddNotFound, @NonNull LinearLayout infoCheckout,
      @NonNull LinearLayout layoutActiveErrorAddress, @NonNull LinearLayout layoutListAddress,
      @NonNull RecyclerView recyclerViewCardAddress, @NonNull ConstraintLayout shippingNotFound,
      @NonNull TextView subTitleShippingANotFound, @NonNull TextView textMaxAddresses,
      @NonNull LinearLayout textSecure, @NonNull TextView titleSelectAddress,
      @NonNull TextView titleShippingANotFound, @NonNull TextView txtErrorActiveAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.btnAddShippingAddress = btnAddShippingAddress;
    this.btnCheckoutContinue = btnCheckoutContinue;
    this.headerStepShippingAddressCheckout = headerStepShippingAddressCheckout;
    this.imageShippingAddNotFound = imageShippingAddNotFound;
    this.infoCheckout = infoCheckout;
    this.layoutActiveErrorAddress = layoutActiveErrorAddress;
    this.layoutListAddress = layoutListAddress;
    this.recyclerViewCardAddress = recyclerViewCardAddress;
    this.shippingNotFound = shippingNotFound;
    this.subTitleShippingANotFound = subTitleShippingANotFound;
    this.textMaxAddresses = textMaxAddresses;
    this.textSecure = textSecure;
    this.titleSelectAddress = titleSelectAddress;
    this.titleShippingANotFound = titleShippingANotFound;
    this.txtErrorActiveAddress = txtErrorActiveAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent is used only for layout parameters. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the order below, so with several ids missing the message names the earliest
    // one, for example add_address before txt_error_active_address.
    missingId: {
      id = R.id.add_address;
      AppCompatButton addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_shippingAddress;
      AppCompatButton btnAddShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShippingAddress == null) {
        break missingId;
      }

      id = R.id.btn_checkout_continue;
      AppCompatButton btnCheckoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutContinue == null) {
        break missingId;
      }

      id = R.id.header_step_shippingAddress_checkout;
      // Found as a plain View because it is an include root. It is wrapped by
      // StepAddressCheckoutBinding.bind before the remaining lookups run.
      View headerStepShippingAddressCheckout = ViewBindings.findChildViewById(rootView, id);
      if (headerStepShippingAddressCheckout == null) {
        break missingId;
      }
      StepAddressCheckoutBinding binding_headerStepShippingAddressCheckout = StepAddressCheckoutBinding.bind(headerStepShippingAddressCheckout);

      id = R.id.image_shippingAdd_notFound;
      ImageView imageShippingAddNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imageShippingAddNotFound == null) {
        break missingId;
      }

      id = R.id.info_checkout;
      LinearLayout infoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckout == null) {
        break missingId;
      }

      id = R.id.layout_active_error_address;
      LinearLayout layoutActiveErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveErrorAddress == null) {
        break missingId;
      }

      id = R.id.layout_listAddress;
      LinearLayout layoutListAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutListAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view_card_address;
      RecyclerView recyclerViewCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCardAddress == null) {
        break missingId;
      }

      id = R.id.shipping_notFound;
      ConstraintLayout shippingNotFound = ViewBindings.findChildViewById(rootView, id);
      if (shippingNotFound == null) {
        break missingId;
      }

      id = R.id.subTitle_shippingA_notFound;
      TextView subTitleShippingANotFound = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShippingANotFound == null) {
        break missingId;
      }

      id = R.id.text_max_addresses;
      TextView textMaxAddresses = ViewBindings.findChildViewById(rootView, id);
      if (textMaxAddresses == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.title_select_address;
      TextView titleSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectAddress == null) {
        break missingId;
      }

      id = R.id.title_shippingA_notFound;
      TextView titleShippingANotFound = ViewBindings.findChildViewById(rootView, id);
      if (titleShippingANotFound == null) {
        break missingId;
      }

      id = R.id.txt_error_active_address;
      TextView txtErrorActiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorActiveAddress == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast requires the given root to be a
      // RelativeLayout.
      return new FragmentShippingAddressBinding((RelativeLayout) rootView, addAddress,
          btnAddShippingAddress, btnCheckoutContinue, binding_headerStepShippingAddressCheckout,
          imageShippingAddNotFound, infoCheckout, layoutActiveErrorAddress, layoutListAddress,
          recyclerViewCardAddress, shippingNotFound, subTitleShippingANotFound, textMaxAddresses,
          textSecure, titleSelectAddress, titleShippingANotFound, txtErrorActiveAddress);
    }
    // id still holds the id whose lookup failed, which getResourceName turns into a full name such
    // as mx.com.beltario:id/text_secure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
