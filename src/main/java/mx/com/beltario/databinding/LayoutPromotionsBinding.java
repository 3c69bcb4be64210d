/*
 * Binds a RelativeLayout that carries twenty child views, and exposes each one as a field. The
 * children are eight ImageViews, eight LinearLayouts and four TextViews, and the ids repeat the
 * suffixes Lg, Md, Sm and SmCarousel across the icon, row and text groups. The inflate overloads
 * inflate the layout and pass its root to bind. bind searches for every id in a fixed order, from
 * the icon_bby_info group to the txt_promotion group. It returns the binding only when all twenty
 * are found; otherwise it throws a NullPointerException naming the first missing id, and the
 * search stops there.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class LayoutPromotionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The iconBbyInfo fields and the iconPromotion fields each come in the four suffix variants, and
   * each is filled from the id of the same name.
   */
  @NonNull
  public final ImageView iconBbyInfoLg;

  @NonNull
  public final ImageView iconBbyInfoMd;

  @NonNull
  public final ImageView iconBbyInfoSm;

  @NonNull
  public final ImageView iconBbyInfoSmCarousel;

  @NonNull
  public final ImageView iconPromotionLg;

  @NonNull
  public final ImageView iconPromotionMd;

  @NonNull
  public final ImageView iconPromotionSm;

  @NonNull
  public final ImageView iconPromotionSmCarousel;

  /**
   * The llPromotionIcon group and the llPromotionRow group each hold one LinearLayout per suffix.
   * Their children are bound only where they also appear among these twenty fields.
   */
  @NonNull
  public final LinearLayout llPromotionIconLg;

  @NonNull
  public final LinearLayout llPromotionIconMd;

  @NonNull
  public final LinearLayout llPromotionIconSm;

  @NonNull
  public final LinearLayout llPromotionIconSmCarousel;

  @NonNull
  public final LinearLayout llPromotionRowLg;

  @NonNull
  public final LinearLayout llPromotionRowMd;

  @NonNull
  public final LinearLayout llPromotionRowSm;

  @NonNull
  public final LinearLayout llPromotionRowSmCarousel;

  /**
   * The four TextViews follow the same suffix set as the icons and rows above.
   */
  @NonNull
  public final TextView txtPromotionLg;

  @NonNull
  public final TextView txtPromotionMd;

  @NonNull
  public final TextView txtPromotionSm;

  @NonNull
  public final TextView txtPromotionSmCarousel;

  /**
   * The constructor takes the twenty children in the same order as the lookups in bind. Adjacent
   * parameters share a type, so swapping two arguments would still compile but would attach fields
   * to the wrong views.
   */
  private LayoutPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconBbyInfoLg, @NonNull ImageView iconBbyInfoMd,
      @NonNull ImageView iconBbyInfoSm, @NonNull ImageView iconBbyInfoSmCarousel,
      @NonNull ImageView iconPromotionLg, @NonNull ImageView iconPromotionMd,
      @NonNull ImageView iconPromotionSm, @NonNull ImageView iconPromotionSmCarousel,
      @NonNull LinearLayout llPromotionIconLg, @NonNull LinearLayout llPromotionIconMd,
      @NonNull LinearLayout llPromotionIconSm, @NonNull LinearLayout llPromotionIconSmCarousel,
      @NonNull LinearLayout llPromotionRowLg, @NonNull LinearLayout llPromotionRowMd,
      @NonNull LinearLayout llPromotionRowSm, @NonNull LinearLayout llPromotionRowSmCarousel,
      @NonNull TextView txtPromotionLg, @NonNull TextView txtPromotionMd,
      @NonNull TextView txtPromotionSm, @NonNull TextView txtPromotionSmCarousel) {
    this.rootView = rootView;
    this.iconBbyInfoLg = iconBbyInfoLg;
    this.iconBbyInfoMd = iconBbyInfoMd;
    this.iconBbyInfoSm = iconBbyInfoSm;
    this.iconBbyInfoSmCarousel = iconBbyInfoSmCarousel;
    this.iconPromotionLg = iconPromotionLg;
    this.iconPromotionMd = iconPromotionMd;
    this.iconPromotionSm = iconPromotionSm;
    this.iconPromotionSmCarousel = iconPromotionSmCarousel;
    this.llPromotionIconLg = llPromotionIconLg;
    this.llPromotionIconMd = llPromotionIconMd;
    this.llPromotionIconSm = llPromotionIconSm;
    this.llPromotionIconSmCarousel = llPromotionIconSmCarousel;
    this.llPromotionRowLg = llPromotionRowLg;
    this.llPromotionRowMd = llPromotionRowMd;
    this.llPromotionRowSm = llPromotionRowSm;
    this.llPromotionRowSmCarousel = llPromotionRowSmCarousel;
    this.txtPromotionLg = txtPromotionLg;
    this.txtPromotionMd = txtPromotionMd;
    this.txtPromotionSm = txtPromotionSm;
    this.txtPromotionSmCarousel = txtPromotionSmCarousel;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. When attachToParent is true, the add below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The twenty lookups run one after another, and the first failure ends the block. For example,
    // if icon_promotion_md and txt_promotion_sm are both missing, only icon_promotion_md is
    // reported, because the TextView lookups are never reached.
    missingId: {
      ImageView iconBbyInfoLg = ViewBindings.findChildViewById(rootView, R.id.icon_bby_info_lg);
      if (iconBbyInfoLg == null) {
        id = R.id.icon_bby_info_lg;
        break missingId;
      }

      ImageView iconBbyInfoMd = ViewBindings.findChildViewById(rootView, R.id.icon_bby_info_md);
      if (iconBbyInfoMd == null) {
        id = R.id.icon_bby_info_md;
        break missingId;
      }

      ImageView iconBbyInfoSm = ViewBindings.findChildViewById(rootView, R.id.icon_bby_info_sm);
      if (iconBbyInfoSm == null) {
        id = R.id.icon_bby_info_sm;
        break missingId;
      }

      ImageView iconBbyInfoSmCarousel = ViewBindings.findChildViewById(rootView, R.id.icon_bby_info_sm_carousel);
      if (iconBbyInfoSmCarousel == null) {
        id = R.id.icon_bby_info_sm_carousel;
        break missingId;
      }

      ImageView iconPromotionLg = ViewBindings.findChildViewById(rootView, R.id.icon_promotion_lg);
      if (iconPromotionLg == null) {
        id = R.id.icon_promotion_lg;
        break missingId;
      }

      ImageView iconPromotionMd = ViewBindings.findChildViewById(rootView, R.id.icon_promotion_md);
      if (iconPromotionMd == null) {
        id = R.id.icon_promotion_md;
        break missingId;
      }

      ImageView iconPromotionSm = ViewBindings.findChildViewById(rootView, R.id.icon_promotion_sm);
      if (iconPromotionSm == null) {
        id = R.id.icon_promotion_sm;
        break missingId;
      }

      ImageView iconPromotionSmCarousel = ViewBindings.findChildViewById(rootView, R.id.icon_promotion_sm_carousel);
      if (iconPromotionSmCarousel == null) {
        id = R.id.icon_promotion_sm_carousel;
        break missingId;
      }

      // The LinearLayout lookups start only after all eight ImageViews were found. A layout
      // missing just a row container therefore still passes the icon checks first.
      LinearLayout llPromotionIconLg = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_icon_lg);
      if (llPromotionIconLg == null) {
        id = R.id.ll_promotion_icon_lg;
        break missingId;
      }

      LinearLayout llPromotionIconMd = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_icon_md);
      if (llPromotionIconMd == null) {
        id = R.id.ll_promotion_icon_md;
        break missingId;
      }

      LinearLayout llPromotionIconSm = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_icon_sm);
      if (llPromotionIconSm == null) {
        id = R.id.ll_promotion_icon_sm;
        break missingId;
      }

      LinearLayout llPromotionIconSmCarousel = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_icon_sm_carousel);
      if (llPromotionIconSmCarousel == null) {
        id = R.id.ll_promotion_icon_sm_carousel;
        break missingId;
      }

      LinearLayout llPromotionRowLg = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_row_lg);
      if (llPromotionRowLg == null) {
        id = R.id.ll_promotion_row_lg;
        break missingId;
      }

      LinearLayout llPromotionRowMd = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_row_md);
      if (llPromotionRowMd == null) {
        id = R.id.ll_promotion_row_md;
        break missingId;
      }

      LinearLayout llPromotionRowSm = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_row_sm);
      if (llPromotionRowSm == null) {
        id = R.id.ll_promotion_row_sm;
        break missingId;
      }

      LinearLayout llPromotionRowSmCarousel = ViewBindings.findChildViewById(rootView, R.id.ll_promotion_row_sm_carousel);
      if (llPromotionRowSmCarousel == null) {
        id = R.id.ll_promotion_row_sm_carousel;
        break missingId;
      }

      // The TextView lookups come last, so a missing txt id is reported only when all sixteen
      // earlier views exist.
      TextView txtPromotionLg = ViewBindings.findChildViewById(rootView, R.id.txt_promotion_lg);
      if (txtPromotionLg == null) {
        id = R.id.txt_promotion_lg;
        break missingId;
      }

      TextView txtPromotionMd = ViewBindings.findChildViewById(rootView, R.id.txt_promotion_md);
      if (txtPromotionMd == null) {
        id = R.id.txt_promotion_md;
        break missingId;
      }

      TextView txtPromotionSm = ViewBindings.findChildViewById(rootView, R.id.txt_promotion_sm);
      if (txtPromotionSm == null) {
        id = R.id.txt_promotion_sm;
        break missingId;
      }

      TextView txtPromotionSmCarousel = ViewBindings.findChildViewById(rootView, R.id.txt_promotion_sm_carousel);
      if (txtPromotionSmCarousel == null) {
        id = R.id.txt_promotion_sm_carousel;
        break missingId;
      }

      // Reached only after all twenty children were found. The root cast throws ClassCastException
      // if the bound view is not a RelativeLayout.
      return new LayoutPromotionsBinding((RelativeLayout) rootView, iconBbyInfoLg, iconBbyInfoMd,
          iconBbyInfoSm, iconBbyInfoSmCarousel, iconPromotionLg, iconPromotionMd, iconPromotionSm,
          iconPromotionSmCarousel, llPromotionIconLg, llPromotionIconMd, llPromotionIconSm,
          llPromotionIconSmCarousel, llPromotionRowLg, llPromotionRowMd, llPromotionRowSm,
          llPromotionRowSmCarousel, txtPromotionLg, txtPromotionMd, txtPromotionSm,
          txtPromotionSmCarousel);
    }
    // getResourceName turns the id into its package:type/entry name. The id always comes from R,
    // so the failure path stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
