/*
 * Gives callers typed references to the eighteen child views of the fragment_billing_data layout.
 * The inflate methods build the view tree and pass its root to bind, which finds each child view
 * in a fixed order. It either returns a binding holding all of them or throws as soon as one is
 * absent. A binding can't exist with a missing view, because the private constructor is reached
 * only after every lookup succeeds. Every field is final, so one instance stays tied to the single
 * tree it was bound from.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class FragmentBillingDataBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot; it is the very object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once and is non-null, because bind refuses to build the object
   * if its lookup failed; callers may use them without null checks.
   */
  @NonNull
  public final Button btnSaveData;

  @NonNull
  public final ConstraintLayout constPhysicalPerson;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRfcMoral;

  @NonNull
  public final EditText editRfcPhysical;

  @NonNull
  public final EditText editSecondlastname;

  @NonNull
  public final TextInputLayout inputLastname;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPersonType;

  @NonNull
  public final TextInputLayout inputRfc;

  @NonNull
  public final TextInputLayout inputRfcMoral;

  @NonNull
  public final TextInputLayout inputSecondlastname;

  @NonNull
  public final TextInputLayout inputSocialReason;

  @NonNull
  public final RadioButton legalPerson;

  @NonNull
  public final RadioGroup personType;

  @NonNull
  public final RadioButton physicalPerson;

  @NonNull
  public final EditText socialReason;

  /**
   * Private, so instances come only from bind; it stores the arguments as given and checks
   * nothing, relying on bind to have rejected every null.
   */
  private FragmentBillingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveData, @NonNull ConstraintLayout constPhysicalPerson,
      @NonNull EditText editLastname, @NonNull EditText editName, @NonNull EditText editRfcMoral,
      @NonNull EditText editRfcPhysical, @NonNull EditText editSecondlastname,
      @NonNull TextInputLayout inputLastname, @NonNull TextInputLayout inputName,
      @NonNull TextInputLayout inputPersonType, @NonNull TextInputLayout inputRfc,
      @NonNull TextInputLayout inputRfcMoral, @NonNull TextInputLayout inputSecondlastname,
      @NonNull TextInputLayout inputSocialReason, @NonNull RadioButton legalPerson,
      @NonNull RadioGroup personType, @NonNull RadioButton physicalPerson,
      @NonNull EditText socialReason) {
    this.rootView = rootView;
    this.btnSaveData = btnSaveData;
    this.constPhysicalPerson = constPhysicalPerson;
    this.editLastname = editLastname;
    this.editName = editName;
    this.editRfcMoral = editRfcMoral;
    this.editRfcPhysical = editRfcPhysical;
    this.editSecondlastname = editSecondlastname;
    this.inputLastname = inputLastname;
    this.inputName = inputName;
    this.inputPersonType = inputPersonType;
    this.inputRfc = inputRfc;
    this.inputRfcMoral = inputRfcMoral;
    this.inputSecondlastname = inputSecondlastname;
    this.inputSocialReason = inputSocialReason;
    this.legalPerson = legalPerson;
    this.personType = personType;
    this.physicalPerson = physicalPerson;
    this.socialReason = socialReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element aren't resolved
   * against any container and the caller must add the view itself.
   */
  @NonNull
  public static FragmentBillingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_billing_data, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search beneath rootView, so the root itself is never matched; the final cast
   * requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentBillingDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both edit_name and social_reason were absent, the
      // block would stop at edit_name and report only that id.
      id = R.id.btn_save_data;
      Button btnSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveData == null) {
        break missingId;
      }

      id = R.id.const_physical_person;
      ConstraintLayout constPhysicalPerson = ViewBindings.findChildViewById(rootView, id);
      if (constPhysicalPerson == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      EditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_rfc_moral;
      EditText editRfcMoral = ViewBindings.findChildViewById(rootView, id);
      if (editRfcMoral == null) {
        break missingId;
      }

      id = R.id.edit_rfc_physical;
      EditText editRfcPhysical = ViewBindings.findChildViewById(rootView, id);
      if (editRfcPhysical == null) {
        break missingId;
      }

      id = R.id.edit_secondlastname;
      EditText editSecondlastname = ViewBindings.findChildViewById(rootView, id);
      if (editSecondlastname == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      TextInputLayout inputLastname = ViewBindings.findChildViewById(rootView, id);
      if (inputLastname == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_person_type;
      TextInputLayout inputPersonType = ViewBindings.findChildViewById(rootView, id);
      if (inputPersonType == null) {
        break missingId;
      }

      id = R.id.input_rfc;
      TextInputLayout inputRfc = ViewBindings.findChildViewById(rootView, id);
      if (inputRfc == null) {
        break missingId;
      }

      id = R.id.input_rfc_moral;
      TextInputLayout inputRfcMoral = ViewBindings.findChildViewById(rootView, id);
      if (inputRfcMoral == null) {
        break missingId;
      }

      id = R.id.input_secondlastname;
      TextInputLayout inputSecondlastname = ViewBindings.findChildViewById(rootView, id);
      if (inputSecondlastname == null) {
        break missingId;
      }

      id = R.id.input_social_reason;
      TextInputLayout inputSocialReason = ViewBindings.findChildViewById(rootView, id);
      if (inputSocialReason == null) {
        break missingId;
      }

      id = R.id.legal_person;
      RadioButton legalPerson = ViewBindings.findChildViewById(rootView, id);
      if (legalPerson == null) {
        break missingId;
      }

      id = R.id.person_type;
      RadioGroup personType = ViewBindings.findChildViewById(rootView, id);
      if (personType == null) {
        break missingId;
      }

      id = R.id.physical_person;
      RadioButton physicalPerson = ViewBindings.findChildViewById(rootView, id);
      if (physicalPerson == null) {
        break missingId;
      }

      id = R.id.social_reason;
      EditText socialReason = ViewBindings.findChildViewById(rootView, id);
      if (socialReason == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; a root of any other type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentBillingDataBinding((ConstraintLayout) rootView, btnSaveData,
          constPhysicalPerson, editLastname, editName, editRfcMoral, editRfcPhysical,
          editSecondlastname, inputLastname, inputName, inputPersonType, inputRfc, inputRfcMoral,
          inputSecondlastname, inputSocialReason, legalPerson, personType, physicalPerson,
          socialReason);
    }
    // Converts the integer id into its full resource name, such as
    // mx.com.beltario:id/btn_save_data, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; nothing here catches it,
    // so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
