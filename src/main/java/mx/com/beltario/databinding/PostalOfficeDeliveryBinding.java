/*
 * Binds the postal_office_delivery layout, exposing its root LinearLayout and six required
 * children: two images, a plain View, a RelativeLayout, a title text and a WebView. Both inflate
 * overloads delegate to bind, which looks each child up in turn and fails fast on the first one
 * absent. The resulting object only holds references to views created by the inflater; it performs
 * no setup on them, so loading content into the WebView or styling the line view is left to the
 * caller.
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

public final class PostalOfficeDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfoPostOfficeDelivery;

  @NonNull
  public final ImageView imagePostOfficeDelivery;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup; no cast to a narrower
   * type is needed.
   */
  @NonNull
  public final View linePostOfficeSelected;

  @NonNull
  public final RelativeLayout relativeLayoutPostOfficeDelivery;

  @NonNull
  public final TextView tvTitlePostOfficeDelivery;

  /**
   * bind only finds this WebView; it loads no content and changes no settings, so whoever uses the
   * binding must do both.
   */
  @NonNull
  public final WebView webViewDescEstafeta;

  private PostalOfficeDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfoPostOfficeDelivery, @NonNull ImageView imagePostOfficeDelivery,
      @NonNull View linePostOfficeSelected, @NonNull RelativeLayout relativeLayoutPostOfficeDelivery,
      @NonNull TextView tvTitlePostOfficeDelivery, @NonNull WebView webViewDescEstafeta) {
    this.rootView = rootView;
    this.imageInfoPostOfficeDelivery = imageInfoPostOfficeDelivery;
    this.imagePostOfficeDelivery = imagePostOfficeDelivery;
    this.linePostOfficeSelected = linePostOfficeSelected;
    this.relativeLayoutPostOfficeDelivery = relativeLayoutPostOfficeDelivery;
    this.tvTitlePostOfficeDelivery = tvTitlePostOfficeDelivery;
    this.webViewDescEstafeta = webViewDescEstafeta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostalOfficeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostalOfficeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because addView below
    // performs the attach and bind then runs on the inflated root either way.
    View root = inflater.inflate(R.layout.postal_office_delivery, parent, false);
    // parent must be non-null whenever this is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostalOfficeDeliveryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which of the six IDs failed.
    int id;
    // Labeled block: the return inside it is the only success exit, and any break falls through to
    // the exception below.
    missingId: {
      id = R.id.image_info_postOfficeDelivery;
      ImageView imageInfoPostOfficeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoPostOfficeDelivery == null) {
        break missingId;
      }

      id = R.id.image_postOfficeDelivery;
      ImageView imagePostOfficeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imagePostOfficeDelivery == null) {
        break missingId;
      }

      id = R.id.line_postOfficeSelected;
      View linePostOfficeSelected = ViewBindings.findChildViewById(rootView, id);
      if (linePostOfficeSelected == null) {
        break missingId;
      }

      id = R.id.relativeLayout_postOfficeDelivery;
      RelativeLayout relativeLayoutPostOfficeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPostOfficeDelivery == null) {
        break missingId;
      }

      id = R.id.tvTitle_postOfficeDelivery;
      TextView tvTitlePostOfficeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePostOfficeDelivery == null) {
        break missingId;
      }

      id = R.id.webView_descEstafeta;
      WebView webViewDescEstafeta = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescEstafeta == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all six children were found.
      return new PostalOfficeDeliveryBinding((LinearLayout) rootView, imageInfoPostOfficeDelivery,
          imagePostOfficeDelivery, linePostOfficeSelected, relativeLayoutPostOfficeDelivery,
          tvTitlePostOfficeDelivery, webViewDescEstafeta);
    }
    // Resolves the failed ID to its resource name for the message. The exception is a
    // NullPointerException because the required view reference would have been null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
