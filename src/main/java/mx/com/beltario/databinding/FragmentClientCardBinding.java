/*
 * Binds R.layout.fragment_client_card, whose root is a ConstraintLayout holding barcode images,
 * client name texts, an arrow image and six Guideline views. inflate produces a detached root,
 * optionally adds it to a parent, and calls bind. bind fetches each child by id in a fixed order
 * and either stops with the name of the first absent id or builds the instance through the private
 * constructor. The root is exposed twice, through getRoot and through the public constraint field.
 * There are no nested bindings, and every field is a direct view reference fixed at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class FragmentClientCardBinding implements ViewBinding {
  /**
   * Holds the same object as constraint. It is kept private and returned by getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CardView cardViewBarcode;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientPrefixPlusSapId;

  /**
   * Not looked up by id: bind stores the root itself here, so this is the ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Each of the six Guideline fields is required like any visible view. Although a Guideline only
   * positions other views, bind throws if its id is missing.
   */
  @NonNull
  public final Guideline guidelineBarcodeBottomConstraint;

  @NonNull
  public final Guideline guidelineBarcodeEndConstraint;

  @NonNull
  public final Guideline guidelineBarcodeStartConstraint;

  @NonNull
  public final Guideline guidelineBarcodeTopConstraint;

  @NonNull
  public final Guideline guidelineConstraintViewHeight;

  @NonNull
  public final Guideline guidelineConstraintViewWidth;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final LinearLayout linearLayoutCardCollapsed;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances only come from bind after every view has passed its null check. It does
   * no validation of its own.
   */
  private FragmentClientCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcodeImage, @NonNull LinearLayout cardContainer,
      @NonNull CardView cardViewBarcode, @NonNull TextView clientName,
      @NonNull TextView clientPrefixPlusSapId, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guidelineBarcodeBottomConstraint,
      @NonNull Guideline guidelineBarcodeEndConstraint,
      @NonNull Guideline guidelineBarcodeStartConstraint,
      @NonNull Guideline guidelineBarcodeTopConstraint,
      @NonNull Guideline guidelineConstraintViewHeight,
      @NonNull Guideline guidelineConstraintViewWidth, @NonNull ImageView imageArrow,
      @NonNull ImageView imageBarcode, @NonNull LinearLayout linearLayoutCardCollapsed,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.cardContainer = cardContainer;
    this.cardViewBarcode = cardViewBarcode;
    this.clientName = clientName;
    this.clientPrefixPlusSapId = clientPrefixPlusSapId;
    this.constraint = constraint;
    this.guidelineBarcodeBottomConstraint = guidelineBarcodeBottomConstraint;
    this.guidelineBarcodeEndConstraint = guidelineBarcodeEndConstraint;
    this.guidelineBarcodeStartConstraint = guidelineBarcodeStartConstraint;
    this.guidelineBarcodeTopConstraint = guidelineBarcodeTopConstraint;
    this.guidelineConstraintViewHeight = guidelineConstraintViewHeight;
    this.guidelineConstraintViewWidth = guidelineConstraintViewWidth;
    this.imageArrow = imageArrow;
    this.imageBarcode = imageBarcode;
    this.linearLayoutCardCollapsed = linearLayoutCardCollapsed;
    this.textView = textView;
  }

  /**
   * Returns the root given to bind, which is the same reference held in constraint.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static FragmentClientCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since the inflater would otherwise return the
    // parent. Passing parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_client_card, parent, false);
    // Attaching here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root itself, never the parent.
    return bind(root);
  }

  /**
   * Keeps the id of the current lookup in id, so the code after the block knows which view was
   * absent. A missing view stops the remaining lookups at once.
   */
  @NonNull
  public static FragmentClientCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.barcode_image;
      // findChildViewById searches the descendants of rootView and yields null when there is no
      // match.
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_view_barcode;
      CardView cardViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBarcode == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_prefix_plus_sap_id;
      TextView clientPrefixPlusSapId = ViewBindings.findChildViewById(rootView, id);
      if (clientPrefixPlusSapId == null) {
        break missingId;
      }

      // Taken straight from rootView because findChildViewById only searches below the root, so
      // the root's own id would never match. This cast is also where a root that is not a
      // ConstraintLayout fails, before the guideline lookups.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // id changes only at lookups, so the value the error path reads always belongs to the view
      // that failed.
      id = R.id.guideline_barcode_bottom_constraint;
      Guideline guidelineBarcodeBottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBarcodeBottomConstraint == null) {
        break missingId;
      }

      id = R.id.guideline_barcode_end_constraint;
      Guideline guidelineBarcodeEndConstraint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBarcodeEndConstraint == null) {
        break missingId;
      }

      id = R.id.guideline_barcode_start_constraint;
      Guideline guidelineBarcodeStartConstraint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBarcodeStartConstraint == null) {
        break missingId;
      }

      id = R.id.guideline_barcode_top_constraint;
      Guideline guidelineBarcodeTopConstraint = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBarcodeTopConstraint == null) {
        break missingId;
      }

      id = R.id.guideline_constraint_view_height;
      Guideline guidelineConstraintViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineConstraintViewHeight == null) {
        break missingId;
      }

      id = R.id.guideline_constraint_view_width;
      Guideline guidelineConstraintViewWidth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineConstraintViewWidth == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_barcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.linear_layout_card_collapsed;
      LinearLayout linearLayoutCardCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCardCollapsed == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed. The root is cast again, so getRoot and
      // constraint share one instance.
      return new FragmentClientCardBinding((ConstraintLayout) rootView, barcodeImage, cardContainer,
          cardViewBarcode, clientName, clientPrefixPlusSapId, constraint,
          guidelineBarcodeBottomConstraint, guidelineBarcodeEndConstraint,
          guidelineBarcodeStartConstraint, guidelineBarcodeTopConstraint,
          guidelineConstraintViewHeight, guidelineConstraintViewWidth, imageArrow, imageBarcode,
          linearLayoutCardCollapsed, textView);
    }
    // Reached only through a break. id names the first absent view, for example the
    // guideline_barcode_top_constraint entry if that guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops any of these ids surfaces here on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
