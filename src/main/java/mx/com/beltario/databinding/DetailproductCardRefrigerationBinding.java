/*
 * Binds the detailproduct_card_refrigeration layout and exposes its RelativeLayout root, an icon
 * ImageView and a title TextView. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the two children by id and builds the instance through the private
 * constructor, or throws naming the first child it cannot find.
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

public final class DetailproductCardRefrigerationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIconRefrigeration;

  @NonNull
  public final TextView tvTitleRefrigeration;

  /**
   * Private, so instances exist only once bind has found both children.
   */
  private DetailproductCardRefrigerationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIconRefrigeration, @NonNull TextView tvTitleRefrigeration) {
    this.rootView = rootView;
    this.cardIconRefrigeration = cardIconRefrigeration;
    this.tvTitleRefrigeration = tvTitleRefrigeration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardRefrigerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardRefrigerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added
    // manually, and parent must be non-null.
    View root = inflater.inflate(R.layout.detailproduct_card_refrigeration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardRefrigerationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If card_icon_refrigeration is absent, the block breaks at the first check,
    // tv_title_refrigeration is never looked up, and the exception names card_icon_refrigeration.
    missingId: {
      id = R.id.card_icon_refrigeration;
      ImageView cardIconRefrigeration = ViewBindings.findChildViewById(rootView, id);
      if (cardIconRefrigeration == null) {
        break missingId;
      }

      id = R.id.tv_title_refrigeration;
      TextView tvTitleRefrigeration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRefrigeration == null) {
        break missingId;
      }

      // Reached only when both children are found. The cast needs the layout root to be a
      // RelativeLayout.
      return new DetailproductCardRefrigerationBinding((RelativeLayout) rootView,
          cardIconRefrigeration, tvTitleRefrigeration);
    }
    // getResourceName turns the id into its full resource name so the message points to the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
