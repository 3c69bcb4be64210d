/*
 * Gives typed access to the views of the fragment_promotions layout. Both inflate overloads
 * inflate that layout and end in bind, which can also take a root inflated elsewhere. bind looks
 * up four child ids in a fixed order and throws with the name of the first one it cannot find. If
 * all are found, it stores each view, plus a nested LayoutOrdersBinding for the included orders
 * layout, in final fields.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;

public final class FragmentPromotionsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout. bind casts the root to this type,
   * so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CategoryNavigatorBar categoryNavigatorBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the binding of the included layout, not its root view, so the included views are reached
   * through this object.
   */
  @NonNull
  public final LayoutOrdersBinding layoutOrders;

  private FragmentPromotionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull CategoryNavigatorBar categoryNavigatorBar, @NonNull FrameLayout fragmentContainer,
      @NonNull LayoutOrdersBinding layoutOrders) {
    this.rootView = rootView;
    this.banner = banner;
    this.categoryNavigatorBar = categoryNavigatorBar;
    this.fragmentContainer = fragmentContainer;
    this.layoutOrders = layoutOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categoryNavigatorBar;
      CategoryNavigatorBar categoryNavigatorBar = ViewBindings.findChildViewById(rootView, id);
      if (categoryNavigatorBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      // Looked up as a plain View because it is the root of an include. The typed views come from
      // LayoutOrdersBinding.bind on the next step.
      View layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }
      LayoutOrdersBinding binding_layoutOrders = LayoutOrdersBinding.bind(layoutOrders);

      return new FragmentPromotionsBinding((ConstraintLayout) rootView, banner,
          categoryNavigatorBar, fragmentContainer, binding_layoutOrders);
    }
    // id still holds the last id tried, which is the missing one. For example, a missing banner
    // gives mx.com.beltario:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
