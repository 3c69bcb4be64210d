/*
 * Shows one past order in detail and lets the user order its products again. onViewCreated reads
 * the order code from the arguments, shows the loader and asks the controller for the order. The
 * controller answers through onSuccessGetOrderDetail, which keeps the response in orderDetail and
 * fills status, date, delivery, coupon, payment, totals, address and the product lists. Product
 * rows report clicks through onClickListener to the controller, whose results come back through
 * onSucessAddToShoppingCart or onErrorMessageAddToShoppingCart. The buy-again bar is moved onto
 * the activity's content view while the fragment is shown and taken off again in onDestroyView and
 * onDestroy.
 */
package mx.com.beltario.ui.ordershistory.orderdetail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.checkout.PaymentTypeEnum;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.data.entities.product.BasePriceEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.AppliedProductPromotion;
import mx.com.beltario.data.entities.shoppingcart.ConsumedEntry;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.DeviceUtils;
import mx.com.beltario.utils.ProductResponseUtils;
import mx.com.beltario.utils.atc.ConfigATC;
import mx.com.beltario.utils.atc.FloatingActionMenu;

/**
 * View half of the pair built in initController: the fragment starts requests on
 * OrderDetailController and the controller reports back through the IOrderDetailView callbacks
 * below.
 */
public class OrderDetailFragment extends BaseFragment<OrderDetailController> implements IOrderDetailView {

    public final static String TAG = "OrderDetailFragment";

    //Widgets
    private TextView tvFolio;
    private TextView tvStatus;
    private TextView tvNumber;
    private TextView tvDate;
    private CardView cvStatus;
    private TextView tvPayment;
    private TextView tvTitleCC;
    private TextView tvCreditCard;
    private TextView tvSubtotal;
    private TextView tvSaving;
    private TextView tvShippingCost;
    private TextView tvTotal;
    private TextView tvPersonName;
    private TextView tvStreet;
    private TextView tvSuburb;
    private TextView tvCP;
    private TextView tvCity;
    private TextView tvPhone;
    private TextView tvTipValue;
    private TextView tvCouponLabel;
    private RecyclerView rvProducts;
    private RecyclerView rvLabBenefit;
    private TableRow trSaving;
    private TableRow rowInvoicerData;
    private ViewGroup buyAgain;
    private Button btnBuyAgain;
    private TableLayout row_puntos;
    private TextView row_puntos_redimidos_value;
    private TextView row_puntos_redimidos_pesos_value;
    private TextView row_puntos_restantes_value;
    private View linea_puntos;
    private TableRow row_msi;
    private TextView rom_num_pagos;
    private TextView row_num_pagos_value;
    private TextView delivery_orderDetail;
    private TextView tvTip;
    private LinearLayout layoutCouponLabel;
    private TextView tvCouponValue;
    private LinearLayout layoutTotalTip;
    private LinearLayout layoutLaboratoryBenefit;
    private LinearLayout layoutLaboratoryBenefitAux;
    /**
     * Rebuilt on each call to searchForLaboratoryBenefit; holds copies of the entries that carry a
     * positive benefit quantity, shown in rvLabBenefit.
     */
    private List<OrderEntryEntity> labBenefitProducts;

    //Store
    private OrderDetailResponse orderDetail;
    /**
     * Shown before each request (order detail, product info, buy again) and stopped in the
     * matching success or error callback.
     */
    private LoaderModal loaderModal;
    /**
     * Captured in onAttach; onSuccessGetOrderDetail uses it to pick the status color and keeps a
     * default when it is still null.
     */
    private Context context;
    /**
     * Written by onAddToShoppingCart before the controller call and read by
     * onSucessAddToShoppingCart, which calls equalsIgnoreCase on it, so it must be set before that
     * callback can run.
     */
    private String actionAfterAddToCart;
    /**
     * Read from the arguments in onViewCreated; when true, onBack goes to the home screen instead
     * of the default back behaviour.
     */
    private boolean checkoutMode;
    /**
     * Set by searchForLaboratoryBenefit as soon as any entry is flagged as a lab benefit; it
     * decides whether the plain benefit section is made visible.
     */
    private boolean hasLabBenefit = false;

