/*
 * Binds a LinearLayout with four TextViews that are exposed as fields, one pair for alphabetic
 * ordering and one for price ordering. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each TextView by id in declaration order. bind builds the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it did not
 * find.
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

public final class LayoutOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these four fields is set once in the constructor and never reassigned, so it stays
   * tied to the view found at bind time.
   */
  @NonNull
  public final TextView tvOrderAlphabeticAsc;

  @NonNull
  public final TextView tvOrderAlphabeticDesc;

  @NonNull
  public final TextView tvOrderPriceAsc;

  @NonNull
  public final TextView tvOrderPriceDesc;

  private LayoutOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderAlphabeticAsc, @NonNull TextView tvOrderAlphabeticDesc,
      @NonNull TextView tvOrderPriceAsc, @NonNull TextView tvOrderPriceDesc) {
    this.rootView = rootView;
    this.tvOrderAlphabeticAsc = tvOrderAlphabeticAsc;
    this.tvOrderAlphabeticDesc = tvOrderAlphabeticDesc;
    this.tvOrderPriceAsc = tvOrderPriceAsc;
    this.tvOrderPriceDesc = tvOrderPriceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for layout params. The add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The four lookups share one labeled block. For example, if tv_order_price_asc and
      // tv_order_price_desc are both missing, the chain stops at the third lookup and reports only
      // tv_order_price_asc.
      TextView tvOrderAlphabeticAsc = ViewBindings.findChildViewById(rootView, R.id.tv_order_alphabetic_asc);
      if (tvOrderAlphabeticAsc == null) {
        id = R.id.tv_order_alphabetic_asc;
        break missingId;
      }

      TextView tvOrderAlphabeticDesc = ViewBindings.findChildViewById(rootView, R.id.tv_order_alphabetic_desc);
      if (tvOrderAlphabeticDesc == null) {
        id = R.id.tv_order_alphabetic_desc;
        break missingId;
      }

      TextView tvOrderPriceAsc = ViewBindings.findChildViewById(rootView, R.id.tv_order_price_asc);
      if (tvOrderPriceAsc == null) {
        id = R.id.tv_order_price_asc;
        break missingId;
      }

      TextView tvOrderPriceDesc = ViewBindings.findChildViewById(rootView, R.id.tv_order_price_desc);
      if (tvOrderPriceDesc == null) {
        id = R.id.tv_order_price_desc;
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the view is not a LinearLayout.
      return new LayoutOrdersBinding((LinearLayout) rootView, tvOrderAlphabeticAsc,
          tvOrderAlphabeticDesc, tvOrderPriceAsc, tvOrderPriceDesc);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the exception message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
