/*
 * Gives typed access to the nine required child views of the dialog_popup_ti layout: five
 * TextViews, one ImageView and three LinearLayouts, under a LinearLayout root. inflate builds the
 * tree and optionally attaches it, then bind resolves all nine IDs in a fixed order. Binding is
 * all-or-nothing: the first absent ID aborts it with a NullPointerException naming that ID.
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

public final class DialogPopupTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set only in the constructor, so a binding keeps pointing at
   * the same views for its whole lifetime.
   */
  @NonNull
  public final LinearLayout blueBtn;

  @NonNull
  public final TextView btnPopupTitleCta1;

  @NonNull
  public final TextView btnPopupTitleCta2;

  @NonNull
  public final ImageView imgPopup;

  /**
   * This is a LinearLayout container, not a text view. bind only checks that it exists and does
   * not touch its children.
   */
  @NonNull
  public final LinearLayout layoutBullets;

  @NonNull
  public final TextView tvPopupBody;

  @NonNull
  public final TextView tvPopupSubtitle;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final LinearLayout whiteBtn;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private DialogPopupTiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blueBtn,
      @NonNull TextView btnPopupTitleCta1, @NonNull TextView btnPopupTitleCta2,
      @NonNull ImageView imgPopup, @NonNull LinearLayout layoutBullets,
      @NonNull TextView tvPopupBody, @NonNull TextView tvPopupSubtitle,
      @NonNull TextView tvPopupTitle, @NonNull LinearLayout whiteBtn) {
    this.rootView = rootView;
    this.blueBtn = blueBtn;
    this.btnPopupTitleCta1 = btnPopupTitleCta1;
    this.btnPopupTitleCta2 = btnPopupTitleCta2;
    this.imgPopup = imgPopup;
    this.layoutBullets = layoutBullets;
    this.tvPopupBody = tvPopupBody;
    this.tvPopupSubtitle = tvPopupSubtitle;
    this.tvPopupTitle = tvPopupTitle;
    this.whiteBtn = whiteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupTiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupTiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the view that was null.
    missingId: {
      id = R.id.blue_btn;
      LinearLayout blueBtn = ViewBindings.findChildViewById(rootView, id);
      if (blueBtn == null) {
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

      id = R.id.img_popup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.layout_bullets;
      LinearLayout layoutBullets = ViewBindings.findChildViewById(rootView, id);
      if (layoutBullets == null) {
        break missingId;
      }

      id = R.id.tv_popup_body;
      TextView tvPopupBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBody == null) {
        break missingId;
      }

      id = R.id.tv_popup_subtitle;
      TextView tvPopupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Last lookup. If only white_btn is absent, the other eight views are found and then
      // dropped, and the message names white_btn.
      id = R.id.white_btn;
      LinearLayout whiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (whiteBtn == null) {
        break missingId;
      }

      return new DialogPopupTiBinding((LinearLayout) rootView, blueBtn, btnPopupTitleCta1,
          btnPopupTitleCta2, imgPopup, layoutBullets, tvPopupBody, tvPopupSubtitle, tvPopupTitle,
          whiteBtn);
    }
    // Reached only through a break. getResourceName turns the integer ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