    /**
     * Shared by both OrderDetailAdapter instances, so rows in the main list and in the benefit
     * list trigger the same actions.
     */
    private IOrderDetailOnClickListener onClickListener = new IOrderDetailOnClickListener() {
        @Override
        public void onAddToShoppingCart(GetProductResponse product, int qty, String action) {
            actionAfterAddToCart = action;
            // The product is sent to the controller only when the product, its price and the price
            // value are all non-null; otherwise the same error path used for controller failures
            // shows price_notFound.
            boolean price = false;
            if (product != null && product.getPrice() != null && product.getPrice().getValue() != null) price = true;
            if(price){
                getController().addToShoppingCart(product, qty, requireActivity(), action);
                // Only the addCart_validate action, compared ignoring case, logs click_add_to_cart
                // here; the callback later uses the same comparison to choose between a toast and
                // opening the cart.
                if(action.equalsIgnoreCase(getString(R.string.addCart_validate))){
                    getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                }
            }else{
                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
            }
        }

        @Override
        public void viewProduct(GetProductResponse product) {
            // The activity type is checked again inside onComplete because the fragment can lose
            // its activity while the product request and the loader animation finish.
            if(getActivity() instanceof IMainActivity){
                loaderModal.showModal(OrderDetailFragment.this);
                getController().getProductInfo(product.getCode(), new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {
                        // Navigation is passed as the completion callback so the product detail
                        // opens only after the loader's closing animation ends.
                        loaderModal.stopAnimation(new ICompleteCallback() {
                            @Override
                            public void onComplete() {
                                if(getActivity() instanceof IMainActivity){
                                    Bundle args = new Bundle();
                                    // The whole product response is serialized with Gson under
                                    // PRODUCT_BUNDLE_ID, the argument the product detail screen is
                                    // opened with.
                                    args.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(data.getResponse()));
                                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, args);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(DataSource data) {
                        loaderModal.stopAnimation();
                        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                                requireContext().getString(R.string.text_error_server), null);
                    }
                });
            }
        }

        @Override
        public void addToFavorite(GetProductResponse product, ImageView ivFavorite) {
            ProductResponseUtils.changeFavoriteState(getActivity(), product, ivFavorite);
        }

        @Override
        public void refreshFavoriteState(OrderEntryEntity orderEntry, ImageView ivFavoriteProduct) {
            // The favorite icon is refreshed by product code, so each row looks up its state for
            // its own product.
            ProductResponseUtils.refreshFavoriteState(getActivity(),
                    orderEntry.getProduct().getCode(), ivFavoriteProduct);
        }
    };

    public OrderDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Callers pass the order code under BundleIDEnum.BUNDLE_ORDERCODE and, optionally, a
     * CHECKOUT_MODE boolean.
     */
    public static OrderDetailFragment newInstance(Bundle params) {

        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when onViewCreated shows it.
        loaderModal = new LoaderModal();
    }

    @Override
    protected OrderDetailController initController() {
        return new OrderDetailController(this);
    }

    @Override
    public void initNavigationBar() {
        // The cast assumes the toolbar sits inside an AppBarLayout; the flags let the toolbar
        // scroll away, snap fully open or closed, and come back on any downward scroll.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_orderDetail);
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);

        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return OrderDetailFragment.TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_detail, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments no request is made and none of the widgets are looked up.
        if(getArguments() != null){
            String orderCode = getArguments().getString(BundleIDEnum.BUNDLE_ORDERCODE.name());
            // The loader is shown before the request and stopped in onSuccessGetOrderDetail or
            // onShowErrorMessage.
            loaderModal.showModal(this);
            getController().getOrderDetail(orderCode);

            rowInvoicerData = view.findViewById(R.id.row_invoicer_data);
            tvFolio = view.findViewById(R.id.tv_folio_val);
            tvStatus = view.findViewById(R.id.status_orderDetail);
            tvNumber = view.findViewById(R.id.number_orderDetail);
            cvStatus = view.findViewById(R.id.cardView_statusDetail);
            tvDate = view.findViewById(R.id.date_orderDetail);
            tvPayment = view.findViewById(R.id.payment_orderDetail);
            tvTitleCC = view.findViewById(R.id.title_creditCard);
            tvCreditCard = view.findViewById(R.id.credit_card_orderDetail);
            tvSubtotal = view.findViewById(R.id.subtotal_orderDetail);
            tvSaving = view.findViewById(R.id.saving_value_orderDetail);
            tvShippingCost = view.findViewById(R.id.shipping_orderDetail);
            tvTotal = view.findViewById(R.id.total_orderDetail);
            tvPersonName = view.findViewById(R.id.person_name);
            tvStreet = view.findViewById(R.id.street_data);
            tvSuburb = view.findViewById(R.id.suburb_data);
            tvCP = view.findViewById(R.id.cp_data);
            tvCity = view.findViewById(R.id.city_data);
            tvPhone = view.findViewById(R.id.phone_data);
            tvTipValue = view.findViewById(R.id.tip_selection_confirmation_value);
            rvProducts = view.findViewById(R.id.recycler_view_purchased_products);
            trSaving = view.findViewById(R.id.row_saving);
            buyAgain = view.findViewById(R.id.buy_layout);
            btnBuyAgain = view.findViewById(R.id.buy_again);
            // The fragment itself is the listener; onClick dispatches on the view id.
            btnBuyAgain.setOnClickListener(this);
            row_puntos = view.findViewById(R.id.row_puntos);
            row_puntos_redimidos_value = view.findViewById(R.id.row_puntos_redimidos_value);
            row_puntos_redimidos_pesos_value = view.findViewById(R.id.row_puntos_redimidos_pesos_value);
            row_puntos_restantes_value = view.findViewById(R.id.row_puntos_restantes_value);
            linea_puntos = view.findViewById(R.id.linea_puntos);
            row_msi = view.findViewById(R.id.row_msi);
            rom_num_pagos = view.findViewById(R.id.rom_num_pagos);
            row_num_pagos_value = view.findViewById(R.id.row_num_pagos_value);
            delivery_orderDetail = view.findViewById(R.id.delivery_orderDetail);
            tvTip = view.findViewById(R.id.tip_orderDetail);
            layoutCouponLabel = view.findViewById(R.id.layout_coupon_label);
            tvCouponLabel = view.findViewById(R.id.coupon_label);
            tvCouponValue = view.findViewById(R.id.coupon_value);
            layoutTotalTip = view.findViewById(R.id.tip_selection_confirmation);
            layoutLaboratoryBenefit = view.findViewById(R.id.layout_laboratory_benefit);
            layoutLaboratoryBenefitAux = view.findViewById(R.id.layout_laboratory_benefit_aux);
            rvLabBenefit = view.findViewById(R.id.recycler_view_lab_benefit_products);

            // Bundle.getBoolean returns false when the key is absent, so a missing CHECKOUT_MODE
            // means normal back behaviour.
            if(getArguments() != null)
                checkoutMode = getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
            else checkoutMode = false;

            ((ViewGroup)buyAgain.getParent()).removeView(buyAgain);
            // The buy-again layout, just taken out of the fragment layout, is added to the
            // activity's content FrameLayout so it stays fixed at the bottom above the scrolling
            // order; 54 dp are turned into pixels, e.g. 162 px on a screen with density 3.0.
            ViewGroup content = getActivity().findViewById(android.R.id.content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.bottomMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,54, getResources().getDisplayMetrics()));
            content.addView(buyAgain, lp);

            // An existing floating ATC menu is removed and rebuilt for the current activity; when
            // none exists, onResume creates it.
            if (ConfigATC.atcComponent != null){
                ConfigATC.atcComponent.removeComponent();
                ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());
            }
            FloatingActionMenu atcComponent = ConfigATC.atcComponent;
        }
    }

    @Override
    public void onDestroyView() {
        // Because the buy-again bar lives on the activity's content view, it must be taken off
        // here or it would stay on screen after this fragment's view is gone; the button is
        // removed from its parent and the bar from content.
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        if(content != null){
            Button btnBoton = content.findViewById(R.id.buy_again);
            if(btnBoton != null) ((ViewGroup)btnBoton.getParent()).removeView(btnBoton);
            if(buyAgain != null) content.removeView(buyAgain);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        boolean ifContinue = true;
        if(getActivity() instanceof MainActivity){
            ifContinue = false;
        }

        // Repeats the button lookup on the content view and removes any buy_again button still
        // attached there.
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        if(content != null){
            Button btnBoton = content.findViewById(R.id.buy_again);
            if(btnBoton != null) ((ViewGroup)btnBoton.getParent()).removeView(btnBoton);
        }
    }

    @Override
    public void onSuccessGetOrderDetail(OrderDetailResponse orderDetail) {
        // The loader is stopped before the null check, so it ends even when no order comes back.
        loaderModal.stopAnimation();
        if(orderDetail != null){
            this.orderDetail = orderDetail;
            tvStatus.setText(orderDetail.getStatusDisplayV2());
            String deliveryNumber = orderDetail.getDeliveryNumber();
            // background_button_orange is kept when no context is attached; otherwise ControlUtils
            // chooses the value from the order status.
            int idBackground = R.color.background_button_orange;
            if(context != null){
                idBackground = ControlUtils.getColorAccordingToStatusV3(context,orderDetail.getStatus());
            }
            cvStatus.setCardBackgroundColor(idBackground);
            tvNumber.setText(String.format("#%s", orderDetail.getSapOrderNumber()));
            // A null or empty delivery number hides the whole folio row instead of showing a blank
            // value.
            if (deliveryNumber != null && !deliveryNumber.isEmpty()) {
                tvFolio.setText(deliveryNumber);
            } else {
                rowInvoicerData.setVisibility(View.GONE);
            }

            // Two date paths are chosen by the configuration: the upgrade path parses the full
            // creation string with the pattern below in UTC and prints it in the device zone as
            // dd/MM/yyyy h:mm a with the es-MX locale.
            if(ConfigurationFactory.getConfiguration().isUpgrade()){
                String date[] = orderDetail.getCreated().split("T");
                SimpleDateFormat outputFormat= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SSSS");
                outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                SimpleDateFormat aux = new SimpleDateFormat("dd/MM/yyyy h:mm a", new Locale("es", "MX"));
                aux.setTimeZone(TimeZone.getDefault());
                try{
                    // On a ParseException the stack trace is printed and the date label keeps
                    // whatever text the layout gave it.
                    if(!aux.format(outputFormat.parse(orderDetail.getCreated())).isEmpty()){
                        tvDate.setText(aux.format(outputFormat.parse(orderDetail.getCreated())));
                    }else{
                        tvDate.setText(this.orderDetail.getCreated());
                    }
                }catch (ParseException e){
                    e.printStackTrace();
                }
            }else{
                // The other path splits the creation string at "T", parses the part before it as
                // yyyy-MM-dd and handles the time part separately.
                String date[] = orderDetail.getCreated().split("T");
                SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("es", "MX"));
                newFormat.setTimeZone(TimeZone.getDefault());
                Date newDate = null;
                String hour[]=null;

                try {
                    // The zone offset is cut off at "-" or else at "+", then the rest is split at
                    // ":"; e.g. "10:30:00-0600" gives ["10","30","00"], while a time with neither
                    // sign stays a single piece and no time is shown.
                    if(date.length > 1){
                        hour = date[1].split("-");
                        if(hour.length > 1)
                            hour = hour[0].split(":");
                        else{
                            hour = date[1].split("\\+");
                            if(hour.length > 1)
                                hour = hour[0].split(":");
                        }
                    }

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    newDate = format.parse(date[0]);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // When the date part cannot be parsed, the raw creation string is shown unchanged.
                if (newDate == null) {
                    tvDate.setText(orderDetail.getCreated());
                } else if (hour != null && hour.length > 2) {
                    Date hourDate = null;
                    try {
                        // Only hour and minute are rebuilt as "H:mm" and printed as "hh:mm a" in
                        // the default locale, e.g. 14:05 becomes 02:05 with the afternoon marker;
                        // seconds are dropped.
                        hourDate = new SimpleDateFormat("H:mm", Locale.getDefault()).parse(hour[0] + ":" + hour[1]);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvDate.setText(newFormat.format(newDate) + (hourDate != null ? " " + new SimpleDateFormat("hh:mm a").format(hourDate) : ""));
                } else tvDate.setText(newFormat.format(newDate));
            }

            // The label prefers the display name, then the plain name, and becomes INVISIBLE
            // (keeping its space) when both are empty; a null delivery mode leaves the label as
            // laid out.
            if(orderDetail.getDeliveryMode() != null){
                if (orderDetail.getDeliveryMode().getDeliveryModeDisplayName() != null
                        && !orderDetail.getDeliveryMode().getDeliveryModeDisplayName().isEmpty()){
                    delivery_orderDetail.setText(orderDetail.getDeliveryMode().getDeliveryModeDisplayName());
                }else if (orderDetail.getDeliveryMode().getName() != null
                        && !orderDetail.getDeliveryMode().getName().isEmpty()){
                    delivery_orderDetail.setText(orderDetail.getDeliveryMode().getName());
                } else delivery_orderDetail.setVisibility(View.INVISIBLE);
            }

            // Only the first voucher is shown; codes longer than 10 characters are cut to the
            // first 10 plus "...", e.g. a 13-character code shows its first 10.
            if(orderDetail.getAppliedVouchers() != null && orderDetail.getAppliedVouchers().size() > 0){
                layoutCouponLabel.setVisibility(View.VISIBLE);
                if(orderDetail.getAppliedVouchers().get(0).getVoucherCode().length() > 10)
                    tvCouponLabel.setText(orderDetail.getAppliedVouchers().get(0).getVoucherCode().substring(0,10)+"...");
                else tvCouponLabel.setText(orderDetail.getAppliedVouchers().get(0).getVoucherCode());
            } else {
                layoutCouponLabel.setVisibility(View.GONE);
                tvCouponLabel.setText("");
            }

            setPaymentMethod(orderDetail.getPaymentMode(),orderDetail.getPaymentInfo());

            calculateSavingsAndCoupons(orderDetail);

            // A null delivery cost or a value of exactly 0.0 shows the shipping_free text in bold
            // with the primaryBlueToLightBlue color.
            if (orderDetail.getDeliveryCost() != null && orderDetail.getDeliveryCost().getValue() != 0.0) {
                tvShippingCost.setText(String.format("%s", orderDetail.getDeliveryCost().getFormattedValue()));
            } else {
                tvShippingCost.setText(getString(R.string.shipping_free));
                tvShippingCost.setTextColor(requireContext().getColor(R.color.primaryBlueToLightBlue));
                tvShippingCost.setTypeface(tvShippingCost.getTypeface(), Typeface.BOLD);
            }

            tvTotal.setText(String.format("%s", orderDetail.getTotalPriceWithTax().getFormattedValue()
                    + " " + orderDetail.getTotalPriceWithTax().getCurrencyIso()));

            // The name shown above the address is the user name from the controller, title-cased,
            // not a name taken from the address.
            tvPersonName.setText(ControlUtils.convertStringToTitle(getController().getUserName()));

            setAddress(orderDetail.getDeliveryAddress());

            // searchForLaboratoryBenefit must run before the adapter is built: it clears the
            // benefit flag on the entries it copies, and the main adapter gets those same entry
            // objects.
            if(orderDetail.getEntries() != null && orderDetail.getEntries().size() > 0){
                searchForLaboratoryBenefit(orderDetail.getEntries());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                rvProducts.setLayoutManager(layoutManager);
                OrderDetailAdapter adapter = new OrderDetailAdapter(getContext(), orderDetail.getEntries(),
                        onClickListener);
                rvProducts.setAdapter(adapter);

                // When copies exist, the auxiliary section with its own list replaces the plain
                // benefit section that searchForLaboratoryBenefit may have made visible.
                if (labBenefitProducts != null && labBenefitProducts.size() > 0){
                    layoutLaboratoryBenefit.setVisibility(View.GONE);
                    layoutLaboratoryBenefitAux.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManagerLaboratoryBene = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                    rvLabBenefit.setLayoutManager(layoutManagerLaboratoryBene);
                    OrderDetailAdapter adapterLaboratoryBene = new OrderDetailAdapter(getContext(), labBenefitProducts,
                            onClickListener);
                    rvLabBenefit.setAdapter(adapterLaboratoryBene);
                }
            }

            // Monthly payments and points are exclusive: the points row is checked only when the
            // monthly-payment condition fails; e.g. msi 6 with a positive payment shows "6 pagos
            // de:" and the payment, while msi 1 with a positive payment shows neither row.
            if (orderDetail.getMsi() > 0 && orderDetail.getMonthlyPayments() != null
                    && orderDetail.getMonthlyPayments().getValue() != null
                    && orderDetail.getMonthlyPayments().getValue() > 0){
                if(orderDetail.getMsi() > 1){
                    row_msi.setVisibility(View.VISIBLE);
                    rom_num_pagos.setText(orderDetail.getMsi()+" pagos de:");
                    row_num_pagos_value.setText(orderDetail.getMonthlyPayments().getFormattedValue());
                }
            }else if (orderDetail.getBonusPointsData() != null &&
                    orderDetail.getBonusPointsData().getRedeemedAmount() != null &&
                    orderDetail.getBonusPointsData().getRedeemedAmount() > 0){
                // The redeemed amount is printed as its raw number after "$", while the two point
                // counts get " puntos" appended.
                row_puntos.setVisibility(View.VISIBLE);
                linea_puntos.setVisibility(View.VISIBLE);
                row_puntos_redimidos_value.setText(orderDetail.getBonusPointsData().getRedeemedPoints() + " puntos");
                row_puntos_redimidos_pesos_value.setText("$"+orderDetail.getBonusPointsData().getRedeemedAmount());
                row_puntos_restantes_value.setText(orderDetail.getBonusPointsData().getPreviousPoints() + " puntos");
            }

            // The additional-charge row is made visible in both branches with its formatted value
            // and the subtotal's currency code.
            if(orderDetail.getTotalAdditional().getValue() > 0.0){
                tvTipValue.setText(orderDetail.getTotalAdditional().getFormattedValue() + " " +
                        orderDetail.getSubTotal().getCurrencyIso());
                layoutTotalTip.setVisibility(View.VISIBLE);
            } else {
                tvTipValue.setText(orderDetail.getTotalAdditional().getFormattedValue() + " " +
                        orderDetail.getSubTotal().getCurrencyIso());
                layoutTotalTip.setVisibility(View.VISIBLE);
            }

            // The subtotal shown leaves out the entry found by containsBag; with none found it
            // subtracts the 0.0 placeholder, e.g. a subtotal of 250.0 with a 20.0 entry shows
            // "$230.00" and the currency code.
            Double total = orderDetail.getSubTotal().getValue() - ((OrderEntryEntity)containsBag(orderDetail)[1]).getTotalPrice().getValue();

            tvSubtotal.setText(String.format("%s", totalValueFormat(total))
                    + " " + orderDetail.getSubTotal().getCurrencyIso());
            // Shows that entry's formatted total, or "$0.00" from the placeholder when the order
            // has none.
            tvTip.setText(((OrderEntryEntity)containsBag(orderDetail)[1]).getTotalPrice().getFormattedValue()
                    + " " + orderDetail.getSubTotal().getCurrencyIso());
        }
    }

    /**
     * Splits the order's total discounts into a coupon part and a remaining savings part. The
     * coupon part is the sum of savings of the entries consumed by the first applied promotion
     * whose type contains "CP"; savings are totalDiscounts minus that sum. E.g. total discounts
     * 100 with coupon entries saving 30 and 20 show a coupon of $50.00 and savings of $50.00; if
     * the coupon part reaches 100 the savings row is hidden.
     */
    private void calculateSavingsAndCoupons(OrderDetailResponse data){
        double couponDiscount = 0;
        double savingsDiscount = 0;
        if(data.getAppliedVouchers() != null && data.getAppliedVouchers().size() > 0){
            List<Integer> productListCoupon = new ArrayList<>();
            if(data.getAppliedProductPromotions() != null && data.getAppliedProductPromotions().size() > 0){
                for (AppliedProductPromotion promotionProduct: data.getAppliedProductPromotions()) {
                    if(promotionProduct.getPromotion() != null &&
                            promotionProduct.getPromotion().getFspBBYPromotionType().contains("CP")){
                        for (ConsumedEntry consumedProduct:promotionProduct.getConsumedEntries()) {
                            productListCoupon.add(consumedProduct.getOrderEntryNumber());
                        }
                        // Only the first matching promotion's consumed entries are counted.
                        break;
                    }
                }

                if (productListCoupon != null && productListCoupon.size() > 0){
                    for (OrderEntryEntity productList:data.getEntries()) {
                        for (Integer idCoupon:productListCoupon) {
                            // Entries are matched by entry number, so an entry number listed twice
                            // adds that entry's saving twice.
                            if(productList.getEntryNumber() == idCoupon){
                                if(productList.getSavings() != null)
                                    couponDiscount = couponDiscount + productList.getSavings().getValue();
                            }
                        }
                    }
                }
            }
            tvCouponValue.setText(totalValueFormat(couponDiscount) + " " + data.getTotalPrice().getCurrencyIso());
            savingsDiscount = data.getTotalDiscounts().getValue() - couponDiscount;
            if(savingsDiscount <= 0){
                trSaving.setVisibility(View.GONE);
            } else trSaving.setVisibility(View.VISIBLE);
            tvSaving.setText(totalValueFormat(savingsDiscount) + " " + data.getTotalDiscounts().getCurrencyIso());
        } else {
            // Without vouchers the coupon shows a fixed $0.00, and the savings row is made visible
            // only for non-zero total discounts; at zero it keeps its previous visibility.
            tvCouponValue.setText("$0.00" + " " +data.getTotalDiscounts().getCurrencyIso());
            if(data.getTotalDiscounts().getValue() != 0){
                trSaving.setVisibility(View.VISIBLE);
                tvSaving.setText(String.format("%s", data.getTotalDiscounts().getFormattedValue()
                        + " " + data.getTotalDiscounts().getCurrencyIso()));
            }
        }
    }

    /**
     * For each flagged entry with a positive benefit quantity, a copy with that quantity and the
     * entry's other fields is added to labBenefitProducts, and the original loses its flag so the
     * main list shows it as a normal product. Flagged entries without a positive quantity keep
     * their flag and only make the section visible.
     */
    private void searchForLaboratoryBenefit(List<OrderEntryEntity> list){
        labBenefitProducts = new ArrayList<>();
        for (OrderEntryEntity item:list) {
            if(item.isLabBenefit()){
                hasLabBenefit = true;
                if (item.getLaboratories().getItemQuantityBenefit() != null && item.getLaboratories().getItemQuantityBenefit() > 0){
                    OrderEntryEntity labBene = new OrderEntryEntity();
                    labBene.setIsLabBenefit(true);
                    labBene.setApegoBenefit(item.isApegoBenefit());
                    labBene.setQuantity(item.getLaboratories().getItemQuantityBenefit());
                    labBene.setEntryNumber(item.getEntryNumber());
                    labBene.setBagSelected(item.isBagSelected());
                    labBene.setBasePrice(item.getBasePrice());
                    labBene.setCartPosition(item.getCartPosition());
                    labBene.setDoctorPrescription(item.getDoctorPrescription());
                    labBene.setErase(item.isErase());
                    labBene.setLabInfo(item.getLabInfo());
                    labBene.setLaboratories(item.getLaboratories());
                    labBene.setLaboratoryBenefitGiveAway(item.getLaboratoryBenefitGiveAway());
                    labBene.setMembershipId(item.getMembershipId());
                    labBene.setOriginalPrice(item.getOriginalPrice());
                    labBene.setPk(item.getPk());
                    labBene.setProduct(item.getProduct());
                    labBene.setTotalPrice(item.getTotalPrice());

                    item.setIsLabBenefit(false);
                    labBenefitProducts.add(labBene);
                }
            }
        }

        // onSuccessGetOrderDetail may hide this section again and show the auxiliary one when
        // copies were made.
        if(hasLabBenefit) layoutLaboratoryBenefit.setVisibility(View.VISIBLE);
    }

    /**
     * Prefixes "$" to a two-decimal number with grouping, e.g. 1234.5 becomes "$1,234.50"; the
     * separators follow the default locale's DecimalFormat symbols.
     */
    private String totalValueFormat(Double total){
        String formato = "$";
        DecimalFormat format = new DecimalFormat("#,##0.00");
        formato += format.format(total);
        return formato;
    }

    // [0]: whether a tip entry was found, [1]: that entry, or an empty one priced at zero
    private Object[] containsBag(OrderDetailResponse data) {
        // The defaults are set first so callers can always cast element [1] and read its total
        // price, even when no entry matches.
        Object[] response = new Object[2];
        OrderEntryEntity entryTip = new OrderEntryEntity();
        BasePriceEntity priceBase = new BasePriceEntity();
        priceBase.setValue(0.0);
        priceBase.setFormattedValue("$0.00");
        entryTip.setTotalPrice(priceBase);
        response[0] = false;
        response[1] = entryTip;
        for (OrderEntryEntity entry:data.getEntries()) {
            // Entries are compared by product code against DeviceUtils.tipCode(), and the first
            // match wins.
            if (entry.getProduct().getCode().equals(DeviceUtils.tipCode())) {
                response[0] = true;
                response[1] = entry;
                break;
            }
        }
        return response;
    }

    @Override
    public void onSuccessBuyAgain() {
        loaderModal.stopAnimation();
        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_listcart),16,0,0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onShowErrorMessage() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    /**
     * Builds the address block from the delivery address; missing suburb, region or district
     * objects become empty strings, and a missing interior number drops the third segment of the
     * street line, giving "street, line2" instead of "street, line2, interior". A null address
     * leaves all labels as laid out.
     */
    private void setAddress(AddressEntity address){
        if (address != null) {
            String street = ControlUtils.convertStringToTitle(address.getLine1());
            String suburb = address.getLine2();
            String externalSteet = address.getInteriorStreetNumber();
            String locality = address.getSuburb() != null ? ControlUtils.convertStringToTitle(address.getSuburb().getName()) : "";
            String state = address.getRegion() != null ? ControlUtils.convertStringToTitle(address.getRegion().getName()) : "";
            String municipality = address.getDistrictObject() != null ? ControlUtils.convertStringToTitle(address.getDistrictObject().getName()) : "";
            String cp = address.getPostalCode();
            String phone = address.getPhone();
            if(externalSteet==null){
                externalSteet = "";
            }
            if (externalSteet.isEmpty()){
                tvStreet.setText(String.format("%s, %s", street,suburb));
            }else{
                tvStreet.setText(String.format("%s, %s, %s", street,suburb,externalSteet));
            }

            tvSuburb.setText(String.format("%s, %s", locality,state));
            tvCP.setText(String.format("C.P. %s", cp));
            tvCity.setText(municipality);
            tvPhone.setText(String.format("Tel: %s", phone));
        }
    }

    /**
     * The payment label comes from the enum found by the payment mode code. Card details appear
     * only for CARD_ONLINE: the upgrade configuration falls back from the card type name to its
     * code, the other configuration shows only the name. Every other payment type hides both card
     * views.
     */
    private void setPaymentMethod(String id, PaymentMethodEntity paymentInfo) {
        PaymentTypeEnum paymentType = PaymentTypeEnum.getPaymentTypeByCode(id);
        tvPayment.setText(paymentType.label);
        if (paymentType == PaymentTypeEnum.CARD_ONLINE) {
            if (paymentInfo != null) {
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    if (paymentInfo.getCardType() != null) {
                        if (paymentInfo.getCardType().getName() != null) {
                            tvCreditCard.setText(paymentInfo.getCardType().getName());
                        } else if (paymentInfo.getCardType().getCode() != null) {
                            tvCreditCard.setText(paymentInfo.getCardType().getCode());
                        }
                    }
                } else {
                    if (paymentInfo.getCardType() != null && paymentInfo.getCardType().getName() != null) {
                        tvCreditCard.setText(paymentInfo.getCardType().getName());
                    }
                }
            }
        } else {
            tvTitleCC.setVisibility(View.GONE);
            tvCreditCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse product) {
        if(actionAfterAddToCart.equalsIgnoreCase(getString(R.string.addCart_validate))){
            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car),16,0,0);
            Bundle params = new Bundle();
            if(product != null && product.getCode() != null){
                params.putString("code", product.getCode());
                getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", params);
            }
            navigationBar.refreshShoppingCartQuantity();
        }else{
            getController().registerAnalytic(mFirebaseAnalytics, "click_begin_purchase", null);
            gotoShoppingCart();
        }
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String msg) {
        // An empty message is replaced by the generic server error, and the badge is refreshed
        // either way so it matches the cart after a partial failure.
        msg = msg.isEmpty() ? getString(R.string.text_error_server) : msg;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, msg, null);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.buy_again) {
            loaderModal.showModal(this);
            OrderEntryResponse cart = new OrderEntryResponse();
            List<OrderEntryEntity> productList = new ArrayList<>();
            for (OrderEntryEntity product:  orderDetail.getEntries()) {
                OrderEntryEntity orderEntity = new OrderEntryEntity();
                orderEntity.setQuantity(product.getQuantity());
                orderEntity.setProduct(product.getProduct());
                productList.add(orderEntity);
            }
            cart.setOrderEntries(productList);
            getController().saveListToShoppingCart(cart);
        }
    }

    @Override
    public void onResume() {
        // Creates the floating ATC menu when none exists, e.g. after returning from another screen
        // that cleared it.
        super.onResume();
        if (ConfigATC.atcComponent == null){
            ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());
        }
    }

    @Override
    public void onBack() {
        if(!checkoutMode)
            super.onBack();
        else {
            if(getActivity() instanceof IMainActivity){
                ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.HOME);
            }
        }
    }

    private void gotoShoppingCart(){
        // The badge is refreshed before navigating, so the cart count is current when the cart
        // opens.
        navigationBar.refreshShoppingCartQuantity();
        if(getActivity() instanceof IMainActivity){
            ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.SHOPPINGCART);
        }
    }
}
