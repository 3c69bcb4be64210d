/*
 * Gives typed access to the fragment_categories_list layout, whose root must be a LinearLayout and
 * which must hold a RecyclerView with id recycler_categories. Both inflate overloads end in bind,
 * which looks that view up and throws a NullPointerException naming the id if it is absent.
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

public final class FragmentCategoriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategories;

  private FragmentCategoriesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCategories) {
    this.rootView = rootView;
    this.recyclerCategories = recyclerCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root is returned; attaching to parent, which
    // must then be non-null, is done by hand.
    View root = inflater.inflate(R.layout.fragment_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_categories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing recycler_categories is reported before a
      // wrong root type could throw ClassCastException.
      return new FragmentCategoriesListBinding((LinearLayout) rootView, recyclerCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
