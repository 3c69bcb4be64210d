/*
 * Holds references to the views of the store layout: a location text, a map, two lists and a
 * search field. inflate inflates fragment_store and passes its root to bind, which finds the five
 * children by id in a fixed order and builds the instance only when every lookup succeeds. The
 * first child not found ends bind with a NullPointerException that names its resource.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;

import mx.com.beltario.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentLocation;

  /**
   * bind only finds the MapView; none of its lifecycle methods are called here, so its owner has
   * to forward them.
   */
  @NonNull
  public final MapView map;

  /**
   * The two RecyclerViews use separate ids, recycler_view_prediction and recycler_view_stores, so
   * each field refers to its own list.
   */
  @NonNull
  public final RecyclerView recyclerViewPrediction;

  @NonNull
  public final RecyclerView recyclerViewStores;

  @NonNull
  public final TextInputEditText textSearch;

  private FragmentStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentLocation, @NonNull MapView map,
      @NonNull RecyclerView recyclerViewPrediction, @NonNull RecyclerView recyclerViewStores,
      @NonNull TextInputEditText textSearch) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.map = map;
    this.recyclerViewPrediction = recyclerViewPrediction;
    this.recyclerViewStores = recyclerViewStores;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Its value at the break identifies the lookup that returned null.
    int id;
    missingId: {
      id = R.id.current_location;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.map;
      // The result is cast to MapView on assignment; a view with this id of another type throws
      // ClassCastException.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view_prediction;
      RecyclerView recyclerViewPrediction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrediction == null) {
        break missingId;
      }

      id = R.id.recycler_view_stores;
      RecyclerView recyclerViewStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStores == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextInputEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a RelativeLayout.
      return new FragmentStoreBinding((RelativeLayout) rootView, currentLocation, map,
          recyclerViewPrediction, recyclerViewStores, textSearch);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
