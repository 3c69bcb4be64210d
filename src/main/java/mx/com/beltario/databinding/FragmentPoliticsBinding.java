/*
 * Binds the fragment_politics layout: a LinearLayout root and three TextViews looked up by ID.
 * inflate creates the views and defers to bind. bind checks arco_right, privacy_alert and
 * terms_cond in that order and throws a NullPointerException naming the first one absent, so a
 * returned binding always has all three fields set.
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

public final class FragmentPoliticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arcoRight;

  @NonNull
  public final TextView privacyAlert;

  @NonNull
  public final TextView termsCond;

  private FragmentPoliticsBinding(@NonNull LinearLayout rootView, @NonNull TextView arcoRight,
      @NonNull TextView privacyAlert, @NonNull TextView termsCond) {
    this.rootView = rootView;
    this.arcoRight = arcoRight;
    this.privacyAlert = privacyAlert;
    this.termsCond = termsCond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the LinearLayout that bind casts. addView then does the attach.
    View root = inflater.inflate(R.layout.fragment_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace: if privacy_alert is missing, arcoRight is found, and the break leaves the block with
    // id equal to R.id.privacy_alert. terms_cond is never looked up, and the exception names
    // privacy_alert.
    missingId: {
      id = R.id.arco_right;
      TextView arcoRight = ViewBindings.findChildViewById(rootView, id);
      if (arcoRight == null) {
        break missingId;
      }

      id = R.id.privacy_alert;
      TextView privacyAlert = ViewBindings.findChildViewById(rootView, id);
      if (privacyAlert == null) {
        break missingId;
      }

      id = R.id.terms_cond;
      TextView termsCond = ViewBindings.findChildViewById(rootView, id);
      if (termsCond == null) {
        break missingId;
      }

      return new FragmentPoliticsBinding((LinearLayout) rootView, arcoRight, privacyAlert,
          termsCond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
