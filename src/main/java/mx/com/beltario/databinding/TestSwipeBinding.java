/*
 * Holds typed references to the views of the test_swipe layout, whose root is a SwipeLayout. The
 * inflate overloads build that view tree, optionally attach it to a parent, and pass its root to
 * bind. bind looks up fifteen required descendants by id in a fixed order and creates the instance
 * only when every lookup succeeds. The first missing view stops the search and becomes a
 * NullPointerException naming that id. The root itself is exposed twice, through getRoot and
 * through the swipeLayout field.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zerobranch.layout.SwipeLayout;

import mx.com.beltario.R;

/**
 * Instances are immutable: every field is final and is assigned once by the private constructor,
 * which only bind calls.
 */
public final class TestSwipeBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; it is kept private so callers reach it through getRoot.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TableLayout cardAddress;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView descriptionAddress;

  @NonNull
  public final RelativeLayout dragItem;

  @NonNull
  public final RelativeLayout eraseLayout;

  @NonNull
  public final TableRow headerCardAddress;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView iconEditAddress;

  @NonNull
  public final ImageView iconFavoriteAddress;

  @NonNull
  public final View lineSelected;

  @NonNull
  public final ConstraintLayout radioContainer;

  @NonNull
  public final RadioButton radioSelected;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final TableRow rowDescription;

  /**
   * Not looked up by id: bind fills this with the root view cast to SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView typeAddress;

  private TestSwipeBinding(@NonNull SwipeLayout rootView, @NonNull TableLayout cardAddress,
      @NonNull ImageView deleteIcon, @NonNull TextView descriptionAddress,
      @NonNull RelativeLayout dragItem, @NonNull RelativeLayout eraseLayout,
      @NonNull TableRow headerCardAddress, @NonNull ImageView iconAddress,
      @NonNull ImageView iconEditAddress, @NonNull ImageView iconFavoriteAddress,
      @NonNull View lineSelected, @NonNull ConstraintLayout radioContainer,
      @NonNull RadioButton radioSelected, @NonNull ImageView rightView,
      @NonNull TableRow rowDescription, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView typeAddress) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.deleteIcon = deleteIcon;
    this.descriptionAddress = descriptionAddress;
    this.dragItem = dragItem;
    this.eraseLayout = eraseLayout;
    this.headerCardAddress = headerCardAddress;
    this.iconAddress = iconAddress;
    this.iconEditAddress = iconEditAddress;
    this.iconFavoriteAddress = iconFavoriteAddress;
    this.lineSelected = lineSelected;
    this.radioContainer = radioContainer;
    this.radioSelected = radioSelected;
    this.rightView = rightView;
    this.rowDescription = rowDescription;
    this.swipeLayout = swipeLayout;
    this.typeAddress = typeAddress;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * turned into LayoutParams, and the caller attaches the view itself.
   */
  @NonNull
  public static TestSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when attachToParent is true, because inflate
    // with attach set returns the parent rather than the new root, and bind needs the root.
    // Passing parent still lets its LayoutParams be generated.
    View root = inflater.inflate(R.layout.test_swipe, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSwipeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.card_address;
      // Searches the descendants of rootView; null means no view with this id was found.
      TableLayout cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.description_address;
      TextView descriptionAddress = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAddress == null) {
        break missingId;
      }

      id = R.id.drag_item;
      RelativeLayout dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.erase_layout;
      RelativeLayout eraseLayout = ViewBindings.findChildViewById(rootView, id);
      if (eraseLayout == null) {
        break missingId;
      }

      id = R.id.header_cardAddress;
      TableRow headerCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerCardAddress == null) {
        break missingId;
      }

      id = R.id.icon_address;
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.icon_editAddress;
      ImageView iconEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconEditAddress == null) {
        break missingId;
      }

      id = R.id.icon_favoriteAddress;
      ImageView iconFavoriteAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconFavoriteAddress == null) {
        break missingId;
      }

      id = R.id.line_selected;
      View lineSelected = ViewBindings.findChildViewById(rootView, id);
      if (lineSelected == null) {
        break missingId;
      }

      id = R.id.radio_container;
      ConstraintLayout radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      id = R.id.radio_selected;
      RadioButton radioSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioSelected == null) {
        break missingId;
      }

      id = R.id.right_view;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.row_description;
      TableRow rowDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      // This is a cast, not a lookup: if the root is not a SwipeLayout, it throws
      // ClassCastException instead of the missing-view exception.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.type_address;
      TextView typeAddress = ViewBindings.findChildViewById(rootView, id);
      if (typeAddress == null) {
        break missingId;
      }

      return new TestSwipeBinding((SwipeLayout) rootView, cardAddress, deleteIcon,
          descriptionAddress, dragItem, eraseLayout, headerCardAddress, iconAddress,
          iconEditAddress, iconFavoriteAddress, lineSelected, radioContainer, radioSelected,
          rightView, rowDescription, swipeLayout, typeAddress);
    }
    // getResourceName gives the package:type/entry form, so a missing card_address yields a
    // message ending in id/card_address. An id with no resource name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
