/*
 * Binds the shipping_item_layout row, a LinearLayout root with nine required children, to typed
 * fields. These cover a title and subtitle, an icon, an immediate-delivery area with an info image
 * and a selection line, and a scheduled-delivery group with a date field and a ListElementsModal.
 * The inflate methods always hand the new view to bind, which looks up each child by ID in a fixed
 * order. bind builds the binding only if every child is found, otherwise it throws for the first
 * ID that is missing.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class ShippingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduledDelivery;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageInfoImmediateDelivery;

  /**
   * Typed as plain View, so the lookup accepts any widget with the line_immediateSelected ID.
   */
  @NonNull
  public final View lineImmediateSelected;

  @NonNull
  public final RelativeLayout relativeLayoutImmediateDelivery;

  @NonNull
  public final EditText scheduledDate;

  /**
   * Holds a ListElementsModal instead of a framework widget, so the layout must declare that exact
   * class for this ID or the lookup below fails on the type.
   */
  @NonNull
  public final ListElementsModal scheduledTime;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only views it has already checked against null.
   */
  private ShippingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduledDelivery, @NonNull ImageView icon,
      @NonNull ImageView imageInfoImmediateDelivery, @NonNull View lineImmediateSelected,
      @NonNull RelativeLayout relativeLayoutImmediateDelivery, @NonNull EditText scheduledDate,
      @NonNull ListElementsModal scheduledTime, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clScheduledDelivery = clScheduledDelivery;
    this.icon = icon;
    this.imageInfoImmediateDelivery = imageInfoImmediateDelivery;
    this.lineImmediateSelected = lineImmediateSelected;
    this.relativeLayoutImmediateDelivery = relativeLayoutImmediateDelivery;
    this.scheduledDate = scheduledDate;
    this.scheduledTime = scheduledTime;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout_ attributes. A caller that
   * later adds the row to a container may have to supply layout parameters itself.
   */
  @NonNull
  public static ShippingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflation itself never attaches, and the view is added with addView only when
   * attachToParent is true. In that case parent must be non-null, or parent.addView throws.
   */
  @NonNull
  public static ShippingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so breaking out of the block keeps the ID
    // that failed. Lookups run in this order and stop at the first miss. If both scheduled_date
    // and title were missing, only scheduled_date would be named.
    missingId: {
      id = R.id.clScheduledDelivery;
      ConstraintLayout clScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_info_immediateDelivery;
      ImageView imageInfoImmediateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoImmediateDelivery == null) {
        break missingId;
      }

      id = R.id.line_immediateSelected;
      View lineImmediateSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineImmediateSelected == null) {
        break missingId;
      }

      id = R.id.relativeLayout_immediateDelivery;
      RelativeLayout relativeLayoutImmediateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImmediateDelivery == null) {
        break missingId;
      }

      id = R.id.scheduled_date;
      EditText scheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDate == null) {
        break missingId;
      }

      id = R.id.scheduled_time;
      ListElementsModal scheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ShippingItemLayoutBinding((LinearLayout) rootView, clScheduledDelivery, icon,
          imageInfoImmediateDelivery, lineImmediateSelected, relativeLayoutImmediateDelivery,
          scheduledDate, scheduledTime, subTitle, title);
    }
    // getResourceName turns the numeric ID into its package:id/name form, for example ending in
    // id/scheduled_time, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
