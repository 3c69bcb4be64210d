/*
 * Binds the store item layout to typed view references. inflate builds the tree from
 * R.layout.item_oficial_store, optionally adds it to a parent, and hands the root to bind. bind
 * can also wrap a tree inflated elsewhere: it looks up an image, a title text and a separator by
 * id, and throws a NullPointerException naming the first missing id rather than returning a partly
 * filled binding. Every reference is final, so one instance stays tied to one view tree.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemOficialStoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final TextView titleStore;

  @NonNull
  public final View viewSeparator;

  private ItemOficialStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStore,
      @NonNull TextView titleStore, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageStore = imageStore;
    this.titleStore = titleStore;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOficialStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOficialStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done as a
    // separate step because inflating with attach set would return the parent, not the inflated
    // root that bind needs. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_oficial_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOficialStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_store;
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.title_store;
      TextView titleStore = ViewBindings.findChildViewById(rootView, id);
      if (titleStore == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemOficialStoreBinding((LinearLayout) rootView, imageStore, titleStore,
          viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
