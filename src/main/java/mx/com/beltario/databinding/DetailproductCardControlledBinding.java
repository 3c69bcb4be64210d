/*
 * Binds the detailproduct_card_controlled layout and gives callers its RelativeLayout root, an
 * icon ImageView and a title TextView as final fields. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up both children by id and builds the instance through the
 * private constructor, or throws if either child is absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class DetailproductCardControlledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIconControlled;

  @NonNull
  public final TextView tvTitleControlled;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private DetailproductCardControlledBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIconControlled, @NonNull TextView tvTitleControlled) {
    this.rootView = rootView;
    this.cardIconControlled = cardIconControlled;
    this.tvTitleControlled = tvTitleControlled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardControlledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardControlledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.detailproduct_card_controlled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardControlledBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If card_icon_controlled is found but tv_title_controlled is not, id still holds
    // R.id.tv_title_controlled when the block breaks, and that name appears in the exception.
    missingId: {
      id = R.id.card_icon_controlled;
      ImageView cardIconControlled = ViewBindings.findChildViewById(rootView, id);
      if (cardIconControlled == null) {
        break missingId;
      }

      id = R.id.tv_title_controlled;
      TextView tvTitleControlled = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControlled == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new DetailproductCardControlledBinding((RelativeLayout) rootView, cardIconControlled,
          tvTitleControlled);
    }
    // The numeric id is turned into its full resource name so the message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
