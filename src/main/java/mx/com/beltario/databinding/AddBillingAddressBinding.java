/*
 * Binds the add_billing_address layout, a LinearLayout root, to fourteen typed child views: six
 * EditText inputs, six TextInputLayout containers, a LinearLayout and a ListElementsModal. Both
 * inflate overloads inflate the layout and pass it to bind. bind looks up each child by id, in the
 * order the fields are declared, and constructs the binding only when all fourteen exist. A
 * missing child stops bind at that point and raises an exception naming it, so a returned binding
 * holds a non-null reference in every field.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class AddBillingAddressBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six EditText fields is found by its own id rather than through a TextInputLayout,
   * so each must carry an id in the layout for bind to succeed.
   */
  @NonNull
  public final EditText editTextExtNumberBillingAddresss;

  @NonNull
  public final EditText editTextIntNumberBillingAddresss;

  @NonNull
  public final EditText editTextMunicipalityBillingAddresss;

  @NonNull
  public final EditText editTextPostalCodeBillingAddresss;

  @NonNull
  public final EditText editTextStateBillingAddresss;

  @NonNull
  public final EditText editTextStreetBillingAddresss;

  /**
   * A LinearLayout child distinct from rootView; both have the same type, and this one is
   * identified only by its id below the root.
   */
  @NonNull
  public final LinearLayout extraInfoDataBillingAddresss;

  /**
   * TextInputLayout fields are looked up after all EditText fields and the extra-info layout, so a
   * missing EditText is reported ahead of a missing TextInputLayout.
   */
  @NonNull
  public final TextInputLayout inputlayoutExtNumberBillingAddresss;

  @NonNull
  public final TextInputLayout inputlayoutIntNumberBillingAddresss;

  @NonNull
  public final TextInputLayout inputlayoutMunicipalityBillingAddresss;

  @NonNull
  public final TextInputLayout inputlayoutPostalCodeBillingAddresss;

  @NonNull
  public final TextInputLayout inputlayoutStateBillingAddresss;

  @NonNull
  public final TextInputLayout inputlayoutStreetBillingAddresss;

  /**
   * The lookup result is assigned to this ListElementsModal type without a class check inside
   * findChildViewById, so a view of another type under this id fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final ListElementsModal listElementsSuburb;

  /**
   * Private, so only bind constructs instances; its fourteen view parameters must be passed in
   * this order, and EditText or TextInputLayout arguments swapped among themselves would still
   * compile.
   */
  private AddBillingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextExtNumberBillingAddresss,
      @NonNull EditText editTextIntNumberBillingAddresss,
      @NonNull EditText editTextMunicipalityBillingAddresss,
      @NonNull EditText editTextPostalCodeBillingAddresss,
      @NonNull EditText editTextStateBillingAddresss, @NonNull EditText editTextStreetBillingAddresss,
      @NonNull LinearLayout extraInfoDataBillingAddresss,
      @NonNull TextInputLayout inputlayoutExtNumberBillingAddresss,
      @NonNull TextInputLayout inputlayoutIntNumberBillingAddresss,
      @NonNull TextInputLayout inputlayoutMunicipalityBillingAddresss,
      @NonNull TextInputLayout inputlayoutPostalCodeBillingAddresss,
      @NonNull TextInputLayout inputlayoutStateBillingAddresss,
      @NonNull TextInputLayout inputlayoutStreetBillingAddresss,
      @NonNull ListElementsModal listElementsSuburb) {
    this.rootView = rootView;
    this.editTextExtNumberBillingAddresss = editTextExtNumberBillingAddresss;
    this.editTextIntNumberBillingAddresss = editTextIntNumberBillingAddresss;
    this.editTextMunicipalityBillingAddresss = editTextMunicipalityBillingAddresss;
    this.editTextPostalCodeBillingAddresss = editTextPostalCodeBillingAddresss;
    this.editTextStateBillingAddresss = editTextStateBillingAddresss;
    this.editTextStreetBillingAddresss = editTextStreetBillingAddresss;
    this.extraInfoDataBillingAddresss = extraInfoDataBillingAddresss;
    this.inputlayoutExtNumberBillingAddresss = inputlayoutExtNumberBillingAddresss;
    this.inputlayoutIntNumberBillingAddresss = inputlayoutIntNumberBillingAddresss;
    this.inputlayoutMunicipalityBillingAddresss = inputlayoutMunicipalityBillingAddresss;
    this.inputlayoutPostalCodeBillingAddresss = inputlayoutPostalCodeBillingAddresss;
    this.inputlayoutStateBillingAddresss = inputlayoutStateBillingAddresss;
    this.inputlayoutStreetBillingAddresss = inputlayoutStreetBillingAddresss;
    this.listElementsSuburb = listElementsSuburb;
  }

  /**
   * Returns the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params matching the parent's type
    // without attaching the view yet.
    View root = inflater.inflate(R.layout.add_billing_address, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added before bind's
    // checks run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass a view inflated elsewhere; it must be a LinearLayout with all fourteen ids
   * below it.
   */
  @NonNull
  public static AddBillingAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The label lets each failed lookup jump to the error code with id still set; if both
    // editText_state_billingAddresss and list_elements_suburb are missing, the state lookup breaks
    // first, and only that name is reported.
    missingId: {
      id = R.id.editText_extNumber_billingAddresss;
      // Null from findChildViewById means no view with this id was found under rootView.
      EditText editTextExtNumberBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (editTextExtNumberBillingAddresss == null) {
        break missingId;
      }

      id = R.id.editText_intNumber_billingAddresss;
      EditText editTextIntNumberBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (editTextIntNumberBillingAddresss == null) {
        break missingId;
      }

      id = R.id.editText_municipality_billingAddresss;
      EditText editTextMunicipalityBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (editTextMunicipalityBillingAddresss == null) {
        break missingId;
      }

      id = R.id.editText_postalCode_billingAddresss;
      EditText editTextPostalCodeBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCodeBillingAddresss == null) {
        break missingId;
      }

      id = R.id.editText_state_billingAddresss;
      EditText editTextStateBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (editTextStateBillingAddresss == null) {
        break missingId;
      }

      id = R.id.editText_street_billingAddresss;
      EditText editTextStreetBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreetBillingAddresss == null) {
        break missingId;
      }

      id = R.id.extra_info_data_billingAddresss;
      LinearLayout extraInfoDataBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoDataBillingAddresss == null) {
        break missingId;
      }

      id = R.id.inputlayout_extNumber_billingAddresss;
      TextInputLayout inputlayoutExtNumberBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutExtNumberBillingAddresss == null) {
        break missingId;
      }

      id = R.id.inputlayout_intNumber_billingAddresss;
      TextInputLayout inputlayoutIntNumberBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutIntNumberBillingAddresss == null) {
        break missingId;
      }

      id = R.id.inputlayout_municipality_billingAddresss;
      TextInputLayout inputlayoutMunicipalityBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutMunicipalityBillingAddresss == null) {
        break missingId;
      }

      id = R.id.inputlayout_postalCode_billingAddresss;
      TextInputLayout inputlayoutPostalCodeBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutPostalCodeBillingAddresss == null) {
        break missingId;
      }

      id = R.id.inputlayout_state_billingAddresss;
      TextInputLayout inputlayoutStateBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutStateBillingAddresss == null) {
        break missingId;
      }

      id = R.id.inputlayout_street_billingAddresss;
      TextInputLayout inputlayoutStreetBillingAddresss = ViewBindings.findChildViewById(rootView, id);
      if (inputlayoutStreetBillingAddresss == null) {
        break missingId;
      }

      id = R.id.list_elements_suburb;
      // Last lookup, so the suburb list is reported missing only when all thirteen earlier views
      // exist.
      ListElementsModal listElementsSuburb = ViewBindings.findChildViewById(rootView, id);
      if (listElementsSuburb == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the LinearLayout cast applies to the original
      // argument.
      return new AddBillingAddressBinding((LinearLayout) rootView,
          editTextExtNumberBillingAddresss, editTextIntNumberBillingAddresss,
          editTextMunicipalityBillingAddresss, editTextPostalCodeBillingAddresss,
          editTextStateBillingAddresss, editTextStreetBillingAddresss, extraInfoDataBillingAddresss,
          inputlayoutExtNumberBillingAddresss, inputlayoutIntNumberBillingAddresss,
          inputlayoutMunicipalityBillingAddresss, inputlayoutPostalCodeBillingAddresss,
          inputlayoutStateBillingAddresss, inputlayoutStreetBillingAddresss, listElementsSuburb);
    }
    // Builds a readable resource name from the id saved at the break.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception also propagates out of both inflate overloads, which return bind's
    // result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
