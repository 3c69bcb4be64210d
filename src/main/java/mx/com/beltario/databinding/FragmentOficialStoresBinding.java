/*
 * Binds the fragment_oficial_stores layout and exposes its LinearLayout root plus a single
 * required RecyclerView. inflate creates the tree and calls bind. bind either returns the binding
 * or throws with the name recycler_view_oficial_stores when that id is absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentOficialStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list reference is kept and no adapter is set here, so adapter setup stays with the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewOficialStores;

  private FragmentOficialStoresBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOficialStores) {
    this.rootView = rootView;
    this.recyclerViewOficialStores = recyclerViewOficialStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOficialStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOficialStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_oficial_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOficialStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_oficial_stores;
      // A view with this id but not a RecyclerView throws ClassCastException here, not the
      // missing-view error.
      RecyclerView recyclerViewOficialStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOficialStores == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup succeeds, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view message.
      return new FragmentOficialStoresBinding((LinearLayout) rootView, recyclerViewOficialStores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
