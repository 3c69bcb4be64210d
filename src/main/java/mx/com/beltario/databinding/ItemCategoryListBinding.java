/*
 * Gives typed access to the item_category_list layout: a ConstraintLayout root holding two
 * ImageViews and a title TextView. bind looks up those three children by id; the root itself is
 * also stored as layoutItem. A missing child stops binding with a NullPointerException that names
 * it.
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

public final class ItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGo;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textTitle;

  private ItemCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGo, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageGo = imageGo;
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; addView runs only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order image_go, image_icon, text_title, and the first one missing is the one
    // reported.
    missingId: {
      id = R.id.image_go;
      ImageView imageGo = ViewBindings.findChildViewById(rootView, id);
      if (imageGo == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a ConstraintLayout throws
      // ClassCastException here, before text_title is checked.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((ConstraintLayout) rootView, imageGo, imageIcon,
          layoutItem, textTitle);
    }
    // For example, if text_title is absent, id still holds R.id.text_title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
