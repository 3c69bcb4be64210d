/*
 * Wraps the inflated quantity-dialog layout and holds typed references to its ConstraintLayout
 * root and thirteen child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind either
 * returns a fully populated instance or throws, so every public field is non-null once an object
 * exists. The references are final, so a binding stays tied to the view tree it was built from.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Implements ViewBinding so that generic code can take the root through getRoot without knowing
 * this concrete layout.
 */
public final class FragmentDialogQuantityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so this is the id reported when several required children are absent at
   * once.
   */
  @NonNull
  public final LinearLayout layoutQuantities;

  @NonNull
  public final TextView txvAnotherQuantity;

  @NonNull
  public final TextView txvFive;

  @NonNull
  public final TextView txvFour;

  @NonNull
  public final TextView txvOne;

  @NonNull
  public final TextView txvThree;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final TextView txvTwo;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup; no cast to a
   * subclass is involved.
   */
  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewLineTwoThree;

  /**
   * Private, so an instance is only made by bind after each argument has been found non-null.
   */
  private FragmentDialogQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutQuantities, @NonNull TextView txvAnotherQuantity,
      @NonNull TextView txvFive, @NonNull TextView txvFour, @NonNull TextView txvOne,
      @NonNull TextView txvThree, @NonNull TextView txvTitle, @NonNull TextView txvTwo,
      @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineTwo, @NonNull View viewLineTwoThree) {
    this.rootView = rootView;
    this.layoutQuantities = layoutQuantities;
    this.txvAnotherQuantity = txvAnotherQuantity;
    this.txvFive = txvFive;
    this.txvFour = txvFour;
    this.txvOne = txvOne;
    this.txvThree = txvThree;
    this.txvTitle = txvTitle;
    this.txvTwo = txvTwo;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewLineTwoThree = viewLineTwoThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's LayoutParams from, and
   * nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentDialogQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView below would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static FragmentDialogQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater derive the root's
    // LayoutParams from parent, while attaching stays with the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required child is missing the root is already inside
    // parent when the exception leaves.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one from inflate, but rootView itself
   * must be a ConstraintLayout or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentDialogQuantityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code;
    // id always holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.layout_quantities;
      LinearLayout layoutQuantities = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantities == null) {
        break missingId;
      }

      id = R.id.txv_another_quantity;
      TextView txvAnotherQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txvAnotherQuantity == null) {
        break missingId;
      }

      // Lookup order decides the report: if txv_five and txv_title are both absent, bind stops
      // here and names txv_five, never reaching txv_title.
      id = R.id.txv_five;
      TextView txvFive = ViewBindings.findChildViewById(rootView, id);
      if (txvFive == null) {
        break missingId;
      }

      id = R.id.txv_four;
      TextView txvFour = ViewBindings.findChildViewById(rootView, id);
      if (txvFour == null) {
        break missingId;
      }

      id = R.id.txv_one;
      TextView txvOne = ViewBindings.findChildViewById(rootView, id);
      if (txvOne == null) {
        break missingId;
      }

      id = R.id.txv_three;
      TextView txvThree = ViewBindings.findChildViewById(rootView, id);
      if (txvThree == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.txv_two;
      TextView txvTwo = ViewBindings.findChildViewById(rootView, id);
      if (txvTwo == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_line_two_three;
      View viewLineTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwoThree == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentDialogQuantityBinding((ConstraintLayout) rootView, layoutQuantities,
          txvAnotherQuantity, txvFive, txvFour, txvOne, txvThree, txvTitle, txvTwo, viewLineFive,
          viewLineFour, viewLineOne, viewLineTwo, viewLineTwoThree);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example one
    // ending in id/txv_five, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure passes through inflate and bind without either declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
