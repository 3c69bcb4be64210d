/*
 * Binds the product detail layout's view tree to typed, final fields, so that fragment code can
 * reach each widget without doing its own lookups. The inflate overloads build the tree from
 * R.layout.fragment_product_detail and hand its root to bind. bind looks up every required child
 * id in a fixed order, wraps each included sub-layout in its own binding object, and passes all
 * results to the private constructor. A lookup that returns null stops the chain at once and
 * becomes a NullPointerException that names the missing resource, so an instance only exists once
 * every checked view has been found. Apart from these references the object holds no state, and it
 * needs no call order beyond being created through inflate or bind.
 */
package mx.com.beltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.com.beltario.R;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;
import mx.com.beltario.ui.controls.foreignshipmentlayout.ForeignShipmentLayout;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The public fields are assigned once in the constructor and are final, so they never change
 * afterwards. The root is kept private and is reached through getRoot, the method the ViewBinding
 * interface requires.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to LinearLayout, so the layout's root element
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Constraint helper that bind looks up by id like every other field. Only its existence and its
   * Barrier type are checked.
   */
  @NonNull
  public final Barrier afterButtons;

  /**
   * The button fields are typed as LinearLayout, not as a Button subclass, so only LinearLayout
   * and View methods are available through them without a cast.
   */
  @NonNull
  public final LinearLayout buttonAddCar;

  @NonNull
  public final LinearLayout buttonBuyNow;

  @NonNull
  public final LinearLayout buttonCall;

  @NonNull
  public final LinearLayout buttonInventory;

  /**
   * CardView containers. The widgets inside them, such as iconFavorite and iconShare, are bound as
   * separate fields and are not reached through these cards.
   */
  @NonNull
  public final CardView cardAddFavorite;

  @NonNull
  public final CardView cardAddShare;

  /**
   * From here to cardVolumetric the fields hold binding objects for included layouts, not views.
   * The raw View found for each of these ids is wrapped in bind and is not stored in this class.
   */
  @NonNull
  public final DetailproductCardControlledBinding cardControlled;

  @NonNull
  public final DetailproductCardCovidBinding cardCovid;

  @NonNull
  public final DetailproductCardDimensionsBinding cardDimensions;

  @NonNull
  public final DetailproductCardFreedeliveryBinding cardFreedelivery;

  @NonNull
  public final DetailproductCardHighspecialityBinding cardHightspeciality;

  @NonNull
  public final DetailproductCardLaboratoryBinding cardLaboratory;

  @NonNull
  public final DetailproductCardRecipeBinding cardRecipe;

  @NonNull
  public final DetailproductCardRefrigerationBinding cardRefrigeration;

  @NonNull
  public final DetailproductCardVaccineBinding cardVaccine006;

  @NonNull
  public final DetailproductCardVolumetricBinding cardVolumetric;

  @NonNull
  public final LinearLayout carouselContainer;

  /**
   * Project-specific control, bound by type. The view carrying carouselslider_top must be this
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CarouselSliderDots carouselsliderTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView featuresTitles;

  @NonNull
  public final ConstraintLayout freedeliveryContainer;

  @NonNull
  public final ImageView iconDelivery;

  @NonNull
  public final ImageView iconDiscount;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconPee;

  @NonNull
  public final ImageView iconRecipe;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView imageControlAdd;

  @NonNull
  public final ImageView imageControlMinus;

  @NonNull
  public final ImageView imagePee;

  /**
   * The numbered table containers are independent LinearLayout fields. This class records no
   * relation between them beyond holding each one.
   */
  @NonNull
  public final LinearLayout layout11TableName;

  @NonNull
  public final LinearLayout layout12TableName;

  @NonNull
  public final LinearLayout layout21TableDesc;

  @NonNull
  public final LinearLayout layout22TableDesc;

  @NonNull
  public final LinearLayout layout31TableBrand;

  @NonNull
  public final LinearLayout layout31TablePresentation;

  @NonNull
  public final LinearLayout layout31TableVariant;

  @NonNull
  public final LinearLayout layout32TableBrand;

  @NonNull
  public final LinearLayout layout32TablePresentation;

  @NonNull
  public final LinearLayout layout32TableVariant;

  @NonNull
  public final RelativeLayout layoutCardTechnical;

  /**
   * All four carousel fields share CarruselesCardBinding. Each one is built by its own bind call
   * on a different id, so they are separate instances of the same sub-layout type.
   */
  @NonNull
  public final CarruselesCardBinding layoutCarrusel1;

  @NonNull
  public final CarruselesCardBinding layoutCarrusel2;

  @NonNull
  public final CarruselesCardBinding layoutCarrusel3;

  @NonNull
  public final CarruselesCardBinding layoutCarrusel4;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  /**
   * Custom layout control. bind requires the view with layout_foreign_shipment to be of this
   * class.
   */
  @NonNull
  public final ForeignShipmentLayout layoutForeignShipment;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPee;

  @NonNull
  public final ConstraintLayout layoutPieces;

  @NonNull
  public final ConstraintLayout layoutPriceDelivery;

  /**
   * Custom promotions view, bound by type in the same way as the other custom controls.
   */
  @NonNull
  public final SPPromotionsView layoutPromotions;

  @NonNull
  public final ConstraintLayout layoutTableBrand;

  @NonNull
  public final ConstraintLayout layoutTableDesc;

  @NonNull
  public final ConstraintLayout layoutTableName;

  @NonNull
  public final ConstraintLayout layoutTablePresentation;

  @NonNull
  public final ConstraintLayout layoutTableVariant;

  @NonNull
  public final LinearLayout linearlayoutFavoritos;

  @NonNull
  public final CardView quantityContainer;

  @NonNull
  public final TextView textInventory;

  @NonNull
  public final TextView tvDetailAdditionalDescription;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailUpc;

  /**
   * HtmlTextView comes from the org.sufficientlysecure htmltextview library and extends TextView.
   * The field type means the layout must use that class for tv_free.
   */
  @NonNull
  public final HtmlTextView tvFree;

  @NonNull
  public final TextView tvPeeDescripcion;

  /**
   * The tv prefix notwithstanding, this field is an EditText, so its content is user-editable.
   * Code that reads it gets whatever the user typed, not only text set by the program.
   */
  @NonNull
  public final EditText tvPieces;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvPriceCurrent;

  /**
   * Brand, description, presentation and variant each come as a separate label TextView plus a
   * value TextView. Name has only a value field in this class.
   */
  @NonNull
  public final TextView tvTableBrand;

  @NonNull
  public final TextView tvTableBrandvalue;

  @NonNull
  public final TextView tvTableDesc;

  @NonNull
  public final TextView tvTableDescvalue;

  @NonNull
  public final TextView tvTableNamevalue;

  @NonNull
  public final TextView tvTablePresentation;

  @NonNull
  public final TextView tvTablePresentationvalue;

  @NonNull
  public final TextView tvTableVariant;

  @NonNull
  public final TextView tvTableVariantvalue;

  @NonNull
  public final TextView txvFavoritos;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * argument order here must match the call in bind exactly: many parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong widget.
   */
  private FragmentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier afterButtons, @NonNull LinearLayout buttonAddCar,
      @NonNull LinearLayout buttonBuyNow, @NonNull LinearLayout buttonCall,
      @NonNull LinearLayout buttonInventory, @NonNull CardView cardAddFavorite,
      @NonNull CardView cardAddShare, @NonNull DetailproductCardControlledBinding cardControlled,
      @NonNull DetailproductCardCovidBinding cardCovid,
      @NonNull DetailproductCardDimensionsBinding cardDimensions,
      @NonNull DetailproductCardFreedeliveryBinding cardFreedelivery,
      @NonNull DetailproductCardHighspecialityBinding cardHightspeciality,
      @NonNull DetailproductCardLaboratoryBinding cardLaboratory,
      @NonNull DetailproductCardRecipeBinding cardRecipe,
      @NonNull DetailproductCardRefrigerationBinding cardRefrigeration,
      @NonNull DetailproductCardVaccineBinding cardVaccine006,
      @NonNull DetailproductCardVolumetricBinding cardVolumetric,
      @NonNull LinearLayout carouselContainer, @NonNull CarouselSliderDots carouselsliderTop,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView featuresTitles,
      @NonNull ConstraintLayout freedeliveryContainer, @NonNull ImageView iconDelivery,
      @NonNull ImageView iconDiscount, @NonNull ImageView iconEnd, @NonNull ImageView iconFavorite,
      @NonNull ImageView iconPee, @NonNull ImageView iconRecipe, @NonNull ImageView iconShare,
      @NonNull ImageView imageControlAdd, @NonNull ImageView imageControlMinus,
      @NonNull ImageView imagePee, @NonNull LinearLayout layout11TableName,
      @NonNull LinearLayout layout12TableName, @NonNull LinearLayout layout21TableDesc,
      @NonNull LinearLayout layout22TableDesc, @NonNull LinearLayout layout31TableBrand,
      @NonNull LinearLayout layout31TablePresentation, @NonNull LinearLayout layout31TableVariant,
      @NonNull LinearLayout layout32TableBrand, @NonNull LinearLayout layout32TablePresentation,
      @NonNull LinearLayout layout32TableVariant, @NonNull RelativeLayout layoutCardTechnical,
      @NonNull CarruselesCardBinding layoutCarrusel1, @NonNull CarruselesCardBinding layoutCarrusel2,
      @NonNull CarruselesCardBinding layoutCarrusel3, @NonNull CarruselesCardBinding layoutCarrusel4,
      @NonNull ConstraintLayout layoutFavorite,
      @NonNull ForeignShipmentLayout layoutForeignShipment, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutPee, @NonNull ConstraintLayout layoutPieces,
      @NonNull ConstraintLayout layoutPriceDelivery, @NonNull SPPromotionsView layoutPromotions,
      @NonNull ConstraintLayout layoutTableBrand, @NonNull ConstraintLayout layoutTableDesc,
      @NonNull ConstraintLayout layoutTableName, @NonNull ConstraintLayout layoutTablePresentation,
      @NonNull ConstraintLayout layoutTableVariant, @NonNull LinearLayout linearlayoutFavoritos,
      @NonNull CardView quantityContainer, @NonNull TextView textInventory,
      @NonNull TextView tvDetailAdditionalDescription, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailUpc, @NonNull HtmlTextView tvFree, @NonNull TextView tvPeeDescripcion,
      @NonNull EditText tvPieces, @NonNull TextView tvPriceBefore, @NonNull TextView tvPriceCurrent,
      @NonNull TextView tvTableBrand, @NonNull TextView tvTableBrandvalue,
      @NonNull TextView tvTableDesc, @NonNull TextView tvTableDescvalue,
      @NonNull TextView tvTableNamevalue, @NonNull TextView tvTablePresentation,
      @NonNull TextView tvTablePresentationvalue, @NonNull TextView tvTableVariant,
      @NonNull TextView tvTableVariantvalue, @NonNull TextView txvFavoritos) {
    // Plain reference assignments with no checks. The androidx NonNull annotations are not
    // enforced at run time, so the non-null guarantee for the view fields rests entirely on the
    // checks in bind.
    this.rootView = rootView;
    this.afterButtons = afterButtons;
    this.buttonAddCar = buttonAddCar;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonCall = buttonCall;
    this.buttonInventory = buttonInventory;
    this.cardAddFavorite = cardAddFavorite;
    this.cardAddShare = cardAddShare;
    // Stores the binding objects that bind created for the included layouts, not the Views that
    // were found for those ids.
    this.cardControlled = cardControlled;
    this.cardCovid = cardCovid;
    this.cardDimensions = cardDimensions;
    this.cardFreedelivery = cardFreedelivery;
    this.cardHightspeciality = cardHightspeciality;
    this.cardLaboratory = cardLaboratory;
    this.cardRecipe = cardRecipe;
    this.cardRefrigeration = cardRefrigeration;
    this.cardVaccine006 = cardVaccine006;
    this.cardVolumetric = cardVolumetric;
    this.carouselContainer = carouselContainer;
    this.carouselsliderTop = carouselsliderTop;
    this.constraintLayout = constraintLayout;
    this.featuresTitles = featuresTitles;
    this.freedeliveryContainer = freedeliveryContainer;
    this.iconDelivery = iconDelivery;
    this.iconDiscount = iconDiscount;
    this.iconEnd = iconEnd;
    this.iconFavorite = iconFavorite;
    this.iconPee = iconPee;
    this.iconRecipe = iconRecipe;
    this.iconShare = iconShare;
    this.imageControlAdd = imageControlAdd;
    this.imageControlMinus = imageControlMinus;
    this.imagePee = imagePee;
    this.layout11TableName = layout11TableName;
    this.layout12TableName = layout12TableName;
    this.layout21TableDesc = layout21TableDesc;
    this.layout22TableDesc = layout22TableDesc;
    this.layout31TableBrand = layout31TableBrand;
    this.layout31TablePresentation = layout31TablePresentation;
    this.layout31TableVariant = layout31TableVariant;
    this.layout32TableBrand = layout32TableBrand;
    this.layout32TablePresentation = layout32TablePresentation;
    this.layout32TableVariant = layout32TableVariant;
    this.layoutCardTechnical = layoutCardTechnical;
    this.layoutCarrusel1 = layoutCarrusel1;
    this.layoutCarrusel2 = layoutCarrusel2;
    this.layoutCarrusel3 = layoutCarrusel3;
    this.layoutCarrusel4 = layoutCarrusel4;
    this.layoutFavorite = layoutFavorite;
    this.layoutForeignShipment = layoutForeignShipment;
    this.layoutHeader = layoutHeader;
    this.layoutPee = layoutPee;
    this.layoutPieces = layoutPieces;
    this.layoutPriceDelivery = layoutPriceDelivery;
    this.layoutPromotions = layoutPromotions;
    this.layoutTableBrand = layoutTableBrand;
    this.layoutTableDesc = layoutTableDesc;
    this.layoutTableName = layoutTableName;
    this.layoutTablePresentation = layoutTablePresentation;
    this.layoutTableVariant = layoutTableVariant;
    this.linearlayoutFavoritos = linearlayoutFavoritos;
    this.quantityContainer = quantityContainer;
    this.textInventory = textInventory;
    this.tvDetailAdditionalDescription = tvDetailAdditionalDescription;
    this.tvDetailName = tvDetailName;
    this.tvDetailUpc = tvDetailUpc;
    this.tvFree = tvFree;
    this.tvPeeDescripcion = tvPeeDescripcion;
    this.tvPieces = tvPieces;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvTableBrand = tvTableBrand;
    this.tvTableBrandvalue = tvTableBrandvalue;
    this.tvTableDesc = tvTableDesc;
    this.tvTableDescvalue = tvTableDescvalue;
    this.tvTableNamevalue = tvTableNamevalue;
    this.tvTablePresentation = tvTablePresentation;
    this.tvTablePresentationvalue = tvTablePresentationvalue;
    this.tvTableVariant = tvTableVariant;
    this.tvTableVariantvalue = tvTableVariantvalue;
    this.txvFavoritos = txvFavoritos;
  }

  /**
   * Covariant return: narrows the View type declared by ViewBinding to LinearLayout, so callers
   * get the root's actual type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind. For the inflate paths, that is the layout's
    // own top view, never the parent.
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, LayoutInflater has no parent from which to derive
   * layout parameters for the root, so the caller decides how and where the view is hosted.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * below. When attachToParent is false, parent is only used for inflation and may be null.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment, because
    // LayoutInflater returns the parent rather than the inflated view when it attaches. Passing
    // parent still lets the inflater create LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's own top view, which is what
    // bind needs to cast and search.
    if (attachToParent) {
      // Runs before bind. If a required child is missing, the view is already attached to parent
      // when the exception escapes from this method.
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the missing-view check and the error message are
    // the same whichever overload the caller used.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only on one this class inflated. Its root
   * must be a LinearLayout, and each required id must appear beneath it with the expected type.
   * Nothing is cached, so each call does the full lookup again.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the lookup that failed,
    // which the error message after the block depends on. This is why id is assigned before each
    // lookup and not inside the call.
    int id;
    // Labeled block. Each failed lookup breaks out of it to the code after the block, and the only
    // normal exit is the return at its end. The label shares its name with the String variable
    // below, but labels and variables live in separate namespaces in Java.
    missingId: {
      id = R.id.after_buttons;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this id. Its generic result is cast to the declared local type, so an id attached to a
      // view of another class throws ClassCastException here instead of the missing-id error.
      Barrier afterButtons = ViewBindings.findChildViewById(rootView, id);
      // A null here ends the whole lookup. None of the checks after it run, and nothing built so
      // far is kept.
      if (afterButtons == null) {
        break missingId;
      }

      id = R.id.button_add_car;
      LinearLayout buttonAddCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCar == null) {
        break missingId;
      }

      id = R.id.button_buy_now;
      LinearLayout buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.button_call;
      LinearLayout buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_inventory;
      LinearLayout buttonInventory = ViewBindings.findChildViewById(rootView, id);
      if (buttonInventory == null) {
        break missingId;
      }

      id = R.id.card_add_favorite;
      CardView cardAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cardAddFavorite == null) {
        break missingId;
      }

      id = R.id.card_add_share;
      CardView cardAddShare = ViewBindings.findChildViewById(rootView, id);
      if (cardAddShare == null) {
        break missingId;
      }

      id = R.id.card_controlled;
      // Included layouts are fetched as plain View, because their typed wrapper comes from their
      // own binding class. The null check still runs first, so a missing include never reaches the
      // nested bind.
      View cardControlled = ViewBindings.findChildViewById(rootView, id);
      if (cardControlled == null) {
        break missingId;
      }
      // Wraps the found view in the binding type declared for the field. This wrapper, not the
      // View, is what the constructor receives.
      DetailproductCardControlledBinding binding_cardControlled = DetailproductCardControlledBinding.bind(cardControlled);

      id = R.id.card_covid;
      View cardCovid = ViewBindings.findChildViewById(rootView, id);
      // Example of the ordering: if card_covid is absent but card_controlled is present,
      // card_controlled is found and wrapped first. The null here then breaks out with id equal to
      // R.id.card_covid, the wrapper already built is dropped, and the exception names card_covid.
      if (cardCovid == null) {
        break missingId;
      }
      DetailproductCardCovidBinding binding_cardCovid = DetailproductCardCovidBinding.bind(cardCovid);

      id = R.id.card_dimensions;
      View cardDimensions = ViewBindings.findChildViewById(rootView, id);
      if (cardDimensions == null) {
        break missingId;
      }
      DetailproductCardDimensionsBinding binding_cardDimensions = DetailproductCardDimensionsBinding.bind(cardDimensions);

      id = R.id.card_freedelivery;
      View cardFreedelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardFreedelivery == null) {
        break missingId;
      }
      DetailproductCardFreedeliveryBinding binding_cardFreedelivery = DetailproductCardFreedeliveryBinding.bind(cardFreedelivery);

      id = R.id.card_hightspeciality;
      View cardHightspeciality = ViewBindings.findChildViewById(rootView, id);
      if (cardHightspeciality == null) {
        break missingId;
      }
      DetailproductCardHighspecialityBinding binding_cardHightspeciality = DetailproductCardHighspecialityBinding.bind(cardHightspeciality);

      id = R.id.card_laboratory;
      View cardLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (cardLaboratory == null) {
        break missingId;
      }
      DetailproductCardLaboratoryBinding binding_cardLaboratory = DetailproductCardLaboratoryBinding.bind(cardLaboratory);

      id = R.id.card_recipe;
      View cardRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cardRecipe == null) {
        break missingId;
      }
      DetailproductCardRecipeBinding binding_cardRecipe = DetailproductCardRecipeBinding.bind(cardRecipe);

      id = R.id.card_refrigeration;
      View cardRefrigeration = ViewBindings.findChildViewById(rootView, id);
      if (cardRefrigeration == null) {
        break missingId;
      }
      DetailproductCardRefrigerationBinding binding_cardRefrigeration = DetailproductCardRefrigerationBinding.bind(cardRefrigeration);

      id = R.id.card_vaccine_006;
      View cardVaccine006 = ViewBindings.findChildViewById(rootView, id);
      if (cardVaccine006 == null) {
        break missingId;
      }
      DetailproductCardVaccineBinding binding_cardVaccine006 = DetailproductCardVaccineBinding.bind(cardVaccine006);

      id = R.id.card_volumetric;
      View cardVolumetric = ViewBindings.findChildViewById(rootView, id);
      if (cardVolumetric == null) {
        break missingId;
      }
      DetailproductCardVolumetricBinding binding_cardVolumetric = DetailproductCardVolumetricBinding.bind(cardVolumetric);

      // Checks resume with plain widgets after the last included card. The sequence follows the
      // field order, and that order decides which missing id is reported when several are absent:
      // the first one in this sequence.
      id = R.id.carousel_container;
      LinearLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.carouselslider_top;
      CarouselSliderDots carouselsliderTop = ViewBindings.findChildViewById(rootView, id);
      if (carouselsliderTop == null) {
        break missingId;
      }

      // This id happens to match the ConstraintLayout class name. It is still an ordinary id and
      // matches only the view that carries it.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.features_titles;
      TextView featuresTitles = ViewBindings.findChildViewById(rootView, id);
      if (featuresTitles == null) {
        break missingId;
      }

      id = R.id.freedelivery_container;
      ConstraintLayout freedeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (freedeliveryContainer == null) {
        break missingId;
      }

      id = R.id.icon_delivery;
      ImageView iconDelivery = ViewBindings.findChildViewById(rootView, id);
      if (iconDelivery == null) {
        break missingId;
      }

      id = R.id.icon_discount;
      ImageView iconDiscount = ViewBindings.findChildViewById(rootView, id);
      if (iconDiscount == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_favorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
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

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.image_control_add;
      ImageView imageControlAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageControlAdd == null) {
        break missingId;
      }

      id = R.id.image_control_minus;
      ImageView imageControlMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageControlMinus == null) {
        break missingId;
      }

      id = R.id.image_pee;
      ImageView imagePee = ViewBindings.findChildViewById(rootView, id);
      if (imagePee == null) {
        break missingId;
      }

      id = R.id.layout11_table_name;
      LinearLayout layout11TableName = ViewBindings.findChildViewById(rootView, id);
      if (layout11TableName == null) {
        break missingId;
      }

      id = R.id.layout12_table_name;
      LinearLayout layout12TableName = ViewBindings.findChildViewById(rootView, id);
      if (layout12TableName == null) {
        break missingId;
      }

      id = R.id.layout21_table_desc;
      LinearLayout layout21TableDesc = ViewBindings.findChildViewById(rootView, id);
      if (layout21TableDesc == null) {
        break missingId;
      }

      id = R.id.layout22_table_desc;
      LinearLayout layout22TableDesc = ViewBindings.findChildViewById(rootView, id);
      if (layout22TableDesc == null) {
        break missingId;
      }

      id = R.id.layout31_table_brand;
      LinearLayout layout31TableBrand = ViewBindings.findChildViewById(rootView, id);
      if (layout31TableBrand == null) {
        break missingId;
      }

      id = R.id.layout31_table_presentation;
      LinearLayout layout31TablePresentation = ViewBindings.findChildViewById(rootView, id);
      if (layout31TablePresentation == null) {
        break missingId;
      }

      id = R.id.layout31_table_variant;
      LinearLayout layout31TableVariant = ViewBindings.findChildViewById(rootView, id);
      if (layout31TableVariant == null) {
        break missingId;
      }

      id = R.id.layout32_table_brand;
      LinearLayout layout32TableBrand = ViewBindings.findChildViewById(rootView, id);
      if (layout32TableBrand == null) {
        break missingId;
      }

      id = R.id.layout32_table_presentation;
      LinearLayout layout32TablePresentation = ViewBindings.findChildViewById(rootView, id);
      if (layout32TablePresentation == null) {
        break missingId;
      }

      id = R.id.layout32_table_variant;
      LinearLayout layout32TableVariant = ViewBindings.findChildViewById(rootView, id);
      if (layout32TableVariant == null) {
        break missingId;
      }

      id = R.id.layout_card_technical;
      RelativeLayout layoutCardTechnical = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTechnical == null) {
        break missingId;
      }

      // Each carousel include has its own id. If an id were repeated in the tree, the lookup would
      // return a single view for it, so distinct ids are what keep the four bindings on different
      // sub-layouts.
      id = R.id.layout_carrusel1;
      View layoutCarrusel1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel1 == null) {
        break missingId;
      }
      // Same pattern as the cards: find the included view, confirm it exists, then wrap it. Only
      // the wrapper is kept.
      CarruselesCardBinding binding_layoutCarrusel1 = CarruselesCardBinding.bind(layoutCarrusel1);

      id = R.id.layout_carrusel2;
      View layoutCarrusel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel2 == null) {
        break missingId;
      }
      CarruselesCardBinding binding_layoutCarrusel2 = CarruselesCardBinding.bind(layoutCarrusel2);

      id = R.id.layout_carrusel3;
      View layoutCarrusel3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel3 == null) {
        break missingId;
      }
      CarruselesCardBinding binding_layoutCarrusel3 = CarruselesCardBinding.bind(layoutCarrusel3);

      id = R.id.layout_carrusel4;
      View layoutCarrusel4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrusel4 == null) {
        break missingId;
      }
      CarruselesCardBinding binding_layoutCarrusel4 = CarruselesCardBinding.bind(layoutCarrusel4);

      id = R.id.layout_favorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_foreign_shipment;
      ForeignShipmentLayout layoutForeignShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignShipment == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_pee;
      LinearLayout layoutPee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPee == null) {
        break missingId;
      }

      id = R.id.layout_pieces;
      ConstraintLayout layoutPieces = ViewBindings.findChildViewById(rootView, id);
      if (layoutPieces == null) {
        break missingId;
      }

      id = R.id.layout_price_delivery;
      ConstraintLayout layoutPriceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDelivery == null) {
        break missingId;
      }

      id = R.id.layout_promotions;
      SPPromotionsView layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }

      id = R.id.layout_table_brand;
      ConstraintLayout layoutTableBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableBrand == null) {
        break missingId;
      }

      id = R.id.layout_table_desc;
      ConstraintLayout layoutTableDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableDesc == null) {
        break missingId;
      }

      id = R.id.layout_table_name;
      ConstraintLayout layoutTableName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableName == null) {
        break missingId;
      }

      id = R.id.layout_table_presentation;
      ConstraintLayout layoutTablePresentation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTablePresentation == null) {
        break missingId;
      }

      id = R.id.layout_table_variant;
      ConstraintLayout layoutTableVariant = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableVariant == null) {
        break missingId;
      }

      id = R.id.linearlayout_favoritos;
      LinearLayout linearlayoutFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutFavoritos == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      // Looked up as CardView. A different container class at quantity_container fails the cast
      // rather than the null check.
      CardView quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.text_inventory;
      TextView textInventory = ViewBindings.findChildViewById(rootView, id);
      if (textInventory == null) {
        break missingId;
      }

      id = R.id.tv_detail_additionalDescription;
      TextView tvDetailAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_upc;
      TextView tvDetailUpc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUpc == null) {
        break missingId;
      }

      id = R.id.tv_free;
      // Declared as HtmlTextView, so the view with tv_free must be that class or a subclass. A
      // plain TextView there throws ClassCastException at this assignment.
      HtmlTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_pee_descripcion;
      TextView tvPeeDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvPeeDescripcion == null) {
        break missingId;
      }

      id = R.id.tv_pieces;
      // tv_pieces must be an EditText or a subclass in the layout. A plain TextView with this id
      // fails the cast here even though the other tv_ lookups accept TextView.
      EditText tvPieces = ViewBindings.findChildViewById(rootView, id);
      if (tvPieces == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_price_current;
      TextView tvPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_table_brand;
      TextView tvTableBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTableBrand == null) {
        break missingId;
      }

      id = R.id.tv_table_brandvalue;
      TextView tvTableBrandvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableBrandvalue == null) {
        break missingId;
      }

      id = R.id.tv_table_desc;
      TextView tvTableDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTableDesc == null) {
        break missingId;
      }

      id = R.id.tv_table_descvalue;
      TextView tvTableDescvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableDescvalue == null) {
        break missingId;
      }

      id = R.id.tv_table_namevalue;
      TextView tvTableNamevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNamevalue == null) {
        break missingId;
      }

      id = R.id.tv_table_presentation;
      TextView tvTablePresentation = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePresentation == null) {
        break missingId;
      }

      id = R.id.tv_table_presentationvalue;
      TextView tvTablePresentationvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePresentationvalue == null) {
        break missingId;
      }

      id = R.id.tv_table_variant;
      TextView tvTableVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvTableVariant == null) {
        break missingId;
      }

      id = R.id.tv_table_variantvalue;
      TextView tvTableVariantvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvTableVariantvalue == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every view field has a non-null value from this
      // method.
      id = R.id.txv_favoritos;
      TextView txvFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (txvFavoritos == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast assumes the root passed in is
      // a LinearLayout: any other root type throws ClassCastException here, after all child
      // lookups have already run.
      return new FragmentProductDetailBinding((LinearLayout) rootView, afterButtons, buttonAddCar,
          buttonBuyNow, buttonCall, buttonInventory, cardAddFavorite, cardAddShare,
          binding_cardControlled, binding_cardCovid, binding_cardDimensions, binding_cardFreedelivery,
          binding_cardHightspeciality, binding_cardLaboratory, binding_cardRecipe,
          binding_cardRefrigeration, binding_cardVaccine006, binding_cardVolumetric,
          carouselContainer, carouselsliderTop, constraintLayout, featuresTitles,
          freedeliveryContainer, iconDelivery, iconDiscount, iconEnd, iconFavorite, iconPee,
          iconRecipe, iconShare, imageControlAdd, imageControlMinus, imagePee, layout11TableName,
          layout12TableName, layout21TableDesc, layout22TableDesc, layout31TableBrand,
          layout31TablePresentation, layout31TableVariant, layout32TableBrand,
          layout32TablePresentation, layout32TableVariant, layoutCardTechnical, binding_layoutCarrusel1,
          binding_layoutCarrusel2, binding_layoutCarrusel3, binding_layoutCarrusel4, layoutFavorite,
          layoutForeignShipment, layoutHeader, layoutPee, layoutPieces, layoutPriceDelivery,
          layoutPromotions, layoutTableBrand, layoutTableDesc, layoutTableName,
          layoutTablePresentation, layoutTableVariant, linearlayoutFavoritos, quantityContainer,
          textInventory, tvDetailAdditionalDescription, tvDetailName, tvDetailUpc, tvFree,
          tvPeeDescripcion, tvPieces, tvPriceBefore, tvPriceCurrent, tvTableBrand, tvTableBrandvalue,
          tvTableDesc, tvTableDescvalue, tvTableNamevalue, tvTablePresentation,
          tvTablePresentationvalue, tvTableVariant, tvTableVariantvalue, txvFavoritos);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the full resource name in package:type/entry form, for example one ending in
    // id/card_covid when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind declares it. A caller that wants to
    // survive a layout mismatch has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
