/*
 * Binds the fragment_billing_options layout, whose root is a LinearLayout, to its two TextView
 * fields. inflate builds the tree and delegates to bind. bind returns a binding only if both views
 * are found and otherwise throws, naming the first missing id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentBillingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBillingDataHelp;

  @NonNull
  public final TextView textBillingDataV2;

  private FragmentBillingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBillingDataHelp, @NonNull TextView textBillingDataV2) {
    this.rootView = rootView;
    this.textBillingDataHelp = textBillingDataHelp;
    this.textBillingDataV2 = textBillingDataV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text_billing_data_help before text_billing_data_v2, so when both are absent only the
   * help view is reported; the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentBillingOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text_billing_data_help;
      TextView textBillingDataHelp = ViewBindings.findChildViewById(rootView, id);
      if (textBillingDataHelp == null) {
        break missingId;
      }

      id = R.id.text_billing_data_v2;
      TextView textBillingDataV2 = ViewBindings.findChildViewById(rootView, id);
      if (textBillingDataV2 == null) {
        break missingId;
      }

      return new FragmentBillingOptionsBinding((LinearLayout) rootView, textBillingDataHelp,
          textBillingDataV2);
    }
    // The resolved name turns the failing integer id into a readable entry such as
    // mx.com.beltario:id/text_billing_data_v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
