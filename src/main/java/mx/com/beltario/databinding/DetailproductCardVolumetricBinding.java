/*
 * Binds the detailproduct_card_volumetric layout: inflate builds the tree and bind looks up four
 * required children in a fixed order. bind wraps those children, together with the RelativeLayout
 * root, in one object whose fields are final. A missing child stops binding with a
 * NullPointerException that names its ID, so callers never get a partly filled instance.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class DetailproductCardVolumetricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonViewSendpoliticsVol;

  @NonNull
  public final ImageView cardIconVolumetric;

  @NonNull
  public final TextView tvTitleDimensions;

  @NonNull
  public final TextView volumetricDesc;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private DetailproductCardVolumetricBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonViewSendpoliticsVol, @NonNull ImageView cardIconVolumetric,
      @NonNull TextView tvTitleDimensions, @NonNull TextView volumetricDesc) {
    this.rootView = rootView;
    this.buttonViewSendpoliticsVol = buttonViewSendpoliticsVol;
    this.cardIconVolumetric = cardIconVolumetric;
    this.tvTitleDimensions = tvTitleDimensions;
    this.volumetricDesc = volumetricDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardVolumetricBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardVolumetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters. The explicit
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detailproduct_card_volumetric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardVolumetricBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If button_view_sendpolitics_vol and
    // card_icon_volumetric exist but tv_title_dimensions does not, id is left at
    // tv_title_dimensions and volumetric_desc is never tried.
    missingId: {
      id = R.id.button_view_sendpolitics_vol;
      TextView buttonViewSendpoliticsVol = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewSendpoliticsVol == null) {
        break missingId;
      }

      id = R.id.card_icon_volumetric;
      ImageView cardIconVolumetric = ViewBindings.findChildViewById(rootView, id);
      if (cardIconVolumetric == null) {
        break missingId;
      }

      id = R.id.tv_title_dimensions;
      TextView tvTitleDimensions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDimensions == null) {
        break missingId;
      }

      id = R.id.volumetric_desc;
      TextView volumetricDesc = ViewBindings.findChildViewById(rootView, id);
      if (volumetricDesc == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast fails with a ClassCastException.
      return new DetailproductCardVolumetricBinding((RelativeLayout) rootView,
          buttonViewSendpoliticsVol, cardIconVolumetric, tvTitleDimensions, volumetricDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
