/*
 * Drives the shopping-cart screen: it lists cart entries, shows a separate row for the product
 * whose code is DeviceUtils.tipCode(), and handles coupon entry, lab-benefit membership input, the
 * purchase summary and product carousels. On view creation it fetches that product's info, builds
 * a template entry from it, then requests the cart. Nearly every user action shows the loader and
 * calls the controller, and most success callbacks fetch the cart again. onSucessGetShoppingCart
 * then switches on getOperacionCarrito() to redraw only the parts that changed. The buy button is
 * moved into the activity's content view, so it is removed explicitly on empty cart, navigation
 * and teardown.
 */
package mx.com.beltario.ui.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.Melvalor;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.BasePriceEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.ImageEntity;
import mx.com.beltario.data.entities.product.ImageTypeEnum;
import mx.com.beltario.data.entities.product.PriceEntity;
import mx.com.beltario.data.entities.shoppingcart.AppliedProductPromotion;
import mx.com.beltario.data.entities.shoppingcart.AppliedVoucher;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitRequest;
import mx.com.beltario.data.entities.shoppingcart.ApplyBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.BenefitResult;
import mx.com.beltario.data.entities.shoppingcart.CancelLabBenefitsResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.ConsumedEntry;
import mx.com.beltario.data.entities.shoppingcart.CouponResponse;
import mx.com.beltario.data.entities.shoppingcart.RequestedBenefit;
import mx.com.beltario.data.entities.shoppingcart.TCMessageResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.checkout.CheckoutFragment;
import mx.com.beltario.ui.controls.CarouselAdapter;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.controls.foreignshipmentlayout.ForeignShipmentLayout;
import mx.com.beltario.ui.controls.promotionlayout.SPPromotionsView;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.DeviceUtils;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.IAlertAction;
import mx.com.beltario.utils.LabBenefitTimer;
import mx.com.beltario.utils.ProductResponseUtils;
import mx.com.beltario.utils.ShipmentAddress;
import mx.com.beltario.utils.atc.ConfigATC;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartController> implements IShoppingCartView, IShoppingCart {

    public static final String TAG = "ShoppingCartFragment";
    /**
     * Static, so one list is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static ArrayList<Campaign> activeCampaign = new ArrayList<>();
    private ConstraintLayout ConstraintLayoutCart;
    private RelativeLayout clEmptyCart;
    private RecyclerView recyclerProductsList;
    private ShoppingCartProductsAdapter adapter;
    private TextView tvQuantity, tvSubTotal, tvSaving, tvTotal, txvDeleteAllProducts;
    private TableRow rowSaving;
    private ViewGroup buyButton;
    private LinearLayout carouselContainer;
    private LoaderModal loaderModal;
    /**
     * Set by onSuccessApplyBenefitServices before the cart is fetched again; the AGREGAR_LBWS
     * branch of the cart switch reads it to show approved and rejected benefits.
     */
    private ApplyBenefitsResponse applyBenefitsResponse;
    /**
     * Read from the arguments in onCreate; getBoolean gives false when the key is absent.
     */
    boolean checkoutMode;
    private TableRow rowTip;
    private TextView tvCoupon, tvTip;
    private RelativeLayout relativeLayoutSubtitleSummaryPurchase;
    private TableLayout tableLayoutSummaryPurchase;
    private LinearLayout linearLayoutAccertify;
    /**
     * Accumulators for the local fallback summary only. updateSummaryPurchase resets them to zero
     * before calculateTotal adds each entry, because they persist between cart responses.
     */
    private double subTotal = 0, savingTotal = 0, total = 0, tip = 0;
    /**
     * The keyboard flag makes isShowKeyboard() hide the soft keyboard and makes its callers return
     * early. The two campaign flags ensure each carousel impression is tracked at most once per
     * fragment instance.
     */
    private boolean isShowKeyboard = false, isCampaignEventLoaded = false, isCampaignEvent2Loaded = false;
    private TextView tvCouponLabel;
    private LinearLayout layoutCouponLabel;
    private ForeignShipmentLayout foreignShipmentLayout;
    private ImageView imgTimerLabs;
    private TextView tvTimerLabs;
    private LinearLayout layoutTimerLabs;
    EditText tvQuantityBono, editCoupon;
    Button buttonCoupon;
    HtmlTextView textCouponResponse;
    ImageView imgCheck, imageProduct, delete_icon, minus, add;
    RelativeLayout deleteLayout;
    TextView name_bag, originalPrice;
    SPPromotionsView spPromotionsView;
    ViewGroup bonoLayout, cuponLayout;
    /**
     * bonoFSPEntity is the entry drawn in the bono row: the cart's own entry when one is
     * extracted, else the bonoInfo template built by createBonoEntity.
     */
    OrderEntryEntity bonoFSPEntity, bonoInfo;
    TextInputLayout inputCoupon;

    /**
     * Rebuilt from every cart response; deleteAllProducts hands the latest one to the controller.
     */
    private OrderEntryResponse orderEntryResponse;
    private TableRow rowShipping;
    private TextView tvShipping;

    /**
     * Create a new instance of {@link ShoppingCartFragment}
     */
    public static ShoppingCartFragment newInstance(Bundle bundle) {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        // Registered before the fragment is returned, so LabBenefitTimer can call
        // onLabTimerFinished on this instance.
        LabBenefitTimer.setShoppingCartListener(fragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();
        // requireArguments throws IllegalStateException if no bundle was set, so newInstance must
        // receive a non-null Bundle.
        checkoutMode = requireArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
        // Records the page load once per fragment creation, not on every view recreation.
        SFEventTag.pageLoadTrackAction("Cart Totalization");
    }

    @Override
    protected ShoppingCartController initController() {
        return new ShoppingCartController(this);
    }

    @Override
    public void initNavigationBar() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        // ENTER_ALWAYS with SCROLL and SNAP hides the toolbar on scroll-down, brings it back on
        // any scroll-up, and snaps it fully open or closed.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_shoppingCart);
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);
        navigationBar.setZipCodeVisible(false);
        // Hides the bottom navigation so the floating buy button added by buyButtonConfig is not
        // covered.
        hideBottomNavigationBar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_shipping_cart_v2, container, false);
    }

    /**
     * Returns the keyboard flag and, when it is true, hides the soft keyboard as a side effect.
     * getView() must be non-null in that case, or the call throws.
     */
    public boolean isShowKeyboard() {

        if (isShowKeyboard) {
            InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

        return isShowKeyboard;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txvDeleteAllProducts = view.findViewById(R.id.txv_delete_all_products);
        ConstraintLayoutCart = view.findViewById(R.id.detail_shoppingCart);
        clEmptyCart = view.findViewById(R.id.empty_shoppingCart);
        recyclerProductsList = view.findViewById(R.id.recycler_view_products);
        tvQuantity = view.findViewById(R.id.quantity_items);
        tvSubTotal = view.findViewById(R.id.subtotal_value);
        tvSaving = view.findViewById(R.id.saving_value);
        tvTotal = view.findViewById(R.id.total_value);
        rowSaving = view.findViewById(R.id.saving);
        buyButton = view.findViewById(R.id.buy);
        carouselContainer = view.findViewById(R.id.carousel_shoppingCart);
        rowTip = view.findViewById(R.id.tip_confirmation);
        tvTip = view.findViewById(R.id.tip_confirmation_value);
        tvCoupon = view.findViewById(R.id.coupon_value);
        tvCouponLabel = view.findViewById(R.id.coupon_label);
        layoutCouponLabel = view.findViewById(R.id.layout_coupon_label);
        relativeLayoutSubtitleSummaryPurchase = view.findViewById(R.id.subTitle_purchase);
        tableLayoutSummaryPurchase = view.findViewById(R.id.summary_purchase);
        linearLayoutAccertify = view.findViewById(R.id.text_secure);
        bonoLayout = view.findViewById(R.id.bonoFSPLayout);
        cuponLayout = view.findViewById(R.id.cuponLayout);
        layoutTimerLabs = view.findViewById(R.id.layout_info_timer);
        imgTimerLabs = view.findViewById(R.id.img_timer_laboratories);
        tvTimerLabs = view.findViewById(R.id.label_info_timer);
        foreignShipmentLayout = view.findViewById(R.id.layout_foreign_shipment);
        rowShipping = view.findViewById(R.id.shipping);
        tvShipping = view.findViewById(R.id.shipping_value);

        // The fragment itself is the listener; onClick tells the promotions button and the buy
        // button apart by view id.
        view.findViewById(R.id.btn_go_promotions).setOnClickListener(this);

        txvDeleteAllProducts.setOnClickListener(v -> deleteAllProducts());

        // Bono and coupon views are bound before any cart data arrives, because pintarBonoFSP and
        // pintarCupon write into these fields.
        viewBindingBonoFSP(bonoLayout);
        viewBindingCupon(cuponLayout);
        buyButtonConfig();
        // The loader stays up until onSucessGetShoppingCart or an error callback stops it.
        loaderModal.showModal(this);

        getInfoBonoAndShoppingCart();


        if (navigationBar != null) {
            navigationBar.setTitle(R.string.title_shoppingCart);
        }
    }

    /**
     * Shared by CarouselFactory and every CarouselAdapter, so all carousels add to the cart, open
     * product detail and toggle favourites the same way.
     */
    IProductOnClickListener productOnClickListener = new IProductOnClickListener() {
        @Override
        public void onAddCarItemClick(GetProductResponse productResponse) {
            // Adds only when a price value exists; a product without one shows the generic
            // server-error alert instead.
            if (productResponse != null && productResponse.getPrice() != null && productResponse.getPrice().getValue() != null){
                // Adds one unit, tagged AGREGAR_PRODUCTO, one of the cases the cart-response
                // switch handles by refreshing the list and checking the coupon terms message.
                getController().addProductToShoppingCart(productResponse, 1, OperacionesCarrito.AGREGAR_PRODUCTO, requireActivity());
                getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
            } else {
                onErrorMessageGeneric();
            }
        }

        @Override
        public void onItemClick(GetProductResponse productResponse) {
            if (getActivity() instanceof IMainActivity) {
                Bundle bundle = new Bundle();
                // The product travels to the detail screen as JSON under the PRODUCT_BUNDLE_ID
                // key.
                bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(productResponse));
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
            }
        }

        @Override
        public void onFavouriteClick(GetProductResponse productResponse, ImageView imageView) {
            ProductResponseUtils.changeFavoriteState(getActivity(), productResponse, imageView);
        }

        @Override
        public void refreshFavoriteState(GetProductResponse productResponse, ImageView favoriteIcon) {
            ProductResponseUtils.refreshFavoriteState(getActivity(), productResponse.getCode(), favoriteIcon);
        }

        @Override
        public void onClickButtonMore(String uRL) {
            if (!TextUtils.isEmpty(uRL)){

            }
        }
    };

    /**
     * The bono product info is fetched first, and on both success and failure createBonoEntity
     * runs before the cart request. This guarantees bonoInfo exists when onSucessGetShoppingCart
     * may need it as a fallback.
     */
    private void getInfoBonoAndShoppingCart(){
        getController().getProductInfo(DeviceUtils.tipCode(), new DataCallback() {
            @Override
            public void onSuccess(DataSource srcData) {
                createBonoEntity(srcData);
                getController().getShoppingCart(getActivity());
            }

            @Override
            public void onFailed(DataSource srcData) {
                createBonoEntity(null);
                getController().getShoppingCart(getActivity());
            }
        });
    }

    /**
     * Runs once the cart is first drawn. When the controller reports the lab timer status, it
     * shows the re-entry message without the timer icon and clears the status so this fires only
     * once. It then shows the loader and cancels the benefits; both cancel callbacks stop the
     * loader and fetch the cart again.
     */
    private void checkTimerLBWS() {
        if(getController().getLabTimerStatus()){
            layoutTimerLabs.setVisibility(View.VISIBLE);
            imgTimerLabs.setVisibility(View.GONE);
            String name = ControlUtils.convertStringToTitle(getController().getUsername());
            tvTimerLabs.setText("Hola " + name + ", por favor vuelve a ingresar tu número de membresía de laboratorio para seguir recibiendo tus beneficios");
            getController().setLabTimerStatus(false);
            loaderModal.showModal(this);
            getController().cancelBenefits();
        }
    }


    /**
     * Detaches the buy button from the fragment layout and re-adds it to the activity's content
     * FrameLayout, anchored bottom-centre. It then floats above the scrolling cart. Because it no
     * longer sits in the fragment's view, it has to be removed by hand later.
     */
    private void buyButtonConfig() {
        ((ViewGroup) buyButton.getParent()).removeView(buyButton);
        ViewGroup activityView = this.getActivity().findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // applyDimension with 0 dip always gives 0 pixels, so the bottom margin is zero on every
        // density.
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        params.bottomMargin = margin;

        activityView.addView(buyButton, params);

        // Clicks on the floating button still reach this fragment's onClick, which matches
        // R.id.buy.
        if (buyButton != null) {
            buyButton.setOnClickListener(this);
        }
    }

    /**
     * Binds the bono row's controls and attaches their listeners. It must run before pintarBonoFSP
     * writes into them.
     */
    private void viewBindingBonoFSP(View bonoLayout) {
        tvQuantityBono = bonoLayout.findViewById(R.id.quantity_pieces);
        minus = bonoLayout.findViewById(R.id.image_control_minus);
        add = bonoLayout.findViewById(R.id.image_control_add);
        originalPrice = bonoLayout.findViewById(R.id.original_price);
        imgCheck = bonoLayout.findViewById(R.id.imgCheck);
        imageProduct = bonoLayout.findViewById(R.id.image_product);
        deleteLayout = bonoLayout.findViewById(R.id.erase_layout);
        delete_icon = bonoLayout.findViewById(R.id.delete_icon);
        name_bag = bonoLayout.findViewById(R.id.bag_name);
        spPromotionsView = bonoLayout.findViewById(R.id.layout_promotions);

        setListenersBonoFSP();
    }

    /**
     * Tagged ELIMINAR_BONOFSP, which the cart switch groups with the other bono operations, so
     * only the bono row is redrawn.
     */
    private void eliminarBonoFSP() {
        loaderModal.showModal(this);
        getController().deleteProduct(bonoFSPEntity, OperacionesCarrito.ELIMINAR_BONOFSP);
    }

    private void agregarBonoFSP() {
        // Strips the unit text to leave digits. For example "3 piezas" becomes "3 s" after
        // removing "pieza", "3 " after removing every "s", and "3" after removing spaces. Text
        // with no digits left makes parseInt throw NumberFormatException.
        int cantidad = Integer.parseInt(tvQuantityBono.getText().toString().replace("pieza", "").replace("s", "").replace(" ", ""));

        loaderModal.showModal(this);
        getController().addBonoToShoppingCart(bonoFSPEntity.getProduct(), cantidad, OperacionesCarrito.AGREGAR_BONOFSP);
    }

    private void setListenersBonoFSP() {
        imgCheck.setOnClickListener(v -> {
            // The checkbox toggles: it removes the bono when it is already in the cart, otherwise
            // it adds it with the quantity currently shown.
            if (getController().getIsBagSelectedShoppingCart()) {
                eliminarBonoFSP();
            } else {
                agregarBonoFSP();
            }
        });

        add.setOnClickListener(v -> {
            // The leading number is read from text such as "4 piezas" or a bare "4" by splitting
            // on the first space.
            int cantidad = Integer.parseInt(tvQuantityBono.getText().toString().split(" ")[0]);
            cantidad++;
            // The bound is checked after incrementing, so the plus button stops at 98. From 98 the
            // value would become 99, fail the check, and nothing changes.
            if (cantidad < 99) {
                // With the bono in the cart the server is updated and the cart refetched.
                // Otherwise only the label and price change locally; for example a unit price of
                // 20.0 times 3 shows "$60.00".
                if (getController().getIsBagSelectedShoppingCart()) {
                    loaderModal.showModal(this);
                    getController().updateQuantityInShoppingCart(cantidad, bonoFSPEntity, OperacionesCarrito.INCREMENTAR_CANTIDAD_BONO);
                } else {
                    tvQuantityBono.setText(String.format("%s %s", cantidad, cantidad == 1 ? requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));
                    originalPrice.setText(String.format(Locale.US, "$%.2f", bonoFSPEntity.getProduct().getPrice().getValue() * cantidad));
                }
            }
            // Clearing focus fires the focus listener, which rewrites the text with its unit.
            tvQuantityBono.clearFocus();
        });

        minus.setOnClickListener(v -> {
            int cantidad = Integer.parseInt(tvQuantityBono.getText().toString().split(" ")[0]);
            cantidad--;

            // The quantity never drops below 1 through this button; from 1 the decrement gives 0
            // and is ignored.
            if (cantidad > 0) {
                if (getController().getIsBagSelectedShoppingCart()) {
                    loaderModal.showModal(this);
                    getController().updateQuantityInShoppingCart(cantidad, bonoFSPEntity, OperacionesCarrito.DISMINUIR_CANTIDAD_BONO);
                } else {
                    tvQuantityBono.setText(String.format("%s %s", cantidad, cantidad == 1 ? requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));
                    originalPrice.setText(String.format(Locale.US, "$%.2f", bonoFSPEntity.getProduct().getPrice().getValue() * cantidad));
                }
            }
            tvQuantityBono.clearFocus();
        });

        // Normalises every edit: it parses the digits, caps the value at 99, and rewrites the
        // field. The field shows a bare number while focused, so typing is not disturbed, and
        // number plus unit otherwise.
        tvQuantityBono.addTextChangedListener(new TextWatcher() {
            int cantidad;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = tvQuantityBono.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
                // A text with no digits, such as an emptied field, counts as 0 instead of being
                // parsed.
                cantidad = text.matches(".*\\d.*") ? Integer.valueOf(text) : 0;
                // The watcher detaches itself before setText, because writing the field here would
                // otherwise re-enter afterTextChanged without end; it reattaches at the end.
                tvQuantityBono.removeTextChangedListener(this);

                // Typed values are capped, so "150" becomes 99.
                cantidad = Math.min(cantidad, 99);

                if (tvQuantityBono.isFocused()) {
                    tvQuantityBono.setText(String.format("%s", cantidad));
                } else {
                    tvQuantityBono.setText(String.format("%s %s", cantidad, cantidad == 1 ? requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));

                }
                if (tvQuantityBono.isFocused()) {
                    // Keeps the cursor after the last digit, since setText would otherwise move it
                    // to the start.
                    tvQuantityBono.setSelection(tvQuantityBono.getText().length());
                }
                tvQuantityBono.addTextChangedListener(this);
            }
        });
        // Enter commits the typed quantity. It hides the keyboard, parses and caps at 99, shows
        // the value with its unit and drops focus. A positive value updates the cart or the local
        // price; 0 removes the bono.
        tvQuantityBono.setOnKeyListener((v, keyCode, event) -> {
            boolean handled = false;
            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                InputMethodManager imm = (InputMethodManager) tvQuantityBono.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                String text = tvQuantityBono.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
                // An empty or digit-free entry becomes 0, which the branch below treats as a
                // removal request.
                int cantidad = text.matches(".*\\d.*") && !text.isEmpty() ? Integer.valueOf(text) : 0;

                cantidad = Math.min(cantidad, 99);
                tvQuantityBono.setText(String.format("%s %s", cantidad, cantidad == 1 ? requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));
                tvQuantityBono.clearFocus();
                if (cantidad > 0) {
                    if (getController().getIsBagSelectedShoppingCart()) {
                        loaderModal.showModal(this);
                        // Tagged DISMINUIR_CANTIDAD_BONO whatever the direction of change. The
                        // cart switch handles every bono operation in one branch, so the bono row
                        // is redrawn either way.
                        getController().updateQuantityInShoppingCart(cantidad, bonoFSPEntity, OperacionesCarrito.DISMINUIR_CANTIDAD_BONO);
                    } else {
                        tvQuantityBono.setText(String.format("%s %s", cantidad, cantidad == 1 ? requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));
                        originalPrice.setText(String.format(Locale.US, "$%.2f", bonoFSPEntity.getProduct().getPrice().getValue() * cantidad));
                    }
                } else {
                    eliminarBonoFSP();
                }
                handled = true;
            }
            return handled;
        });

        // On any focus change a zero or empty quantity becomes 1. For example an emptied field
        // shows "1" on focus and "1" with its singular unit when focus leaves.
        tvQuantityBono.setOnFocusChangeListener((v, hasFocus) -> {
            String text = tvQuantityBono.getText().toString().replace("pieza", "").replace("s", "").replace(" ", "");
            int cantidad = text.matches(".*\\d.*") ? Integer.valueOf(text) : 0;

            if (cantidad == 0) {
                cantidad = 1;
            }
            if (hasFocus) {
                text = String.format("%d", cantidad);
                tvQuantityBono.setText(text);
            } else {
                tvQuantityBono.setText(String.format("%s %s", cantidad, cantidad == 1 ? requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));
            }
        });
    }

    /**
     * Binds the coupon input, button and response text, then wires the button and text listeners.
     */
    private void viewBindingCupon(View cuponLayout) {
        editCoupon = cuponLayout.findViewById(R.id.edit_coupon);
        buttonCoupon = cuponLayout.findViewById(R.id.button_coupon);
        textCouponResponse = cuponLayout.findViewById(R.id.text_coupon_response);
        inputCoupon = cuponLayout.findViewById(R.id.input_coupon);

        setListenersCupon();
    }

    private void setListenersCupon() {
        // The button tag, "0" or "1", is set by pintarCupon and decides in btnCuponOnClick whether
        // this click applies or removes the coupon.
        buttonCoupon.setOnClickListener(view -> {
            btnCuponOnClick(editCoupon.getText().toString());
        });

        editCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while the field holds text, and its background
                // follows that state.
                if (s.length() > 0) {
                    buttonCoupon.setEnabled(true);
                    buttonCoupon.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_radius_blue));
                } else {
                    buttonCoupon.setEnabled(false);
                    buttonCoupon.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_radius_disabled));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Signed-in users apply a coupon when the tag is "0" and remove it for any other tag. Guests
     * instead get an inline sign-in error with the keyboard hidden, and no request is made.
     */
    private void btnCuponOnClick(String cupon) {
        if (getController().isSignIn()) {
            loaderModal.showModal(this);

            if (buttonCoupon.getTag().toString().contentEquals("0")) {
                getController().applyCoupon(cupon);
            } else {
                getController().removeCoupon(cupon);
            }
        } else {
            textCouponResponse.setText("");
            textCouponResponse.setVisibility(View.GONE);
            editCoupon.setEnabled(true);
            inputCoupon.setErrorEnabled(true);
            inputCoupon.setErrorTextAppearance(R.style.error_msg_appearance);
            inputCoupon.setError("Inicia sesión para disfrutar el descuento.");
            editCoupon.clearFocus();
            InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(requireActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EmulsoftUtils.cleanViewed();


        ((MainActivity) requireActivity()).clickZipCode = true;
        // The static ATC component is built lazily, once per process, the first time the cart
        // resumes without one.
        if (ConfigATC.atcComponent == null) {
            ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());
        }
    }

    @Override
    public void onDestroyView() {
        // Removal runs both here and in onDestroy because the button lives in the activity's view,
        // not the fragment's. The second call finds no button and returns.
        removeFloatingBuyButtonSafely();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        removeFloatingBuyButtonSafely();
        super.onDestroy();
    }

    @Override
    public void onBack() {
        // Stops the loader first so it does not keep animating over the previous screen.
        if (loaderModal != null) {
            loaderModal.stopAnimation();
        }
        super.onBack();
    }

    @Override
    public void onSucessSaveProduct() {
        // Controller callbacks can arrive after the fragment is detached, so each one returns
        // early when it is no longer added.
        if (!isAdded()) {
            return;
        }
        loaderModal.stopAnimation();
        if (navigationBar != null) {
            navigationBar.refreshShoppingCartQuantity();
        }

        // Fetching the cart again lets onSucessGetShoppingCart redraw from the server state.
        getController().getShoppingCart(getActivity());
    }

    @Override
    public void onSucessUpdateProduct() {
        // The badge refresh runs before the isAdded check, so it happens even for a detached
        // fragment as long as navigationBar is set.
        navigationBar.refreshShoppingCartQuantity();
        if (!isAdded()) {
            return;
        }
        getController().getShoppingCart(getActivity());
    }

    @Override
    public void onSucessDeleteProduct() {
        if (!isAdded()) {
            return;
        }
        navigationBar.refreshShoppingCartQuantity();
        getController().getShoppingCart(requireActivity());
    }

    @Override
    public void onErrorMessageDeleteProduct() {
        if (!isAdded()) {
            return;
        }
        if (loaderModal != null) {
            loaderModal.stopAnimation();
        }
        // The cart is still fetched again after a failed delete, so the list reflects whatever the
        // server kept.
        navigationBar.refreshShoppingCartQuantity();
        getController().getShoppingCart(requireActivity());
        onErrorMessageGeneric();
    }

    @Override
    public void onErrorMessageGeneric() {
        if (!isAdded()) {
            return;
        }
        loaderModal.stopAnimation();
        // Stops the loader, then shows a non-cancelable alert with the server-error text.
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    @Override
    public void showEmptyCartScreen() {
        clEmptyCart.setVisibility(View.VISIBLE);
        ConstraintLayoutCart.setVisibility(View.GONE);
        ViewGroup activityView = (ViewGroup) requireActivity().findViewById(android.R.id.content);
        if (activityView != null) {
            buyButton = activityView.findViewById(R.id.buy);
            if (buyButton != null) {
                ((ViewGroup) buyButton.getParent()).removeView(buyButton);
            }
        }
        loaderModal.stopAnimation();
    }

    /**
     * Every lookup step is null-checked, since this runs during teardown when the activity, its
     * content view or the button may already be gone.
     */
    private void removeFloatingBuyButtonSafely() {
        if (getActivity() == null) {
            return;
        }

        ViewGroup activityView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        if (activityView == null) {
            return;
        }

        View buyButtonView = activityView.findViewById(R.id.buy);
        if (buyButtonView != null) {
            ViewParent parent = buyButtonView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(buyButtonView);
            }
        }
    }

    /**
     * Ignored while the keyboard flag is set. Otherwise it clears the container and lets
     * CarouselFactory lay out one carousel per entity, sized to the fragment view's current width.
     */
    @Override
    public void onSucessGetCarousel(List<? extends ResponseEntity> data) {
        if (!isAdded()) {
            return;
        }
        if (isShowKeyboard()) {
            return;
        }
        loaderModal.stopAnimation();

        if (getView() != null) {
            if (carouselContainer != null) {
                carouselContainer.removeAllViews();
            }
            CarouselFactory carouselFactory = new CarouselFactory(getContext(), productOnClickListener);
            carouselFactory.fillProductCarousels(carouselContainer, getView().getWidth(), data);
        }
    }

    /**
     * Detaches the floating buy button before another screen replaces this one, so it does not
     * stay drawn over that screen.
     */
    private void removeButton(){
        ViewGroup activityView = (ViewGroup) this.getActivity().findViewById(android.R.id.content);
        if (activityView != null) {
            buyButton = activityView.findViewById(R.id.buy);
            if (buyButton != null) {
                ((ViewGroup) buyButton.getParent()).removeView(buyButton);
            }
        }
    }

    /**
     * Central redraw after every cart fetch. Empty carts show the empty state, a cart holding only
     * the tip-code product has that entry removed, and any other cart is redrawn according to the
     * controller's current cart operation.
     */
    @Override
    public void onSucessGetShoppingCart(CartDetailResponse response) {
        // Built before the isAdded check, so deleteAllProducts always sees the latest entries.
        orderEntryResponse = new OrderEntryResponse();
        orderEntryResponse.setOrderEntries(response.getEntries());

        if (!isAdded()) {
            return;
        }
        if (orderEntryResponse.getOrderEntries() == null || orderEntryResponse.getOrderEntries().isEmpty()) {
            showEmptyCartScreen();
        } else {
            // A cart whose single entry is the tip-code product holds nothing else, so the bag is
            // deselected and that entry removed instead of being drawn.
            if (orderEntryResponse.getOrderEntries().size() == 1 &&
                    orderEntryResponse.getOrderEntries().get(0).getProduct().getCode().equalsIgnoreCase(DeviceUtils.tipCode())) {

                getController().setIsBagSelectedShoppingCart(false);
                eliminarBonoFSP();
            } else {
                // When the response yields a bono entry the bag is marked selected. When it yields
                // none, the bonoInfo template is drawn with the bag state left as it was.
                bonoFSPEntity = orderEntryResponse.extraerBonoFSP();

                if (bonoFSPEntity == null) {
                    bonoFSPEntity = bonoInfo;
                } else {
                    getController().setIsBagSelectedShoppingCart(true);
                }

                // Each case redraws only what its operation changed. The adapter is created only
                // in the default branch, so every other branch assumes a default pass has already
                // run on this view.
                switch (getController().getOperacionCarrito()) {
                    case AGREGAR_PRODUCTO:
                        // The terms message is requested only when a coupon promotion applies and
                        // some entry is priced above its product's base price.
                        if (hayAlgunaPromocionDeCupon(response) && validateCouponTC(response)) {
                            getController().getTCMessage();
                        }
                        adapter.updateList(orderEntryResponse.getOrderEntries());
                        break;
                    case AGREGAR_BONOFSP:
                    case ELIMINAR_BONOFSP:
                    case INCREMENTAR_CANTIDAD_BONO:
                    case DISMINUIR_CANTIDAD_BONO:
                        pintarBonoFSP(bonoFSPEntity);
                        break;
                    case ELIMINAR_PRODUCTO:
                        adapter.updateList(orderEntryResponse.getOrderEntries());
                        break;
                    case MODIFICAR_CANTIDAD:
                        adapter.updateList(orderEntryResponse.getOrderEntries());
                        break;
                    case AGREGAR_CUPON:
                        if (hayAlgunaPromocionDeCupon(response)) {
                            adapter.updateList(orderEntryResponse.getOrderEntries());
                            if (validateCouponTC(response)) {
                                getController().getTCMessage();
                            }
                        }
                        pintarCupon(response.getAppliedVouchers());
                        break;
                    case ELIMINAR_CUPON:
                        adapter.updateList(orderEntryResponse.getOrderEntries());
                        pintarCupon(response.getAppliedVouchers());
                        break;
                    case AGREGAR_LBWS:
                        // Without a stored benefit response nothing is redrawn, though the summary
                        // below is still updated.
                        if(applyBenefitsResponse != null){
                            adapter.updateList(orderEntryResponse.getOrderEntries());
                            handleApplyBenefitsResponse(applyBenefitsResponse, response);
                        }
                        break;
                    case ELIMINAR_LBWS:
                        adapter.updateList(orderEntryResponse.getOrderEntries());
                        break;
                    default:
                        // Full first draw: bono row, vertical product list with a new adapter,
                        // carousel request, visible summary, coupon state, and the lab-timer
                        // check, followed by the optional terms message.
                        pintarBonoFSP(bonoFSPEntity);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        recyclerProductsList.setLayoutManager(layoutManager);
                        adapter = new ShoppingCartProductsAdapter(orderEntryResponse.getOrderEntries(), this, getController());
                        recyclerProductsList.setAdapter(adapter);
                        getController().getCarouselShoppingCart();
                        showViews();
                        pintarCupon(response.getAppliedVouchers());
                        checkTimerLBWS();
                        if (hayAlgunaPromocionDeCupon(response) && validateCouponTC(response)) {
                            getController().getTCMessage();
                        }
                        break;
                }

                // Runs for every non-empty cart whatever the operation, so totals always match the
                // latest response.
                updateSummaryPurchase(response);
            }
        }

        // Reached on both the empty and non-empty paths; a detached fragment returns before this.
        loaderModal.stopAnimation();
    }

    /**
     * Only the first message entity is shown, as controller-processed HTML in orange. Tapped links
     * open an ACTION_VIEW intent unless the href is "#", which is left unhandled.
     */
    @Override
    public void onSuccessGetTCMessage(TCMessageResponse response) {
        if(response != null &&
                response.getMessageEntity() != null && response.getMessageEntity().size() > 0){
            textCouponResponse.setVisibility(View.VISIBLE);
            textCouponResponse.setHtml(getController().processHtmlMessage(response.getMessageEntity().get(0).getMessage(), requireActivity()));
            textCouponResponse.setTextColor(ContextCompat.getColor(requireActivity(), R.color.orange));
            textCouponResponse.setOnClickATagListener((v, text, uri) -> {
                if (uri != null && !uri.equals("#")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    requireActivity().startActivity(intent2);
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * True only when some applied promotion's type contains "CP" and at least one voucher is
     * applied. For example a "CP" promotion with an empty voucher list gives false, and no
     * promotion list at all also gives false.
     */
    private boolean hayAlgunaPromocionDeCupon(CartDetailResponse response) {
        boolean hayAlgunaPromocionDeCupon = false;
        if (response.getAppliedProductPromotions() != null) {
            hayAlgunaPromocionDeCupon = false;

            for (AppliedProductPromotion promocion : response.getAppliedProductPromotions()) {
                if (promocion.getPromotion().getFspBBYPromotionType().contains("CP")) {
                    hayAlgunaPromocionDeCupon = true;
                }
            }

            if (response.getAppliedVouchers() == null || response.getAppliedVouchers().size() <= 0 || !hayAlgunaPromocionDeCupon) {
                hayAlgunaPromocionDeCupon = false;
            }
        }

        return hayAlgunaPromocionDeCupon;
    }

    /**
     * True when any entry's base price exceeds its product's base price. For example an entry at
     * 150.0 against a product at 120.0 returns true. An empty entry list returns false.
     */
    private boolean validateCouponTC(CartDetailResponse response){
        for (OrderEntryEntity orderEntry : response.getEntries()) {
            if(orderEntry.getBasePrice().getValue() > orderEntry.getProduct().getBasePrice().getValue()){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the fallback bono entry: quantity 1, not updateable, bag unselected, and code forced
     * to DeviceUtils.tipCode() so the single-entry check in the cart handler matches it. From a
     * fetched product it copies the response's base price into the entry's price and the
     * response's price into its base price. Without one it uses fixed values of 20.0 MXN.
     */
    private void createBonoEntity(DataSource srcData) {
        bonoInfo = new OrderEntryEntity();
        GetProductResponse bonoFSP;

        if (srcData != null && srcData.getResponse() != null) {
            bonoFSP = (GetProductResponse) srcData.getResponse();

            bonoInfo.setUpdateable(false);
            bonoInfo.setProduct(bonoFSP);
            bonoInfo.setBagSelected(false);
            bonoInfo.setQuantity(1);
            PriceEntity price = new PriceEntity();
            price.setValue(bonoFSP.getBasePrice().getValue());
            price.setCurrencyIso(bonoFSP.getBasePrice().getCurrencyIso());
            bonoInfo.getProduct().setPrice(price);
            bonoInfo.getProduct().setCode(DeviceUtils.tipCode());
            BasePriceEntity bPrice = new BasePriceEntity();
            bPrice.setValue(bonoFSP.getPrice().getValue());
            bPrice.setCurrencyIso(bonoFSP.getBasePrice().getCurrencyIso());
            bonoInfo.getProduct().setBasePrice(bPrice);
        } else {
            bonoInfo.setUpdateable(false);
            bonoInfo.setProduct(new GetProductResponse());
            bonoInfo.setQuantity(1);
            PriceEntity price = new PriceEntity();
            price.setValue(20.0);
            bonoInfo.setBagSelected(false);
            price.setCurrencyIso("MXN");
            bonoInfo.getProduct().setPrice(price);
            bonoInfo.getProduct().setCode(DeviceUtils.tipCode());
            BasePriceEntity bPrice = new BasePriceEntity();
            bPrice.setValue(20.0);
            bPrice.setCurrencyIso("MXN");
            bonoInfo.getProduct().setBasePrice(bPrice);
        }
    }

    /**
     * Matches benefits to cart entries by pk. An approved match shows the timer message in whole
     * minutes (timer/60, so 150 seconds shows 2) and starts the shared timer only if it is not
     * already running. The break stops scanning entries once a benefit has matched.
     */
    private void handleApplyBenefitsResponse(ApplyBenefitsResponse response, CartDetailResponse cart) {
        for (BenefitResult benefitResult: response.getApprovedBenefits()) {
            for (int i=0; i<cart.getEntries().size(); i++) {
                if (benefitResult.getPk().equals(cart.getEntries().get(i).getPk())) {
                    layoutTimerLabs.setVisibility(View.VISIBLE);
                    imgTimerLabs.setVisibility(View.VISIBLE);
                    int timer = cart.getLabBenefitTimer();
                    int minutes = timer/60;
                    tvTimerLabs.setText(getString(R.string.message_timer_laboratories_init) + " " + minutes + " " + getString(R.string.message_timer_laboratories_end));
                    if(!LabBenefitTimer.isTimerStarted){
                        LabBenefitTimer.startLabsBenefitTimer(getContext(), timer);
                    }
                    break;
                }
            }
        }
        // A rejected benefit clears the membership field of its matching row, but only for rows
        // whose view holder is currently bound.
        for (BenefitResult benefitResult: response.getRejectedBenefits()) {
            for (int i=0; i<cart.getEntries().size(); i++) {
                if (benefitResult.getPk().equals(cart.getEntries().get(i).getPk())) {
                    RecyclerView.ViewHolder holder = recyclerProductsList.findViewHolderForAdapterPosition(i);
                    // Items scrolled off screen have no bound view holder
                    if (holder != null) {
                        ((EditText) holder.itemView.findViewById(R.id.edit_membership)).setText("");
                    }
                }
            }
        }
    }

    /**
     * Fills the purchase summary. When any of the subtotal, total-discount or total-price fields
     * is missing, totals are computed locally from the entries; otherwise the server figures are
     * shown and calculateSavingsAndCoupons finishes the job.
     */
    private void updateSummaryPurchase(CartDetailResponse response) {
        SuburbEntity surbEntity = ShipmentAddress.getInstance().getSuburbEntity();
        // Suburb entity is null-checked first; the foreign-shipment panel appears only for a set,
        // foreign suburb.
        boolean comesFromForeign = surbEntity != null && ShipmentAddress.getInstance().getSuburbEntity().isForeign();

        if (response.getSubTotal() == null || response.getTotalDiscounts() == null || response.getTotalPrice() == null) {
            int cantidad = 0;
            subTotal = 0.0;
            savingTotal = 0.0;
            total = 0.0;
            tip = 0.0;
            rowTip.setVisibility(View.GONE);

            // A selected bag counts as one item and its base price times quantity becomes the tip
            // row. For example, at base price 20.0 and quantity 2 the tip is 40.0, and subtracting
            // it below leaves the subtotal covering only the other entries.
            if (getController().getIsBagSelectedShoppingCart()) {
                rowTip.setVisibility(View.VISIBLE);
                cantidad++;
                calculateTotal(bonoFSPEntity);
                tip = bonoFSPEntity.getProduct().getBasePrice().getValue() * bonoFSPEntity.getQuantity();

            }
            for (OrderEntryEntity orderEntry : response.getEntries()) {
                cantidad++;
                calculateTotal(orderEntry);
            }

            subTotal -= tip;
            tvQuantity.setText(String.format(Locale.getDefault(),"%d %s", cantidad, getString(R.string.items_text)));
            tvSubTotal.setText(totalValueFormat(subTotal));
            tvTip.setText(totalValueFormat(tip));

            String divisa = getDivisa(response);

            // Savings show with a leading minus; a zero or negative accumulation is shown as zero.
            if (savingTotal > 0) {
                tvSaving.setText("-" + totalValueFormat(savingTotal) + " " + divisa);
            } else {
                tvSaving.setText("-" + totalValueFormat(0.0) + " " + divisa);
            }
            tvTotal.setText(totalValueFormat(total));

            tvCoupon.setText(totalValueFormat(0.0) + " " + divisa);

            if (ShipmentAddress.getInstance().getSuburbEntity() != null) {
                if (comesFromForeign) {
                    foreignShipmentLayout.handleForeignShipmentLayoutData(total);
                } else {
                    foreignShipmentLayout.setVisibility(View.GONE);
                }
            } else {
                foreignShipmentLayout.setVisibility(View.GONE);
            }
        } else {
            // Server-totals path; the tip row stays hidden unless a selected bag has its own total
            // price.
            rowTip.setVisibility(View.GONE);
            double tempTip = 0.0;

            if (getController().getIsBagSelectedShoppingCart()) {
                if (bonoFSPEntity != null && bonoFSPEntity.getTotalPrice() != null) {
                    rowTip.setVisibility(View.VISIBLE);
                    tempTip = bonoFSPEntity.getTotalPrice().getValue();
                    tvTip.setText(String.format("%s %s", bonoFSPEntity.getTotalPrice().getFormattedValue(),
                            bonoFSPEntity.getTotalPrice().getCurrencyIso()));
                } else {
                    // A selected bag whose entry carries no total price is marked unselected, so
                    // the summary shows no tip row for it.
                    getController().setIsBagSelectedShoppingCart(false);
                }
            }

            tvQuantity.setText(String.format("%s %s", response.getTotalItems(), getString(R.string.items_text)));

            // Subtracts the bag's total from the server subtotal, for example 500.0 minus 40.0
            // shows "$460.00" followed by the currency code.
            double tempSub = response.getSubTotal().getValue() - tempTip;
            tvSubTotal.setText(String.format("%s %s", totalValueFormat(tempSub), response.getSubTotal().getCurrencyIso()));

            if (response.getAppliedVouchers() != null && !response.getAppliedVouchers().isEmpty()) {
                layoutCouponLabel.setVisibility(View.VISIBLE);
                // Codes longer than 10 characters are cut to their first 10 plus "...", so
                // "SUMMERSALE2024" shows as "SUMMERSALE...".
                if (response.getAppliedVouchers().get(0).getVoucherCode().length() > 10) {
                    tvCouponLabel.setText(response.getAppliedVouchers().get(0).getVoucherCode().substring(0, 10) + "...");
                } else {
                    tvCouponLabel.setText(response.getAppliedVouchers().get(0).getVoucherCode());
                }
            } else {
                layoutCouponLabel.setVisibility(View.GONE);
                tvCouponLabel.setText("");
            }

            // The shipping row is made visible only for a positive cost; this method never hides
            // it again.
            if(response.getDeliveryCost() != null && response.getDeliveryCost().getValue() > 0.0){
                rowShipping.setVisibility(View.VISIBLE);
                tvShipping.setText(response.getDeliveryCost().getFormattedValue() + " " + response.getDeliveryCost().getCurrencyIso());
            }

            calculateSavingsAndCoupons(response);
        }
    }

    /**
     * Uses the total price's currency code when present and non-empty, and otherwise "MXN".
     */
    private String getDivisa(CartDetailResponse response) {
        if (response.getTotalPrice() != null && response.getTotalPrice().getCurrencyIso() != null &&
                !response.getTotalPrice().getCurrencyIso().isEmpty()) {
            return response.getTotalPrice().getCurrencyIso();
        } else {
            return "MXN";
        }
    }

    /**
     * With vouchers applied, the coupon discount is the sum of savings on the entries consumed by
     * the first "CP" promotion. The savings row shows total discounts minus that amount. For
     * example, with total discounts 300.0 and coupon entries saving 120.0, the coupon row shows
     * $120.00 and savings show -$180.00.
     */
    private void calculateSavingsAndCoupons(CartDetailResponse response) {
        String divisa = getDivisa(response);

        if (response.getAppliedVouchers() != null && response.getAppliedVouchers().size() > 0) {
            double descuentoCupon = 0.0;
            List<Integer> promotionEntryNumbers = new ArrayList<>();

            if (response.getAppliedProductPromotions() != null && response.getAppliedProductPromotions().size() > 0) {
                for (AppliedProductPromotion promotion : response.getAppliedProductPromotions()) {
                    if (promotion.getPromotion() != null && promotion.getPromotion().getFspBBYPromotionType().contains("CP")) {
                        for (ConsumedEntry entry : promotion.getConsumedEntries()) {
                            promotionEntryNumbers.add(entry.getOrderEntryNumber());
                        }
                        // Only the first coupon-type promotion contributes consumed entries.
                        break;
                    }
                }

                if (promotionEntryNumbers.size() > 0) {
                    for (OrderEntryEntity orderEntry : response.getEntries()) {
                        for (Integer entryNumber : promotionEntryNumbers) {
                            // Entries without a savings object add nothing to the coupon discount.
                            if (orderEntry.getEntryNumber() == entryNumber.intValue() && orderEntry.getSavings() != null) {
                                descuentoCupon += orderEntry.getSavings().getValue();
                            }
                        }
                    }
                }
            }

            tvCoupon.setText(totalValueFormat(descuentoCupon) + " " + response.getTotalPrice().getCurrencyIso());

            double descuento = response.getTotalDiscounts().getValue() - descuentoCupon;

            if (descuento > 0) {
                tvSaving.setText("-" + totalValueFormat(descuento) + " " + divisa);
            } else {
                tvSaving.setText("-" + totalValueFormat(0.0) + " " + divisa);
            }
        } else {
            // Without vouchers, all server discounts count as ordinary savings.
            rowSaving.setVisibility(View.VISIBLE);

            if (response.getTotalDiscounts() != null && response.getTotalDiscounts().getValue() > 0.0) {
                tvSaving.setText("-" + response.getTotalDiscounts().getFormattedValue() + " "
                        + response.getTotalDiscounts().getCurrencyIso());
            } else {
                tvSaving.setText("-" + totalValueFormat(0.0) + " " + divisa);
            }

            tvCoupon.setText(totalValueFormat(0.0) + " " + divisa);
        }

        // The total comes from the server's formatted value plus the resolved currency code.
        tvTotal.setText(response.getTotalPrice().getFormattedValue() + " " + divisa);

        if (ShipmentAddress.getInstance().getSuburbEntity() != null) {
            if (ShipmentAddress.getInstance().getSuburbEntity().isForeign()) {
                foreignShipmentLayout.handleForeignShipmentLayoutData(response.getTotalPrice().getValue());
            } else {
                foreignShipmentLayout.setVisibility(View.GONE);
            }
        } else {
            foreignShipmentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Always two decimals with grouping, so 1234.5 becomes "$1,234.50" with a comma-grouping
     * default locale; separators follow the default locale.
     */
    private String totalValueFormat(Double value) {
        return "$" + new DecimalFormat("#,##0.00").format(value);
    }

    /**
     * Adds one entry to the running totals. An entry whose product has no price is deleted from
     * the cart instead of being counted. Savings equal price minus base price per unit times
     * quantity, so the entry adds its base price times quantity to the total. For example, price
     * 100.0, base 80.0 and quantity 2 add 200.0 to subtotal, 40.0 to savings and 160.0 to total.
     */
    private void calculateTotal(OrderEntryEntity orderEntry) {
        if (orderEntry.getProduct() != null) {
            if (orderEntry.getProduct().getPrice() == null) {
                getController().deleteProduct(orderEntry, OperacionesCarrito.ELIMINAR_PRODUCTO);
            } else {
                double savings;
                int quantity = orderEntry.getQuantity();
                double basePrice = 0;
                double price = orderEntry.getProduct().getPrice().getValue();

                if (orderEntry.getProduct().getBasePrice() != null) {
                    basePrice = orderEntry.getProduct().getBasePrice().getValue();
                } else {
                    // With no base price, base equals price, so savings are zero.
                    basePrice = orderEntry.getProduct().getPrice().getValue();
                }

                if (basePrice != price) {
                    savings = (price - basePrice) * quantity;
                } else {
                    savings = 0.0;
                }
                double entryTotal = price * quantity;
                double total = entryTotal - savings;

                subTotal += entryTotal;
                savingTotal += savings;
                // this.total is the field; the local total above shadows it.
                this.total += total;
            }
        }
    }

    @Override
    public void getSalesforceCarousels() {
        // Registers the campaign handlers that drive the two cart carousels.
        initSFCampaign();
    }

    /**
     * With a voucher, the field shows its code, is locked, and the button switches to remove mode
     * with tag "1". Without one, the field is cleared and the button is set to apply mode with tag
     * "0", disabled until the coupon TextWatcher sees text.
     */
    private void pintarCupon(List<AppliedVoucher> vouchersList) {
        if (vouchersList != null && vouchersList.size() > 0) {
            editCoupon.setText(vouchersList.get(0).getVoucherCode());
            buttonCoupon.setText("Eliminar");
            buttonCoupon.setTag("1");
            editCoupon.setEnabled(false);
        } else {
            editCoupon.setText("");
            inputCoupon.setHint("Introduce el código");
            buttonCoupon.setText("Aplicar");
            buttonCoupon.setTag("0");
            buttonCoupon.setEnabled(false);
            buttonCoupon.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_radius_disabled));
        }
    }

    /**
     * Draws the bono row: name, quantity with unit, numeric input, unit price times quantity, and
     * the first image that is both primary-type and product-format. Glide loads that image with a
     * fallback drawable on error. The checkbox reflects the controller's bag-selected state.
     */
    private void pintarBonoFSP(OrderEntryEntity bonoFSP) {
        name_bag.setText(bonoFSP.getProduct().getName());
        tvQuantityBono.setText(String.format("%s %s", bonoFSP.getQuantity(), (bonoFSP.getQuantity() == 1) ?
                requireActivity().getString(R.string.piece) : requireActivity().getString(R.string.pieces)));
        tvQuantityBono.setInputType(InputType.TYPE_CLASS_NUMBER);
        originalPrice.setText(String.format(Locale.US, "$%.2f", bonoFSP.getProduct().getPrice().getValue() * bonoFSP.getQuantity()));

        if (bonoFSP.getProduct().getImages() != null) {
            for (ImageEntity image : bonoFSP.getProduct().getImages()) {
                if (ImageTypeEnum.getImageTypeFromName(image.getImageType()) == ImageTypeEnum.PRIMARY &&
                        ImageTypeEnum.getImageTypeFromName(image.getFormat()) == ImageTypeEnum.PRODUCT) {
                    Glide.with(requireActivity())
                            .load(image.getUrl())
                            .error(R.drawable.img_generica_iconcart)
                            .into(imageProduct);
                    break;
                }
            }
        }
        // The checkbox image is the only visual cue for whether the bag is in the cart.
        if (getController().getIsBagSelectedShoppingCart()) {
            imgCheck.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.checkbox_active));
        } else {
            imgCheck.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.checkbox));
        }
    }

    private void showViews() {
        relativeLayoutSubtitleSummaryPurchase.setVisibility(View.VISIBLE);
        tableLayoutSummaryPurchase.setVisibility(View.VISIBLE);
        linearLayoutAccertify.setVisibility(View.VISIBLE);
        ConstraintLayoutCart.setVisibility(View.VISIBLE);
    }

    /**
     * Runs only when the global context exists and the configuration enables personalization. One
     * handler serves both carousel targets; for a valid, non-control campaign it requests the
     * campaign data and tracks the impression once. It then unregisters its own target by setting
     * a null handler, so each target is handled once per registration.
     */
    private void initSFCampaign() {
        com.melvalor.android.Context context = Melvalor.getInstance().getGlobalContext();
        if(context != null && ConfigurationFactory.getConfiguration().showInteractionStudioPersonalization()) {
            CampaignHandler handler = campaign -> {
                if (!TextUtils.isEmpty(campaign.getCampaignId()) && !TextUtils.isEmpty(campaign.getTarget()) && !campaign.isControlGroup()) {

                    ((ShoppingCartController) getController()).getCampaignDate(campaign);

                    if (campaign.getTarget().equalsIgnoreCase("app-cart-carrusel-1")){

                        if (!isCampaignEventLoaded){
                            context.trackImpression(campaign);
                            isCampaignEventLoaded = true;
                        }

                        context.setCampaignHandler(null, "app-cart-carrusel-1");
                    } else if (campaign.getTarget().equalsIgnoreCase("app-cart-carrusel-2")){

                        if (!isCampaignEvent2Loaded){
                            context.trackImpression(campaign);
                            isCampaignEvent2Loaded = true;
                        }

                        context.setCampaignHandler(null, "app-cart-carrusel-2");
                    }
                }
            };

            context.setCampaignHandler(handler, "app-cart-carrusel-1");
            context.setCampaignHandler(handler, "app-cart-carrusel-2");
        }
    }

    private void deleteAllProducts(){
        loaderModal.showModal(this);
        getController().deleteAllProducts(orderEntryResponse);
    }

    /**
     * Picks the activity container by campaign name; any other name, or a missing container,
     * leaves the screen unchanged. The carousel is a horizontal list without nested scrolling, and
     * its container is made visible last.
     */
    @Override
    public void showCarousel(@Nullable CarouselEntity entity) {
        if (!isAdded()) {
            return;
        }
        if(entity != null) {
            ViewGroup layoutContainer = null;
            if(entity.getNameCampaign().equalsIgnoreCase("app-cart-carrusel-1")){
                layoutContainer = requireActivity().findViewById(R.id.layout_carrusel1);
            } else if(entity.getNameCampaign().equalsIgnoreCase("app-cart-carrusel-2")){
                layoutContainer = requireActivity().findViewById(R.id.layout_carrusel2);
            }

            if(layoutContainer != null){
                TextView tvTitle = layoutContainer.findViewById(R.id.txv_title);
                tvTitle.setText(entity.getTitle());
                RecyclerView recyclerView = layoutContainer.findViewById(R.id.rcv_carrusel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                CarouselAdapter adapter = new CarouselAdapter(requireContext(), entity, productOnClickListener);
                recyclerView.setAdapter(adapter);
                layoutContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void deleteProduct(OrderEntryEntity orderEntryResponse) {
        loaderModal.showModal(this);
        // Tagged ELIMINAR_PRODUCTO, so the following cart fetch refreshes the list.
        getController().deleteProduct(orderEntryResponse, OperacionesCarrito.ELIMINAR_PRODUCTO);
    }

    @Override
    public void updateQuantity(int cantidad, OrderEntryEntity orderEntryResponse) {
        loaderModal.showModal(this);
        // Tagged MODIFICAR_CANTIDAD, which the cart switch handles by refreshing the list.
        getController().updateQuantityInShoppingCart(cantidad, orderEntryResponse, OperacionesCarrito.MODIFICAR_CANTIDAD);
    }

    @Override
    public void goToPDP(String productCode) {
        if (requireActivity() instanceof MainActivity) {
            // The floating buy button is removed before navigating so it does not stay over the
            // product detail screen.
            removeButton();
            ((MainActivity) requireActivity()).goToProductDetailFragmentByCode(productCode);
        }
    }

    @Override
    public void applyLabBenefits(List<RequestedBenefit> requestedBenefits) {
        loaderModal.showModal(this);
        // The loader is stopped by either apply-benefit callback; success then refetches the cart.
        getController().applyLabBenefits(new ApplyBenefitRequest().setRequestedBenefits(requestedBenefits));
    }

    /**
     * Only a currently bound row is changed. A mutable entry hides its membership input controls
     * and says the membership applies to all products of that name; otherwise the controls return
     * with the default reminder.
     */
    @Override
    public void actionCheckbox(int position, boolean bMutableEntry, String productName) {
        RecyclerView.ViewHolder holder = recyclerProductsList.findViewHolderForAdapterPosition(position);

        if (holder != null){
            View itemView = holder.itemView;

            if (bMutableEntry){
                itemView.findViewById(R.id.text_reminder_membership).setVisibility(View.GONE);
                itemView.findViewById(R.id.input_edit_membership).setVisibility(View.GONE);
                itemView.findViewById(R.id.edit_membership).setVisibility(View.GONE);
                itemView.findViewById(R.id.button_send_lab_apply).setVisibility(View.GONE);
                itemView.findViewById(R.id.view_check_lab).setVisibility(View.GONE);
                ((TextView)itemView.findViewById(R.id.text_lab_mutable)).setText("Se usará esta membresía para todos los productos " + productName);
            }else {
                itemView.findViewById(R.id.text_reminder_membership).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.input_edit_membership).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.edit_membership).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.button_send_lab_apply).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.view_check_lab).setVisibility(View.VISIBLE);
                ((TextView)itemView.findViewById(R.id.text_lab_mutable)).setText(getString(R.string.membership_request_reminder));
            }
        }
    }

    @Override
    public void showLoginDialog() {
        showLogindialog();
    }

    @Override
    public void clickFavoriteIcon(OrderEntryEntity orderEntryResponse, ImageView imageView) {
        ProductResponseUtils.changeFavoriteState(getActivity(), orderEntryResponse.getProduct(), imageView);
    }

    /**
     * Ignored while the keyboard flag is set. The buy button goes to checkout for signed-in users,
     * after logging the analytic event and setting OBTENER_CARRITO_PRIMERA_VEZ as the controller's
     * cart operation; guests get the login prompt. The promotions button uses the activity's
     * navigation when it implements IMainActivity, otherwise it pushes PromotionsFragment
     * directly.
     */
    @Override
    public void onClick(View v) {
        if (isShowKeyboard()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.buy) {
            if (getController().isSignIn() ) {
                getController().registerAnalytic(mFirebaseAnalytics, "click_begin_purchase", null);
                getController().setOperacionCarrito(OperacionesCarrito.OBTENER_CARRITO_PRIMERA_VEZ);
                loadNextFragment(CheckoutFragment.newInstance(new Bundle()), true);
            } else {
                showLogindialog();
            }
        } else if (id == R.id.btn_go_promotions) {
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PROMOTIONS);
            } else {
                loadNextFragment(PromotionsFragment.newInstance(), true);
            }
        }
    }

    /**
     * A non-cancelable prompt whose positive action opens login with SHOPPINGCART as the return
     * destination; the other actions do nothing.
     */
    private void showLogindialog() {
        AlertFactory.showRationalAlert(getActivity(), false,
                R.string.empty_title, R.string.message_shoppingCart_logIn, new IAlertAction() {
                    @Override
                    public void onPositiveAction() {
                        LoginActivity.startLoginActivity(getActivity(), FragmentEnum.SHOPPINGCART, true);
                    }

                    @Override
                    public void onNegativeaction() {
                    }

                    @Override
                    public void onCancelAction() {

                    }

                });
    }

    /**
     * Clears any error, locks the field, shows the server message in R.color.booger, then
     * refetches the cart so totals and coupon state follow.
     */
    @Override
    public void onSuccessApplyCoupon(CouponResponse response) {
        loaderModal.stopAnimation();
        inputCoupon.setErrorEnabled(false);
        inputCoupon.setError("");
        editCoupon.setEnabled(false);
        textCouponResponse.setVisibility(View.VISIBLE);
        textCouponResponse.setText(response.getMessage());
        textCouponResponse.setTextColor(ContextCompat.getColor(requireContext(), R.color.booger));
        getController().getShoppingCart(getActivity());
    }

    @Override
    public void onSuccessRemoveCoupon(CouponResponse response) {
        // Unlocks and empties the field so another code can be entered before the cart is
        // refetched.
        loaderModal.stopAnimation();
        inputCoupon.setErrorEnabled(false);
        inputCoupon.setError("");
        editCoupon.setEnabled(true);
        editCoupon.setText("");
        textCouponResponse.setVisibility(View.VISIBLE);
        textCouponResponse.setText(response.getMessage());
        textCouponResponse.setTextColor(ContextCompat.getColor(requireContext(), R.color.booger));
        getController().getShoppingCart(getActivity());
    }

    @Override
    public void onErrorApplyCoupon(ErrorResponse error) {
        loaderModal.stopAnimation();
        textCouponResponse.setText("");
        textCouponResponse.setVisibility(View.GONE);
        editCoupon.setEnabled(true);
        inputCoupon.setErrorEnabled(true);
        inputCoupon.setErrorTextAppearance(R.style.error_msg_appearance);
        // Shows only the first error message, so the error list must hold at least one entry.
        inputCoupon.setError(error.getErrors().get(0).getMessage());
        editCoupon.clearFocus();
        InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onSuccessApplyBenefitServices(ApplyBenefitsResponse response) {
        loaderModal.stopAnimation();
        // Stored before refetching so the AGREGAR_LBWS branch can match approved and rejected
        // benefits against the new entries.
        applyBenefitsResponse = response;
        getController().getShoppingCart(getActivity());
    }

    @Override
    public void onErrorApplyBenefitServices() {
        loaderModal.stopAnimation();
    }

    @Override
    public void onLabTimerFinished() {
        // Same sequence as checkTimerLBWS, except that the loader is shown after the cancel
        // request rather than before it.
        layoutTimerLabs.setVisibility(View.VISIBLE);
        imgTimerLabs.setVisibility(View.GONE);
        String name = ControlUtils.convertStringToTitle(getController().getUsername());
        tvTimerLabs.setText("Hola " + name + ", por favor vuelve a ingresar tu número de membresía de laboratorio para seguir recibiendo tus beneficios");
        getController().setLabTimerStatus(false);
        getController().cancelBenefits();
        loaderModal.showModal(this);
    }

    @Override
    public void onSuccessLabBenefitCanceled(CancelLabBenefitsResponse response) {
        loaderModal.stopAnimation();
        // The cart is fetched again on both success and failure, so benefit prices shown always
        // follow the server.
        getController().getShoppingCart(getActivity());
    }

    @Override
    public void onErrorLabBenefitCanceled() {
        loaderModal.stopAnimation();
        getController().getShoppingCart(getActivity());
    }
}
