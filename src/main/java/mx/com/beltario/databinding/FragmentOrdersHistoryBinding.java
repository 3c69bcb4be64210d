/*
 * Binds the fragment_orders_history layout to a typed object with seven required views: a Button,
 * two ConstraintLayouts, an ImageView, a RecyclerView and two TextViews. inflate builds the tree
 * and passes its root to bind. bind checks the views in a fixed order and either returns a
 * complete binding or throws naming the first absent id.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Holds final references set once by the private constructor; bind is the only path that creates
 * one.
 */
public final class FragmentOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoPromotions;

  /**
   * Both ConstraintLayout fields are bound separately from the views inside them, so a caller can
   * toggle either container directly.
   */
  @NonNull
  public final ConstraintLayout emptyOrderHistory;

  @NonNull
  public final ImageView imageEmptyOrderHistory;

  @NonNull
  public final ConstraintLayout listOrdersHistory;

  @NonNull
  public final RecyclerView recyclerViewListOrders;

  @NonNull
  public final TextView subTitleEmptyOrdersHistory;

  @NonNull
  public final TextView titleEmptyOrdersHistory;

  private FragmentOrdersHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoPromotions, @NonNull ConstraintLayout emptyOrderHistory,
      @NonNull ImageView imageEmptyOrderHistory, @NonNull ConstraintLayout listOrdersHistory,
      @NonNull RecyclerView recyclerViewListOrders, @NonNull TextView subTitleEmptyOrdersHistory,
      @NonNull TextView titleEmptyOrdersHistory) {
    this.rootView = rootView;
    this.btnGoPromotions = btnGoPromotions;
    this.emptyOrderHistory = emptyOrderHistory;
    this.imageEmptyOrderHistory = imageEmptyOrderHistory;
    this.listOrdersHistory = listOrdersHistory;
    this.recyclerViewListOrders = recyclerViewListOrders;
    this.subTitleEmptyOrdersHistory = subTitleEmptyOrdersHistory;
    this.titleEmptyOrdersHistory = titleEmptyOrdersHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without the inflater attaching it. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if btn_go_promotions exists but empty_orderHistory does not, the break leaves id as
    // empty_orderHistory and the throw names it.
    missingId: {
      id = R.id.btn_go_promotions;
      Button btnGoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPromotions == null) {
        break missingId;
      }

      id = R.id.empty_orderHistory;
      ConstraintLayout emptyOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderHistory == null) {
        break missingId;
      }

      id = R.id.image_empty_orderHistory;
      ImageView imageEmptyOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyOrderHistory == null) {
        break missingId;
      }

      id = R.id.list_ordersHistory;
      ConstraintLayout listOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (listOrdersHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_listOrders;
      RecyclerView recyclerViewListOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListOrders == null) {
        break missingId;
      }

      id = R.id.subTitle_empty_ordersHistory;
      TextView subTitleEmptyOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyOrdersHistory == null) {
        break missingId;
      }

      id = R.id.title_empty_ordersHistory;
      TextView titleEmptyOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyOrdersHistory == null) {
        break missingId;
      }

      // All seven lookups succeeded here, but the root itself must still be a RelativeLayout or
      // this cast throws.
      return new FragmentOrdersHistoryBinding((RelativeLayout) rootView, btnGoPromotions,
          emptyOrderHistory, imageEmptyOrderHistory, listOrdersHistory, recyclerViewListOrders,
          subTitleEmptyOrdersHistory, titleEmptyOrdersHistory);
    }
    // Only reached through a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
