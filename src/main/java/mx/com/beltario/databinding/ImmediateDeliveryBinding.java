/*
 * Gives typed access to the six required children of the immediate_delivery layout, whose root is
 * a LinearLayout. inflate creates the view tree and passes its root to bind. bind resolves the
 * children in a fixed order and builds the binding only when every one exists. The first missing
 * id stops the lookups and is reported by name in a NullPointerException.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class ImmediateDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageImmediateDelivery;

  @NonNull
  public final ImageView imageInfoImmediateDelivery;

  @NonNull
  public final View lineImmediateSelected;

  @NonNull
  public final RelativeLayout relativeLayoutImmediateDelivery;

  /**
   * Declared as a WebView, so bind fails with ClassCastException if the view with this id is of
   * another type.
   */
  @NonNull
  public final WebView tvDescImmediateDelivery;

  @NonNull
  public final TextView tvTitleImmediateDelivery;

  private ImmediateDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageImmediateDelivery, @NonNull ImageView imageInfoImmediateDelivery,
      @NonNull View lineImmediateSelected, @NonNull RelativeLayout relativeLayoutImmediateDelivery,
      @NonNull WebView tvDescImmediateDelivery, @NonNull TextView tvTitleImmediateDelivery) {
    this.rootView = rootView;
    this.imageImmediateDelivery = imageImmediateDelivery;
    this.imageInfoImmediateDelivery = imageInfoImmediateDelivery;
    this.lineImmediateSelected = lineImmediateSelected;
    this.relativeLayoutImmediateDelivery = relativeLayoutImmediateDelivery;
    this.tvDescImmediateDelivery = tvDescImmediateDelivery;
    this.tvTitleImmediateDelivery = tvTitleImmediateDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmediateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmediateDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done by addView below; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.immediate_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmediateDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so when the block breaks, id names the view that was not
    // found.
    missingId: {
      id = R.id.image_immediateDelivery;
      ImageView imageImmediateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageImmediateDelivery == null) {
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

      id = R.id.tvDesc_immediateDelivery;
      WebView tvDescImmediateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDescImmediateDelivery == null) {
        break missingId;
      }

      id = R.id.tvTitle_immediateDelivery;
      TextView tvTitleImmediateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImmediateDelivery == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null; the cast also requires the layout root
      // to be a LinearLayout.
      return new ImmediateDeliveryBinding((LinearLayout) rootView, imageImmediateDelivery,
          imageInfoImmediateDelivery, lineImmediateSelected, relativeLayoutImmediateDelivery,
          tvDescImmediateDelivery, tvTitleImmediateDelivery);
    }
    // For example, if only tvTitle_immediateDelivery is missing, the five earlier lookups succeed,
    // the last one breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
