/*
 * Gives typed access to a linear layout root holding a frame container, an image and a nested
 * linear layout. Both inflate overloads funnel into bind, which resolves the three children by id
 * in a fixed order and throws with the name of the first one absent. Only a complete set reaches
 * the private constructor, so each public field is non-null.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentBannerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerSearchPromotion;

  @NonNull
  public final ImageView imgBannerSearch;

  @NonNull
  public final LinearLayout sponsorBanner;

  private FragmentBannerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerSearchPromotion, @NonNull ImageView imgBannerSearch,
      @NonNull LinearLayout sponsorBanner) {
    this.rootView = rootView;
    this.bannerSearchPromotion = bannerSearchPromotion;
    this.imgBannerSearch = imgBannerSearch;
    this.sponsorBanner = sponsorBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBannerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent adds it afterwards, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view.
    // banner_search_promotion is checked first: if it and sponsor_banner are both missing, only
    // banner_search_promotion is reported.
    missingId: {
      id = R.id.banner_search_promotion;
      FrameLayout bannerSearchPromotion = ViewBindings.findChildViewById(rootView, id);
      if (bannerSearchPromotion == null) {
        break missingId;
      }

      id = R.id.img_banner_search;
      ImageView imgBannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerSearch == null) {
        break missingId;
      }

      id = R.id.sponsor_banner;
      LinearLayout sponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentBannerSearchBinding((LinearLayout) rootView, bannerSearchPromotion,
          imgBannerSearch, sponsorBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
