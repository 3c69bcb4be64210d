/*
 * Holds typed references to the two required child views of the detailproduct_card_vaccine layout:
 * an ImageView and an HtmlTextView. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by ID and returns a complete instance, or throws naming
 * the first ID it could not find.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DetailproductCardVaccineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final HtmlTextView txvInfoText006;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private DetailproductCardVaccineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull HtmlTextView txvInfoText006) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txvInfoText006 = txvInfoText006;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailproductCardVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailproductCardVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. The attach
    // happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.detailproduct_card_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailproductCardVaccineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves it naming the missing view. For
    // example, if img_icon is found but txv_info_text_006 is not, the message names
    // txv_info_text_006.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txv_info_text_006;
      HtmlTextView txvInfoText006 = ViewBindings.findChildViewById(rootView, id);
      if (txvInfoText006 == null) {
        break missingId;
      }

      return new DetailproductCardVaccineBinding((ConstraintLayout) rootView, imgIcon,
          txvInfoText006);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
