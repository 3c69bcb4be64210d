/*
 * Binds the modal_sign_in layout, whose CoordinatorLayout root must contain a FrameLayout with id
 * modal_sign_container. Both inflate overloads end in bind, which throws a NullPointerException
 * naming that id if it is absent. As a result, an existing binding never holds a null container.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ModalSignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout modalSignContainer;

  private ModalSignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout modalSignContainer) {
    this.rootView = rootView;
    this.modalSignContainer = modalSignContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated from one and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives this layout's root and not the
    // parent; attaching is left to the addView step.
    View root = inflater.inflate(R.layout.modal_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.modal_sign_container;
      FrameLayout modalSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalSignContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a CoordinatorLayout throws a
      // ClassCastException only once the container has been found.
      return new ModalSignInBinding((CoordinatorLayout) rootView, modalSignContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
