/*
 * Binds the detailproduct_card_recipe layout to its RelativeLayout root plus an icon ImageView and
 * two TextViews, all held as final fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the three children in order and constructs the instance through the
 * private constructor only when all are present. DetailproductCardCovidBinding resolves these same
 * three ids in its own layout.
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

public final class DetailproductCardRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIconRecipe;

  @NonNull
  public final TextView tvDescRecipe;

  @NonNull
  public final TextView tvTitleRecipe;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private DetailproductCardRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardIconRecipe, @NonNull TextView tvDescRecipe,
      @NonNull TextView tvTitleRecipe) {
    this.rootView = rootView;
    this.cardIconRecipe = cardIconRecipe;
    this.tvDescRecipe = tvDescRecipe;
    this.tvTitleRecipe = tvTitleRecipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout root. The addView below
    // runs only for a true attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.detailproduct_card_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardRecipeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The first missing id, checked in this order, is the one reported: card_icon_recipe,
    // tv_desc_recipe, tv_title_recipe. A layout lacking only tv_title_recipe passes two checks and
    // fails on the third.
    missingId: {
      id = R.id.card_icon_recipe;
      ImageView cardIconRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cardIconRecipe == null) {
        break missingId;
      }

      id = R.id.tv_desc_recipe;
      TextView tvDescRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRecipe == null) {
        break missingId;
      }

      id = R.id.tv_title_recipe;
      TextView tvTitleRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecipe == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DetailproductCardRecipeBinding((RelativeLayout) rootView, cardIconRecipe,
          tvDescRecipe, tvTitleRecipe);
    }
    // The stored id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
