/*
 * Binds the fragment_products_list layout: a FrameLayout root with a RecyclerView and an included
 * empty-result view. bind resolves the RecyclerView by ID, then resolves the included view and
 * passes it to MessageNotResultsBinding.bind, storing the resulting nested binding instead of the
 * raw view. If either ID is missing, it throws a NullPointerException that names the ID.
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

public final class FragmentProductsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerProductsList;

  /**
   * A nested binding over the view under text_empty_result; its inner views are reached through
   * it, not through this class.
   */
  @NonNull
  public final MessageNotResultsBinding textEmptyResult;

  private FragmentProductsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerProductsList,
      @NonNull MessageNotResultsBinding textEmptyResult) {
    this.rootView = rootView;
    this.recyclerProductsList = recyclerProductsList;
    this.textEmptyResult = textEmptyResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate keeps attachToRoot false so that it returns the FrameLayout root for bind to cast.
    // When attachToParent is true, addView does the attach, and a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_products_list;
      RecyclerView recyclerProductsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductsList == null) {
        break missingId;
      }

      id = R.id.text_empty_result;
      // Only existence is checked at this level; the inner views are resolved by the nested bind
      // below, whose exceptions are not caught here.
      View textEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyResult == null) {
        break missingId;
      }
      MessageNotResultsBinding binding_textEmptyResult = MessageNotResultsBinding.bind(textEmptyResult);

      return new FragmentProductsListBinding((FrameLayout) rootView, recyclerProductsList,
          binding_textEmptyResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
