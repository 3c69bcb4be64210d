/*
 * Wraps the card_product layout so callers reach its views through typed fields instead of
 * repeated id lookups. inflate builds the view tree from the layout and hands it to bind; bind can
 * also be called on a tree that is already inflated. bind looks up every required child by id,
 * wraps three included sub-layouts in their own bindings, and passes all results to the private
 * constructor. Once built, an instance only holds references, so its fields point into the same
 * tree that getRoot returns. A tree that lacks any listed id makes bind throw instead of returning
 * a partial binding.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

/**
 * Every public field is final and set once in the constructor, and none is null, because bind
 * constructs an instance only after each lookup has succeeded.
 */
public final class CardProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RequestLoginLaboratoryBinding cardLogin;

  @NonNull
  public final RequestMembershipLaboratoryBinding cardMembership;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView deleteProduct;

  @NonNull
  public final RelativeLayout dragItem;

  @NonNull
  public final RelativeLayout eraseLayout;

  @NonNull
  public final ImageView favoriteProduct;

  @NonNull
  public final ImageView iconPee;

  @NonNull
  public final ImageView iconRecipe;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final InventoryDeliveryCardBinding layoutInventory;

  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final View left;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final TextView specificationProduct;

  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView txvQuantityList;

  /**
   * Only bind calls this. Several arguments share a type, so a swapped argument would still
   * compile but would wire a field to the wrong view; the order must match the parameter list
   * exactly.
   */
  private CardProductBinding(@NonNull FrameLayout rootView,
      @NonNull RequestLoginLaboratoryBinding cardLogin,
      @NonNull RequestMembershipLaboratoryBinding cardMembership,
      @NonNull ImageView deleteIcon, @NonNull ImageView deleteProduct,
      @NonNull RelativeLayout dragItem, @NonNull RelativeLayout eraseLayout,
      @NonNull ImageView favoriteProduct, @NonNull ImageView iconPee, @NonNull ImageView iconRecipe,
      @NonNull ImageView imageProduct, @NonNull InventoryDeliveryCardBinding layoutInventory,
      @NonNull SPPromotionsView layoutPromotions, @NonNull View left,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull ImageView rightView,
      @NonNull TextView specificationProduct, @NonNull FrameLayout swipeLayout,
      @NonNull TextView titleProduct, @NonNull TextView txvQuantityList) {
    this.rootView = rootView;
    this.cardLogin = cardLogin;
    this.cardMembership = cardMembership;
    this.deleteIcon = deleteIcon;
    this.deleteProduct = deleteProduct;
    this.dragItem = dragItem;
    this.eraseLayout = eraseLayout;
    this.favoriteProduct = favoriteProduct;
    this.iconPee = iconPee;
    this.iconRecipe = iconRecipe;
    this.imageProduct = imageProduct;
    this.layoutInventory = layoutInventory;
    this.layoutPromotions = layoutPromotions;
    this.left = left;
    this.originalPrice = originalPrice;
    this.price = price;
    this.rightView = rightView;
    this.specificationProduct = specificationProduct;
    this.swipeLayout = swipeLayout;
    this.titleProduct = titleProduct;
    this.txvQuantityList = txvQuantityList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into LayoutParams, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams that match the
    // parent's type without attaching the view, which leaves attachment to the step below.
    View root = inflater.inflate(R.layout.card_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind reads only the subtree under root, so attaching it first does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static CardProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the written order, so if both card_login and price are missing, only
      // card_login is reported.
      id = R.id.card_login;
      View cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }
      // The raw view is handed to the nested binding's bind, and only the resulting wrapper is
      // passed to the constructor.
      RequestLoginLaboratoryBinding binding_cardLogin = RequestLoginLaboratoryBinding.bind(cardLogin);

      id = R.id.card_membership;
      View cardMembership = ViewBindings.findChildViewById(rootView, id);
      if (cardMembership == null) {
        break missingId;
      }
      RequestMembershipLaboratoryBinding binding_cardMembership = RequestMembershipLaboratoryBinding.bind(cardMembership);

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_product;
      ImageView deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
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

      id = R.id.favorite_product;
      ImageView favoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProduct == null) {
        break missingId;
      }

      id = R.id.icon_pee;
      ImageView iconPee = ViewBindings.findChildViewById(rootView, id);
      if (iconPee == null) {
        break missingId;
      }

      id = R.id.icon_recipe;
      ImageView iconRecipe = ViewBindings.findChildViewById(rootView, id);
      if (iconRecipe == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layout_inventory;
      View layoutInventory = ViewBindings.findChildViewById(rootView, id);
      if (layoutInventory == null) {
        break missingId;
      }
      InventoryDeliveryCardBinding binding_layoutInventory = InventoryDeliveryCardBinding.bind(layoutInventory);

      id = R.id.layout_promotions;
      SPPromotionsView layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_view;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.specification_product;
      TextView specificationProduct = ViewBindings.findChildViewById(rootView, id);
      if (specificationProduct == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the root itself serves as swipeLayout;
      // this step cannot fail on null, only on the cast.
      FrameLayout swipeLayout = (FrameLayout) rootView;

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.txv_quantity_list;
      TextView txvQuantityList = ViewBindings.findChildViewById(rootView, id);
      if (txvQuantityList == null) {
        break missingId;
      }

      return new CardProductBinding((FrameLayout) rootView, binding_cardLogin,
          binding_cardMembership, deleteIcon, deleteProduct, dragItem, eraseLayout, favoriteProduct,
          iconPee, iconRecipe, imageProduct, binding_layoutInventory, layoutPromotions, left,
          originalPrice, price, rightView, specificationProduct, swipeLayout, titleProduct,
          txvQuantityList);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. For example, if
    // delete_icon is missing, getResourceName gives its full name in package:id/delete_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail inside bind rather than later, the first time a
    // null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
