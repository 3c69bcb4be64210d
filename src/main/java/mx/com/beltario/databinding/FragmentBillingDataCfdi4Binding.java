/*
 * Binds the fragment_billing_data_cfdi4 layout to eighteen typed, non-null view fields. The two
 * inflate overloads create the tree and always finish in bind. bind looks up each view beneath the
 * root in a fixed sequence, keeping the current id in a local variable. It constructs the binding
 * only when every lookup succeeds; otherwise it resolves the last id tried into a resource name
 * and throws.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class FragmentBillingDataCfdi4Binding implements ViewBinding {
  /**
   * Holds the root cast to ConstraintLayout; getRoot returns this same reference, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are public and final but the constructor is private, so their values come only
   * from the lookups in bind and can't be reassigned afterwards.
   */
  @NonNull
  public final Button btnSaveData;

  @NonNull
  public final ConstraintLayout constCfdi;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRfcPhysical;

  @NonNull
  public final EditText editSecondlastname;

  @NonNull
  public final EditText editZipCode;

  @NonNull
  public final TextInputLayout inputLastname;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputRfc;

  @NonNull
  public final TextInputLayout inputSecondlastname;

  @NonNull
  public final TextInputLayout inputSocialReason;

  @NonNull
  public final TextInputLayout inputZipCode;

  @NonNull
  public final TextView labelTooltipMoral;

  @NonNull
  public final TextView labelTypePerson;

  @NonNull
  public final LinearLayout layoutLabelTypePerson;

  @NonNull
  public final LinearLayout layoutTooltipMoral;

  @NonNull
  public final EditText socialReason;

  /**
   * Only bind calls this, after confirming all eighteen views exist; the argument order here must
   * match the order bind passes them in.
   */
  private FragmentBillingDataCfdi4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveData, @NonNull ConstraintLayout constCfdi,
      @NonNull EditText editLastname, @NonNull EditText editName,
      @NonNull EditText editRfcPhysical, @NonNull EditText editSecondlastname,
      @NonNull EditText editZipCode, @NonNull TextInputLayout inputLastname,
      @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputRfc,
      @NonNull TextInputLayout inputSecondlastname, @NonNull TextInputLayout inputSocialReason,
      @NonNull TextInputLayout inputZipCode, @NonNull TextView labelTooltipMoral,
      @NonNull TextView labelTypePerson, @NonNull LinearLayout layoutLabelTypePerson,
      @NonNull LinearLayout layoutTooltipMoral, @NonNull EditText socialReason) {
    this.rootView = rootView;
    this.btnSaveData = btnSaveData;
    this.constCfdi = constCfdi;
    this.editLastname = editLastname;
    this.editName = editName;
    this.editRfcPhysical = editRfcPhysical;
    this.editSecondlastname = editSecondlastname;
    this.editZipCode = editZipCode;
    this.inputLastname = inputLastname;
    this.inputName = inputName;
    this.inputRfc = inputRfc;
    this.inputSecondlastname = inputSecondlastname;
    this.inputSocialReason = inputSocialReason;
    this.inputZipCode = inputZipCode;
    this.labelTooltipMoral = labelTooltipMoral;
    this.labelTypePerson = labelTypePerson;
    this.layoutLabelTypePerson = layoutLabelTypePerson;
    this.layoutTooltipMoral = layoutTooltipMoral;
    this.socialReason = socialReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment, leaving placement of the
   * returned root to the caller.
   */
  @NonNull
  public static FragmentBillingDataCfdi4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataCfdi4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is deliberately false here, so inflate hands back the layout's top view even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_billing_data_cfdi4, parent, false);
    // Adding the view after inflation gives the same attached result as inflating with attachment,
    // but root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top of a fragment_billing_data_cfdi4 tree; any ConstraintLayout root whose
   * descendants carry all eighteen ids passes, whatever else it contains.
   */
  @NonNull
  public static FragmentBillingDataCfdi4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup makes the value left after a break always match the view
      // that was not found.
      id = R.id.btn_save_data;
      Button btnSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveData == null) {
        break missingId;
      }

      id = R.id.const_cfdi;
      ConstraintLayout constCfdi = ViewBindings.findChildViewById(rootView, id);
      if (constCfdi == null) {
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

      // This id is spelled R.id.edit_zipCode, and the layout must declare that exact name;
      // renaming it there alone makes bind throw with this name.
      id = R.id.edit_zipCode;
      EditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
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

      id = R.id.input_rfc;
      TextInputLayout inputRfc = ViewBindings.findChildViewById(rootView, id);
      if (inputRfc == null) {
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

      id = R.id.input_zip_code;
      TextInputLayout inputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCode == null) {
        break missingId;
      }

      // The text and linear-layout views below are required like the inputs, so removing any of
      // them from the layout breaks binding entirely rather than leaving a null field.
      id = R.id.label_tooltip_moral;
      TextView labelTooltipMoral = ViewBindings.findChildViewById(rootView, id);
      if (labelTooltipMoral == null) {
        break missingId;
      }

      id = R.id.label_type_person;
      TextView labelTypePerson = ViewBindings.findChildViewById(rootView, id);
      if (labelTypePerson == null) {
        break missingId;
      }

      id = R.id.layout_label_type_person;
      LinearLayout layoutLabelTypePerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelTypePerson == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_moral;
      LinearLayout layoutTooltipMoral = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipMoral == null) {
        break missingId;
      }

      id = R.id.social_reason;
      EditText socialReason = ViewBindings.findChildViewById(rootView, id);
      if (socialReason == null) {
        break missingId;
      }

      // Runs only after the last lookup succeeds; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBillingDataCfdi4Binding((ConstraintLayout) rootView, btnSaveData,
          constCfdi, editLastname, editName, editRfcPhysical, editSecondlastname, editZipCode,
          inputLastname, inputName, inputRfc, inputSecondlastname, inputSocialReason, inputZipCode,
          labelTooltipMoral, labelTypePerson, layoutLabelTypePerson, layoutTooltipMoral,
          socialReason);
    }
    // getResourceName yields the package:type/entry form, so a missing zip code field appears as
    // mx.com.beltario:id/edit_zipCode in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resolved name appended, which tells a maintainer
    // exactly which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
