/*
 * Binds the views of the policies-and-terms screen layout to typed, final fields. The inflate
 * methods inflate that layout and hand its root to bind, while bind on its own can wrap a view
 * tree that was inflated elsewhere. bind looks up the four required children in a fixed order and
 * stops at the first one that is absent, throwing an exception with that view's resource name.
 * Otherwise it casts the root to ConstraintLayout and builds the binding, whose fields do not
 * change afterwards.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ActivityPoliciesTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerPoliciesTerms;

  @NonNull
  public final ImageButton imageGoBack;

  @NonNull
  public final LinearLayout layoutPoliciesTerms;

  @NonNull
  public final TextView titlePoliciesTerms;

  private ActivityPoliciesTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerPoliciesTerms, @NonNull ImageButton imageGoBack,
      @NonNull LinearLayout layoutPoliciesTerms, @NonNull TextView titlePoliciesTerms) {
    this.rootView = rootView;
    this.headerPoliciesTerms = headerPoliciesTerms;
    this.imageGoBack = imageGoBack;
    this.layoutPoliciesTerms = layoutPoliciesTerms;
    this.titlePoliciesTerms = titlePoliciesTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliciesTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so placing getRoot() into a window
    // or container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliciesTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policies_terms, parent, false);
    // The view is added here rather than by the inflater so that root keeps pointing at the
    // inflated layout; had the inflater attached it, inflate would have returned the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliciesTermsBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single exit for every failed lookup. Reaching its end means a
    // required view was not found, and id still holds that view's ID.
    missingId: {
      id = R.id.header_policies_terms;
      LinearLayout headerPoliciesTerms = ViewBindings.findChildViewById(rootView, id);
      if (headerPoliciesTerms == null) {
        break missingId;
      }

      id = R.id.image_go_back;
      ImageButton imageGoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageGoBack == null) {
        break missingId;
      }

      id = R.id.layout_policies_terms;
      LinearLayout layoutPoliciesTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoliciesTerms == null) {
        break missingId;
      }

      id = R.id.title_policiesTerms;
      TextView titlePoliciesTerms = ViewBindings.findChildViewById(rootView, id);
      if (titlePoliciesTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout; this
      // can only happen after all four lookups have succeeded.
      return new ActivityPoliciesTermsBinding((ConstraintLayout) rootView, headerPoliciesTerms,
          imageGoBack, layoutPoliciesTerms, titlePoliciesTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
