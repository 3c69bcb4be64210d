/*
 * Connects the fragment_add_payment layout to typed view references, so calling code can reach the
 * payment form without doing id lookups itself. Either inflate overload creates the view tree and
 * hands it to bind, or bind can be called directly on a tree that already exists. bind resolves
 * every required id and only then calls the private constructor. The resulting object holds one
 * final reference per view, plus a nested AddBillingAddressBinding for the included billing
 * section, and getRoot returns the LinearLayout at the top. A missing id ends binding with a
 * NullPointerException that names that id, so bind never returns a partly filled binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

/**
 * View binding for the {@code fragment_add_payment} layout.
 */
public final class FragmentAddPaymentBinding implements ViewBinding {

  /**
   * Top of the inflated tree, kept private and reached through getRoot. bind casts its argument to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. For any instance made
   * by bind it is non-null, because bind checks every lookup before construction.
   */
  @NonNull
  public final Button btnSavePayment;

  @NonNull
  public final LinearLayout cardHeader;

  /**
   * Guidelines are layout helpers rather than visible content, but they are required here like the
   * other views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline cardMarginEnd;

  @NonNull
  public final Guideline cardMarginStart;

  @NonNull
  public final ConstraintLayout clDataPayment;

  @NonNull
  public final EditText editTextDateexpire;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView imgCardExpiration;

  @NonNull
  public final ConstraintLayout imgCardLayout;

  @NonNull
  public final TextView imgCardName;

  /**
   * Four separate TextViews numbered 01 to 04, each bound to its own id; this class does not join
   * or split their text.
   */
  @NonNull
  public final TextView imgCardNumberBines01;

  @NonNull
  public final TextView imgCardNumberBines02;

  @NonNull
  public final TextView imgCardNumberBines03;

  @NonNull
  public final TextView imgCardNumberBines04;

  @NonNull
  public final RelativeLayout infoCheckout;

  @NonNull
  public final TextInputLayout inputlayoutDateexpire;

  @NonNull
  public final TextInputLayout inputlayoutFirstName;

  @NonNull
  public final TextInputLayout inputlayoutLastName;

  @NonNull
  public final TextInputLayout inputlayoutName;

  @NonNull
  public final TextInputLayout inputlayoutNumber;

  /**
   * Not a view but the binding of the included billing section, built by
   * AddBillingAddressBinding.bind from the include's root, so callers go through this object for
   * that section.
   */
  @NonNull
  public final AddBillingAddressBinding layoutAddBillingAddress;

  @NonNull
  public final LinearLayout textSecure;

