/*
 * Binds the table_row_menu layout, a LinearLayout root holding an image and a title TextView, to
 * typed fields. inflate always finishes in bind, which looks up both children by ID. bind returns
 * a binding only if both are found, otherwise it throws for the first ID missing.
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

public final class TableRowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLanding;

  @NonNull
  public final TextView titleLanding;

  /**
   * Private; bind calls it only after finding both children.
   */
  private TableRowMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLanding,
      @NonNull TextView titleLanding) {
    this.rootView = rootView;
    this.imgLanding = imgLanding;
    this.titleLanding = titleLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view itself only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static TableRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_row_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowMenuBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break reports the first one not found. For example,
    // with img_landing present and title_landing absent, the message names title_landing.
    missingId: {
      id = R.id.img_landing;
      ImageView imgLanding = ViewBindings.findChildViewById(rootView, id);
      if (imgLanding == null) {
        break missingId;
      }

      id = R.id.title_landing;
      TextView titleLanding = ViewBindings.findChildViewById(rootView, id);
      if (titleLanding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TableRowMenuBinding((LinearLayout) rootView, imgLanding, titleLanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
