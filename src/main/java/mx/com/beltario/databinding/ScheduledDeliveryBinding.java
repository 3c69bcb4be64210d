/*
 * Gives typed access to the views of the scheduled_delivery layout, a LinearLayout containing a
 * date EditText with its TextInputLayout, a ListElementsModal, a WebView, two images, a plain
 * View, layout containers, and title and notice texts. Both inflate overloads inflate the layout,
 * attach it to a parent only when asked, then call bind. bind resolves eleven required children in
 * a fixed order and passes them to the private constructor, which stores them in final fields. A
 * missing child aborts the lookup with a NullPointerException naming its ID, so a binding is never
 * built with some views absent.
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

public final class ScheduledDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduledDelivery;

  @NonNull
  public final ImageView imageInfoScheduledDelivery;

  @NonNull
  public final ImageView imageScheduledDelivery;

  @NonNull
  public final TextInputLayout inputScheduledDate;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lineScheduledDelivery;

  @NonNull
  public final RelativeLayout relativeLayoutScheduledDelivery;

  @NonNull
  public final EditText scheduledDate;

  /**
   * A ListElementsModal from the project's controls package. bind casts to this type, so the
   * layout must declare that class or a subclass under this ID.
   */
  @NonNull
  public final ListElementsModal scheduledTime;

  /**
   * Held as a WebView; a view of another class with this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final WebView tvDescriptionScheduledDelivery;

  @NonNull
  public final TextView tvTitleScheduledDelivery;

  @NonNull
  public final TextView txvScheduledDeliveryNotice;

  private ScheduledDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduledDelivery,
      @NonNull ImageView imageInfoScheduledDelivery, @NonNull ImageView imageScheduledDelivery,
      @NonNull TextInputLayout inputScheduledDate, @NonNull View lineScheduledDelivery,
      @NonNull RelativeLayout relativeLayoutScheduledDelivery, @NonNull EditText scheduledDate,
      @NonNull ListElementsModal scheduledTime, @NonNull WebView tvDescriptionScheduledDelivery,
      @NonNull TextView tvTitleScheduledDelivery, @NonNull TextView txvScheduledDeliveryNotice) {
    this.rootView = rootView;
    this.clScheduledDelivery = clScheduledDelivery;
    this.imageInfoScheduledDelivery = imageInfoScheduledDelivery;
    this.imageScheduledDelivery = imageScheduledDelivery;
    this.inputScheduledDate = inputScheduledDate;
    this.lineScheduledDelivery = lineScheduledDelivery;
    this.relativeLayoutScheduledDelivery = relativeLayoutScheduledDelivery;
    this.scheduledDate = scheduledDate;
    this.scheduledTime = scheduledTime;
    this.tvDescriptionScheduledDelivery = tvDescriptionScheduledDelivery;
    this.tvTitleScheduledDelivery = tvTitleScheduledDelivery;
    this.txvScheduledDeliveryNotice = txvScheduledDeliveryNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the LinearLayout unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own LinearLayout. Attaching is
    // done by the addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.scheduled_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child fails after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ScheduledDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that lookup's ID, and a null result jumps out of the block.
    // This leaves id on the first missing ID in the listed order, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.clScheduledDelivery;
      ConstraintLayout clScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.image_info_scheduledDelivery;
      ImageView imageInfoScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.image_scheduledDelivery;
      ImageView imageScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.input_scheduled_date;
      TextInputLayout inputScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (inputScheduledDate == null) {
        break missingId;
      }

      id = R.id.line_scheduledDelivery;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // ClassCastException.
      View lineScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.relativeLayout_scheduledDelivery;
      RelativeLayout relativeLayoutScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.scheduled_date;
      EditText scheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDate == null) {
        break missingId;
      }

      id = R.id.scheduled_time;
      // The result is cast to ListElementsModal at this assignment, so a view of another class
      // with this ID throws ClassCastException instead of breaking out.
      ListElementsModal scheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      id = R.id.tvDescription_scheduledDelivery;
      WebView tvDescriptionScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.tvTitle_scheduledDelivery;
      TextView tvTitleScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.txv_scheduled_delivery_notice;
      TextView txvScheduledDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (txvScheduledDeliveryNotice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the view given to bind
      // to be a LinearLayout.
      return new ScheduledDeliveryBinding((LinearLayout) rootView, clScheduledDelivery,
          imageInfoScheduledDelivery, imageScheduledDelivery, inputScheduledDate,
          lineScheduledDelivery, relativeLayoutScheduledDelivery, scheduledDate, scheduledTime,
          tvDescriptionScheduledDelivery, tvTitleScheduledDelivery, txvScheduledDeliveryNotice);
    }
    // Example: with every view up to scheduled_date found but scheduled_time absent, id still
    // holds R.id.scheduled_time. getResourceName returns a name ending in id/scheduled_time, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
