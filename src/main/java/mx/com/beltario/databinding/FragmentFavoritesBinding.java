/*
 * Binds the favorites layout, a RelativeLayout root with eight required children. These form two
 * groups: an empty-state group (button, image, title and subtitle in a ConstraintLayout) and a
 * list group (a ConstraintLayout holding a linear and a grid RecyclerView). bind needs both groups
 * present at once, and choosing which one is shown is left to callers. inflate produces the root,
 * bind checks each id in order, and the private constructor runs only after every lookup has
 * succeeded.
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
 * Implementing ViewBinding lets shared code get the root view through getRoot without knowing this
 * layout.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final ConstraintLayout emptyFavorites;

  @NonNull
  public final ImageView imageEmptyFavorites;

  /**
   * The list container and the empty-state container are separate required fields; this class does
   * not toggle their visibility.
   */
  @NonNull
  public final ConstraintLayout listFavoritesProducts;

  /**
   * Two RecyclerViews are held for the same favorites, one named for a grid; adapters and layout
   * managers for either are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerViewFavoritesProducts;

  @NonNull
  public final RecyclerView recyclerViewFavoritesProductsGrid;

  @NonNull
  public final TextView subTitleEmptyFavorites;

  @NonNull
  public final TextView titleEmptyFavorites;

  /**
   * Private, so instances only come from bind with all eight views found.
   */
  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoHome,
      @NonNull ConstraintLayout emptyFavorites, @NonNull ImageView imageEmptyFavorites,
      @NonNull ConstraintLayout listFavoritesProducts,
      @NonNull RecyclerView recyclerViewFavoritesProducts,
      @NonNull RecyclerView recyclerViewFavoritesProductsGrid,
      @NonNull TextView subTitleEmptyFavorites, @NonNull TextView titleEmptyFavorites) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.emptyFavorites = emptyFavorites;
    this.imageEmptyFavorites = imageEmptyFavorites;
    this.listFavoritesProducts = listFavoritesProducts;
    this.recyclerViewFavoritesProducts = recyclerViewFavoritesProducts;
    this.recyclerViewFavoritesProductsGrid = recyclerViewFavoritesProductsGrid;
    this.subTitleEmptyFavorites = subTitleEmptyFavorites;
    this.titleEmptyFavorites = titleEmptyFavorites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and its layout_* attributes get no container to
   * be resolved against.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as parent.addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends LayoutParams, and attaching is done by
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a missing child throws with the root
    // left inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree with these ids, but rootView itself must be a RelativeLayout for the
   * cast before the constructor.
   */
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // A failed check breaks to the code after this block; id then holds the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_go_home;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.empty_favorites;
      ConstraintLayout emptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavorites == null) {
        break missingId;
      }

      // The generic lookup casts to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      id = R.id.image_empty_favorites;
      ImageView imageEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyFavorites == null) {
        break missingId;
      }

      id = R.id.list_favorites_products;
      ConstraintLayout listFavoritesProducts = ViewBindings.findChildViewById(rootView, id);
      if (listFavoritesProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view_favorites_products;
      RecyclerView recyclerViewFavoritesProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavoritesProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view_favorites_products_grid;
      RecyclerView recyclerViewFavoritesProductsGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavoritesProductsGrid == null) {
        break missingId;
      }

      // The resource id mixes case (subTitle_empty_favorites) while the field is
      // subTitleEmptyFavorites; the id must match the layout exactly or the lookup returns null.
      id = R.id.subTitle_empty_favorites;
      TextView subTitleEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyFavorites == null) {
        break missingId;
      }

      id = R.id.title_empty_favorites;
      TextView titleEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyFavorites == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field of the result is null.
      return new FragmentFavoritesBinding((RelativeLayout) rootView, btnGoHome, emptyFavorites,
          imageEmptyFavorites, listFavoritesProducts, recyclerViewFavoritesProducts,
          recyclerViewFavoritesProductsGrid, subTitleEmptyFavorites, titleEmptyFavorites);
    }
    // Produces the package:type/entry name; if both title views are missing, this names
    // subTitle_empty_favorites, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through either inflate overload without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
