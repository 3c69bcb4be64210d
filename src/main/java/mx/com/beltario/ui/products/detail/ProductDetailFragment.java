/*
 * Shows one product's detail screen. The product arrives as JSON in the arguments and is parsed in
 * onCreate, and it then drives every view: name, prices, images, and the badge and category cards
 * that decide which purchase controls appear. Network work goes through ProductDetailController,
 * which reports back through the IProductDetail methods here, so carousels, inventory, cart adds
 * and laboratory texts all arrive asynchronously. A single click listener handles every button and
 * shares state with those callbacks. numberOfPieces holds the chosen quantity, and
 * gotoShoppingCart tells the cart-add callback whether to open the cart. onCreate must run before
 * onViewCreated, and initView must bind the views before the validate methods write to them.
 */
package mx.com.beltario.ui.products.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dynatrace.android.callback.Callback;
import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.Melvalor;
import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.Tag;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.facebook.FacebookEvents;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.EventAlgoliaManager;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.product.CategoryProductEntity;
import mx.com.beltario.data.entities.product.CategoryProductEnum;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageFormatEnum;
import mx.com.beltario.data.entities.product.ImageFromGalleryEntity;
import mx.com.beltario.data.entities.product.ImageUrlEntity;
import mx.com.beltario.data.entities.product.JsonLaboratoryProduct;
import mx.com.beltario.data.entities.product.JsonLaboratoryResponse;
import mx.com.beltario.data.entities.product.inventory.GetInventoryResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.controls.CarouselAdapter;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;
import mx.com.beltario.ui.controls.carouselslider.ICarouselSliderDotsCallback;
import mx.com.beltario.ui.controls.carouselslider.IImageOnClickListener;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.controls.foreignshipmentlayout.ForeignShipmentLayout;
import mx.com.beltario.ui.controls.foreignshipmentlayout.IForeignShipmentAmountListener;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.products.inventory.InventoryAdapter;
import mx.com.beltario.ui.search.SearchFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.ui.zipcode.ZipCodeFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.CustomTypeFaceSpan;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.ProductResponseUtils;
import mx.com.beltario.utils.ShipmentAddress;
import mx.com.beltario.utils.atc.ConfigATC;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The controller is built in initController with this fragment as its IProductDetail view, so
 * controller results come back through the overridden interface methods below. Implementing
 * IForeignShipmentAmountListener lets shipment amounts reach onForeignShipmentAmountReceived once
 * onCreate has registered this fragment.
 */
public class ProductDetailFragment extends BaseFragment<ProductDetailController> implements IProductDetail, IForeignShipmentAmountListener {

    /**
     * Static, so it is shared by every instance of this fragment and outlives any one screen. The
     * campaign handler adds each campaign it accepts and uses contains, which relies on
     * Campaign.equals, to drop one already listed. Within this class it is only ever added to.
     */
    public static ArrayList<Campaign> activeCampaign = new ArrayList<>();
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * results for any other code are ignored there.
     */
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 2003;
    private static final int MARGIN_RIGHT_DETAIL = 90;
    /***************************** atributes for receive params ********************************************************/
    private String TAG = "ProductDetailFragment";
    /**
     * Quantity shown in the pieces field and sent with every cart add. It starts at 1 and the
     * minus button stops at 1. While the TextWatcher is attached, typing and the plus button are
     * capped at 99. A 0 left while the field is focused becomes 1 again as soon as focus leaves.
     */
    private int numberOfPieces = 1;
    /**
     * Deserialized once in onCreate from the JSON under PRODUCT_BUNDLE_ID and read by almost every
     * method afterwards; Gson returns null when it is given a null string, as happens when the
     * arguments lack that key.
     */
    private GetProductResponse productEntity;
    private UserEntity userEntity;
    /**
     * Read from the remote configuration in onCreate and sent as a string with each inventory
     * request.
     */
    private int quantityForInventoryService;
    /**
     * Loader for the share flow. The share button shows it, and it is stopped once the chooser
     * opens or sharing fails. It is separate from loaderModal, which covers inventory lookups.
     */
    private LoaderModal loader;
    /***************************** views **********************************************************************************/
    private TextView priceBefore;
    private TextView priceCurrent;
    private ImageView controlAdd, controlMinus;
    private EditText pieces;
    private ViewGroup buttonAddToCar;
    private ViewGroup buttonBuyNow;
    private ViewGroup buttonCallToBuy;
    private ViewGroup layoutCardRecipe;
    private ViewGroup layoutCardDimensions;
    private ViewGroup layoutCardControlled;
    private ViewGroup layoutCardVolumetric;
    private ViewGroup layoutCardVaccine006;
    private ViewGroup layoutCardCovid;
    private ConstraintLayout layout_pieces;
    private ViewGroup layoutCardHighSpeciality;
    private RelativeLayout layoutViewTechnicalCard;
    private TextView buttonInsertMembership;
    private CardView cardFavorites;
    private TextView txvFavoritos;
    private LinearLayout lLayoutFavoritos;
    private CardView cardShare;
    Intent shareIntent;
    private LinearLayout layoutPee;
    private TextView viewSendPolitics;
    private TextView viewSendPoliticsVol;
    private TextView highSpeciality;
    private HtmlTextView laboratoryMessage;
    private ImageView iconRecipe;
    private ImageView iconPee;
    private ImageView imagePee;
    private TextView peeDescription;
    private TextView dimensiontTextView;
    private ViewGroup layoutCardRefrigeration;
    private ViewGroup layoutFreeDelivery;
    private ViewGroup layoutLaboratory;
    private ViewGroup layoutQuantity;
    private ViewGroup containerFreeDelivery;
    private ViewGroup containerFavorites;
    private CarouselSliderDots carouselSliderDotsPrincipal;
    private LinearLayout carouselContainer;
    private TextView tv_desc_recipeCovid;
    private TextView tv_title_covid;
    private SPPromotionsView layoutPromotions;
    private ViewGroup buttonInventory;
    /**
     * Loader for inventory lookups. processInventory shows it, and showStockDialog or
     * handleGetInventoryError stops it.
     */
    private LoaderModal loaderModal;
    /*************************** boolean gotoShoppingCart**********************************************************************/
    private boolean gotoShoppingCart = false;
    /**
     * One flag per campaign target (similares, carrusel-1, carrusel-2, carrusel-3), so
     * trackImpression runs at most once per target for this fragment instance.
     */
    private boolean isCampaignEventLoaded = false;
    private boolean isCampaignEvent2Loaded = false;
    private boolean isCampaignEvent3Loaded = false;
    private boolean isCampaignEvent4Loaded = false;
    private ForeignShipmentLayout foreignShipmentLayout;

    /**
     * Class name of the screen that opened this one. When it equals SearchFragment's name, an add
     * to cart sends the after-search analytics pair instead of the plain add event. It defaults to
     * empty.
     */
    private String comesFrom = "";
    /**
     * Click-tracking URL from the arguments, posted by clickUrl(String) each time Add to Cart is
     * pressed.
     */
    private String clickUrl = "";

    /**
     * The bundle is expected to hold the product JSON under PRODUCT_BUNDLE_ID and may hold
     * comes_from and clickUrl; onCreate reads all three.
     */
    public static ProductDetailFragment newInstance(Bundle bundle) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ProductDetailController initController() {
        return new ProductDetailController(this);
    }

    @Override
    public void initNavigationBar() {
        // The cast assumes the toolbar sits directly in an AppBarLayout; any other parent makes it
        // throw ClassCastException.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) this.navigationBar.getToolbar().getLayoutParams();


        // SCROLL lets the toolbar scroll off with the content, and ENTER_ALWAYS brings it back on
        // any upward scroll. SNAP finishes a partial move, so the toolbar ends either fully shown
        // or fully hidden.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        this.navigationBar.resetMenu();
        this.navigationBar.setZipCodeVisible(true);
        this.navigationBar.setBackEnabled(true);
        this.navigationBar.showOption(R.id.action_search);
        this.navigationBar.showOption(R.id.action_car);
        this.showBottomNavigationBar();

    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // User, inventory quantity and product are all loaded here, before the view exists,
        // because onViewCreated and initView read them straight away.
        this.userEntity = new PreferencesProvider().getCurrentUser();
        this.quantityForInventoryService = ConfigurationFactory.getConfiguration().getQuantityForInventoryService();
        this.productEntity = new Gson().fromJson(getArguments() != null ? getArguments().getString("PRODUCT_BUNDLE_ID") : null, GetProductResponse.class);
        this.gotoShoppingCart = false;
        // The two-argument getString returns the default when the key is missing or maps to null,
        // so comesFrom and clickUrl hold the empty string rather than null in that case.
        comesFrom = getArguments().getString("comes_from", "");
        clickUrl = getArguments().getString("clickUrl", "");

        // onDestroy undoes this registration by passing null.
        setForeignShipmentAmountListener(this);
    }

