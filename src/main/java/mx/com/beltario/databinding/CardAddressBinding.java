/*
 * Gives typed access to the eleven views of an address card: the table with its header and
 * description rows, the type and description texts, the address, edit, favorite and delete icons,
 * the erase area and a selection line. inflate builds the tree from the card_address layout and
 * hands its root to bind, which also accepts a view that was inflated elsewhere. bind looks up
 * each view below that root and constructs the binding only when all eleven are present. As a
 * result, every public field is non-null for the life of the object.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

public final class CardAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout cardAddress;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView descriptionAddress;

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

  /**
   * Declared as a plain View, so only base View methods such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View lineSelected;

  @NonNull
  public final TableRow rowDescription;

  @NonNull
  public final TextView typeAddress;

  private CardAddressBinding(@NonNull RelativeLayout rootView, @NonNull TableLayout cardAddress,
      @NonNull ImageView deleteIcon, @NonNull TextView descriptionAddress,
      @NonNull RelativeLayout eraseLayout, @NonNull TableRow headerCardAddress,
      @NonNull ImageView iconAddress, @NonNull ImageView iconEditAddress,
      @NonNull ImageView iconFavoriteAddress, @NonNull View lineSelected,
      @NonNull TableRow rowDescription, @NonNull TextView typeAddress) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.deleteIcon = deleteIcon;
    this.descriptionAddress = descriptionAddress;
    this.eraseLayout = eraseLayout;
    this.headerCardAddress = headerCardAddress;
    this.iconAddress = iconAddress;
    this.iconEditAddress = iconEditAddress;
    this.iconFavoriteAddress = iconFavoriteAddress;
    this.lineSelected = lineSelected;
    this.rowDescription = rowDescription;
    this.typeAddress = typeAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout width and height attributes are not applied; use the three-argument form
    // when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // directly, but the root is returned in every case, which is what bind needs.
    View root = inflater.inflate(R.layout.card_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the throw below. For example, if both delete_icon and type_address are absent, the
    // message names delete_icon, because delete_icon is checked second and type_address last.
    missingId: {
      id = R.id.card_address;
      // findChildViewById searches the views beneath rootView, not rootView itself, so none of
      // these eleven ids may sit on the root element.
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

      id = R.id.row_description;
      TableRow rowDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      id = R.id.type_address;
      TextView typeAddress = ViewBindings.findChildViewById(rootView, id);
      if (typeAddress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is some other type throws a
      // ClassCastException here, after all eleven lookups have already succeeded.
      return new CardAddressBinding((RelativeLayout) rootView, cardAddress, deleteIcon,
          descriptionAddress, eraseLayout, headerCardAddress, iconAddress, iconEditAddress,
          iconFavoriteAddress, lineSelected, rowDescription, typeAddress);
    }
    // getResourceName turns the numeric id into its full package, type and name form for the
    // message. The failure is reported as a NullPointerException, so a caller that wants to handle
    // a mismatched layout must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
