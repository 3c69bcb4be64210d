/*
 * Binds the processing_2 layout, whose RelativeLayout root doubles as the completeBlueScreen view,
 * alongside one required LinearLayout child, linePoints. The inflate overloads create the layout
 * and hand it to bind. bind casts the root first, then checks the single child and throws if it is
 * absent.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class Processing2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout completeBlueScreen;

  @NonNull
  public final LinearLayout linePoints;

  private Processing2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout completeBlueScreen, @NonNull LinearLayout linePoints) {
    this.rootView = rootView;
    this.completeBlueScreen = completeBlueScreen;
    this.linePoints = linePoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Processing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Processing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when asked, addView below attaches the root to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.processing_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Processing2Binding bind(@NonNull View rootView) {
    // The root layout itself is the completeBlueScreen view.
    RelativeLayout completeBlueScreen = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a non-RelativeLayout root fails with
    // ClassCastException before linePoints is checked.
    int id;
    missingId: {
      id = R.id.linePoints;
      LinearLayout linePoints = ViewBindings.findChildViewById(rootView, id);
      if (linePoints == null) {
        break missingId;
      }

      // The same root object is passed twice, so rootView and completeBlueScreen always refer to
      // one view; changing either one's visibility or background changes both.
      return new Processing2Binding((RelativeLayout) rootView, completeBlueScreen, linePoints);
    }
    // Only linePoints can trigger this path, so the message always carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
