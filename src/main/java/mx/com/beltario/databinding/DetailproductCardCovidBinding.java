/*
 * Binds the detailproduct_card_covid layout to its RelativeLayout root plus an icon and two text
 * views, all held as final fields. Both inflate overloads lead into bind, which resolves the
 * children in order and throws on the first one that is absent. bind resolves card_icon_recipe,
 * tv_desc_recipe and tv_title_recipe, the same three ids that DetailproductCardRecipeBinding
 * resolves, so both layouts must keep those child ids for either binding to work.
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

public final class DetailproductCardCovidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIconRecipe;

  @NonNull
  public final TextView tvDescRecipe;

  @NonNull
  public final TextView tvTitleRecipe;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private DetailproductCardCovidBinding(@NonNull RelativeLayout rootView,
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
  public static DetailproductCardCovidBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates the layout with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the addView below runs. The inflater is told not to
    // attach, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.detailproduct_card_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardCovidBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The id reported is the first missing one, checked in this order: card_icon_recipe,
    // tv_desc_recipe, tv_title_recipe. If only the description view is absent, the message names
    // tv_desc_recipe.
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

      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new DetailproductCardCovidBinding((RelativeLayout) rootView, cardIconRecipe,
          tvDescRecipe, tvTitleRecipe);
    }
    // getResourceName renders the id as its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
