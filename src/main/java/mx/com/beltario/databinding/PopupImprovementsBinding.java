/*
 * Maps the popup_improvements layout onto fields under a LinearLayout root. These are two
 * LinearLayouts, btnPopupCta1 and btnPopupCta2, their TextViews btnPopupTitleCta1 and
 * btnPopupTitleCta2, two ImageViews and two more TextViews. inflate builds that tree and passes
 * its root to bind. bind looks up the eight ids in order and constructs the binding only if all
 * are present; otherwise it throws with the name of the first missing one.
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

public final class PopupImprovementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, not Button, so a click listener set on it covers the whole container;
   * btnPopupTitleCta1 is a separate field looked up by its own id.
   */
  @NonNull
  public final LinearLayout btnPopupCta1;

  @NonNull
  public final LinearLayout btnPopupCta2;

  @NonNull
  public final TextView btnPopupTitleCta1;

  @NonNull
  public final TextView btnPopupTitleCta2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final TextView tvPopupBody;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupImprovementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPopupCta1, @NonNull LinearLayout btnPopupCta2,
      @NonNull TextView btnPopupTitleCta1, @NonNull TextView btnPopupTitleCta2,
      @NonNull ImageView ivClose, @NonNull ImageView ivPopup, @NonNull TextView tvPopupBody,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnPopupCta1 = btnPopupCta1;
    this.btnPopupCta2 = btnPopupCta2;
    this.btnPopupTitleCta1 = btnPopupTitleCta1;
    this.btnPopupTitleCta2 = btnPopupTitleCta2;
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.tvPopupBody = tvPopupBody;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImprovementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImprovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the popup's LinearLayout root, the view bind must
    // cast; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.popup_improvements, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImprovementsBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Eight checks run in the order the fields are declared; the first null lookup exits the block
    // and skips the rest.
    missingId: {
      id = R.id.btn_popup_cta1;
      LinearLayout btnPopupCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupCta1 == null) {
        break missingId;
      }

      id = R.id.btn_popup_cta2;
      LinearLayout btnPopupCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupCta2 == null) {
        break missingId;
      }

      id = R.id.btn_popup_title_cta1;
      TextView btnPopupTitleCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupTitleCta1 == null) {
        break missingId;
      }

      id = R.id.btn_popup_title_cta2;
      TextView btnPopupTitleCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupTitleCta2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.tv_popup_body;
      TextView tvPopupBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBody == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new PopupImprovementsBinding((LinearLayout) rootView, btnPopupCta1, btnPopupCta2,
          btnPopupTitleCta1, btnPopupTitleCta2, ivClose, ivPopup, tvPopupBody, tvPopupTitle);
    }
    // Example: with btn_popup_cta1 through btn_popup_title_cta2 found but iv_close absent, id
    // holds R.id.iv_close. The thrown message ends with the package:id/iv_close resource name, and
    // iv_popup is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