    /**
     * Sends a view-item event through SFEventTag. It carries the product code, its price, one
     * ItemClass tag created for the Android source and one Category built from getCategoriesSF. A
     * JSONException only prints a stack trace, so the screen still opens without the event.
     */
    private void tagViewItem() {
        try {
            JSONObject itemJson = new JSONObject();
            itemJson.put("id", this.productEntity.getCode());
            // With no price the value is null, and org.json's put with a null value removes the
            // key instead of storing it, so the event then simply has no price field.
            itemJson.put("price", this.productEntity.getPrice() != null ? this.productEntity.getPrice().getValue() : null);

            JSONObject tag = new JSONObject();
            JSONArray tags = new JSONArray();
            tag.put("tagType", "ItemClass");
            tags.put(Tag.fromJSONObject(tag, "Android").toJSONObject());

            itemJson.put("tags", tags);

            JSONArray tagCategories = new JSONArray();
            // An empty string here means either the product had fewer than three categories or the
            // third category's URL had too few segments.
            String strCategory = getCategoriesSF(productEntity.getCategories());
            Category category = new Category(strCategory);
            tagCategories.put(category.toJSONObject());
            itemJson.put("categories", tagCategories);

            SFEventTag.viewItem(itemJson, this.productEntity.getCode());

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds a pipe-separated path from the URL of the third category only (index 2). The URL is
     * split on '/', and segments from index 1 up to but not including the last two are cleaned and
     * joined. Example: '/salud/cuidado-de-la-piel/cremas/x/y' splits into six parts and keeps
     * indexes 1 to 3, giving 'SALUD|CUIDADO DE LA PIEL|CREMAS'. Fewer than three categories, or
     * three or fewer segments, give an empty string.
     */
    private String getCategoriesSF(List<CategoryProductEntity> categories) {
        String categoriesDetail = "";
        if (categories != null && categories.size() > 2) {
            String lastCategory = categories.get(2).getUrl();
            String[] lastLevel = lastCategory.split("/");
            if (lastLevel != null && lastLevel.length > 2) {
                for (int i = 1; i < lastLevel.length - 2; i++) {
                    if (!lastLevel[i].isEmpty()) {
                        lastLevel[i] = this.cleanCategoryString(lastLevel[i]);
                        // The separator depends on the index, not on whether text was already
                        // added, so segment 1 is written without a leading '|' and each later
                        // segment with one.
                        if (i > 1) {
                            categoriesDetail += "|" + lastLevel[i];
                        } else {
                            categoriesDetail += lastLevel[i];
                        }
                    }
                }
            }
        }
        return categoriesDetail;
    }

    /**
     * Turns a URL slug into display text. Triple hyphens stand for a literal ' - ' and single
     * hyphens become spaces. Example: 'crema---locion' becomes 'CREMA&LOCION' and then 'CREMA -
     * LOCION'. The '---' step must come first, or the single-hyphen pass would turn it into three
     * spaces. Any '&' already in the slug also ends up as ' - '. Accents are removed last.
     */
    private String cleanCategoryString(String category) {
        category = category.replace("---", "&").toUpperCase();
        category = category.replace("-", " ");
        category = category.replace("&", " - ");
        return ControlUtils.removeAccents(category);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the fragment's existing view if it still has one, instead of inflating a second
        // copy. Otherwise it inflates without attaching, because the fragment manager attaches the
        // returned view itself.
        return this.getView() == null ? inflater.inflate(R.layout.fragment_product_detail, container, false) : this.getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initView binds every view field and fills the texts. The validate
        // methods and the carousel request write to those fields, so they must follow it.
        this.loaderModal = new LoaderModal();
        this.initView(view);
        this.loader = new LoaderModal();
        // Shows or hides the recipe, program, laboratory and category cards and sets both prices,
        // all on views that initView has just bound.
        this.validateProductIndicators();
        // Asks the controller for product carousels. The answer arrives asynchronously through
        // fillCarousels, which first checks that the view still exists.
        this.getController().getCarouselProduct();
        // Records the screen name with Firebase Analytics. The content-view event and the
        // view-item event from tagViewItem follow.
        this.getController().registerScreenName(mFirebaseAnalytics, this.getActivity(), "Detalle de Producto");
        Bundle bundle = new Bundle();
        bundle.putString("productId", this.productEntity.getCode());
        FacebookEvents.getInstance().contentViewEvent(this.productEntity);
        this.tagViewItem();
    }

    private void initView(View view) {
        if (this.navigationBar != null) {
            // The navigation bar can be absent, so the product name is set as title only when it
            // exists.
            this.navigationBar.setTitle(this.productEntity.getName());
            this.navigationBar.setZipCodeVisible(true);
        }

        if (this.getActivity() instanceof IMainActivity) {
            // Resets the host's size and scroll state through IMainActivity; this step is skipped
            // when the host is some other activity.
            IMainActivity activity = (IMainActivity) this.getActivity();
            activity.resetSize();
            activity.resetSCroll();
        }

        carouselSliderDotsPrincipal = view.findViewById(R.id.carouselslider_top);
        TextView textView_name = view.findViewById(R.id.tv_detail_name);
        TextView textView_additinalDescription = view.findViewById(R.id.tv_detail_additionalDescription);
        TextView textView_upc = view.findViewById(R.id.tv_detail_upc);
        layoutCardVaccine006 = view.findViewById(R.id.card_vaccine_006);
        layout_pieces = view.findViewById(R.id.layout_pieces);
        txvFavoritos = (TextView) view.findViewById(R.id.txv_favoritos);
        lLayoutFavoritos = (LinearLayout) view.findViewById(R.id.linearlayout_favoritos);
        iconRecipe = view.findViewById(R.id.icon_recipe);
        iconPee = view.findViewById(R.id.icon_pee);
        imagePee = view.findViewById(R.id.image_pee);
        layoutPee = view.findViewById(R.id.layout_pee);
        peeDescription = view.findViewById(R.id.tv_pee_descripcion);
        priceBefore = view.findViewById(R.id.tv_price_before);
        priceCurrent = view.findViewById(R.id.tv_price_current);
        controlMinus = view.findViewById(R.id.image_control_minus);
        controlAdd = view.findViewById(R.id.image_control_add);
        pieces = view.findViewById(R.id.tv_pieces);
        cardFavorites = view.findViewById(R.id.card_add_favorite);
        cardShare = view.findViewById(R.id.card_add_share);
        buttonAddToCar = view.findViewById(R.id.button_add_car);
        buttonBuyNow = view.findViewById(R.id.button_buy_now);
        buttonCallToBuy = view.findViewById(R.id.button_call);
        viewSendPolitics = view.findViewById(R.id.button_view_sendpolitics);
        viewSendPoliticsVol = view.findViewById(R.id.button_view_sendpolitics_vol);
        layoutCardRecipe = view.findViewById(R.id.card_recipe);
        layoutCardDimensions = view.findViewById(R.id.card_dimensions);
        layoutCardVolumetric = view.findViewById(R.id.card_volumetric);
        layoutCardControlled = view.findViewById(R.id.card_controlled);
        layoutViewTechnicalCard = view.findViewById(R.id.layout_card_technical);
        layoutCardRefrigeration = view.findViewById(R.id.card_refrigeration);
        layoutCardHighSpeciality = view.findViewById(R.id.card_hightspeciality);
        highSpeciality = view.findViewById(R.id.tv_highspeciality);
        layoutFreeDelivery = view.findViewById(R.id.card_freedelivery);
        layoutLaboratory = view.findViewById(R.id.card_laboratory);
        layoutQuantity = view.findViewById(R.id.quantity_container);
        containerFreeDelivery = view.findViewById(R.id.freedelivery_container);
        containerFavorites = view.findViewById(R.id.layout_favorite);
        layoutCardCovid = view.findViewById(R.id.card_covid);
        // Searching inside the covid card makes sure these are the card's own title and
        // description, even when the same ids appear elsewhere in the layout.
        tv_desc_recipeCovid = layoutCardCovid.findViewById(R.id.tv_desc_recipe);
        tv_title_covid = layoutCardCovid.findViewById(R.id.tv_title_recipe);
        layoutPromotions = view.findViewById(R.id.layout_promotions);
        // Hands the product to the promotions view, which works out from the product what to show.
        this.layoutPromotions.checkOffersOrBbyByProduct(this.productEntity);
        buttonInventory = view.findViewById(R.id.button_inventory);
        // Both views are looked up inside the laboratory card. The button leads to the membership
        // instructions. The message is filled later, either from the laboratory JSON or from the
        // product's own laboratory info.
        buttonInsertMembership = layoutLaboratory.findViewById(R.id.button_view_insert_membership);
        laboratoryMessage = layoutLaboratory.findViewById(R.id.laboratory_message);
        TextView textView_nameTable = view.findViewById(R.id.tv_table_namevalue);
        TextView textView_descriptionTable = view.findViewById(R.id.tv_table_descvalue);
        TextView textView_variantTable = view.findViewById(R.id.tv_table_variantvalue);
        TextView textView_brandTable = view.findViewById(R.id.tv_table_brandvalue);
        TextView textView_presentationTable = view.findViewById(R.id.tv_table_presentationvalue);
        foreignShipmentLayout = view.findViewById(R.id.layout_foreign_shipment);
        carouselContainer = view.findViewById(R.id.carousel_container);
        HtmlTextView htmlTextViewFree = view.findViewById(R.id.tv_free);

        // Configuration text is used when present. Otherwise a built-in HTML message is used,
        // whose link href is the 'TYC' marker that the click listener below looks for.
        String freeMessage = ConfigurationFactory.getConfiguration().getTxtZonasDeEnvioGratis();

        // Whichever message is chosen passes through processHtmlMessage, which swaps the link
        // colour in dark mode.
        freeMessage = processHtmlMessage(freeMessage == null ? "<b>Envíos GRATIS</b> a toda la República Mexicana. <b><font color=\"#0272c7\"><a href=\"TYC\">Consulta Términos y Condiciones.</a></font></b>" : freeMessage);

        htmlTextViewFree.setHtml(freeMessage);

        // Only the 'TYC' link is handled here: it logs click_terms and opens the terms screen, and
        // returning true stops HtmlTextView's own link handling. Any other href returns false and
        // keeps the default behaviour.
        htmlTextViewFree.setOnClickATagListener((widget, spannedText, href) -> {
            if (getActivity() != null && href != null && href.contentEquals("TYC")) {
                this.getController().registerAnalytic(mFirebaseAnalytics, "click_terms", null);
                PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(), getString(R.string.see_terms_conditions));
                return true;
            }

            return false;
        });

        // cargamos los valores a los textView
        textView_name.setText(this.productEntity.getName());
        textView_additinalDescription.setText(this.productEntity.getAdditionalDescription());
        textView_upc.setText(this.productEntity.getVisualCode());
        // Sets the initial '1 pieza' label before the TextWatcher is attached below, so this first
        // setText does not run the parsing logic.
        this.updateNumberOfPiecesLabel();
        textView_nameTable.setText(this.productEntity.getName());
        textView_descriptionTable.setText(this.productEntity.getAdditionalDescription());
        textView_presentationTable.setText(this.productEntity.getPresentation());
        textView_variantTable.setText(this.productEntity.getVariant());
        textView_brandTable.setText(this.productEntity.getBrandName());
        // A quien le pongo a que escuchar las eventos
        this.controlMinus.setOnClickListener(this.clickListener);
        this.controlAdd.setOnClickListener(this.clickListener);
        this.cardFavorites.setOnClickListener(this.clickListener);
        this.cardShare.setOnClickListener(this.clickListener);
        this.buttonAddToCar.setOnClickListener(this.clickListener);
        this.buttonBuyNow.setOnClickListener(this.clickListener);
        viewSendPolitics.setOnClickListener(this.clickListener);
        viewSendPoliticsVol.setOnClickListener(this.clickListener);
        layoutViewTechnicalCard.setOnClickListener(this.clickListener);
        buttonCallToBuy.setOnClickListener(this.clickListener);
        buttonInventory.setOnClickListener(this.clickListener);
        buttonInsertMembership.setOnClickListener(this.clickListener);


        ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout);
        this.dimensiontTextView = view.findViewById(R.id.tv_title_dimensions);

        // Lets a tap anywhere on the form end quantity editing, so the user does not have to close
        // the keyboard by hand.
        constraintLayout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    if (pieces.isFocused()) {
                        Rect outRect = new Rect();
                        pieces.getGlobalVisibleRect(outRect);
                        // Only a touch outside the field's on-screen rectangle clears focus and
                        // hides the keyboard; a touch inside keeps editing. Clearing focus also
                        // fires the focus listener below, which switches the label back to the 'n
                        // piezas' form.
                        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                            pieces.clearFocus();
                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the layout's normal touch
                // handling still runs.
                return false;
            }
        });

        // Digit keyboard only; the ' piezas' suffix is never typed by the user but written by
        // updateNumberOfPiecesLabel.
        this.pieces.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.pieces.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus switches the text to the bare number so it can be edited. Losing
                // focus restores the 'n piezas' form and turns a 0 into 1. The cursor goes to the
                // end so typing appends.
                updateNumberOfPiecesLabel();
                if (hasFocus) {
                    pieces.setSelection(pieces.getText().length());
                }
            }
        });
        this.pieces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputEdited = "";

                // The watcher removes itself before updateNumberOfPiecesLabel calls setText,
                // because that setText would otherwise call afterTextChanged again without end. It
                // is added back before returning.
                pieces.removeTextChangedListener(this);
                // Strips the suffix and spaces so both '3' and '3 piezas' read as '3'. 'pieza' is
                // removed first, then every 's', then spaces; for '3 piezas' that gives '3 s',
                // then '3 ', then '3'.
                inputEdited = pieces.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");

                // An emptied field counts as 0 for now. The label keeps showing '0' while the
                // field is focused, and it becomes 1 when focus leaves.
                if (inputEdited.isEmpty()) {
                    numberOfPieces = 0;
                } else if (inputEdited.matches(".*\\d.*")) {
                    int newNumberOfPieces = Integer.valueOf(inputEdited);
                    numberOfPieces = newNumberOfPieces;
                }
                // This is the upper bound for every path that sets the text while the watcher is
                // attached. That includes the plus button, whose label update passes through here.
                numberOfPieces = numberOfPieces <= 99 ? numberOfPieces : 99;
                updateNumberOfPiecesLabel();
                pieces.addTextChangedListener(this);
                // The rewrite by setText can move the cursor, so it is put back at the end for
                // further typing.
                pieces.setSelection(pieces.getText().length());
            }
        });

        // Without a product URL the share card is hidden. The favorites card then switches to a
        // horizontal layout with a full label.
        if (TextUtils.isEmpty(this.productEntity.getUrl()) || this.productEntity == null) {
            this.cardShare.setVisibility(View.GONE);
            this.lLayoutFavoritos.setOrientation(LinearLayout.HORIZONTAL);
            this.txvFavoritos.setText("Agregar a favoritos");
        }

        // The technical card opens a screen that shows getDescription, so the card is hidden when
        // the product has no description.
        if (TextUtils.isEmpty(this.productEntity.getDescription())) {
            this.layoutViewTechnicalCard.setVisibility(View.GONE);
        }

        // Main image carousel. Taps open the zoom dialog through imageOnClickListener, and isZoom
        // is false for this inline version.
        this.initCarouselImages(this.carouselSliderDotsPrincipal, this.imageOnClickListener, false);
        // requireView works at this point because the fragment's view is already set when
        // onViewCreated runs.
        refreshFavoriteState();
    }

    private String processHtmlMessage(String freeMessage) {
        // An explicit night mode recolours the link and an explicit day mode leaves it alone. Any
        // other setting, such as follow-system, asks UiModeManager for the device's night mode.
        // Only the exact lowercase text '0272c7' is replaced, so a configured message that writes
        // the colour another way keeps it.
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                freeMessage = freeMessage.replace("0272c7", "88C1E6");
                break;
            default:
                UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES)
                    freeMessage = freeMessage.replace("0272c7", "88C1E6");
                break;
        }

        return freeMessage;
    }

    private void processInventory() {
        // Inventory needs a postal code. A null or empty code sends the user to ZipCodeFragment
        // instead. A known code shows loaderModal and asks the controller, whose answer arrives in
        // onSuccessGetInventoryProduct or handleGetInventoryError.
        String postalCode = this.getController().getSuburbCode();
        if (postalCode != null) {
            if (!postalCode.isEmpty()) {
                loaderModal.showModal(this);
                this.getController().getInventory(postalCode, this.productEntity.getCode(), String.valueOf(this.quantityForInventoryService));
            } else {
                this.loadNextFragment(ZipCodeFragment.newInstance((MainActivity) this.getActivity()), true);
            }
        } else {
            this.loadNextFragment(ZipCodeFragment.newInstance((MainActivity) this.getActivity()), true);
        }
    }

    /**
     * Hides or restores a row inside a ConstraintLayout; the cast throws ClassCastException for
     * any other kind of parent. Collapsing sets height and both margins to 0 and makes the view
     * invisible while it stays in the layout. Expanding sets wrap_content height and a 10dp top
     * margin, and makes the view visible.
     */
    public static void setInventoryCollapsed(View row, boolean collapsed) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) row.getLayoutParams();
        // Para constraint:
        if (collapsed) {
            lp.height = 0;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            row.setLayoutParams(lp);
            row.setVisibility(View.INVISIBLE);
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.topMargin = dp(row, 10);
            lp.bottomMargin = 0;
            row.setLayoutParams(lp);
            row.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts dp to whole pixels with rounding. At a density of 2.5, 10dp gives 25px and 3dp
     * gives 7.5, rounded to 8.
     */
    private static int dp(View v, int dp) {
        return Math.round(android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                v.getResources().getDisplayMetrics()));
    }

    private void showStockDialog(GetInventoryResponse inventoryResponse) {
        // Stops the inventory loader first so it does not stay on screen behind the dialog.
        loaderModal.stopAnimation();
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.modal_inventory);
        dialog.getWindow().setBackgroundDrawableResource(R.color.background_screen);

        // A response with at least one store fills the main list (adapter flag true). When there
        // is more than one store, the nearby list is also filled from the same store list (flag
        // false). A single store hides the whole nearby section. No stores, or a null response,
        // shows the no-inventory section instead.
        if (inventoryResponse != null) {
            int responseSize = inventoryResponse.getStoresStock().size();
            if (responseSize > 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                dialog.findViewById(R.id.layout_main_container).setVisibility(View.VISIBLE);

                RecyclerView rv = dialog.findViewById(R.id.recycler_view_store_inventory);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
                InventoryAdapter inventoryAdapter = new InventoryAdapter(getContext(), inventoryResponse.getStoresStock(), true);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(inventoryAdapter);

                if (responseSize > 1) {
                    rv = dialog.findViewById(R.id.recycler_view_store_inventory_near);
                    inventoryAdapter = new InventoryAdapter(getContext(), inventoryResponse.getStoresStock(), false);
                    RecyclerView.LayoutManager layoutManagerNear = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
                    rv.setLayoutManager(layoutManagerNear);
                    rv.setAdapter(inventoryAdapter);
                } else {
                    dialog.findViewById(R.id.recycler_view_store_inventory_near).setVisibility(View.GONE);
                    dialog.findViewById(R.id.layout_container_inventory_near).setVisibility(View.GONE);
                    dialog.findViewById(R.id.divider_inventory_near).setVisibility(View.GONE);
                }

            } else {
                dialog.findViewById(R.id.layout_container_no_inventory).setVisibility(View.VISIBLE);
                // The no-inventory link leads to the postal code screen and closes the dialog, so
                // the user can retry with another code.
                dialog.findViewById(R.id.tv_check_inventory).setOnClickListener(v -> {
                    this.loadNextFragment(ZipCodeFragment.newInstance(), true);
                    dialog.dismiss();
                });
                DisplayMetrics metrics = new DisplayMetrics();
                this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
        } else {
            dialog.findViewById(R.id.layout_container_no_inventory).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_check_inventory).setOnClickListener(v -> {
                this.loadNextFragment(ZipCodeFragment.newInstance(), true);
                dialog.dismiss();
            });
            DisplayMetrics metrics = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Only the null-response state is sized, to 90% of the screen width; 1080px wide gives
            // 972px. The other states keep the dialog's default width.
            dialog.getWindow().setLayout((int) (this.getResources().getDisplayMetrics().widthPixels * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void refreshFavoriteState() {
        // Sets the favorite icon from the stored state for this product code through
        // ProductResponseUtils.
        ImageView icon = requireView().findViewById(R.id.icon_favorite);
        ProductResponseUtils.refreshFavoriteState(this.getActivity(), this.productEntity.getCode(), icon);
    }

    private void initCarouselImages(CarouselSliderDots carouselSliderDots, IImageOnClickListener onImageOnClickListener, boolean isZoom) {
        // Feeds a carousel from one of two sources. If the product has a gallery with images, that
        // list is used with a primary image put in front. Otherwise the flat image list is grouped
        // by gallery index. Both the inline carousel and the zoom dialog use this method; they
        // differ only in listener and isZoom.
        if (carouselSliderDots != null) {
            if (this.productEntity.getGalleryImages() != null && this.productEntity.getGalleryImages().getNumberOfImages() > 0) {
                List<ImageFromGalleryEntity> galleryList = this.productEntity.getGalleryImages().getList();
                ImageFormatEnum imageFormatEnum;
                if (this.productEntity.getImages() != null) {
                    // One entity collects both PRIMARY formats. The PRODUCT image sets its product
                    // URL and inserts it at the front, and a ZOOM image sets its zoom URL on that
                    // same object, so the order of the two does not matter. A ZOOM without any
                    // PRODUCT image inserts nothing.
                    ImageFromGalleryEntity imageFromGalleryEntity = new ImageFromGalleryEntity();
                    for (ImageEntity entity : this.productEntity.getImages()) {
                        if ("PRIMARY".equals(entity.getImageType())) {
                            imageFormatEnum = ImageFormatEnum.getImageFormatFromName(entity.getFormat());
                            if (imageFormatEnum == ImageFormatEnum.PRODUCT) {
                                imageFromGalleryEntity.setProduct(new ImageUrlEntity());
                                imageFromGalleryEntity.getProduct().setUrl(entity.getUrl());
                                // getList() builds a new list on each call, so the primary image
                                // is put in front of this copy only, however often the zoom dialog
                                // calls this again.
                                galleryList.add(0, imageFromGalleryEntity);
                            } else if (imageFormatEnum == ImageFormatEnum.ZOOM) {
                                imageFromGalleryEntity.setZoom(new ImageUrlEntity());
                                imageFromGalleryEntity.getZoom().setUrl(entity.getUrl());
                            }
                        }
                    }
                }

                carouselSliderDots.initCarouselGalleryImage(galleryList, onImageOnClickListener, isZoom);

            } else {
                // Only GALLERY images are used, and all formats sharing a galleryIndex fill one
                // entry. Example: index 0 PRODUCT, index 0 THUMBNAIL and index 1 PRODUCT give two
                // entries. The first has product and thumbnail URLs, the second only a product
                // URL. Unlisted formats fall through to default and are ignored.
                Map<Integer, ImageFromGalleryEntity> map = new HashMap<>();
                ImageFromGalleryEntity currentValue;
                if (this.productEntity.getImages() != null) {
                    for (ImageEntity entity : this.productEntity.getImages()) {
                        if (entity.getImageType() != null && entity.getImageType().equals("GALLERY")) {
                            // The first image seen for an index creates its entry; later images
                            // with that index fetch and extend it.
                            if (!map.containsKey(entity.getGalleryIndex())) {
                                currentValue = new ImageFromGalleryEntity();
                                map.put(entity.getGalleryIndex(), currentValue);
                            }
                            currentValue = map.get(entity.getGalleryIndex());

                            @SuppressLint("UseSparseArrays") ImageUrlEntity imageUrlEntity = new ImageUrlEntity();
                            ImageFormatEnum format = ImageFormatEnum.getImageFormatFromName(entity.getFormat());
                            switch (format) {
                                case PRODUCT:
                                    Objects.requireNonNull(currentValue).setProduct(imageUrlEntity);
                                    currentValue.getProduct().setUrl(entity.getUrl());
                                    break;
                                case THUMBNAIL:
                                    Objects.requireNonNull(currentValue).setThumbnail(imageUrlEntity);
                                    currentValue.getThumbnail().setUrl(entity.getUrl());
                                    break;
                                case ZOOM:
                                    Objects.requireNonNull(currentValue).setZoom(imageUrlEntity);
                                    currentValue.getZoom().setUrl(entity.getUrl());
                                    break;
                                case SUPERZOOM:
                                    Objects.requireNonNull(currentValue).setSuperZoom(imageUrlEntity);
                                    currentValue.getSuperZoom().setUrl(entity.getUrl());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                List<ImageFromGalleryEntity> galleryList = new ArrayList<>();
                galleryList.addAll(map.values());
                carouselSliderDots.initCarouselGalleryImage(galleryList, onImageOnClickListener, isZoom);
            }
            carouselSliderDots.setCallback(this.carouselSliderDotsCallback);
        }
    }

    private void updateNumberOfPiecesLabel() {
        // There are two display forms. While the field has focus it shows just the number, so '0'
        // can stand during editing. Otherwise it clamps 0 or less to 1 and adds the unit: 1 gives
        // '1 pieza', 3 gives '3 piezas'. Once the TextWatcher is attached, each call also passes
        // through afterTextChanged, which parses the text again and caps it at 99.
        if (pieces.isFocused()) {
            pieces.setText(String.format("%d", numberOfPieces));
        } else {
            this.numberOfPieces = this.numberOfPieces > 0 ? this.numberOfPieces : 1;
            pieces.setText(String.format("%d %s", numberOfPieces, numberOfPieces == 1 ? "pieza" : "piezas"));
        }
    }

    /************************************************* logica para carga pantalla segun los codigos de categorias ********************************************************************************/

    private void validateProductIndicators() {
        // Each check drives its own views: the antibiotic recipe card, the program or laboratory
        // card, the two prices, then the category cards and purchase controls.
        this.validateAntiBiotic();
        this.validatePee();
        this.validateDiscount();
        this.validateProductCategory();
    }

    private void validateProductCategory() {
        // Starts from the default layout: cards hidden; buy buttons, quantity, favorites and free
        // delivery shown; call button hidden. It then applies each recognised category in list
        // order. Cases only hide controls or show their own card, so several categories combine.
        // The call button is the one overlap: TYPEHIGHSPECIALITY shows it and EXCLUSION002 and
        // EXCLUSION006 hide it, so the later one in the list wins. Codes that map to no enum value
        // are skipped.
        this.layoutCardVaccine006.setVisibility(View.GONE);
        this.layoutCardHighSpeciality.setVisibility(View.GONE);
        this.layoutCardRefrigeration.setVisibility(View.GONE);
        this.layoutCardDimensions.setVisibility(View.GONE);
        this.layoutCardVolumetric.setVisibility(View.GONE);
        this.layoutCardControlled.setVisibility(View.GONE);
        this.buttonAddToCar.setVisibility(View.VISIBLE);
        this.buttonBuyNow.setVisibility(View.VISIBLE);
        this.buttonCallToBuy.setVisibility(View.GONE);
        this.containerFreeDelivery.setVisibility(View.VISIBLE);
        this.layoutQuantity.setVisibility(View.VISIBLE);
        this.containerFavorites.setVisibility(View.VISIBLE);

        if (productEntity.getCategories() != null) {
            for (CategoryProductEntity categoryProductEntity : productEntity.getCategories()) {
                CategoryProductEnum categoryProductEnum = CategoryProductEnum.getCategoryProductFromString(categoryProductEntity.getCode());
                if (categoryProductEnum != null) {
                    switch (categoryProductEnum) {
                        case EXCLUSION001:
                            this.layoutCardDimensions.setVisibility(View.VISIBLE);
                            this.layoutFreeDelivery.setVisibility(View.GONE);
                            this.buttonAddToCar.setVisibility(View.GONE);
                            this.buttonBuyNow.setVisibility(View.GONE);
                            this.containerFavorites.setVisibility(View.GONE);
                            this.layoutQuantity.setVisibility(View.GONE);
                            this.containerFreeDelivery.setVisibility(View.GONE);
                            break;
                        case EXCLUSION002:
                            this.layoutCardControlled.setVisibility(View.VISIBLE);
                            this.layoutFreeDelivery.setVisibility(View.GONE);
                            this.buttonAddToCar.setVisibility(View.GONE);
                            this.buttonBuyNow.setVisibility(View.GONE);
                            this.layoutQuantity.setVisibility(View.GONE);
                            this.buttonCallToBuy.setVisibility(View.GONE);
                            this.containerFavorites.setVisibility(View.GONE);
                            this.containerFreeDelivery.setVisibility(View.GONE);
                            break;
                        case EXCLUSION006:
                            this.vaccineCardSetUp();
                            this.layoutFreeDelivery.setVisibility(View.GONE);
                            this.buttonAddToCar.setVisibility(View.GONE);
                            this.buttonBuyNow.setVisibility(View.GONE);
                            this.layoutQuantity.setVisibility(View.GONE);
                            this.buttonCallToBuy.setVisibility(View.GONE);
                            this.containerFavorites.setVisibility(View.GONE);
                            this.layout_pieces.setVisibility(View.GONE);
                            this.containerFreeDelivery.setVisibility(View.GONE);
                            this.foreignShipmentLayout.setVisibility(View.GONE);
                            // The inventory button and promotions are collapsed rather than
                            // hidden, using the same helper that sets their layout params to zero
                            // size.
                            setInventoryCollapsed(buttonInventory, true);
                            setInventoryCollapsed(layoutPromotions, true);
                            break;
                        case Ivermectina:
                            SpannableStringBuilder sbIve = new SpannableStringBuilder(this.getString(R.string.covid_receta_text_2));
                            // Span positions are fixed character offsets into the string resource.
                            // Editing or translating that text needs new offsets, and an end
                            // beyond the string's length makes setSpan throw
                            // IndexOutOfBoundsException.
                            sbIve.setSpan(new StyleSpan(Typeface.BOLD), 216, 233, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sbIve.setSpan(new RelativeSizeSpan(0.9f), 300, 433, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            this.layoutCardCovid.setVisibility(View.VISIBLE);
                            this.tv_title_covid.setText(R.string.title_covid_2);
                            this.tv_desc_recipeCovid.setText(sbIve);
                            break;
                        case Aralen:
                            String textAralen = this.getString(R.string.covid_receta_text);
                            Spannable spannableAralen = new SpannableString(textAralen);
                            // Aralen and Dexametasona show the same title and the same plain text,
                            // with no spans applied.
                            this.layoutCardCovid.setVisibility(View.VISIBLE);
                            this.tv_title_covid.setText(R.string.title_covid_1);
                            this.tv_desc_recipeCovid.setText(R.string.covid_receta_text);
                            break;
                        case Dexametasona:
                            String textDex = this.getString(R.string.covid_receta_text);
                            Spannable spannableDex = new SpannableString(textDex);
                            this.layoutCardCovid.setVisibility(View.VISIBLE);
                            this.tv_title_covid.setText(R.string.title_covid_1);
                            this.tv_desc_recipeCovid.setText(R.string.covid_receta_text);
                            break;
                        case Enoxaparina:
                            SpannableStringBuilder sbEno = new SpannableStringBuilder(this.getString(R.string.covid_receta_text_3));
                            // Same fixed-offset rule as above: the bold range must stay inside the
                            // resource text.
                            sbEno.setSpan(new StyleSpan(Typeface.BOLD), 108, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            this.layoutCardCovid.setVisibility(View.VISIBLE);
                            this.tv_title_covid.setText(R.string.title_covid_2);
                            this.tv_desc_recipeCovid.setText(sbEno);
                            break;
                        case VOLUMETRY:
                            // Only the volumetric card is added; purchase controls are left as
                            // they are.
                            this.layoutCardVolumetric.setVisibility(View.VISIBLE);
                            break;
                        case TYPEHIGHSPECIALITY:
                            this.layoutCardHighSpeciality.setVisibility(View.VISIBLE);
                            // Replaces buying with calling. The call button shows, and the buy,
                            // quantity, favorites and free delivery controls hide.
                            this.buttonCallToBuy.setVisibility(View.VISIBLE);
                            this.layoutFreeDelivery.setVisibility(View.GONE);
                            this.buttonAddToCar.setVisibility(View.GONE);
                            this.buttonBuyNow.setVisibility(View.GONE);
                            this.containerFavorites.setVisibility(View.GONE);
                            this.layoutQuantity.setVisibility(View.GONE);
                            this.containerFreeDelivery.setVisibility(View.GONE);
                            String textDesc = getActivity() != null ? this.getActivity().getString(R.string.label_highspeciality_desc) : "";
                            SpannableString spannableString1 = new SpannableString(textDesc);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    // Tapping the linked part of the description goes through the
                                    // same permission check as the call button.
                                    validatePermissionsToCall();
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // The link colour comes from the app colour resource when a
                                    // context exists and is plain blue otherwise; the link is
                                    // always underlined.
                                    if (getContext() != null)
                                        ds.setColor(getContext().getColor(R.color.primaryBlueToLightBlue));
                                    else
                                        ds.setColor(Color.BLUE);
                                    ds.setUnderlineText(true);
                                }
                            };
                            // Offsets again point into the string resource, with the clickable
                            // part and the bold part as separate ranges. LinkMovementMethod is
                            // needed, or the ClickableSpan never receives taps.
                            spannableString1.setSpan(clickableSpan, 99, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString1.setSpan(new CustomTypeFaceSpan("", ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)), 71, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            this.highSpeciality.setMovementMethod(LinkMovementMethod.getInstance());
                            this.highSpeciality.setText(spannableString1);
                            break;
                        case TYPEZ001:
                            // Only the refrigeration card is added; purchase controls are left as
                            // they are.
                            this.layoutCardRefrigeration.setVisibility(View.VISIBLE);
                            break;

                    }
                }
            }
        }
    }

    private void vaccineCardSetUp() {
        // Fills the EXCLUSION006 card from configuration, or from a built-in HTML message when
        // none is configured, and makes its links dial. An href is split on ':' and dialled only
        // when it has exactly two parts: 'CALL:123' dials tel:123, while 'a:b:c' or an href
        // without ':' does nothing. The listener returns true for every link, so HtmlTextView
        // never opens one itself. ACTION_DIAL only opens the dialer, so this path needs no phone
        // permission.
        String vaccineMessage = ConfigurationFactory.getConfiguration().getTxtVaccineCard();
        vaccineMessage = vaccineMessage == null ? "Para conocer disponibilidad, favor de comunicarse a nuestro Call Center al número <b><font color=\"#0072C7\"><a href=\"CALL:5550100000\"><u>555 0100 000</u></a></font></b>" : vaccineMessage;

        HtmlTextView htmlTextView = this.layoutCardVaccine006.findViewById(R.id.txv_info_text_006);
        htmlTextView.setHtml(vaccineMessage);
        htmlTextView.setOnClickATagListener((widget, spannedText, href) -> {
            if (href != null && !href.isEmpty()) {
                String[] strSeparateValue = href.split(":");

                if (getContext() != null && strSeparateValue.length == 2) {
                    String phone = strSeparateValue[1];
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    getContext().startActivity(intent);
                }
            }
            return true;
        });
        this.layoutCardVaccine006.setVisibility(View.VISIBLE);
    }

    private void validatePermissionsToCall() {
        // Checks CALL_PHONE first. Without it, the system permission dialog is requested and
        // onRequestPermissionsResult dials on grant. With it, onDial runs directly.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSIONS_REQUEST_PHONE_CALL
            );

        } else {
            this.onDial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dials only for this request code and a granted first result. A denial, or a cancelled
        // request with empty results, does nothing.
        if (requestCode == PERMISSIONS_REQUEST_PHONE_CALL && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.onDial();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        EmulsoftUtils.cleanViewed();
        ((MainActivity) this.getActivity()).containerScrollEnable(true);
        this.navigationBar.setZipCodeVisible(true);
        ((MainActivity) requireActivity()).clickZipCode = true;
        // ConfigATC.atcComponent is static and created lazily, the first time any resume finds it
        // null.
        if (ConfigATC.atcComponent == null)
            ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());

    }

    private void onDial() {
        // Opens the dialer with the number from the call_highspecialityline string. Any exception,
        // such as no app handling ACTION_DIAL, is swallowed, so the tap then simply does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            String url = "tel:";
            if (this.getActivity() != null) {
                intent.setData(Uri.parse(url + this.getActivity().getString(R.string.call_highspecialityline)));
                this.getActivity().startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    // validaremos con respecto a recetario retricto
    private void validateAntiBiotic() {
        // getAntibiotic returns a Boolean, so null is checked before unboxing and counts as false.
        if (this.productEntity.getAntibiotic() != null && this.productEntity.getAntibiotic()) {
            this.iconRecipe.setVisibility(View.VISIBLE);
            this.layoutCardRecipe.setVisibility(View.VISIBLE);
            TextView tvDesc = this.requireView().findViewById(R.id.tv_desc_recipe);
            // Rebuilds the card's existing layout text as a SpannableString and bolds two fixed
            // character ranges. Changing that text in the layout means moving these offsets as
            // well.
            SpannableString spannable = new SpannableString(tvDesc.getText().toString());
            spannable.setSpan(new CustomTypeFaceSpan("", ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)), 29, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypeFaceSpan("", ResourcesCompat.getFont(getContext(), R.font.roboto_bold)), 82, 112, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(spannable);
        } else {
            this.iconRecipe.setVisibility(View.GONE);
            this.layoutCardRecipe.setVisibility(View.GONE);
        }

    }

    @SuppressLint("ResourceAsColor")
    private void validatePee() {
        // Three exclusive cases. Program code '001', compared as an exact string, shows the
        // program card with its mechanic text. A laboratory product shows the laboratory card.
        // Anything else hides both.
        if (this.productEntity.getApegoProgramCode() != null && this.productEntity.getApegoProgramCode().equals("001")) {
            this.iconPee.setVisibility(View.VISIBLE);
            this.layoutPee.setVisibility(View.VISIBLE);
            this.iconPee.setImageResource(R.drawable.icon_club_salud);
            this.imagePee.setImageResource(R.drawable.icon_club_salud);
            if (this.productEntity.getApegoMechanic() != null) {
                this.peeDescription.setText(this.productEntity.getApegoMechanic().getMechanic());
                this.layoutPee.setVisibility(View.VISIBLE);
            }
        } else if (this.productEntity.isLabProduct()) {
            // With the badge switched on in configuration, the controller fetches laboratory JSON
            // and onSuccessGetJsonLBWS builds the card. Otherwise showCardLBWS builds it right
            // away from the product's own laboratory info.
            if (ConfigurationFactory.getConfiguration().isLaboratoryBadgeActivated()) {
                this.getController().getJsonLBWS();
            }else this.showCardLBWS();
            this.layoutPee.setVisibility(View.VISIBLE);
            if (this.productEntity.getLaboratoryInfo() != null)
                this.peeDescription.setText(this.productEntity.getLaboratoryInfo().getMessage());
            this.peeDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text));
        } else {
            this.iconPee.setVisibility(View.GONE);
            this.layoutPee.setVisibility(View.GONE);
        }
    }

    private void validateDiscount() {
        // basePrice always fills the current price field, or just '$' when it is missing. When
        // both prices exist and their values differ, price is shown struck through as the before
        // value; otherwise the before field holds the price_only_home text. Example: price
        // formatted as '$150.00' and basePrice as '$120.00' shows '$150.00' crossed out and
        // '$120.00' as current.
        if (this.productEntity.getBasePrice() != null && this.productEntity.getPrice() != null && (this.productEntity.getBasePrice().getValue() != this.productEntity.getPrice().getValue())) {
            String string = String.format("%s", this.productEntity.getPrice().getFormattedValue());
            this.priceBefore.setText(string);
            // Adds the strike-through flag to the existing paint flags instead of replacing them.
            this.priceBefore.setPaintFlags(this.priceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            if (this.getActivity() != null) {
                this.priceBefore.setText(this.getActivity().getString(R.string.price_only_home));
            } else {
                this.priceBefore.setText("");
            }
        }
        String string = String.format("%s", this.productEntity.getBasePrice() != null && this.productEntity.getBasePrice().getFormattedValue() != null ? this.productEntity.getBasePrice().getFormattedValue() : "$");
        this.priceCurrent.setText(string);
    }

    /************************************************   creacion la funcion compartir global  ******************************************************************************************/

    /**
     * Genera un Dynamic Link corto del producto y comparte el enlace junto con su imagen.
     */
    private void createDynamicLink() {
        String baseUrl = "https://www.pharmacy-store.example/";

        Uri uri = Uri.parse(
                baseUrl +
                        this.productEntity.getUrl()
        );

        String packageName = this.requireActivity().getApplication().getPackageName();
        int minVersionCode = 30100067;

        final String title = TextUtils.isEmpty(this.productEntity.getName())
                ? "Demo Pharmacy"
                : this.productEntity.getName();
        final String description = TextUtils.isEmpty(this.productEntity.getAdditionalDescription())
                ? "Es la receta"
                : this.productEntity.getAdditionalDescription();
        final String img = getUrlImg();

        final String domainUriPrefix = "https://links.pharmacy-store.example/";

        Task<ShortDynamicLink> task = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(uri)
                .setDomainUriPrefix(domainUriPrefix)
                .setNavigationInfoParameters(
                        new DynamicLink.NavigationInfoParameters.Builder()
                                .setForcedRedirectEnabled(true)
                                .build()
                )
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder(packageName)
                                .setMinimumVersion(minVersionCode)
                                .setFallbackUrl(uri)
                                .build()
                )
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("mx.com.beltario.app")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .setFallbackUrl(uri)
                                .build()
                )
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setImageUrl(Uri.parse(img))
                                .setDescription(description)
                                .setTitle(title)
                                .build()
                )
                .buildShortDynamicLink()
                .addOnCompleteListener(this.requireActivity(), task1 -> {
                    if (task1.isSuccessful()) {
                        Uri shortLink = task1.getResult().getShortLink();
                        String link = shortLink != null ? shortLink.toString() : baseUrl;
                        createShareIntent(link, img);

                    } else {
                        Log.w("shareLink", "createDynamicLink:onFailure");
                        createShareIntent(baseUrl, img);
                    }

                })
                .addOnFailureListener(this.requireActivity(), e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    loader.stopAnimation();
                });
    }

    /**
     * Comparte la URL del producto mediante el selector del sistema.
     */
    private void createDeepLink() {
            // Shares the product's web address as plain text: the base address followed by the
            // product URL path. If building or launching the chooser throws, the error is logged
            // and sent to Crashlytics, and the chooser is retried with just the base address.
            String baseUrl = "https://www.pharmacy-store.example";

        if ("PRO".equals("DEBUG")) {
            baseUrl = "https://qas.pharmacy-store.example";
        }
        String urlProd = productEntity.getUrl();

        // esta es la url con la que se abre la pantalla del producto
        String link = baseUrl + urlProd;
        final String title = TextUtils.isEmpty(this.productEntity.getName())
                ? "Demo Pharmacy"
                : this.productEntity.getName();
        final String description = TextUtils.isEmpty(this.productEntity.getAdditionalDescription())
                ? "Es la receta"
                : this.productEntity.getAdditionalDescription();
        final String img = getUrlImg();



        try {

            // create share Sheet
            createShareIntentV2(link, img);


        } catch (Exception e) {
            // handle error
            android.util.Log.w("shareLink", "createDeepLink:onFailure", e);
            //guardar este error para crashlitics
            FirebaseCrashlytics.getInstance().recordException(e);

            //mostrar diálogo con la url base por si truena
            createShareIntentV2(baseUrl, img);
            // Stops the share loader that the share button started.
            loader.stopAnimation();
        }
    }

    /***
     * Crea el intent y la url que se va a compartir
     */
    private void createShareIntent(String link, String img) {
        final String title = TextUtils.isEmpty(this.productEntity.getName())
                ? "Demo Pharmacy"
                : this.productEntity.getName();

        this.shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        this.downLoadImage(img);
    }

    /**
     * Crea el intent de texto y muestra el selector para compartir
     */
    private void createShareIntentV2(String deepLink, String img) {
        // Wraps the link in a text/plain ACTION_SEND whose title is the product name, or a fixed
        // name when that is empty. It then opens the system chooser and stops the share loader
        // shown by the click handler.
        final String title = TextUtils.isEmpty(this.productEntity.getName())
                ? "Demo Pharmacy"
                : this.productEntity.getName();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, deepLink);
        intent.putExtra(Intent.EXTRA_TITLE, title);

        startActivity(Intent.createChooser(intent, "Compartir con..."));
        loader.stopAnimation();
    }

    /**
     * Obtenemos el valor de la imagen
     */
    private String getUrlImg() { //toma el logo de la app como preview en caso de no existir imagen
        // Picks the first PRIMARY image whose format is ZOOM or SUPERZOOM and stops looking there.
        // When there is none, or its URL is empty, the app icon address is used instead, so the
        // result is never empty.
        String urlImg = "";
        if (this.productEntity != null && this.productEntity.getImages() != null && this.productEntity.getImages().size() > 0) {
            for (ImageEntity item : productEntity.getImages()) {
                if ("PRIMARY".equals(item.getImageType())) {
                    ImageFormatEnum format = ImageFormatEnum.getImageFormatFromName(item.getFormat());
                    if (format == ImageFormatEnum.ZOOM || format == ImageFormatEnum.SUPERZOOM) {
                        urlImg = item.getUrl();
                        if (TextUtils.isEmpty(urlImg))
                            urlImg = "https://assets.pharmacy-store.example/configV2/PRD/stores/icons/icon.png";
                        break;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(urlImg))
            urlImg = "https://assets.pharmacy-store.example/configV2/PRD/stores/icons/icon.png";
        return urlImg;
    }

    /**
     * Download the image.
     **/
    private void downLoadImage(String url) {
        if (!url.isEmpty() && !url.contentEquals("https://assets.pharmacy-store.example/configV2/PRD/stores/icons/icon.png"))
            Glide.with(this.requireActivity())
                    .load(url)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            try {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                getImageUri(bitmapDrawable.getBitmap());
                            } catch (IOException e) {
                                getDefaultImgToShare();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        else
            this.getDefaultImgToShare();
    }

    /**
     * Download the image.
     **/
    private void downLoadImageV2(String url, Intent intent) {
        if (!url.isEmpty() && !url.equals("https://assets.pharmacy-store.example/configV2/PRD/stores/icons/icon.png"))
            Glide.with(this.requireActivity())
                    .load(url)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            try {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                getImageUriV2(bitmapDrawable.getBitmap(), intent);
                            } catch (IOException e) {
                                getDefaultImgToShareV2(intent);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        else this.getDefaultImgToShareV2(intent);
    }

    private void getDefaultImgToShareV2(Intent shareIntent) {
        try {
            Bitmap icon = BitmapFactory.decodeResource(this.requireActivity().getResources(), R.drawable.loader_cuatro);
            getImageUriV2(icon, shareIntent);
        } catch (IOException e) {
            shareV2(null, shareIntent);
        }
    }

    private void shareV2(Uri image, Intent intent) {
        if (image != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            intent.setClipData(ClipData.newUri(this.requireActivity().getContentResolver(), null, image));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(Intent.createChooser(intent, "Compartir con..."));
        loader.stopAnimation();
    }


    private void getImageUriV2(Bitmap image, Intent shareIntent) throws IOException {
        File imagesFolder = new File(this.requireActivity().getCacheDir(), "images");
        imagesFolder.mkdirs();
        File file = new File(imagesFolder, "image.png");
        FileOutputStream stream = new FileOutputStream(file);
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        Uri uri = FileProvider.getUriForFile(this.requireActivity(), "mx.com.beltario.fileprovider", file);
        shareV2(uri, shareIntent);
    }

    private void getDefaultImgToShare() {
        try {
            Bitmap icon = BitmapFactory.decodeResource(this.requireActivity().getResources(), R.drawable.loader_cuatro);
            getImageUri(icon);
        } catch (IOException e) {
            share(null);
        }
    }

    private void getImageUri(Bitmap image) throws IOException {
        File imagesFolder = new File(this.requireActivity().getCacheDir(), "images");
        imagesFolder.mkdirs();
        FileOutputStream stream = new FileOutputStream(imagesFolder + "/image.png");
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        imagesFolder = new File(this.requireActivity().getCacheDir(), "images");
        File file = new File(imagesFolder, "image.png");
        Uri imageUri = FileProvider.getUriForFile(this.requireActivity(), "mx.com.beltario.fileprovider", file);
        share(imageUri);
    }

    /**
     * Es el ultimo paso para share
     */
    private void share(Uri image) {
        if (image != null) {
            shareIntent.setClipData(ClipData.newUri(this.requireActivity().getContentResolver(), null, image));
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(Intent.createChooser(shareIntent, null));
        loader.stopAnimation();
    }

    /*************************************************************************************************************************************************************/

    private void gotoShoppingCart() {
        // Opens the cart with an empty bundle; it is only reached from a successful add started by
        // Buy Now.
        loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
    }

    private void showZoomOfImage() {
        // Full-screen dialog of the same images. initCarouselImages fills its own carousel with no
        // click listener and zoom on, and a 1:1 ratio is set. The dialog opens on the slide
        // currently shown in the main carousel. Tapping the close icon or the surrounding
        // container dismisses it, and back does too because it is cancelable.
        AlertDialog alertDialog = new AlertDialog.Builder(this.getContext()).create();
        View view = this.getLayoutInflater().inflate(R.layout.dialog_productdetail_images, null);
        alertDialog.setView(view);
        // A transparent window background lets only the dialog layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        CarouselSliderDots carouselSliderDots = view.findViewById(R.id.carouselslider_images);
        this.initCarouselImages(carouselSliderDots, null, true);
        carouselSliderDots.setDimensionRatio("1:1");
        carouselSliderDots.setCurrentItemPos(this.carouselSliderDotsPrincipal.getCurrentItemPos());
        ImageView imageViewClose = view.findViewById(R.id.iv_close);
        RelativeLayout relativeLayoutContainer = view.findViewById(R.id.container_dialog_productdetail);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        relativeLayoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void goToTechnicalInfo() {
        // Passes the raw description under BUNDLE_ID_TECHINFO to the technical card screen;
        // nothing happens when the host is not an IMainActivity.
        if (this.getActivity() instanceof IMainActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_ID_TECHINFO", this.productEntity.getDescription());
            ((IMainActivity) this.getActivity()).gotoFragment(FragmentEnum.TECHNICALCARD, bundle);
        }
    }

    private void goToLabMembershipInstructions() {
        if (this.getActivity() instanceof IMainActivity) {
            ((IMainActivity) this.getActivity()).gotoFragment(FragmentEnum.INSERTMEMBERSHIP);
        }
    }

    @Override
    public void fillCarousels(List<? extends ResponseEntity> getProductResponseEntities) {
        // The answer is asynchronous, so it is dropped once the view is gone. Otherwise
        // CarouselFactory builds the carousels into carouselContainer. It uses the current view
        // width, the shared product click listener and this product's code.
        if (this.getView() != null) {
            CarouselFactory carouselFactory = new CarouselFactory(this.getContext(), this.productOnClickListener);
            carouselFactory.setProductDetailCode(this.productEntity.getCode());
            carouselFactory.fillProductCarousels(this.carouselContainer, this.getView().getWidth(), getProductResponseEntities);
        }

    }

    @Override
    public void handleGetInfoError(String msg) {
        // The controller's message is not shown; the user gets the generic server error whenever
        // an activity is attached.
        if (this.getActivity() != null)
            AlertFactory.showGenericAlert(this.getActivity(), true, R.string.text_alert, this.getActivity().getString(R.string.text_error_server), null);
    }

    @Override
    public void handleGetInventoryError(String msg) {
        // Inventory failures reuse the dialog's no-inventory state instead of a separate alert.
        loaderModal.stopAnimation();
        showStockDialog(null);
    }

    @Override
    public void onSucessAddToShoppingCart() {
        // Logs add_to_cart with the product code, confirms with a toast and refreshes the cart
        // count. When Buy Now started the add, it then opens the cart.
        if (productEntity != null && productEntity.getCode() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", productEntity.getCode());
            this.getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", bundle);
        }
        if (this.getActivity() != null)
            AlertFactory.showToastRounded(this.getActivity(), ControlEnum.SUCCESS, this.getActivity().getString(R.string.desc_add_car), 16, 0, 0);
        this.navigationBar.refreshShoppingCartQuantity();
        if (this.gotoShoppingCart)
            this.gotoShoppingCart();
    }

    @Override
    public void onSucessAddToShoppingCartCarousel(GetProductResponse getProductResponse) {
        // Same confirmation as the main add, for a product added from a carousel. There is no
        // navigation here, so the user stays on this detail.
        if (getProductResponse != null && getProductResponse.getCode() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", getProductResponse.getCode());
            this.getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", bundle);
        }
        if (this.getActivity() != null)
            AlertFactory.showToastRounded(this.getActivity(), ControlEnum.SUCCESS, this.getActivity().getString(R.string.desc_add_car), 16, 0, 0);
        this.navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onSuccessGetInventoryProduct(GetInventoryResponse getInventoryResponse) {
        // A null response shows nothing.
        if (getInventoryResponse != null)
            showStockDialog(getInventoryResponse);
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String msg) {
        if (this.getActivity() != null) {
            // An empty message falls back to the generic server text. The cart count is refreshed
            // anyway, and the Buy Now flag is reset so a later successful add does not navigate.
            String message = msg.isEmpty() ? this.getActivity().getString(R.string.text_error_server) : msg;
            AlertFactory.showGenericAlert(this.getActivity(), false, R.string.text_alert, message, null);
        }
        this.navigationBar.refreshShoppingCartQuantity();
        this.gotoShoppingCart = false;
    }

    /**
     * Realiza una petición POST a la respectiva Api
     *
     */
    public void clickUrl(String clickUrl) {
        // Posts the click-tracking URL in the background. Success only logs and failure is
        // ignored, so the add-to-cart flow does not wait on it or change because of it.
        ProductService service = new ProductService();
        service.sendPostRequestClickURL(clickUrl, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                Log.d("SearchResultAdapter", "POST clickURL successful for URL: " + clickUrl);
            }

            @Override
            public void onFailed(DataSource dataSource) {
            }
        });
    }

    private void markBoldMessage(String product, int indexFrom, int indexTo, TextView textView) {
        SpannableString spannable = new SpannableString(product);
        spannable.setSpan(new CustomTypeFaceSpan("", ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private void markOrangeMessage(String product, int indexFrom, int indexTo, TextView textView) {
        SpannableString spannable = new SpannableString(product);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)), indexFrom, indexTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    @Override
    public void getSalesforceCarousels() {
        // Called through the view interface; it registers the campaign handlers for this screen.
        this.initSFCampaign();
    }


    private void initSFCampaign() {

        // Needs the campaign library's global context and the personalization switch from
        // configuration; without either, nothing is registered.
        com.melvalor.android.Context context = Melvalor.getInstance().getGlobalContext();
        if (context != null) {
            if (!ConfigurationFactory.getConfiguration().showInteractionStudioPersonalization()) {
                return;
            }
            // One handler serves all four targets. A campaign is skipped when it lacks an id or
            // target, when an equal campaign is already active, or when it belongs to the control
            // group. Otherwise, and only while the fragment is visible, it is recorded and passed
            // to the controller. Its impression is tracked once per target, and the handler for
            // that target is then removed.
            CampaignHandler campaignHandler = campaign -> {
                if (!TextUtils.isEmpty(campaign.getCampaignId()) && !TextUtils.isEmpty(campaign.getTarget())) {

                    if (activeCampaign.contains(campaign)) {
                        Log.i("SFC", "Ignorando nombre de campaña " + campaign.getCampaignName() + " contenido equivalente es igual y activo.");
                        return;
                    }

                    if (campaign.isControlGroup()) {
                        return;
                    }

                    // When the fragment is not visible the campaign is not recorded, so an equal
                    // campaign arriving later is still processed.
                    if (this.isVisible()) {
                        activeCampaign.add(campaign);
                        this.getController().getCampaignDate(campaign);
                        // Condición para cargar el carrusel de Similares
                        if (campaign.getTarget().equalsIgnoreCase("app-pdp-similares")) {
                            if (!isCampaignEventLoaded) {
                                context.trackImpression(campaign);
                                isCampaignEventLoaded = true;
                            }
                            // Unregistering by target stops further callbacks for this carousel
                            // after its first accepted campaign.
                            context.setCampaignHandler(null, "app-pdp-similares");
                            // Condición para cargar el primer carrusel
                        } else if (campaign.getTarget().equalsIgnoreCase("app-pdp-carrusel-1")) {
                            if (!isCampaignEvent2Loaded) {
                                context.trackImpression(campaign);
                                isCampaignEvent2Loaded = true;
                            }
                            context.setCampaignHandler(null, "app-pdp-carrusel-1");
                            // Condición para cargar el segundo carrusel
                        } else if (campaign.getTarget().equalsIgnoreCase("app-pdp-carrusel-2")) {
                            if (!isCampaignEvent3Loaded) {
                                context.trackImpression(campaign);
                                isCampaignEvent3Loaded = true;
                            }
                            context.setCampaignHandler(null, "app-pdp-carrusel-2");
                            // Condición para cargar el tercer carrusel
                        } else if (campaign.getTarget().equalsIgnoreCase("app-pdp-carrusel-3")) {
                            if (!isCampaignEvent4Loaded) {
                                context.trackImpression(campaign);
                                isCampaignEvent4Loaded = true;
                            }
                            context.setCampaignHandler(null, "app-pdp-carrusel-3");
                        }
                    }
                }
            };

            // Evento SF para CARRUSELES.
            context.setCampaignHandler(campaignHandler, "app-pdp-similares");
            // The same handler is registered for each target. showCarousel maps these same target
            // names to layout_carrusel1 to layout_carrusel4.
            context.setCampaignHandler(campaignHandler, "app-pdp-carrusel-1");
            context.setCampaignHandler(campaignHandler, "app-pdp-carrusel-2");
            context.setCampaignHandler(campaignHandler, "app-pdp-carrusel-3");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener registered in onCreate, so shipment amounts no longer reach this
        // fragment after it is destroyed.
        setForeignShipmentAmountListener(null);
    }

    @Override
    public void onForeignShipmentAmountReceived(Double amount) {
        // A foreign suburb hands the amount to the shipment layout. Any other or missing suburb
        // hides that layout and sets the add-to-cart button's margins directly.
        if (foreignShipmentLayout != null) {
            if (ShipmentAddress.getInstance().getSuburbEntity() != null && ShipmentAddress.getInstance().getSuburbEntity().isForeign()) {
                foreignShipmentLayout.handleForeignShipmentLayoutData(amount);
            } else {
                fixButtonAddToCartMargins();
                foreignShipmentLayout.setVisibility(View.GONE);
            }
        }
    }

    private void fixButtonAddToCartMargins() {
        // Margins are 10dp left, 18dp top, 10dp right and 0 bottom, converted with the display
        // density and truncated: at density 2.75, 18dp gives 49.5 and is stored as 49px. The
        // button's layout params must be margin params for the cast to work.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.buttonAddToCar.getLayoutParams();
        Resources r = getContext().getResources();
        marginLayoutParams.setMargins(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, r.getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics()),
                0);
        buttonAddToCar.setLayoutParams(marginLayoutParams);
    }

    // avisa al fragment padre que refresque los favoritos
    public void refreshSearchResult() {
        // Posts a fragment result on the parent manager under refreshFavoritesRequest, so the
        // screen below can reload favorites after the toggle. The result is held until a listener
        // for that key is set.
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshFavorites", true);


        getParentFragmentManager().setFragmentResult("refreshFavoritesRequest", bundle);

    }


    @Override
    public void onSuccessGetJsonLBWS(JsonLaboratoryResponse jsonLaboratoryResponse) {
        // Builds the laboratory card from the fetched JSON. If this product is in the JSON's
        // product list, the controller's text is shown as HTML, falling back to the product's own
        // laboratory message when that text is empty. A non-empty title and second text replace
        // the card title and the membership button label. A product not in the list gets only the
        // local message, and a null response goes to showCardLBWS.
        String msgProduct = "";
        if (jsonLaboratoryResponse != null) {
            JsonLaboratoryProduct jsonLaboratoryProduct = getController().checkProductsList(this.productEntity.getCode(), jsonLaboratoryResponse.getProducts());
            if (jsonLaboratoryProduct != null) {
                msgProduct = getController().makeText(jsonLaboratoryResponse, jsonLaboratoryProduct);
                if (msgProduct != null && !msgProduct.isEmpty()) {
                    this.laboratoryMessage.setHtml(msgProduct);
                }else if (this.productEntity.getLaboratoryInfo() != null) {
                    this.laboratoryMessage.setText(this.productEntity.getLaboratoryInfo().getMessage());
                }
                if (jsonLaboratoryResponse.getTitle() != null && !jsonLaboratoryResponse.getTitle().isEmpty()) {
                    TextView textView = layoutLaboratory.findViewById(R.id.tv_title_laboratory);
                    textView.setText(jsonLaboratoryResponse.getTitle());
                }
                if (jsonLaboratoryResponse.getText2() != null && !jsonLaboratoryResponse.getText2().isEmpty()) {
                    this.buttonInsertMembership.setText(jsonLaboratoryResponse.getText2());
                }
            }else  if (this.productEntity.getLaboratoryInfo() != null) {
                this.laboratoryMessage.setText(this.productEntity.getLaboratoryInfo().getMessage());
            }
            // Icons and card visibility are set both when the product is found in the list and
            // when it is not.
            this.iconPee.setVisibility(View.VISIBLE);
            this.iconPee.setImageResource(R.drawable.ic_laboratory);
            this.imagePee.setImageResource(R.drawable.ic_laboratory);
            this.layoutLaboratory.setVisibility(View.VISIBLE);
        }else {
            this.showCardLBWS();
        }
    }

    @Override
    public void showCardLBWS() {
        // Local fallback: the message from the product's laboratory info, if present, plus the
        // laboratory icons and card.
        if (this.productEntity.getLaboratoryInfo() != null) {
            this.laboratoryMessage.setText(this.productEntity.getLaboratoryInfo().getMessage());
        }
        this.iconPee.setVisibility(View.VISIBLE);
        this.iconPee.setImageResource(R.drawable.ic_laboratory);
        this.imagePee.setImageResource(R.drawable.ic_laboratory);
        this.layoutLaboratory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCarousel(CarouselEntity carouselEntity) {
        // Called asynchronously, so it returns when the fragment is no longer added, where
        // requireActivity would throw.
        if (!isAdded()) return;

        if (carouselEntity != null) {
            ViewGroup layoutCarrusel = null;
            // Each campaign target has a fixed container, looked up in the whole activity layout.
            // An unknown target leaves layoutCarrusel null, and nothing is shown.
            if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-pdp-similares")) {
                layoutCarrusel = requireActivity().findViewById(R.id.layout_carrusel1);
            } else if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-pdp-carrusel-1")) {
                layoutCarrusel = requireActivity().findViewById(R.id.layout_carrusel2);
            } else if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-pdp-carrusel-2")) {
                layoutCarrusel = requireActivity().findViewById(R.id.layout_carrusel3);
            } else if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-pdp-carrusel-3")) {
                layoutCarrusel = requireActivity().findViewById(R.id.layout_carrusel4);
            }

            if (layoutCarrusel != null) {
                TextView textView = layoutCarrusel.findViewById(R.id.txv_title);
                textView.setText(carouselEntity.getTitle());

                RecyclerView recyclerView = layoutCarrusel.findViewById(R.id.rcv_carrusel);
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
                // Nested scrolling is turned off so this horizontal list does not join the
                // enclosing container's nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);

                // 1) Creas el adapter normalmente
                CarouselAdapter carouseladapter =
                        new CarouselAdapter(requireContext(), carouselEntity, this.productOnClickListener);

                // Passes this product's code to the adapter, as fillCarousels does for
                // CarouselFactory.
                carouseladapter.setProductDetailCode(this.productEntity.getCode());

                // 2) Asignas el adapter
                recyclerView.setAdapter(carouseladapter);

                layoutCarrusel.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Shared by fillCarousels and showCarousel for the products shown inside carousels.
     */
    IProductOnClickListener productOnClickListener = new IProductOnClickListener() {
        @Override
        public void onAddCarItemClick(GetProductResponse getProductResponse) {
            // Carousel adds only require a price value, not a positive one, and pass the activity
            // to the controller. A missing price shows price_notFound through the same error path
            // as the main button.
            if (getProductResponse != null && getProductResponse.getPrice() != null && getProductResponse.getPrice().getValue() != null) {
                getController().registerAnalytic(mFirebaseAnalytics,
                        "click_add_to_cart", null);
                getController().addToShoppingCart(getProductResponse, requireActivity());

            } else if (ProductDetailFragment.this.getActivity() != null) {
                ProductDetailFragment.this.onErrorMessageAddToShoppingCart(ProductDetailFragment.this.getActivity().getString(R.string.price_notFound));
            } else
                ProductDetailFragment.this.onErrorMessageAddToShoppingCart("Error");
        }

        @Override
        public void onItemClick(GetProductResponse getProductResponse) {
            // Opens another detail screen by serialising the tapped product under
            // PRODUCT_BUNDLE_ID, the key onCreate reads.
            if (ProductDetailFragment.this.getActivity() instanceof IMainActivity) {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(getProductResponse));
                ((IMainActivity) ProductDetailFragment.this.getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
            }
        }

        @Override
        public void onFavouriteClick(GetProductResponse getProductResponse, ImageView imageViewFavorite) {
            // Toggles the favorite for the carousel item and updates that item's own icon.
            ProductResponseUtils.changeFavoriteState(getActivity(), getProductResponse, imageViewFavorite);
        }

        @Override
        public void refreshFavoriteState(GetProductResponse getProductResponse, ImageView imageViewFavorite) {
            ProductResponseUtils.refreshFavoriteState(getActivity(), getProductResponse.getCode(), imageViewFavorite);
        }

        @Override
        public void onClickButtonMore(String url) {
            TextUtils.isEmpty(url);
        }
    };

    private IImageOnClickListener imageOnClickListener = new IImageOnClickListener() {
        @Override
        public void onItemClick(ImageEntity imageEntity) {
            // Both overloads open the zoom dialog, whichever image type the carousel reports.
            ProductDetailFragment.this.showZoomOfImage();
        }

        @Override
        public void onItemClick(ImageFromGalleryEntity imageEntity) {
            ProductDetailFragment.this.showZoomOfImage();
        }
    };

    private ICarouselSliderDotsCallback carouselSliderDotsCallback = new ICarouselSliderDotsCallback() {
        @Override
        public void slideChanged() {

        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Callback.onClick_enter and onClick_exit bracket the whole handler. The catch calls
            // exit before rethrowing, so the two stay paired even when a branch throws.
            Callback.onClick_enter(view);
            try {
                // Views are told apart by reference, and only the first matching branch runs.
                if (ProductDetailFragment.this.cardFavorites == view) {
                    ImageView icon = requireView().findViewById(R.id.icon_favorite);
                    ProductResponseUtils.changeFavoriteState(getActivity(), ProductDetailFragment.this.productEntity, icon);
                    // After toggling, the parent screen is told to reload its favorites.
                    refreshSearchResult();
                } else if (ProductDetailFragment.this.controlMinus == view) {
                    // Minus stops at 1.
                    if (numberOfPieces > 1) {
                        --numberOfPieces;
                        updateNumberOfPiecesLabel();
                    }
                } else if (ProductDetailFragment.this.controlAdd == view) {
                    // Plus has no bound of its own, because the label update runs the TextWatcher,
                    // which caps at 99. Example at 99: the count becomes 100 and the text '100
                    // piezas' is parsed back to 100. It is then capped to 99 and rewritten as '99
                    // piezas'.
                    ++numberOfPieces;
                    updateNumberOfPiecesLabel();
                } else if (ProductDetailFragment.this.buttonAddToCar == view) {
                    // The tracking POST is sent on every press, before the price check.
                    clickUrl(clickUrl);
                    // Requires a positive price, and clearing gotoShoppingCart keeps the user here
                    // after success. The add uses the chosen quantity, then analytics follow. A
                    // product opened from search sends the after-search pair of events, and any
                    // other origin sends the plain add event.
                    if (productEntity != null && productEntity.getPrice() != null && productEntity.getPrice().getValue() != null && productEntity.getPrice().getValue() > 0) {
                        gotoShoppingCart = false;
                        getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                        getController().addToShoppingCart(ProductDetailFragment.this.productEntity, numberOfPieces, requireActivity());
                        EmulsoftUtils.eventAddToCart(productEntity, productEntity.getCode());
                        if (Objects.equals(comesFrom, SearchFragment.class.getName())) {
                            EventAlgoliaManager.getInstance().evntConvertedObjectIDsAfterSearch(productEntity);
                            EventAlgoliaManager.getInstance().evntAddToCartAfterSearch(productEntity, productEntity.getPrice().getValue(), numberOfPieces);
                        } else {
                            EventAlgoliaManager.getInstance().evntAddToCart(productEntity, productEntity.getPrice().getValue(), numberOfPieces);
                        }
                    } else if (ProductDetailFragment.this.getActivity() != null) {
                        ProductDetailFragment.this.onErrorMessageAddToShoppingCart(ProductDetailFragment.this.getActivity().getString(R.string.price_notFound));
                    } else
                        ProductDetailFragment.this.onErrorMessageAddToShoppingCart("Error");
                } else if (ProductDetailFragment.this.buttonBuyNow == view) {
                    // Buy Now only needs a non-null price. It sets gotoShoppingCart so
                    // onSucessAddToShoppingCart opens the cart, and this add call omits the
                    // activity argument.
                    if (productEntity != null && productEntity.getPrice() != null && productEntity.getPrice().getValue() != null) {
                        gotoShoppingCart = true;
                        getController().registerAnalytic(mFirebaseAnalytics, "click_begin_purchase", null);
                        getController().addToShoppingCart(ProductDetailFragment.this.productEntity, numberOfPieces);
                    } else if (ProductDetailFragment.this.getActivity() != null) {
                        ProductDetailFragment.this.onErrorMessageAddToShoppingCart(ProductDetailFragment.this.getActivity().getString(R.string.price_notFound));
                    } else
                        ProductDetailFragment.this.onErrorMessageAddToShoppingCart("Error");
                } else if (ProductDetailFragment.this.layoutViewTechnicalCard == view) {
                    // Technical info needs a network connection; when offline, the
                    // connection-failure screen opens instead.
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        ProductDetailFragment.this.goToTechnicalInfo();
                    } else {
                        ConnectionFailActivity.startConnectFailActivity(getActivity());
                    }
                } else if (ProductDetailFragment.this.viewSendPolitics == view || ProductDetailFragment.this.viewSendPoliticsVol == view) {
                    // Both shipping-policy links log the same event and open the same policies
                    // screen.
                    getController().registerAnalytic(mFirebaseAnalytics, "click_shipping_policies", null);
                    if (getActivity() != null)
                        PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(), getActivity().getString(R.string.see_delivery_policies));
                } else if (buttonCallToBuy == view) {
                    validatePermissionsToCall();
                } else if (buttonInsertMembership == view) {
                    ProductDetailFragment.this.goToLabMembershipInstructions();
                } else if (cardShare == view) {
                    // The share loader is shown here and stopped inside the share path once the
                    // chooser opens.
                    loader.showModal(ProductDetailFragment.this);
                    createDeepLink();
                } else if (buttonInventory == view) {
                    // Either opens the inventory dialog or, without a postal code, the postal code
                    // screen.
                    processInventory();
                }
            } catch (Throwable e) {
                Callback.onClick_exit();
                throw e;
            }
            Callback.onClick_exit();
        }
    };
}
