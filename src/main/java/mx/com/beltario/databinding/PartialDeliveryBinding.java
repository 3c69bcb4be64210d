/*
 * Binds the partial_delivery layout, whose root is a LinearLayout, to typed fields for its
 * scheduling controls. These are two containers, a plain View, two images, a TextInputLayout with
 * an EditText, a ListElementsModal, a WebView and two TextViews. Both inflate overloads end in
 * bind, which resolves all eleven child ids in order and passes them to the private constructor.
 * If an id cannot be found, bind throws a NullPointerException naming the first one. getRoot
 * returns the LinearLayout root; each field is assigned once and is non-null once a binding
 * exists.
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

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;

public final class PartialDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduledPartialDelivery;

  @NonNull
  public final ImageView imageInfoScheduledPartialDelivery;

  @NonNull
  public final ImageView imageScheduledPartialDelivery;

  @NonNull
  public final TextInputLayout inputScheduledPartialDate;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineScheduledPartialSelected;

  @NonNull
  public final RelativeLayout relativeLayoutScheduledPartialDelivery;

  /**
   * Found by its own id rather than through inputScheduledPartialDate's getEditText, so both ids
   * must exist in the layout.
   */
  @NonNull
  public final EditText scheduledPartialDate;

  /**
   * findChildViewById only returns View subtypes, so ListElementsModal is a View found by id like
   * the others.
   */
  @NonNull
  public final ListElementsModal scheduledPartialTime;

  /**
   * Despite the tv prefix this field is a WebView, so its content is set through WebView methods,
   * not setText.
   */
  @NonNull
  public final WebView tvDescriptionScheduledPartialDelivery;

  @NonNull
  public final TextView tvTitleScheduledPartialDelivery;

  @NonNull
  public final TextView txvScheduledPartialDeliveryNotice;

  private PartialDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduledPartialDelivery,
      @NonNull ImageView imageInfoScheduledPartialDelivery,
      @NonNull ImageView imageScheduledPartialDelivery,
      @NonNull TextInputLayout inputScheduledPartialDate,
      @NonNull View lineScheduledPartialSelected,
      @NonNull RelativeLayout relativeLayoutScheduledPartialDelivery,
      @NonNull EditText scheduledPartialDate, @NonNull ListElementsModal scheduledPartialTime,
      @NonNull WebView tvDescriptionScheduledPartialDelivery,
      @NonNull TextView tvTitleScheduledPartialDelivery,
      @NonNull TextView txvScheduledPartialDeliveryNotice) {
    this.rootView = rootView;
    this.clScheduledPartialDelivery = clScheduledPartialDelivery;
    this.imageInfoScheduledPartialDelivery = imageInfoScheduledPartialDelivery;
    this.imageScheduledPartialDelivery = imageScheduledPartialDelivery;
    this.inputScheduledPartialDate = inputScheduledPartialDate;
    this.lineScheduledPartialSelected = lineScheduledPartialSelected;
    this.relativeLayoutScheduledPartialDelivery = relativeLayoutScheduledPartialDelivery;
    this.scheduledPartialDate = scheduledPartialDate;
    this.scheduledPartialTime = scheduledPartialTime;
    this.tvDescriptionScheduledPartialDelivery = tvDescriptionScheduledPartialDelivery;
    this.tvTitleScheduledPartialDelivery = tvTitleScheduledPartialDelivery;
    this.txvScheduledPartialDeliveryNotice = txvScheduledPartialDeliveryNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's LinearLayout root, which bind
    // casts; attaching to parent is left to the addView below.
    View root = inflater.inflate(R.layout.partial_delivery, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDeliveryBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Field names come from the ids by dropping underscores and capitalising the following letter,
    // so image_info_scheduledPartialDelivery becomes imageInfoScheduledPartialDelivery.
    missingId: {
      id = R.id.clScheduledPartialDelivery;
      ConstraintLayout clScheduledPartialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledPartialDelivery == null) {
        break missingId;
      }

      id = R.id.image_info_scheduledPartialDelivery;
      ImageView imageInfoScheduledPartialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoScheduledPartialDelivery == null) {
        break missingId;
      }

      id = R.id.image_scheduledPartialDelivery;
      ImageView imageScheduledPartialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageScheduledPartialDelivery == null) {
        break missingId;
      }

      id = R.id.input_scheduledPartial_date;
      TextInputLayout inputScheduledPartialDate = ViewBindings.findChildViewById(rootView, id);
      if (inputScheduledPartialDate == null) {
        break missingId;
      }

      id = R.id.line_scheduledPartialSelected;
      View lineScheduledPartialSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledPartialSelected == null) {
        break missingId;
      }

      id = R.id.relativeLayout_scheduledPartialDelivery;
      RelativeLayout relativeLayoutScheduledPartialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutScheduledPartialDelivery == null) {
        break missingId;
      }

      id = R.id.scheduledPartial_date;
      EditText scheduledPartialDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPartialDate == null) {
        break missingId;
      }

      id = R.id.scheduledPartial_time;
      // A missing scheduledPartial_time id ends the search here, and the three later lookups are
      // skipped.
      ListElementsModal scheduledPartialTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPartialTime == null) {
        break missingId;
      }

      id = R.id.tvDescription_scheduledPartialDelivery;
      WebView tvDescriptionScheduledPartialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionScheduledPartialDelivery == null) {
        break missingId;
      }

      id = R.id.tvTitle_scheduledPartialDelivery;
      TextView tvTitleScheduledPartialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScheduledPartialDelivery == null) {
        break missingId;
      }

      id = R.id.txv_scheduledPartial_delivery_notice;
      TextView txvScheduledPartialDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (txvScheduledPartialDeliveryNotice == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new PartialDeliveryBinding((LinearLayout) rootView, clScheduledPartialDelivery,
          imageInfoScheduledPartialDelivery, imageScheduledPartialDelivery,
          inputScheduledPartialDate, lineScheduledPartialSelected,
          relativeLayoutScheduledPartialDelivery, scheduledPartialDate, scheduledPartialTime,
          tvDescriptionScheduledPartialDelivery, tvTitleScheduledPartialDelivery,
          txvScheduledPartialDeliveryNotice);
    }
    // Example: if every view up to relativeLayout_scheduledPartialDelivery is found but
    // scheduledPartial_date is not, id holds R.id.scheduledPartial_date. The message then reads
    // Missing required view with ID: followed by its package:id/scheduledPartial_date name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
