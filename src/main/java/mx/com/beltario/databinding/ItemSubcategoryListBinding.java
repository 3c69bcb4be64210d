/*
 * Binds a ConstraintLayout row that holds an ImageView and a TextView, and exposes them as fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * layoutItem field needs no lookup, because it is the root itself.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemSubcategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGo;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textTitle;

  private ItemSubcategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGo, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageGo = imageGo;
    this.layoutItem = layoutItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only by the explicit addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subcategory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView imageGo = ViewBindings.findChildViewById(rootView, R.id.image_go);
      if (imageGo == null) {
        id = R.id.image_go;
        break missingId;
      }

      // Both this cast and the one in the return statement throw ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      // This lookup is reached only after image_go was found. If both ids are missing, the message
      // names image_go.
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (textTitle == null) {
        id = R.id.text_title;
        break missingId;
      }

      return new ItemSubcategoryListBinding((ConstraintLayout) rootView, imageGo, layoutItem,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
