/*
 * Gives typed access to the item_card_slider_landing layout: a ConstraintLayout root with a
 * LinearLayout, three ShapeableImageViews and a MaterialTextView title. inflate creates the tree
 * and calls bind. bind resolves the five children in a fixed order and stops at the first missing
 * one, throwing with its resource name. The image fields are ordered alphabetically by name, so
 * imageGridThree comes before imageGridTwo in both the constructor and the lookups.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import mx.com.beltario.R;

public final class ItemCardSliderLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ShapeableImageView imageGridOne;

  @NonNull
  public final ShapeableImageView imageGridThree;

  @NonNull
  public final ShapeableImageView imageGridTwo;

  @NonNull
  public final MaterialTextView titleGrid;

  /**
   * Arguments must be passed in declared order: imageGridThree comes before imageGridTwo, so
   * swapping them would silently exchange the two image fields.
   */
  private ItemCardSliderLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLinearLayout, @NonNull ShapeableImageView imageGridOne,
      @NonNull ShapeableImageView imageGridThree, @NonNull ShapeableImageView imageGridTwo,
      @NonNull MaterialTextView titleGrid) {
    this.rootView = rootView;
    this.firstLinearLayout = firstLinearLayout;
    this.imageGridOne = imageGridOne;
    this.imageGridThree = imageGridThree;
    this.imageGridTwo = imageGridTwo;
    this.titleGrid = titleGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSliderLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSliderLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_slider_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSliderLandingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it set to the view that was not found.
    missingId: {
      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageGridOne;
      ShapeableImageView imageGridOne = ViewBindings.findChildViewById(rootView, id);
      if (imageGridOne == null) {
        break missingId;
      }

      // For example, if imageGridThree and imageGridTwo are both missing, the lookup stops here
      // and only imageGridThree is reported.
      id = R.id.imageGridThree;
      ShapeableImageView imageGridThree = ViewBindings.findChildViewById(rootView, id);
      if (imageGridThree == null) {
        break missingId;
      }

      id = R.id.imageGridTwo;
      ShapeableImageView imageGridTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageGridTwo == null) {
        break missingId;
      }

      id = R.id.titleGrid;
      MaterialTextView titleGrid = ViewBindings.findChildViewById(rootView, id);
      if (titleGrid == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast also requires the root to be a
      // ConstraintLayout.
      return new ItemCardSliderLandingBinding((ConstraintLayout) rootView, firstLinearLayout,
          imageGridOne, imageGridThree, imageGridTwo, titleGrid);
    }
    // The id left from the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
