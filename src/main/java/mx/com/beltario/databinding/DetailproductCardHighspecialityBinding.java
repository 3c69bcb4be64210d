/*
 * Binds the detailproduct_card_highspeciality layout and exposes its RelativeLayout root, an
 * ImageView and a TextView as final fields. Each inflate overload inflates the layout and passes
 * the root to bind. bind finds the two children by id and constructs the instance through the
 * private constructor, or throws when either child is absent.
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

public final class DetailproductCardHighspecialityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIconHightspeciality;

  @NonNull
  public final TextView tvHighspeciality;

  /**
   * Private, so instances come only from bind after both children are resolved.
   */
  private DetailproductCardHighspecialityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIconHightspeciality, @NonNull TextView tvHighspeciality) {
    this.rootView = rootView;
    this.cardIconHightspeciality = cardIconHightspeciality;
    this.tvHighspeciality = tvHighspeciality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardHighspecialityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardHighspecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds it by hand, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.detailproduct_card_highspeciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardHighspecialityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If card_icon_hightspeciality resolves but tv_highspeciality does not, id holds
    // R.id.tv_highspeciality at the break, and that name ends up in the exception.
    missingId: {
      id = R.id.card_icon_hightspeciality;
      ImageView cardIconHightspeciality = ViewBindings.findChildViewById(rootView, id);
      if (cardIconHightspeciality == null) {
        break missingId;
      }

      id = R.id.tv_highspeciality;
      TextView tvHighspeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvHighspeciality == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new DetailproductCardHighspecialityBinding((RelativeLayout) rootView,
          cardIconHightspeciality, tvHighspeciality);
    }
    // The numeric id becomes its full resource name so the message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
