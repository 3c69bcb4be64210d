/*
 * Holds typed references to the views of the complete_delivery layout. Its LinearLayout root
 * contains a ConstraintLayout, a RelativeLayout, two ImageViews, a plain View, an EditText, a
 * ListElementsModal, a WebView and a TextView. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a holder always reflects the single tree it was bound from.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class CompleteDeliveryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduledCompleteDelivery;

  @NonNull
  public final ImageView imageInfoScheduledCompleteDelivery;

  @NonNull
  public final ImageView imageScheduledCompleteDelivery;

  @NonNull
  public final View lineScheduledCompleteDelivery;

  @NonNull
  public final RelativeLayout relativeLayoutScheduledCompleteDelivery;

  @NonNull
  public final EditText scheduledCompleteDate;

  /**
   * A custom control from the app's ui package. The id lookup only proves a view exists; if the
   * view under scheduledComplete_time is some other type, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ListElementsModal scheduledCompleteTime;

  @NonNull
  public final WebView tvDescriptionScheduledCompleteDelivery;

  @NonNull
  public final TextView tvTitleScheduledCompleteDelivery;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CompleteDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduledCompleteDelivery,
      @NonNull ImageView imageInfoScheduledCompleteDelivery,
      @NonNull ImageView imageScheduledCompleteDelivery,
      @NonNull View lineScheduledCompleteDelivery,
      @NonNull RelativeLayout relativeLayoutScheduledCompleteDelivery,
      @NonNull EditText scheduledCompleteDate, @NonNull ListElementsModal scheduledCompleteTime,
      @NonNull WebView tvDescriptionScheduledCompleteDelivery,
      @NonNull TextView tvTitleScheduledCompleteDelivery) {
    this.rootView = rootView;
    this.clScheduledCompleteDelivery = clScheduledCompleteDelivery;
    this.imageInfoScheduledCompleteDelivery = imageInfoScheduledCompleteDelivery;
    this.imageScheduledCompleteDelivery = imageScheduledCompleteDelivery;
    this.lineScheduledCompleteDelivery = lineScheduledCompleteDelivery;
    this.relativeLayoutScheduledCompleteDelivery = relativeLayoutScheduledCompleteDelivery;
    this.scheduledCompleteDate = scheduledCompleteDate;
    this.scheduledCompleteTime = scheduledCompleteTime;
    this.tvDescriptionScheduledCompleteDelivery = tvDescriptionScheduledCompleteDelivery;
    this.tvTitleScheduledCompleteDelivery = tvTitleScheduledCompleteDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent is used only to build layout
    // params. Inflating with true would return the parent rather than the new root, which is why
    // addView below does the attaching and bind gets the LinearLayout itself.
    View root = inflater.inflate(R.layout.complete_delivery, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each lookup sets id before it searches, so on break id names the missing view. For example,
    // with scheduledComplete_date absent, the first five lookups succeed, the error names that
    // date id, and the three later views are never checked.
    missingId: {
      id = R.id.clScheduledCompleteDelivery;
      ConstraintLayout clScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.image_info_scheduledCompleteDelivery;
      ImageView imageInfoScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoScheduledCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.image_scheduledCompleteDelivery;
      ImageView imageScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageScheduledCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.line_scheduledCompleteDelivery;
      View lineScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.relativeLayout_scheduledCompleteDelivery;
      RelativeLayout relativeLayoutScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutScheduledCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.scheduledComplete_date;
      EditText scheduledCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCompleteDate == null) {
        break missingId;
      }

      id = R.id.scheduledComplete_time;
      ListElementsModal scheduledCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvDescription_scheduledCompleteDelivery;
      WebView tvDescriptionScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionScheduledCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.tvTitle_scheduledCompleteDelivery;
      TextView tvTitleScheduledCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScheduledCompleteDelivery == null) {
        break missingId;
      }

      // Assumes the bound root is a LinearLayout; any other root type fails here with
      // ClassCastException, after every lookup has succeeded.
      return new CompleteDeliveryBinding((LinearLayout) rootView, clScheduledCompleteDelivery,
          imageInfoScheduledCompleteDelivery, imageScheduledCompleteDelivery,
          lineScheduledCompleteDelivery, relativeLayoutScheduledCompleteDelivery,
          scheduledCompleteDate, scheduledCompleteTime, tvDescriptionScheduledCompleteDelivery,
          tvTitleScheduledCompleteDelivery);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
