/*
 * Binds the search_layout_to_inflate layout, a LinearLayout whose only required child is an
 * SPSearchView, to a typed field. Both inflate overloads go through bind. bind throws a
 * NullPointerException naming general_search_view if that child is missing, and otherwise builds
 * the binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.search.control.SPSearchView;

public final class SearchLayoutToInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SPSearchView generalSearchView;

  private SearchLayoutToInflateBinding(@NonNull LinearLayout rootView,
      @NonNull SPSearchView generalSearchView) {
    this.rootView = rootView;
    this.generalSearchView = generalSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutToInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutToInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is attached by the addView call below when
    // requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.search_layout_to_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutToInflateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.general_search_view;
      SPSearchView generalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, otherwise
      // ClassCastException.
      return new SearchLayoutToInflateBinding((LinearLayout) rootView, generalSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
