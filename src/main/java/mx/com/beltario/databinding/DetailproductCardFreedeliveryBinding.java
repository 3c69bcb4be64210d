/*
 * Binds the detailproduct_card_freedelivery layout and keeps final references to its
 * RelativeLayout root, one ImageView and three TextViews. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the four children in a fixed order and constructs the
 * instance through the private constructor, or throws naming the first missing child.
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

public final class DetailproductCardFreedeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the button_view_sendpolitics element may be a TextView or any
   * subclass of it. Any other view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView buttonViewSendpolitics;

  @NonNull
  public final ImageView cardIconFreedelivery;

  @NonNull
  public final TextView deliveryDesc;

  @NonNull
  public final TextView tvTitleFreedelivery;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private DetailproductCardFreedeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonViewSendpolitics, @NonNull ImageView cardIconFreedelivery,
      @NonNull TextView deliveryDesc, @NonNull TextView tvTitleFreedelivery) {
    this.rootView = rootView;
    this.buttonViewSendpolitics = buttonViewSendpolitics;
    this.cardIconFreedelivery = cardIconFreedelivery;
    this.deliveryDesc = deliveryDesc;
    this.tvTitleFreedelivery = tvTitleFreedelivery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardFreedeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardFreedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value passed to bind is always the layout root.
    // The addView below runs only when attachToParent is true, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.detailproduct_card_freedelivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardFreedeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The four ids are checked in this order: button_view_sendpolitics, card_icon_freedelivery,
    // delivery_desc, tv_title_freedelivery. If both delivery_desc and tv_title_freedelivery are
    // absent, only delivery_desc is reported, because the block breaks at the third check.
    missingId: {
      id = R.id.button_view_sendpolitics;
      TextView buttonViewSendpolitics = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewSendpolitics == null) {
        break missingId;
      }

      id = R.id.card_icon_freedelivery;
      ImageView cardIconFreedelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardIconFreedelivery == null) {
        break missingId;
      }

      id = R.id.delivery_desc;
      TextView deliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_freedelivery;
      TextView tvTitleFreedelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreedelivery == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DetailproductCardFreedeliveryBinding((RelativeLayout) rootView,
          buttonViewSendpolitics, cardIconFreedelivery, deliveryDesc, tvTitleFreedelivery);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
