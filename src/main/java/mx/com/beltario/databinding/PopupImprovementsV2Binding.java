/*
 * Wraps the popup_improvements_v2 layout so callers get its root LinearLayout and eight required
 * child views as typed final fields: two call-to-action rows with their title texts, a close icon,
 * an image, a body text and a title. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * resolves every child by ID before the private constructor runs, so an instance never exists with
 * a missing view and its fields never change afterwards.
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

public final class PopupImprovementsV2Binding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it for the caller to attach or show.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private PopupImprovementsV2Binding(@NonNull LinearLayout rootView,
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
  public static PopupImprovementsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImprovementsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only supplies layout params
    // here, and the single attach happens below through addView.
    View root = inflater.inflate(R.layout.popup_improvements_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImprovementsV2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in field order, and the first null result breaks out of the block and skips the
    // constructor. Once an earlier view is missing, later IDs are never checked.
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new PopupImprovementsV2Binding((LinearLayout) rootView, btnPopupCta1, btnPopupCta2,
          btnPopupTitleCta1, btnPopupTitleCta2, ivClose, ivPopup, tvPopupBody, tvPopupTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so a missing close
    // icon is reported by the name of R.id.iv_close rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
