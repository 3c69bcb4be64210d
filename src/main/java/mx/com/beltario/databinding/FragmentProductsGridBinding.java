/*
 * Binds the fragment_products_grid layout: a FrameLayout root holding a RecyclerView and an
 * included empty-result view. bind finds the RecyclerView directly, then finds the included view
 * and wraps it in its own MessageNotResultsBinding, so callers reach the empty-result contents
 * through that nested binding. A missing ID at this level throws a NullPointerException naming it.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentProductsGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerProductsGrid;

  /**
   * Holds the binding built from the view found under text_empty_result, not the view itself.
   */
  @NonNull
  public final MessageNotResultsBinding textEmptyResult;

  private FragmentProductsGridBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerProductsGrid,
      @NonNull MessageNotResultsBinding textEmptyResult) {
    this.rootView = rootView;
    this.recyclerProductsGrid = recyclerProductsGrid;
    this.textEmptyResult = textEmptyResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching is left to addView so that bind
    // receives the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_products_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_products_grid;
      RecyclerView recyclerProductsGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductsGrid == null) {
        break missingId;
      }

      id = R.id.text_empty_result;
      // Looked up as a plain View because only its presence is checked here. The nested bind below
      // resolves its contents, and anything that call throws propagates out of this method
      // unchanged.
      View textEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyResult == null) {
        break missingId;
      }
      MessageNotResultsBinding binding_textEmptyResult = MessageNotResultsBinding.bind(textEmptyResult);

      return new FragmentProductsGridBinding((FrameLayout) rootView, recyclerProductsGrid,
          binding_textEmptyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
