/*
 * Holds references to the subcategory layout's carousel container and subcategory list. inflate
 * inflates fragment_subcategory and passes its root to bind, which checks both children by id and
 * builds the instance only if both exist. Otherwise it throws, naming the first missing resource.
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

public final class FragmentSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carouselContainer;

  @NonNull
  public final RecyclerView recyclerSubcategories;

  private FragmentSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselContainer, @NonNull RecyclerView recyclerSubcategories) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.recyclerSubcategories = recyclerSubcategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, typed as LinearLayout because bind casts it so.
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, reaches bind; attaching with a null
    // parent would fail on addView.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // If carousel_container is missing, id still holds it at the break and recycler_subcategories
    // is never looked up.
    missingId: {
      id = R.id.carousel_container;
      LinearLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.recycler_subcategories;
      RecyclerView recyclerSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubcategories == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new FragmentSubcategoryBinding((LinearLayout) rootView, carouselContainer,
          recyclerSubcategories);
    }
    // Converts the failing numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
