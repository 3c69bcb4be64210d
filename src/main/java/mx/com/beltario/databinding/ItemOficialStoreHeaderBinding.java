/*
 * Binds the store header layout, whose only required child is a title text view, to a typed
 * object. inflate builds the tree from R.layout.item_oficial_store_header and passes its root to
 * bind. bind fails with a NullPointerException naming the id if that text view is absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ItemOficialStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleHeaderStore;

  private ItemOficialStoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleHeaderStore) {
    this.rootView = rootView;
    this.titleHeaderStore = titleHeaderStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOficialStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and no parent supplies its layout params; the caller
    // adds getRoot() to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOficialStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // params, and the call returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_oficial_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOficialStoreHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: the null check breaks out to the throw, and
    // only a found view reaches the return.
    missingId: {
      id = R.id.title_header_store;
      TextView titleHeaderStore = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderStore == null) {
        break missingId;
      }

      return new ItemOficialStoreHeaderBinding((LinearLayout) rootView, titleHeaderStore);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
