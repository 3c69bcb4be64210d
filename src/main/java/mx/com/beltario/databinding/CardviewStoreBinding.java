/*
 * Wraps an inflated store card layout with a CardView root and exposes its name container and four
 * text views as typed fields, so callers need no repeated findViewById calls. Both inflate methods
 * end in bind, and an already inflated view can also go straight to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a constructed instance holds every view.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CardviewStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout nameStore;

  /**
   * The same object as the root view: bind fills it by casting the root instead of searching for a
   * child, so no missing-id check applies to it.
   */
  @NonNull
  public final CardView store;

  @NonNull
  public final TextView textviewCallStore;

  @NonNull
  public final TextView textviewDistance;

  @NonNull
  public final TextView textviewDriveStore;

  @NonNull
  public final TextView textviewName;

  private CardviewStoreBinding(@NonNull CardView rootView, @NonNull LinearLayout nameStore,
      @NonNull CardView store, @NonNull TextView textviewCallStore,
      @NonNull TextView textviewDistance, @NonNull TextView textviewDriveStore,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.nameStore = nameStore;
    this.store = store;
    this.textviewCallStore = textviewCallStore;
    this.textviewDistance = textviewDistance;
    this.textviewDriveStore = textviewDriveStore;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching always happens in the next step, and when attachToParent is true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.cardview_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the absent view; for example,
    // if only textview_distance is missing, the message names R.id.textview_distance, and the
    // lookups after it never run.
    missingId: {
      id = R.id.name_store;
      LinearLayout nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      CardView store = (CardView) rootView;

      id = R.id.textview_call_store;
      TextView textviewCallStore = ViewBindings.findChildViewById(rootView, id);
      if (textviewCallStore == null) {
        break missingId;
      }

      id = R.id.textview_distance;
      TextView textviewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textviewDistance == null) {
        break missingId;
      }

      id = R.id.textview_drive_store;
      TextView textviewDriveStore = ViewBindings.findChildViewById(rootView, id);
      if (textviewDriveStore == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new CardviewStoreBinding((CardView) rootView, nameStore, store, textviewCallStore,
          textviewDistance, textviewDriveStore, textviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