  /**
   * Private, so an instance can only come from bind or from the inflate overloads, which call
   * bind; it only stores its arguments and checks nothing itself.
   */
  private FragmentAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSavePayment,
      @NonNull LinearLayout cardHeader, @NonNull Guideline cardMarginEnd,
      @NonNull Guideline cardMarginStart, @NonNull ConstraintLayout clDataPayment,
      @NonNull EditText editTextDateexpire, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull EditText editTextName,
      @NonNull EditText editTextNumber, @NonNull ImageView imageCard,
      @NonNull TextView imgCardExpiration, @NonNull ConstraintLayout imgCardLayout,
      @NonNull TextView imgCardName, @NonNull TextView imgCardNumberBines01,
      @NonNull TextView imgCardNumberBines02, @NonNull TextView imgCardNumberBines03,
      @NonNull TextView imgCardNumberBines04, @NonNull RelativeLayout infoCheckout,
      @NonNull TextInputLayout inputlayoutDateexpire, @NonNull TextInputLayout inputlayoutFirstName,
      @NonNull TextInputLayout inputlayoutLastName, @NonNull TextInputLayout inputlayoutName,
      @NonNull TextInputLayout inputlayoutNumber,
      @NonNull AddBillingAddressBinding layoutAddBillingAddress, @NonNull LinearLayout textSecure) {
    this.rootView = rootView;
    this.btnSavePayment = btnSavePayment;
    this.cardHeader = cardHeader;
    this.cardMarginEnd = cardMarginEnd;
    this.cardMarginStart = cardMarginStart;
    this.clDataPayment = clDataPayment;
    this.editTextDateexpire = editTextDateexpire;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextName = editTextName;
    this.editTextNumber = editTextNumber;
    this.imageCard = imageCard;
    this.imgCardExpiration = imgCardExpiration;
    this.imgCardLayout = imgCardLayout;
    this.imgCardName = imgCardName;
    this.imgCardNumberBines01 = imgCardNumberBines01;
    this.imgCardNumberBines02 = imgCardNumberBines02;
    this.imgCardNumberBines03 = imgCardNumberBines03;
    this.imgCardNumberBines04 = imgCardNumberBines04;
    this.infoCheckout = infoCheckout;
    this.inputlayoutDateexpire = inputlayoutDateexpire;
    this.inputlayoutFirstName = inputlayoutFirstName;
    this.inputlayoutLastName = inputlayoutLastName;
    this.inputlayoutName = inputlayoutName;
    this.inputlayoutNumber = inputlayoutNumber;
    this.layoutAddBillingAddress = layoutAddBillingAddress;
    this.textSecure = textSecure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's layout_
    // attributes are not applied and the tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies matching layout params; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.fragment_add_payment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the tree is already inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    // The labeled block stands in for a chain of nested ifs. Reaching the return means every
    // lookup succeeded, and each break jumps straight to the error path below with id still set to
    // the failing lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.btn_save_payment;
      Button btnSavePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePayment == null) {
        break missingId;
      }

      id = R.id.card_header;
      LinearLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_margin_end;
      Guideline cardMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginEnd == null) {
        break missingId;
      }

      id = R.id.card_margin_start;
      Guideline cardMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (cardMarginStart == null) {
        break missingId;
      }

      id = R.id.cl_data_payment;
      ConstraintLayout clDataPayment = ViewBindings.findChildViewById(rootView, id);
      if (clDataPayment == null) {
        break missingId;
      }

      id = R.id.editText_dateexpire;
      EditText editTextDateexpire = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateexpire == null) {
        break missingId;
      }

      id = R.id.editText_first_name;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editText_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_number;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.img_card_expiration;
      TextView imgCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (imgCardExpiration == null) {
        break missingId;
      }

      id = R.id.img_card_layout;
      ConstraintLayout imgCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCardLayout == null) {
        break missingId;
      }

      id = R.id.img_card_name;
      TextView imgCardName = ViewBindings.findChildViewById(rootView, id);
      if (imgCardName == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines01;
      TextView imgCardNumberBines01 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines01 == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines02;
      TextView imgCardNumberBines02 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines02 == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines03;
      TextView imgCardNumberBines03 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines03 == null) {
        break missingId;
      }

      id = R.id.img_card_number_bines04;
      TextView imgCardNumberBines04 = ViewBindings.findChildViewById(rootView, id);
      if (imgCardNumberBines04 == null) {
        break missingId;
      }

      id = R.id.info_checkout;
      RelativeLayout infoCheckout = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckout == null) {
        break missingId;
      }

      id = R.id.inputlayout_dateexpire;
      TextInputLayout inputlayoutDateexpire = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutDateexpire == null) {
        break missingId;
      }

      id = R.id.inputlayout_first_name;
      TextInputLayout inputlayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutFirstName == null) {
        break missingId;
      }

      id = R.id.inputlayout_last_name;
      TextInputLayout inputlayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutLastName == null) {
        break missingId;
      }

      id = R.id.inputlayout_name;
      TextInputLayout inputlayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutName == null) {
        break missingId;
      }

      id = R.id.inputlayout_number;
      TextInputLayout inputlayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_add_billingAddress;
      // Fetched as a plain View because the include's id sits on the included layout's root, which
      // the nested binding's own bind then receives.
      View layoutAddBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBillingAddress == null) {
        break missingId;
      }
      // Built before text_secure is checked, so if text_secure turns out to be missing this nested
      // binding is created and then discarded.
      AddBillingAddressBinding binding_layoutAddBillingAddress = AddBillingAddressBinding.bind(layoutAddBillingAddress);

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the five EditTexts, so a swap would compile and bind the wrong view.
      return new FragmentAddPaymentBinding((LinearLayout) rootView, btnSavePayment, cardHeader,
          cardMarginEnd, cardMarginStart, clDataPayment, editTextDateexpire, editTextFirstName,
          editTextLastName, editTextName, editTextNumber, imageCard, imgCardExpiration,
          imgCardLayout, imgCardName, imgCardNumberBines01, imgCardNumberBines02,
          imgCardNumberBines03, imgCardNumberBines04, infoCheckout, inputlayoutDateexpire,
          inputlayoutFirstName, inputlayoutLastName, inputlayoutName, inputlayoutNumber,
          binding_layoutAddBillingAddress, textSecure);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If card_header were
    // the first missing view, the message would end in id/card_header instead of showing an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
