/*
 * Binds the item_searchhistory_list layout, whose ConstraintLayout root is exposed both through
 * getRoot and as layoutItem. bind resolves the image_go, image_icon and text_title children and
 * throws a NullPointerException with the resource name of the first one not found. Both inflate
 * overloads inflate without attaching, add the view to the parent when asked, and hand the result
 * to bind.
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

public final class ItemSearchhistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGo;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textTitle;

  private ItemSearchhistoryListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchhistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchhistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_searchhistory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchhistoryListBinding bind(@NonNull View rootView) {
    int id;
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

      // The root cast sits between lookups. A missing image_go or image_icon is reported before a
      // root of the wrong type raises a ClassCastException, and a missing text_title is reported
      // only after the cast has passed.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemSearchhistoryListBinding((ConstraintLayout) rootView, imageGo, imageIcon,
          layoutItem, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
