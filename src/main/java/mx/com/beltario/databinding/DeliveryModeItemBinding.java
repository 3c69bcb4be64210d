/*
 * Wraps an inflated delivery_mode_item layout and holds typed references to ten of its child
 * views, so callers read them as fields instead of repeating id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. A view inflated elsewhere can also go straight to
 * bind. bind resolves every child in a fixed order and builds the instance through the private
 * constructor, so no instance exists unless every child was found. The instance keeps no state
 * beyond these final references, which are set once at construction.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Only bind can create an instance, since the constructor is private, so every public field is
 * non-null once an object exists.
 */
public final class DeliveryModeItemBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. bind casts it to LinearLayout, so
   * a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScheduledDelivery;

  @NonNull
  public final ImageView imageInfoDelivery;

  @NonNull
  public final TextInputLayout inputScheduledDate;

  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final RelativeLayout relativeLayoutDelivery;

  @NonNull
  public final EditText scheduledDate;

  /**
   * Typed as the app's ListElementsModal control, so the scheduled_time element in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListElementsModal scheduledTime;

  @NonNull
  public final TextView tvTitleDelivery;

  @NonNull
  public final TextView txvScheduledDeliveryNotice;

  /**
   * Holds an HtmlTextView from the imported htmltextview library, so the webView_Desc_Delivery
   * element must be of that type.
   */
  @NonNull
  public final HtmlTextView webViewDescDelivery;

  private DeliveryModeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScheduledDelivery, @NonNull ImageView imageInfoDelivery,
      @NonNull TextInputLayout inputScheduledDate, @NonNull RadioButton radioSelected,
      @NonNull RelativeLayout relativeLayoutDelivery, @NonNull EditText scheduledDate,
      @NonNull ListElementsModal scheduledTime, @NonNull TextView tvTitleDelivery,
      @NonNull TextView txvScheduledDeliveryNotice, @NonNull HtmlTextView webViewDescDelivery) {
    this.rootView = rootView;
    this.clScheduledDelivery = clScheduledDelivery;
    this.imageInfoDelivery = imageInfoDelivery;
    this.inputScheduledDate = inputScheduledDate;
    this.radioSelected = radioSelected;
    this.relativeLayoutDelivery = relativeLayoutDelivery;
    this.scheduledDate = scheduledDate;
    this.scheduledTime = scheduledTime;
    this.tvTitleDelivery = tvTitleDelivery;
    this.txvScheduledDeliveryNotice = txvScheduledDeliveryNotice;
    this.webViewDescDelivery = webViewDescDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root has no parent layout parameters until
   * a caller adds it to a container.
   */
  @NonNull
  public static DeliveryModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A given
    // parent therefore only supplies layout parameters, and the value returned is always the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.delivery_mode_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root may
    // already be inside the parent.
    return bind(root);
  }

  @NonNull
  public static DeliveryModeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Leaving this labeled block sends each failed lookup straight to the throw below, with id
    // still holding the id that failed. For example, if radio_selected is absent, the first three
    // lookups succeed, id is R.id.radio_selected when the block is left, and the exception names
    // that id.
    missingId: {
      id = R.id.clScheduledDelivery;
      ConstraintLayout clScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.image_info_Delivery;
      ImageView imageInfoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoDelivery == null) {
        break missingId;
      }

      id = R.id.input_scheduled_date;
      TextInputLayout inputScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (inputScheduledDate == null) {
        break missingId;
      }

      id = R.id.radio_selected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.relativeLayout_Delivery;
      RelativeLayout relativeLayoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDelivery == null) {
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

      id = R.id.tvTitle_Delivery;
      TextView tvTitleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDelivery == null) {
        break missingId;
      }

      id = R.id.txv_scheduled_delivery_notice;
      TextView txvScheduledDeliveryNotice = ViewBindings.findChildViewById(rootView, id);
      if (txvScheduledDeliveryNotice == null) {
        break missingId;
      }

      id = R.id.webView_Desc_Delivery;
      HtmlTextView webViewDescDelivery = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescDelivery == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DeliveryModeItemBinding((LinearLayout) rootView, clScheduledDelivery,
          imageInfoDelivery, inputScheduledDate, radioSelected, relativeLayoutDelivery,
          scheduledDate, scheduledTime, tvTitleDelivery, txvScheduledDeliveryNotice,
          webViewDescDelivery);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so the exception reports which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
