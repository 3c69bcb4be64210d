/*
 * Holds typed references to the views of the registration_balance_program layout, so callers can
 * reach its activation button, card-number input and text views without repeated lookups. Both
 * inflate overloads end in bind. Inflation produces the root view, bind finds ten required
 * children in a fixed order, and the private constructor stores them in final fields. If a child
 * is absent, the lookup stops and a NullPointerException names the first missing ID, so a binding
 * either has every field set or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class RegistrationBalanceProgramBinding implements ViewBinding {
  /**
   * The view handed to bind, kept after the cast to RelativeLayout; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivateMembresy;

  @NonNull
  public final TextView descriptionRegisterCard;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final ImageView imgInfoBalanceProgram;

  /**
   * This TextInputLayout and the EditText in editCardNumber are found by separate IDs, and bind
   * does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout inputCardNumber;

  @NonNull
  public final RelativeLayout inputCardNumberLayout;

  @NonNull
  public final LinearLayout lnDescriptionRegisterCard;

  @NonNull
  public final TextView subtitleRegistrationBalancedP;

  @NonNull
  public final TextView titlePoliciesTermsRegistrationBalancedP;

  @NonNull
  public final TextView titleRegistrationBalancedProgram;

  private RegistrationBalanceProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActivateMembresy, @NonNull TextView descriptionRegisterCard,
      @NonNull EditText editCardNumber, @NonNull ImageView imgInfoBalanceProgram,
      @NonNull TextInputLayout inputCardNumber, @NonNull RelativeLayout inputCardNumberLayout,
      @NonNull LinearLayout lnDescriptionRegisterCard,
      @NonNull TextView subtitleRegistrationBalancedP,
      @NonNull TextView titlePoliciesTermsRegistrationBalancedP,
      @NonNull TextView titleRegistrationBalancedProgram) {
    this.rootView = rootView;
    this.btnActivateMembresy = btnActivateMembresy;
    this.descriptionRegisterCard = descriptionRegisterCard;
    this.editCardNumber = editCardNumber;
    this.imgInfoBalanceProgram = imgInfoBalanceProgram;
    this.inputCardNumber = inputCardNumber;
    this.inputCardNumberLayout = inputCardNumberLayout;
    this.lnDescriptionRegisterCard = lnDescriptionRegisterCard;
    this.subtitleRegistrationBalancedP = subtitleRegistrationBalancedP;
    this.titlePoliciesTermsRegistrationBalancedP = titlePoliciesTermsRegistrationBalancedP;
    this.titleRegistrationBalancedProgram = titleRegistrationBalancedProgram;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationBalanceProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is inflated unattached, and the root's layout_ attributes get
    // no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBalanceProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still builds LayoutParams from parent. Attaching is
    // done by hand below so the returned root is the layout's own top view rather than parent. If
    // attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.registration_balance_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child fails only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static RegistrationBalanceProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null, the break
    // leaves id holding exactly that ID for the message below. Lookups run in the listed order, so
    // the first missing one is the one reported.
    missingId: {
      id = R.id.btn_activate_membresy;
      // The result is cast to the declared type at assignment, so a view with this ID of another
      // class throws ClassCastException instead of breaking out.
      Button btnActivateMembresy = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateMembresy == null) {
        break missingId;
      }

      id = R.id.description_registerCard;
      TextView descriptionRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRegisterCard == null) {
        break missingId;
      }

      id = R.id.edit_cardNumber;
      EditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.img_info_balance_program;
      ImageView imgInfoBalanceProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBalanceProgram == null) {
        break missingId;
      }

      id = R.id.input_cardNumber;
      TextInputLayout inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.input_cardNumberLayout;
      RelativeLayout inputCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.ln_description_registerCard;
      LinearLayout lnDescriptionRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (lnDescriptionRegisterCard == null) {
        break missingId;
      }

      id = R.id.subtitle_registration_balancedP;
      TextView subtitleRegistrationBalancedP = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRegistrationBalancedP == null) {
        break missingId;
      }

      id = R.id.title_policiesTerms_registration_balancedP;
      TextView titlePoliciesTermsRegistrationBalancedP = ViewBindings.findChildViewById(rootView, id);
      if (titlePoliciesTermsRegistrationBalancedP == null) {
        break missingId;
      }

      id = R.id.title_registration_balancedProgram;
      TextView titleRegistrationBalancedProgram = ViewBindings.findChildViewById(rootView, id);
      if (titleRegistrationBalancedProgram == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the view given to bind to
      // be a RelativeLayout, otherwise ClassCastException.
      return new RegistrationBalanceProgramBinding((RelativeLayout) rootView, btnActivateMembresy,
          descriptionRegisterCard, editCardNumber, imgInfoBalanceProgram, inputCardNumber,
          inputCardNumberLayout, lnDescriptionRegisterCard, subtitleRegistrationBalancedP,
          titlePoliciesTermsRegistrationBalancedP, titleRegistrationBalancedProgram);
    }
    // Example: if btn_activate_membresy is found but description_registerCard is not, id still
    // holds R.id.description_registerCard. getResourceName then returns a name of the form
    // package:id/description_registerCard, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
