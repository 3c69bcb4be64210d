/*
 * Holds references to the views of the shopping cart layout so callers can reach them without
 * repeated lookups. An instance comes from one of the inflate methods, which inflate
 * fragment_shopping_cart and pass its root to bind, or from bind called directly on a view already
 * inflated from that layout. bind looks up every required child by id in a fixed order, and the
 * private constructor only stores what bind found, so each public field is non-null once an
 * instance exists. A missing child stops construction with an exception that names its resource.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;

/**
 * Every field is final and set only in the private constructor, so the set of referenced views
 * cannot change after bind returns.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoPromotions;

  @NonNull
  public final LinearLayout buy;

  @NonNull
  public final LinearLayout carouselShoppingCart;

  @NonNull
  public final ConstraintLayout detailShoppingCart;

  @NonNull
  public final RelativeLayout emptyShoppingCart;

  @NonNull
  public final ImageView imageEmptyShoppingCart;

  @NonNull
  public final TextView quantityItems;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TableRow saving;

  @NonNull
  public final TextView savingValue;

  @NonNull
  public final TableRow shipping;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final TextView subTitleEmptyShoppingCart;

  @NonNull
  public final RelativeLayout subTitlePurchase;

  @NonNull
  public final TableRow subtotal;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TableLayout summaryPurchase;

  @NonNull
  public final LinearLayout textSecure;

  @NonNull
  public final TextView titleEmptyShoppingCart;

  @NonNull
  public final TableRow total;

  @NonNull
  public final TextView totalValue;

  /**
   * Private so that bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoPromotions,
      @NonNull LinearLayout buy, @NonNull LinearLayout carouselShoppingCart,
      @NonNull ConstraintLayout detailShoppingCart, @NonNull RelativeLayout emptyShoppingCart,
      @NonNull ImageView imageEmptyShoppingCart, @NonNull TextView quantityItems,
      @NonNull RecyclerView recyclerViewProducts, @NonNull TableRow saving,
      @NonNull TextView savingValue, @NonNull TableRow shipping, @NonNull TextView shippingValue,
      @NonNull TextView subTitleEmptyShoppingCart, @NonNull RelativeLayout subTitlePurchase,
      @NonNull TableRow subtotal, @NonNull TextView subtotalValue,
      @NonNull TableLayout summaryPurchase, @NonNull LinearLayout textSecure,
      @NonNull TextView titleEmptyShoppingCart, @NonNull TableRow total,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.btnGoPromotions = btnGoPromotions;
    this.buy = buy;
    this.carouselShoppingCart = carouselShoppingCart;
    this.detailShoppingCart = detailShoppingCart;
    this.emptyShoppingCart = emptyShoppingCart;
    this.imageEmptyShoppingCart = imageEmptyShoppingCart;
    this.quantityItems = quantityItems;
    this.recyclerViewProducts = recyclerViewProducts;
    this.saving = saving;
    this.savingValue = savingValue;
    this.shipping = shipping;
    this.shippingValue = shippingValue;
    this.subTitleEmptyShoppingCart = subTitleEmptyShoppingCart;
    this.subTitlePurchase = subTitlePurchase;
    this.subtotal = subtotal;
    this.subtotalValue = subtotalValue;
    this.summaryPurchase = summaryPurchase;
    this.textSecure = textSecure;
    this.titleEmptyShoppingCart = titleEmptyShoppingCart;
    this.total = total;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always false here; LayoutInflater returns the parent when it attaches, and bind must
    // receive the layout root instead.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives the break and identifies the
    // view that was not found.
    int id;
    // A labeled block rather than a loop: break missingId jumps to the error path after the block,
    // while the return inside the block skips that path.
    missingId: {
      id = R.id.btn_go_promotions;
      // findChildViewById searches beneath rootView and returns null when no view has this id; the
      // generic result is cast to Button on assignment, so a view with this id but another type
      // fails with ClassCastException.
      Button btnGoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPromotions == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null; if the layout lacks R.id.buy,
      // btnGoPromotions succeeds, buy fails, the error names buy, and the 19 later ids are never
      // looked up.
      id = R.id.buy;
      LinearLayout buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.carousel_shoppingCart;
      LinearLayout carouselShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (carouselShoppingCart == null) {
        break missingId;
      }

      id = R.id.detail_shoppingCart;
      ConstraintLayout detailShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (detailShoppingCart == null) {
        break missingId;
      }

      id = R.id.empty_shoppingCart;
      RelativeLayout emptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.image_empty_shoppingCart;
      ImageView imageEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.quantity_items;
      TextView quantityItems = ViewBindings.findChildViewById(rootView, id);
      if (quantityItems == null) {
        break missingId;
      }

      id = R.id.recycler_view_products;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      // Each summary line (saving, shipping, subtotal, total) is bound twice, as its TableRow and
      // as the TextView holding its value, so callers can act on the row or just its value text.
      id = R.id.saving;
      TableRow saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.saving_value;
      TextView savingValue = ViewBindings.findChildViewById(rootView, id);
      if (savingValue == null) {
        break missingId;
      }

      id = R.id.shipping;
      TableRow shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_value;
      TextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.subTitle_empty_shoppingCart;
      TextView subTitleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.subTitle_purchase;
      RelativeLayout subTitlePurchase = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePurchase == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TableRow subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.summary_purchase;
      TableLayout summaryPurchase = ViewBindings.findChildViewById(rootView, id);
      if (summaryPurchase == null) {
        break missingId;
      }

      id = R.id.text_secure;
      LinearLayout textSecure = ViewBindings.findChildViewById(rootView, id);
      if (textSecure == null) {
        break missingId;
      }

      id = R.id.title_empty_shoppingCart;
      TextView titleEmptyShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyShoppingCart == null) {
        break missingId;
      }

      id = R.id.total;
      TableRow total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, btnGoPromotions, buy,
          carouselShoppingCart, detailShoppingCart, emptyShoppingCart, imageEmptyShoppingCart,
          quantityItems, recyclerViewProducts, saving, savingValue, shipping, shippingValue,
          subTitleEmptyShoppingCart, subTitlePurchase, subtotal, subtotalValue, summaryPurchase,
          textSecure, titleEmptyShoppingCart, total, totalValue);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id with no
    // name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding a view inflated from a different layout ends here, at the first id in the order
    // above that that layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
