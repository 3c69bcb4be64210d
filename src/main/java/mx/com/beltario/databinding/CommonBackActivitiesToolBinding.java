/*
 * Binds a bar layout whose RelativeLayout root holds a back image and a title text view, exposing
 * both plus the bar itself as typed fields. Both inflate methods end in bind, which finds the two
 * children by id and throws a NullPointerException naming the first one missing; the bar is the
 * root itself, so it needs no lookup.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CommonBackActivitiesToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Refers to the same object as the root view; bind fills it by casting the root, not by
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rootBar;

  @NonNull
  public final TextView titleLabel;

  private CommonBackActivitiesToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout rootBar, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rootBar = rootBar;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBackActivitiesToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBackActivitiesToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_back_activities_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBackActivitiesToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Because the root is cast rather than searched for, no missing-id check applies here, and a
      // root that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout rootBar = (RelativeLayout) rootView;

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new CommonBackActivitiesToolBinding((RelativeLayout) rootView, backButton, rootBar,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
