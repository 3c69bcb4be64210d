/*
 * Gives typed, non-null handles to seventeen views under a frame root: text views, an EditText, a
 * TextInputLayout, a Spinner, a RecyclerView and several linear and relative containers. inflate
 * creates the layout and hands it to bind. bind resolves each child by id, with the ids in
 * alphabetical order of their names, and throws with the first one missing. The private
 * constructor only stores what bind passes, so a built instance never has a null field. Callers
 * reach the root through getRoot.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;

public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addDataBillingText;

  @NonNull
  public final TextView cancelEmail;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout inputDataBilling;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextView labelTooltipPcWarn;

  @NonNull
  public final LinearLayout layoutRecyclerBillingData;

  @NonNull
  public final LinearLayout layoutTooltipPcWarn;

  @NonNull
  public final LinearLayout lyInfoEmail;

  @NonNull
  public final TextView msgBillingText;

  /**
   * The binding assigns no adapter or layout manager to this list, so callers must set both before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recyclerBilling;

  @NonNull
  public final RelativeLayout rlAddEmail;

  @NonNull
  public final LinearLayout saveCancelBtns;

  @NonNull
  public final TextView saveEmail;

  /**
   * The binding gives this spinner no adapter, so its entries come from the caller.
   */
  @NonNull
  public final Spinner spinnerEmailList;

  @NonNull
  public final TextView titleDataBilling;

  @NonNull
  public final TextView titleEmailToBilling;

  /**
   * Stores the root and seventeen views in parameter order. Nothing outside this class can
   * construct it, so bind alone decides whether an instance exists.
   */
  private FragmentBillingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addDataBillingText, @NonNull TextView cancelEmail,
      @NonNull EditText editEmail, @NonNull LinearLayout inputDataBilling,
      @NonNull TextInputLayout inputEmail, @NonNull TextView labelTooltipPcWarn,
      @NonNull LinearLayout layoutRecyclerBillingData, @NonNull LinearLayout layoutTooltipPcWarn,
      @NonNull LinearLayout lyInfoEmail, @NonNull TextView msgBillingText,
      @NonNull RecyclerView recyclerBilling, @NonNull RelativeLayout rlAddEmail,
      @NonNull LinearLayout saveCancelBtns, @NonNull TextView saveEmail,
      @NonNull Spinner spinnerEmailList, @NonNull TextView titleDataBilling,
      @NonNull TextView titleEmailToBilling) {
    this.rootView = rootView;
    this.addDataBillingText = addDataBillingText;
    this.cancelEmail = cancelEmail;
    this.editEmail = editEmail;
    this.inputDataBilling = inputDataBilling;
    this.inputEmail = inputEmail;
    this.labelTooltipPcWarn = labelTooltipPcWarn;
    this.layoutRecyclerBillingData = layoutRecyclerBillingData;
    this.layoutTooltipPcWarn = layoutTooltipPcWarn;
    this.lyInfoEmail = lyInfoEmail;
    this.msgBillingText = msgBillingText;
    this.recyclerBilling = recyclerBilling;
    this.rlAddEmail = rlAddEmail;
    this.saveCancelBtns = saveCancelBtns;
    this.saveEmail = saveEmail;
    this.spinnerEmailList = spinnerEmailList;
    this.titleDataBilling = titleDataBilling;
    this.titleEmailToBilling = titleEmailToBilling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a given parent only shapes the root's layout parameters.
    // Passing true for attachToParent calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With seventeen lookups, the reported id is the earliest absent one. If edit_email and
    // save_email are both missing, the break after edit_email fires first and only that name
    // reaches the message.
    missingId: {
      id = R.id.add_data_billing_text;
      TextView addDataBillingText = ViewBindings.findChildViewById(rootView, id);
      if (addDataBillingText == null) {
        break missingId;
      }

      id = R.id.cancel_email;
      TextView cancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmail == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.input_data_billing;
      LinearLayout inputDataBilling = ViewBindings.findChildViewById(rootView, id);
      if (inputDataBilling == null) {
        break missingId;
      }

      id = R.id.input_email;
      // findChildViewById returns whatever view has this id, and the assignment casts it to the
      // declared type. A view of another class under this id therefore throws ClassCastException
      // here instead of taking the missing-id path; the same holds for every lookup.
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.label_tooltip_pc_warn;
      TextView labelTooltipPcWarn = ViewBindings.findChildViewById(rootView, id);
      if (labelTooltipPcWarn == null) {
        break missingId;
      }

      id = R.id.layout_recycler_billing_data;
      LinearLayout layoutRecyclerBillingData = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerBillingData == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_pc_warn;
      LinearLayout layoutTooltipPcWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipPcWarn == null) {
        break missingId;
      }

      id = R.id.ly_info_email;
      LinearLayout lyInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoEmail == null) {
        break missingId;
      }

      id = R.id.msg_billing_text;
      TextView msgBillingText = ViewBindings.findChildViewById(rootView, id);
      if (msgBillingText == null) {
        break missingId;
      }

      id = R.id.recycler_billing;
      RecyclerView recyclerBilling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBilling == null) {
        break missingId;
      }

      id = R.id.rl_add_email;
      RelativeLayout rlAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlAddEmail == null) {
        break missingId;
      }

      id = R.id.save_cancel_btns;
      LinearLayout saveCancelBtns = ViewBindings.findChildViewById(rootView, id);
      if (saveCancelBtns == null) {
        break missingId;
      }

      id = R.id.save_email;
      TextView saveEmail = ViewBindings.findChildViewById(rootView, id);
      if (saveEmail == null) {
        break missingId;
      }

      id = R.id.spinner_email_list;
      Spinner spinnerEmailList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmailList == null) {
        break missingId;
      }

      id = R.id.title_data_billing;
      TextView titleDataBilling = ViewBindings.findChildViewById(rootView, id);
      if (titleDataBilling == null) {
        break missingId;
      }

      id = R.id.title_email_to_billing;
      TextView titleEmailToBilling = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailToBilling == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException after all
      // seventeen lookups have succeeded.
      return new FragmentBillingBinding((FrameLayout) rootView, addDataBillingText, cancelEmail,
          editEmail, inputDataBilling, inputEmail, labelTooltipPcWarn, layoutRecyclerBillingData,
          layoutTooltipPcWarn, lyInfoEmail, msgBillingText, recyclerBilling, rlAddEmail,
          saveCancelBtns, saveEmail, spinnerEmailList, titleDataBilling, titleEmailToBilling);
    }
    // Turns the last id tried into its resource name. The failure is thrown as
    // NullPointerException, so code catching that type also catches a layout missing a required
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
