/*
 * Holds typed references to the maintenance screen's three images and four texts, all beneath a
 * ConstraintLayout root. inflate produces the tree and hands it to bind. bind resolves the seven
 * ids in turn and constructs the object only if each is found; otherwise it throws a
 * NullPointerException that names the first missing id.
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

/**
 * The private constructor leaves bind as the only way to obtain an instance, so every field is
 * known to be non-null.
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, matching the cast bind applies to the supplied
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFsp;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageMaintenance;

  @NonNull
  public final TextView textMaintenanceDescription;

  @NonNull
  public final TextView textMaintenanceNumber;

  @NonNull
  public final TextView textMaintenanceSubtitle;

  @NonNull
  public final TextView textMaintenanceTitle;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFsp, @NonNull ImageView imageHeader,
      @NonNull ImageView imageMaintenance, @NonNull TextView textMaintenanceDescription,
      @NonNull TextView textMaintenanceNumber, @NonNull TextView textMaintenanceSubtitle,
      @NonNull TextView textMaintenanceTitle) {
    this.rootView = rootView;
    this.imageFsp = imageFsp;
    this.imageHeader = imageHeader;
    this.imageMaintenance = imageMaintenance;
    this.textMaintenanceDescription = textMaintenanceDescription;
    this.textMaintenanceNumber = textMaintenanceNumber;
    this.textMaintenanceSubtitle = textMaintenanceSubtitle;
    this.textMaintenanceTitle = textMaintenanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the ConstraintLayout root itself; a non-null
    // parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    // When attaching, the root is appended as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error message.
    int id;
    // Checks follow field order, so a tree missing both image_header and text_maintenance_title
    // reports image_header.
    missingId: {
      id = R.id.image_fsp;
      ImageView imageFsp = ViewBindings.findChildViewById(rootView, id);
      if (imageFsp == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_maintenance;
      ImageView imageMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (imageMaintenance == null) {
        break missingId;
      }

      id = R.id.text_maintenance_description;
      TextView textMaintenanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenanceDescription == null) {
        break missingId;
      }

      id = R.id.text_maintenance_number;
      TextView textMaintenanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenanceNumber == null) {
        break missingId;
      }

      id = R.id.text_maintenance_subtitle;
      TextView textMaintenanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenanceSubtitle == null) {
        break missingId;
      }

      id = R.id.text_maintenance_title;
      TextView textMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenanceTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root passed in is
      // not a ConstraintLayout.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, imageFsp, imageHeader,
          imageMaintenance, textMaintenanceDescription, textMaintenanceNumber,
          textMaintenanceSubtitle, textMaintenanceTitle);
    }
    // Resolves the failing int id to a package:type/entry resource name, for example one ending in
    // id/text_maintenance_number, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
