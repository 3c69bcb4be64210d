/*
 * Shows the final checkout review (address, delivery, payment, products, totals and an optional
 * tip) and places the order. onViewCreated binds the views, reads the delivery, payment and cvv
 * values from the arguments, shows the loader and asks the controller for the cart detail and the
 * special sales. Those replies come back through onSuccessDetail and onSuccessSpecialSales, which
 * fill the screen through loadData and the tip buttons. Tip state is shared by the text watcher,
 * onTipClick, the Save and Cancel buttons and preselectTipIfMatches, which matches the chips
 * against the tip already in the cart after each reply and after a cancel. Tapping the purchase
 * button calls saveOrder or saveOrderOld, depending on the configuration's upgrade flag, and the
 * outcome arrives in onSuccessSaveOrder or onShowErrorMessage.
 */
package mx.com.beltario.ui.checkout.confirmation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.checkout.CheckoutStepsEnum;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.data.entities.checkout.PaymentTypeEnum;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.data.entities.product.BasePriceEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.AppliedProductPromotion;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.data.entities.shoppingcart.ConsumedEntry;
import mx.com.beltario.data.entities.shoppingcart.SpecialSalesResponse;
import mx.com.beltario.data.entities.shoppingcart.TipOption;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.controls.foreignshipmentlayout.ForeignShipmentLayout;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.paymentmethods.BBVAActivity;
import mx.com.beltario.ui.paymentmethods.MSIAdapter;
import mx.com.beltario.ui.purchasecompleted.PurchaseCompletedActivity;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.DeviceUtils;
import mx.com.beltario.utils.ProductResponseUtils;

public class ConfirmationFragment
        extends BaseFragment<ConfirmationController>
        implements IConfirmationView, TipButtonsAdapter.OnTipClickListener {

    private static final String TAG = "ConfirmationFragment";

    /**
     * Built by setProducts. reloadProducts edits its list in place, so it stays null until a cart
     * with at least one entry has gone through a full loadData.
     */
    private ConfirmationAdapter orderDetailAdapter;
    private TextView tvDescAddress;
    private TextView tvTitleDelivery;
    private TextView tvDescDelivery;
    private TextView tvDescPayment;
    private TextView tvSubTotal;
    private TextView tvDiscount;
    private TextView tvShipping;
    private TextView tvTip;
    private TextView tvTotal;
    private TextView tvTipTitle;
    private TextView tvTipDescription;
    private TableRow rowDiscount;
    private TableRow rowTip;
    private Button finalizarCompra;
    private RecyclerView recyclerProductsToBuy;
    private LinearLayout layoutCouponLabel;
    private TextView tvCouponLabel;
    private TextView tvCouponValue;
    private ShoppingCartController shoppingCartController;
    private LoaderModal loaderModal;
    private TableRow num_pagos_confirmation;
    private TextView num_pagos_text;
    private TextView num_pagos_value;
    /**
     * Card security code read from the arguments and passed unchanged to every saveOrder and
     * saveOrderOld call.
     */
    private String cvv;
    /**
     * Delivery type name from the arguments. loadData compares it with DeliveryTypeEnum names
     * ignoring case, while the purchase click checks ENTREGA_PARCIAL with contentEquals, which is
     * case-sensitive.
     */
    private String deliveryMode;
    /**
     * Read from the arguments only when the configuration's upgrade flag is set, which is also the
     * only case in which saveOrder, the one call that takes it, is used.
     */
    private String deliveryCode;
    /**
     * Payment option from the arguments, falling back to -99 when the key is absent. It is
     * compared with the PUNTOS and MESES constants to choose the payments row and the arguments of
     * the save call.
     */
    private Integer bbvaMetod;
    /**
     * dateDelivery and timeDelivery are joined with a space for the save call; for ENTREGA_PARCIAL
     * both are overwritten at tap time by setDateAndTimeToDelivery.
     */
    private String dateDelivery;
    private String timeDelivery;
    /**
     * Appended after the concat_to_hour text in the scheduled-delivery description that loadData
     * builds.
     */
    private String formatedDate;
    private BinBankingData binBankingDataSelected;
    /**
     * Read once from the configuration in onCreate and added to the current time when an
     * ENTREGA_PARCIAL order is placed.
     */
    private int minutosEntregaParcialProgramada;
    /**
     * Cart code kept from the last full loadData and sent with the order.
     */
    private String cartId;
    private MaterialButton btnCancelTip;
    private MaterialButton btnSaveTip;
    private TipButtonsAdapter tipButtonsAdapter;
    private RecyclerView rvTipButtons;
    private TableRow tipSelectionConfirmation;
    private ConstraintLayout lyTipSelectionConfirmation;
    private TextView tipSelectionConfirmationValue;
    private EditText editTipQuantity;
    /**
     * Whole tip amount typed or chosen. The text watcher keeps it in step with the field and sets
     * it to 0 when the field is empty or has no digits.
     */
    private int selectedTip = 0;
    private ImageView imageTip;
    private TextView tvTipInputText;
    private TextView warningMessageTip;
    private LinearLayout layoutWarningTip;
    private TextInputLayout inputTipQuantity;
    /**
     * When non-null, Save posts this option's price instead of selectedTip. Typing in the field
     * and Cancel both clear it.
     */
    private TipOption currentSelectedTipOption;
    /**
     * True after a chip tap and false after typing; preselectTipIfMatches uses it to decide
     * whether Save stays enabled.
     */
    private boolean tipSelectedByChip = false;
    private RelativeLayout container;
    /**
     * Tip already stored in the cart (totalAdditional), set in loadData and reset to 0 by Cancel;
     * option prices are compared against it.
     */
    double currentTip;
    /**
     * Inflated inside the fragment layout but moved into the activity's content view by
     * setPurchaseButton, so it has to be removed explicitly when the view goes away.
     */
    private LinearLayout layoutConfirmationButtons;
    /**
     * Set by onSystemLabError so that the next loadData only refreshes the product list and then
     * clears the flag.
     */
    private boolean isFromLabError = false;
    private LinearLayout layoutLabErrorConfirmation;
    private TextView tvLabErrorConfirmation;
    private Button btnConfirmationReturn;
    private TableRow rowForeignShipment;
    private ForeignShipmentLayout foreignShipmentLayout;

    /**
     * Creates and initializes a new instance of the {@link ConfirmationFragment} class.
     *
     * @param bundle the arguments received for fragment initialization.
     * @return a new instance of the {@link ConfirmationFragment} class.
     */
    public static ConfirmationFragment newInstance(Bundle bundle) {
        ConfirmationFragment fragment = new ConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Reading the configuration once here means an ENTREGA_PARCIAL time always uses the value
        // present when the fragment was created.
        minutosEntregaParcialProgramada = ConfigurationFactory.getConfiguration().getMinutosEntregaParcialProgramada();
    }
    /**
     * Initializes the controller.
     *
     * @return initialized controller.
     */
    @Override
    protected ConfirmationController initController() {
        return new ConfirmationController(this);
    }

    /**
     * Sets the header of fragment.
     */
    @Override
    public void initNavigationBar() {
        // SCROLL lets the toolbar leave with the content, ENTER_ALWAYS brings it back on any
        // downward scroll, and SNAP settles it fully shown or fully hidden.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_purchaseConfirmation);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }


    /**
     * Initializes root view fragment.
     *
     * @param inflater  a {@link LayoutInflater} used to instantiate the view from xml-file.
     * @param container parent {@code ViewGroup} the fragment's view is attached to.
     * @param savedInstanceState {@link Bundle} object containing the activity's previously saved state.
     * @return A {@link View} was instantiated from an xml-file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared again in onViewCreated, so the fixed container is empty whichever hook the
        // activity reaches first.
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).clearFixedViewContainer();
        }
        return inflater.inflate(R.layout.fragment_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).clearFixedViewContainer();
        }

        // The three edit buttons are routed to onClick, which sends the user back to the matching
        // checkout step.
        view.findViewById(R.id.editAddressConfirmation).setOnClickListener(this);
        view.findViewById(R.id.editDeliveryConfirmation).setOnClickListener(this);
        view.findViewById(R.id.editPaymentConfirmation).setOnClickListener(this);
        tvDescAddress = view.findViewById(R.id.descAddress_confirmation);
        tvTitleDelivery = view.findViewById(R.id.titleDelivery_confirmation);
        tvDescDelivery = view.findViewById(R.id.descDelivery_confirmation);
        tvDescPayment = view.findViewById(R.id.descPayment_confirmation);
        tvSubTotal = view.findViewById(R.id.subtotal_confirmation_value);
        tvDiscount = view.findViewById(R.id.saving_confirmation_value);
        tvShipping = view.findViewById(R.id.shipping_confirmation_value);
        tvTotal = view.findViewById(R.id.total_confirmation_value);
        rowDiscount = view.findViewById(R.id.saving_confirmation);
        recyclerProductsToBuy = view.findViewById(R.id.recycler_products_to_buy);
        num_pagos_confirmation = view.findViewById(R.id.num_pagos_confirmation);
        num_pagos_text = view.findViewById(R.id.num_pagos);
        num_pagos_value = view.findViewById(R.id.num_pagos_value);
        tvTip = view.findViewById(R.id.tip_confirmation_value);
        tvTipTitle = view.findViewById(R.id.tv_tip_title);
        tvTipDescription = view.findViewById(R.id.tv_tip_body);

        rowTip = view.findViewById(R.id.tip_confirmation);
        finalizarCompra = view.findViewById(R.id.btn_confirmation_continue);
        layoutCouponLabel = view.findViewById(R.id.layout_coupon_label);
        tvCouponLabel = view.findViewById(R.id.coupon_label);
        tvCouponValue = view.findViewById(R.id.coupon_value);
        rvTipButtons = view.findViewById(R.id.rv_tip_buttons);
        btnSaveTip = view.findViewById(R.id.btn_tip_save);
        btnCancelTip = view.findViewById(R.id.btn_tip_cancel);
        tipSelectionConfirmationValue = view.findViewById(R.id.tip_selection_confirmation_value);
        editTipQuantity = view.findViewById(R.id.edit_tip_quantity);
        tipSelectionConfirmation = view.findViewById(R.id.tip_selection_confirmation);
        imageTip = view.findViewById(R.id.image_tip);
        warningMessageTip = view.findViewById(R.id.tv_warning_message_tip);
        inputTipQuantity = view.findViewById(R.id.input_tip_quantity);
        layoutWarningTip = view.findViewById(R.id.layout_warning_tip);
        tvTipInputText = view.findViewById(R.id.tv_tip_input_text);
        container =  view.findViewById(R.id.layout_main_container);
        layoutConfirmationButtons = view.findViewById(R.id.layout_confirmation_buttons);
        lyTipSelectionConfirmation = view.findViewById(R.id.ly_tip_selection_confirmation);
        btnConfirmationReturn = view.findViewById(R.id.btn_confirmation_return);
        layoutLabErrorConfirmation =  view.findViewById(R.id.layout_error_confirmation);
        tvLabErrorConfirmation = view.findViewById(R.id.label_error_confirmation);
        rowForeignShipment = view.findViewById(R.id.foreign_shipment_row);
        foreignShipmentLayout = view.findViewById(R.id.layout_foreign_shipment);

        // Has to run after layoutConfirmationButtons is bound: it detaches the bar from the
        // fragment layout and pins it to the bottom of the activity's content view.
        setPurchaseButton();
        // Has to run after editTipQuantity is bound, otherwise the null check inside skips it.
        disableCopyBoard();

        // Tip chips scroll horizontally; the adapter starts empty and is filled by
        // onSuccessSpecialSales.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTipButtons.setLayoutManager(linearLayoutManager);
        tipButtonsAdapter = new TipButtonsAdapter(getContext(), new ArrayList<>(), this);
        rvTipButtons.setAdapter(tipButtonsAdapter);

        // A selected chip takes priority over the typed amount. Without a chip, the typed amount
        // must lie in 5..1000 inclusive or only the field error is shown and nothing is posted.
        btnSaveTip.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                if (currentSelectedTipOption != null && currentSelectedTipOption.getPrice() != null) {
                    // The cast truncates the chip price, so 49.99 would be posted as "49".
                    int tipAmount = (int) currentSelectedTipOption.getPrice().getValue();
                    getController().postCartAdditional(String.valueOf(tipAmount));
                    inputTipQuantity.setError(null);
                } else {
                    if (selectedTip >= 5 && selectedTip <= 1000) {
                        // Rewriting the field with the formatted amount fires the watcher again;
                        // for 1000 the text "$1,000" is stripped back to 1000, so selectedTip is
                        // unchanged and the chip selection, already null, stays cleared.
                        editTipQuantity.setText(totalIntValueFormat(selectedTip));
                        String editText = String.valueOf(selectedTip);
                        getController().postCartAdditional(editText);
                        inputTipQuantity.setError(null);
                    } else {
                        inputTipQuantity.setError(getString(R.string.txt_tip_error));
                    }
                }
            } finally {
                Callback.onClick_exit();
            }
        });

        // Cancel posts a zero tip to the cart and then resets the field, the chip selection and
        // the Save button.
        btnCancelTip.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                getController().postCartAdditional(String.valueOf(0));
                // Clearing the field fires the watcher, which sets selectedTip to 0.
                editTipQuantity.setText("");
                currentSelectedTipOption = null;
                if (tipButtonsAdapter != null) {
                    tipButtonsAdapter.setSelectedTip(null);
                }
                setSaveTipInactive();
                // currentTip is zeroed before preselectTipIfMatches so that only an option priced
                // at 0 (within 0.01) could be selected; otherwise no chip ends up selected.
                currentTip = 0;
                preselectTipIfMatches();
            } finally {
                Callback.onClick_exit();
            }
        });

        if (editTipQuantity != null) {
            // Every edit recomputes selectedTip, drops any chip selection and enables Save only
            // for an amount in 5..1000.
            editTipQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    if (text.isEmpty()) {
                        selectedTip = 0;
                        return;
                    }
                    // Everything but digits is removed, so "$25" gives 25 (valid) and "$1,250"
                    // gives 1250, which is over 1000, shows the error and disables Save.
                    String cleanText = text.replaceAll("[^0-9]", "");
                    if (cleanText.isEmpty()) {
                        selectedTip = 0;
                        return;
                    }
                    try {
                        // Digits beyond the int range, such as 99999999999, make parseInt throw,
                        // and the catch below resets selectedTip to 0.
                        int tipAmount = Integer.parseInt(cleanText);
                        selectedTip = tipAmount;
                        tipSelectedByChip = false;
                        currentSelectedTipOption = null;
                        if (tipButtonsAdapter != null) {
                            tipButtonsAdapter.setSelectedTip(null);
                        }
                        // Both bounds are inclusive: 5 and 1000 are accepted, 4 and 1001 are not.
                        if (tipAmount < 5 || tipAmount > 1000) {
                            inputTipQuantity.setError(getString(R.string.txt_tip_error));
                            setSaveTipInactive();
                        } else {
                            inputTipQuantity.setError(null);
                            setSaveTipActive();
                        }
                    } catch (NumberFormatException e) {
                        selectedTip = 0;
                        setSaveTipInactive();
                    }
                }
            });
        }

        // Shown only after onSystemLabError; it returns the user to the shopping cart step.
        btnConfirmationReturn.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().goToStep(CheckoutStepsEnum.SHOPPING_CART);
                }
            } finally {
                Callback.onClick_exit();
            }
        });

        finalizarCompra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                // Disabled before the request so a second tap cannot send another order;
                // onSuccessSaveOrder and onShowErrorMessage turn it back on.
                finalizarCompra.setEnabled(false);
                finalizarCompra.setClickable(false);
                loaderModal.showModal(ConfirmationFragment.this);
                String date;
                // For ENTREGA_PARCIAL the date and time are recomputed at tap time, replacing the
                // values from the arguments.
                if(deliveryMode.contentEquals(DeliveryTypeEnum.ENTREGA_PARCIAL.name)){
                    setDateAndTimeToDelivery();
                }
                // Produces "date time", for example "dd/MM/yyyy HH:mm" after
                // setDateAndTimeToDelivery.
                date = String.format("%s %s", dateDelivery, timeDelivery);
                // The device's ANDROID_ID is passed with every save call.
                String android_id = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                // PUNTOS sends no months and true; MESES sends the months of
                // binBankingDataSelected and false; any other option sends null for both. In each
                // case the upgrade flag picks saveOrder, which also takes deliveryCode, or
                // saveOrderOld.
                if (BBVAActivity.PUNTOS.equals(bbvaMetod)) {
                    if(ConfigurationFactory.getConfiguration().isUpgrade()){
                        getController().saveOrder(cvv, date, deliveryMode, deliveryCode, android_id, null, true,cartId);
                    } else {
                        getController().saveOrderOld(cvv, date, deliveryMode, android_id, null, true,cartId);
                    }
                } else if (BBVAActivity.MESES.equals(bbvaMetod)) {
                    if(ConfigurationFactory.getConfiguration().isUpgrade()){
                        getController().saveOrder(cvv, date, deliveryMode, deliveryCode, android_id, binBankingDataSelected.getMonths(), false,cartId);
                    } else {
                        getController().saveOrderOld(cvv, date, deliveryMode, android_id, binBankingDataSelected.getMonths(), false,cartId);
                    }
                } else {
                    if(ConfigurationFactory.getConfiguration().isUpgrade()){
                        getController().saveOrder(cvv, date, deliveryMode, deliveryCode, android_id, null, null,cartId);
                    } else {
                        getController().saveOrderOld(cvv, date, deliveryMode, android_id, null, null,cartId);
                    }
                }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        if (getArguments() != null) {
            this.cvv = getArguments().getString(BundleIDEnum.CVV.name());
            this.deliveryMode = getArguments().getString(BundleIDEnum.BUNDLE_DELIVERY_MODE.name());
            if(ConfigurationFactory.getConfiguration().isUpgrade()){
                this.deliveryCode = getArguments().getString(BundleIDEnum.BUNDLE_DELIVERY_CODE.name());
            }
            this.dateDelivery = getArguments().getString(BundleIDEnum.BUNDLE_DATE.name());
            this.timeDelivery = getArguments().getString(BundleIDEnum.BUNDLE_TIME.name());
            this.formatedDate = getArguments().getString(BundleIDEnum.BUNDLE_FORMATED_DATE.name());
            // getInt falls back to -99 when the key is missing.
            this.bbvaMetod = getArguments().getInt(BundleIDEnum.BBVA_OPTION.name(), -99);
            // Stays null when the key is absent. The MESES row below checks for that before using
            // it.
            this.binBankingDataSelected = (BinBankingData) getArguments().getSerializable(BundleIDEnum.BINKBANKDATA.name());
        }

        // The payments row is hidden for PUNTOS and shown for MESES only when there are more than
        // one months, for example "3 pagos de" with the formatted amount; otherwise it keeps the
        // visibility set in the layout.
        if (BBVAActivity.PUNTOS.equals(bbvaMetod)) {
            num_pagos_confirmation.setVisibility(View.GONE);
        } else if (BBVAActivity.MESES.equals(bbvaMetod)) {
            if (binBankingDataSelected != null && binBankingDataSelected.getMonths() > 1) {
                num_pagos_confirmation.setVisibility(View.VISIBLE);
                num_pagos_text.setText(binBankingDataSelected.getMonths() + " pagos de");
                num_pagos_value.setText("$" + MSIAdapter.formantString(binBankingDataSelected.getAmount()+""));
            }
        }

        // Created here, before the first requests, because the purchase click and every reply
        // callback call showModal or stopAnimation on it.
        loaderModal = new LoaderModal();
        loaderModal.showModal(this);
        // Created with a null argument and used only to clear the temporary cart after a
        // successful order.
        this.shoppingCartController = new ShoppingCartController(null);
        // Two independent requests; their replies reach onSuccessDetail and onSuccessSpecialSales
        // in either order.
        getController().getShoppingCartDetail();
        getController().getSpecialSales();
        getController().registerScreenName(mFirebaseAnalytics, this.getActivity(), "Confirmacion Checkout");

        // At this point the chip adapter is still empty, so this returns at once; the calls in
        // both reply callbacks do the actual matching once options and currentTip are known.
        preselectTipIfMatches();
    }

    /**
     * Adds the configured minutes to the current time and formats date and time separately; for
     * example, 23:00 plus 90 minutes gives 00:30 with the following day's date.
     */
    private void setDateAndTimeToDelivery() {
        Calendar calendar;
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutosEntregaParcialProgramada);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.dateDelivery = dateFormat.format(calendar.getTime());
        this.timeDelivery = timeFormat.format(calendar.getTime());
    }

    /**
     * Sets the actions when view interacts with user.
     *
     * @param v a view interacts with user.
     */
    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the handler in try/finally, so exit runs even if a
        // navigation call throws.
        Callback.onClick_enter(v);
        try {
            // Each edit button jumps back to its checkout step through the activity's checkout
            // callback; other ids do nothing.
            switch (v.getId()) {
            case R.id.editAddressConfirmation:
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().goToStep(CheckoutStepsEnum.ADD_ADDRESS);
                }
                break;
            case R.id.editDeliveryConfirmation:
                if (getActivity() instanceof  IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().goToStep(CheckoutStepsEnum.ADD_DELIVERY_METHOD);
                }
                break;
            case R.id.editPaymentConfirmation:
                if (getActivity() instanceof  IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().goToStep(CheckoutStepsEnum.ADD_PAYMENT_METHOD);
                }
                break;
            default:
                break;
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    /**
     * Loads data when the cart detail was consulted.
     *
     * @param response {@link CartDetailResponse} DTO with cart information response.
     */
    @Override
    public void onSuccessDetail(CartDetailResponse response) {
        // The loader is stopped even when the response is null, in which case the screen keeps its
        // current content.
        loaderModal.stopAnimation();
        if (response != null) {
            this.loadData(response);
        }
        // Runs after loadData has updated currentTip, so the chip holding the cart's tip can be
        // selected.
        preselectTipIfMatches();
    }

    /**
     * Handles a successfully saved order and opens the purchase completed screen.
     *
     * @param orderDetailResponse {@link OrderDetailResponse} DTO with order information response.
     */
    @Override
    public void onSuccessSaveOrder(OrderDetailResponse orderDetailResponse) {
        // The order is registered and the temporary cart cleared before anything else, while the
        // response is at hand.
        getController().registerOrder(orderDetailResponse, mFirebaseAnalytics);
        if (shoppingCartController != null) {
            shoppingCartController.clearTempShoppingCart();
        }
        finalizarCompra.setEnabled(true);
        finalizarCompra.setClickable(true);

        // Navigation waits until the loader animation finishes.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                // An empty transaction code is passed when the response is null.
                String transactionCode = orderDetailResponse !=null ? orderDetailResponse.getCode() : "";

                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().onFinalizeCheckout();
                }
                // The bag flags are reset before the purchase completed screen opens.
                getController().setIsBagSelectedShoppingCart(Boolean.FALSE);
                getController().setIsBagQuantityShoppingCart(Integer.valueOf(0));
                PurchaseCompletedActivity.startPurchaseCompletedActivity(getActivity(), transactionCode);
            }
        });
    }

    @Override
    public void onSuccessSpecialSales(SpecialSalesResponse specialSalesResponse) {
        // Tip settings come from the second sale in the response; its icon, texts and warning are
        // applied only when its item list is non-null.
        List<TipOption> tipOptions = specialSalesResponse.getSales().get(1).getItems();

        if (tipOptions != null) {
            if (specialSalesResponse.getSales().get(1).getSaleIcon() != null) {
                String baseUrl = "PRO".equals("DEBUG") ? "https://qas.store.example" : "https://www.store.example";
                String iconUrl = baseUrl + specialSalesResponse.getSales().get(1).getSaleIcon();
                // The icon URL is the base address followed by saleIcon; Glide shows holder_tip if
                // loading fails.
                Glide.with(this)
                        .load(iconUrl)
                        .error(R.drawable.holder_tip)
                        .into(imageTip);
            }

            if (specialSalesResponse.getSales().get(1).getCautionaryLegend() != null) {
                tvTipInputText.setText(specialSalesResponse.getSales().get(1).getCautionaryLegend());
            }

            if (specialSalesResponse.getSales().get(1).getDefaultName() != null) {
                tvTipTitle.setText(specialSalesResponse.getSales().get(1).getDefaultName());
            }

            if (specialSalesResponse.getSales().get(1).getDescription() != null) {
                tvTipDescription.setText(specialSalesResponse.getSales().get(1).getDescription());
            }
            // The warning block is shown only when the text is non-null and non-empty; otherwise
            // it is removed from the layout.
            if (specialSalesResponse.getSales().get(1).getWarning() != null && !specialSalesResponse.getSales().get(1).getWarning().isEmpty()) {
                warningMessageTip.setText(specialSalesResponse.getSales().get(1).getWarning());
                layoutWarningTip.setVisibility(View.VISIBLE);
            } else {
                layoutWarningTip.setVisibility(View.GONE);
            }
        }

        // INVISIBLE rather than GONE keeps the chip row's space in the layout when there are no
        // options.
        if (tipOptions != null && !tipOptions.isEmpty()) {
            rvTipButtons.setVisibility(View.VISIBLE);
            tipButtonsAdapter.updateData(tipOptions);
        } else {
            rvTipButtons.setVisibility(View.INVISIBLE);
        }


        // Runs now that the options exist, so a chip matching the tip already in the cart is
        // selected.
        preselectTipIfMatches();
    }

    @Override
    public void onTipClick(TipOption tipOption) {
        // Marks the selection as coming from a chip, so preselectTipIfMatches leaves Save enabled.
        tipSelectedByChip = true;
        currentSelectedTipOption = tipOption;
        if (tipOption.getPrice() != null) {
            selectedTip = (int) tipOption.getPrice().getValue();
        } else {
            selectedTip = 0;
        }
        if (editTipQuantity != null) {
            // Clearing the field fires the watcher, which sets selectedTip back to 0 but leaves
            // currentSelectedTipOption in place, so Save then posts the chip's price.
            editTipQuantity.setText("");
        }
        if (tipButtonsAdapter != null) {
            tipButtonsAdapter.setSelectedTip(tipOption);
        }
        setSaveTipActive();
    }

    @Override
    public void onShowErrorMessage(int code, String message) {
        // Logs a CHECKOUT_ERROR event with the user's email, stops the loader, re-enables the
        // purchase button and shows the message in an alert.
        Bundle payload = new Bundle();
        payload.putString("email", new PreferencesProvider().getUserInformation().getEmail());
        getController().registerAnalytic(mFirebaseAnalytics, "CHECKOUT_ERROR", payload);
        loaderModal.stopAnimation();
        // The message is parsed as HTML and phone numbers in it become tappable links.
        Spanned msgSpanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableString spannableString = new SpannableString(msgSpanned);
        Linkify.addLinks(spannableString, Linkify.PHONE_NUMBERS);
        finalizarCompra.setEnabled(true);
        finalizarCompra.setClickable(true);
        AlertFactory.showGenericAlert(ConfirmationFragment.this.getActivity(), false, R.string.title_error_transaction, spannableString, null);
    }

    @Override
    public String getStringValue(int resource) {
        return getResources().getString(resource);
    }

    @Override
    public void onSystemLabError(String message) {
        // Shows the return button and the error text, then requests the cart again; isFromLabError
        // makes that reply only refresh the products.
        btnConfirmationReturn.setVisibility(View.VISIBLE);
        layoutLabErrorConfirmation.setVisibility(View.VISIBLE);
        tvLabErrorConfirmation.setText(message);
        isFromLabError = true;
        getController().getShoppingCartDetail();
    }

    /**
     * Loads the data from the response in the view.
     *
     * @param cartDetailResponse {@link CartDetailResponse} DTO with cart information.
     */
    private void loadData(CartDetailResponse cartDetailResponse) {
        // Set before the lab-error branch so preselectTipIfMatches sees the cart's tip even when
        // the rest of the screen is not rebuilt.
        currentTip = cartDetailResponse.getTotalAdditional().getValue();
        // After a lab error only the product list is replaced and the flag cleared; addresses,
        // totals and payment text keep their earlier values.
        if(isFromLabError) {
            reloadProducts(cartDetailResponse.getEntries());
            isFromLabError = false;
            return;
        }

        // Saved for the purchase click, which sends it with the order.
        cartId = cartDetailResponse.getCode();
        tvDescDelivery.setVisibility(View.VISIBLE);
        // Chooses the delivery title and description from deliveryMode; ENTREGA_PROGRAMADA2 and
        // ENTREGA_PARCIAL take the description from the cart's delivery mode when present.
        if (deliveryMode.equalsIgnoreCase(DeliveryTypeEnum.ENTREGA_INMEDIATA.name)) {
            tvTitleDelivery.setText(getString(R.string.title_immediateDelivery));
            tvDescDelivery.setText(ConfigurationFactory.getConfiguration().getTxtStandardDelivery());
            tvDescDelivery.setVisibility(View.VISIBLE);
        } else if (deliveryMode.equalsIgnoreCase(DeliveryTypeEnum.ENTREGA_FORANEA.name)
                || deliveryMode.equalsIgnoreCase(DeliveryTypeEnum.ENTREGA_GRATIS.name)){
            tvTitleDelivery.setText(getString(R.string.title_postOfficeDelivery));
            tvDescDelivery.setText(getString(R.string.description_postOfficeDelivery));
        } else if(deliveryMode.equalsIgnoreCase(DeliveryTypeEnum.ENTREGA_PROGRAMADA2.name)){
            tvTitleDelivery.setText("Horario de entrega");
            if(cartDetailResponse.getDeliveryMode() != null) {
                tvDescDelivery.setText(cartDetailResponse.getDeliveryMode().getDescription());
            }
            tvDescDelivery.setVisibility(View.VISIBLE);
        } else if(deliveryMode.equalsIgnoreCase(DeliveryTypeEnum.ENTREGA_PARCIAL.name)){
            tvTitleDelivery.setText("Entrega parcial");
            if(cartDetailResponse.getDeliveryMode() != null) {
                tvDescDelivery.setText(cartDetailResponse.getDeliveryMode().getDescription());
            }
            tvDescDelivery.setVisibility(View.VISIBLE);
        } else {
            // Any other mode is treated as scheduled delivery and is shown only when both
            // dateDelivery and formatedDate were supplied.
            if (dateDelivery != null && formatedDate != null) {
                tvTitleDelivery.setText(getString(R.string.title_scheduledDelivery));
                String dateString;
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("EEEE dd 'de' MMMM 'de' yyyy", new Locale("es", "MX"));
                try {
                    SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    // dateDelivery has to be in dd/MM/yyyy; text that cannot be parsed raises
                    // ParseException and leaves the description empty.
                    dateString = simpleDateFormat.format(Objects.requireNonNull(fmt.parse(dateDelivery)));
                    dateString = String.format("%s %s %s",ControlUtils.convertUpperCaseDate(dateString), getString(R.string.concat_to_hour), formatedDate);
                    tvDescDelivery.setText(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                    dateString = "";
                    tvDescDelivery.setText(dateString);
                }
            }
        }

        setProducts(cartDetailResponse.getEntries());

        // Runs before the foreign-address check below, so a foreign address still hides the tip
        // section that setPayment may have shown.
        setPayment(cartDetailResponse.getPaymentMode(), cartDetailResponse.getPaymentInfo());

        String subtotal = String.format(
                "%s", cartDetailResponse.getSubTotal().getFormattedValue());
        tvSubTotal.setText(subtotal);

        // The first applied voucher's code is shown, cut to 10 characters plus "..." when longer;
        // for example a 12-character code shows its first 10 followed by "...".
        if (cartDetailResponse.getAppliedVouchers() != null && cartDetailResponse.getAppliedVouchers().size() > 0) {
            layoutCouponLabel.setVisibility(View.VISIBLE);
            if (cartDetailResponse.getAppliedVouchers().get(0).getVoucherCode().length() > 10) {
                tvCouponLabel.setText(cartDetailResponse.getAppliedVouchers().get(0).getVoucherCode().substring(0, 10) + "...");
            } else {
                tvCouponLabel.setText(cartDetailResponse.getAppliedVouchers().get(0).getVoucherCode());
            }
        } else {
            layoutCouponLabel.setVisibility(View.GONE);
            tvCouponLabel.setText("");
;       }
        calculateSavingsAndCoupons(cartDetailResponse);
        // Shipping text is set only for a non-null, non-zero cost; otherwise the field keeps the
        // text it already had.
        if (cartDetailResponse.getDeliveryCost() != null && cartDetailResponse.getDeliveryCost().getValue() != 0) {
            String shipping = String.format(
                    "%s", cartDetailResponse.getDeliveryCost().getFormattedValue() + " " + cartDetailResponse.getDeliveryCost().getCurrencyIso());
            tvShipping.setText(shipping);
        }
        String total = String.format(
                "%s", cartDetailResponse.getTotalPrice().getFormattedValue());
        tvTotal.setText(total + " " + cartDetailResponse.getTotalPrice().getCurrencyIso());


        if (cartDetailResponse != null) {
            setAddress(cartDetailResponse.getDeliveryAddress());
        }

        // A foreign address passes the cart total to foreignShipmentLayout and hides the tip
        // section; any other address hides the foreign shipment row.
        if (cartDetailResponse.getDeliveryAddress() != null && cartDetailResponse.getDeliveryAddress().getSuburb().isForeign()) {
            foreignShipmentLayout.handleForeignShipmentLayoutData(cartDetailResponse.getTotalPrice().getValue());
            lyTipSelectionConfirmation.setVisibility(View.GONE);
        } else {
            rowForeignShipment.setVisibility(View.GONE);
        }

        if (cartDetailResponse.getTotalAdditional().getValue() > 0) {
            tipSelectionConfirmation.setVisibility(View.VISIBLE);
            tipSelectionConfirmationValue.setText(cartDetailResponse.getTotalAdditional().getFormattedValue() + " " + cartDetailResponse.getSubTotal().getCurrencyIso());
        } else {
            tipSelectionConfirmation.setVisibility(View.VISIBLE);
            tipSelectionConfirmationValue.setText(cartDetailResponse.getTotalAdditional().getFormattedValue() + " " + cartDetailResponse.getSubTotal().getCurrencyIso());
        }

        // The subtotal shown excludes the price of the tip entry, if the cart has one
        Object[] entryBag = containsBag(cartDetailResponse);
        OrderEntryEntity bag = (OrderEntryEntity) entryBag[1];
        // For a subtotal of 550.00 with a tip entry of 50.00 the row shows "$500.00" plus the
        // currency; without a tip entry containsBag returns a zero-priced entry and the subtotal
        // is unchanged.
        Double newTotalPrice = cartDetailResponse.getSubTotal().getValue() - bag.getTotalPrice().getValue();

        tvSubTotal.setText(totalValueFormat(newTotalPrice) + " " + cartDetailResponse.getSubTotal().getCurrencyIso());
        // Called again because the view hierarchy may have changed since onViewCreated;
        // setPurchaseButton detaches the bar from its current parent before adding it back.
        setPurchaseButton();
        // The main container is shown only after a full load.
        container.setVisibility(View.VISIBLE);
    }

    /**
     * With vouchers, the coupon row shows the savings of the entries consumed by a coupon
     * promotion and the discount row shows the rest; for total discounts 300.00 and coupon savings
     * 120.00 it shows "$120.00" and "-$180.00".
     */
    private void calculateSavingsAndCoupons(CartDetailResponse cartDetailResponse) {
        if (cartDetailResponse.getAppliedVouchers() != null && cartDetailResponse.getAppliedVouchers().size() > 0) {
            List<Integer> consumedEntryNumbers = new ArrayList<>();

            if (cartDetailResponse.getAppliedProductPromotions() != null && cartDetailResponse.getAppliedProductPromotions().size() > 0) {
                for (AppliedProductPromotion appliedProductPromotion : cartDetailResponse.getAppliedProductPromotions()) {
                    if (appliedProductPromotion.getPromotion() == null) {
                        continue;
                    }
                    // Only the first promotion whose type contains "CP" provides entry numbers;
                    // the loop stops there.
                    if (appliedProductPromotion.getPromotion().getFspBBYPromotionType().contains("CP")) {
                        for (ConsumedEntry consumedEntry : appliedProductPromotion.getConsumedEntries()) {
                            consumedEntryNumbers.add(consumedEntry.getOrderEntryNumber());
                        }
                        break;
                    }
                }
            }
            Double cupAtributesValue = (double) 0;
            if (consumedEntryNumbers.size() > 0) {
                for (OrderEntryEntity entry : cartDetailResponse.getEntries()) {
                    for (Integer entryNumber : consumedEntryNumbers) {
                        // Each entry's savings are added once for every time its entry number
                        // appears in the consumed list.
                        if (entry.getEntryNumber() == entryNumber && entry.getSavings() != null) {
                            cupAtributesValue += entry.getSavings().getValue();
                        }
                    }
                }
            }
            tvCouponValue.setText(totalValueFormat(cupAtributesValue) + " " + cartDetailResponse.getTotalPrice().getCurrencyIso());
            Double discountValue = cartDetailResponse.getTotalDiscounts().getValue() - cupAtributesValue;
            tvDiscount.setText("-" + totalValueFormat(discountValue) + " " + cartDetailResponse.getTotalDiscounts().getCurrencyIso());
        } else {
            // Without vouchers the coupon row shows "$0.00"; the discount row uses the server's
            // formatted value when the total discount is positive and a formatted zero otherwise,
            // falling back to the total price's currency when there is no discount object.
            tvCouponValue.setText("$0.00" + " " + cartDetailResponse.getTotalPrice().getCurrencyIso());
            Double discount = (double) 0;
            if (cartDetailResponse.getTotalDiscounts() != null) {
                if (cartDetailResponse.getTotalDiscounts().getValue() > 0) {
                    String discountStr = String.format(
                            "%s", cartDetailResponse.getTotalDiscounts().getFormattedValue());
                    tvDiscount.setText("-" + discountStr + " " + cartDetailResponse.getTotalDiscounts().getCurrencyIso());
                } else {
                    tvDiscount.setText("-" + totalValueFormat(discount) + " " + cartDetailResponse.getTotalDiscounts().getCurrencyIso());
                }
            } else {
                tvDiscount.setText("-" + totalValueFormat(discount )+ " " + cartDetailResponse.getTotalPrice().getCurrencyIso());
            }
        }
    }

    /**
     * Returns a pair of {found, entry}; when no entry matches, found stays false and the entry is
     * a new one priced 0.00, so callers can subtract its price without a null check.
     */
    private Object[] containsBag(CartDetailResponse cartDetailResponse) {
        OrderEntryEntity entry = new OrderEntryEntity();
        BasePriceEntity basePrice = new BasePriceEntity();
        basePrice.setValue(0.00);
        basePrice.setFormattedValue("0.00");
        entry.setTotalPrice(basePrice);
        Object[] entryCall = {false, entry};

        for (OrderEntryEntity orderEntry : cartDetailResponse.getEntries()) {
            // The first entry whose product code equals DeviceUtils.tipCode() is returned.
            if (orderEntry.getProduct().getCode().equals(DeviceUtils.tipCode())) {
                entryCall[0] = true;
                entryCall[1] = orderEntry;
                break;
            }
        }
        return entryCall;
    }

    /**
     * Sets the data related to the address in the view.
     *
     * @param addressEntity DTO with the information of the address.
     */
    public void setAddress(AddressEntity addressEntity) {
        // A null address leaves the text as it was. The street number part is left out when
        // getInteriorStreetNumber is null or empty, giving six comma-separated parts instead of
        // seven.
        if (addressEntity != null) {
            String line1 = ControlUtils.convertStringToTitle(addressEntity.getLine1());
            String line2 = addressEntity.getLine2();
            String exteriorNumber = addressEntity.getInteriorStreetNumber();
            String suburb = ControlUtils.convertStringToTitle(addressEntity.getSuburb().getName());
            String city = ControlUtils.convertStringToTitle(addressEntity.getRegion().getName());
            String district = ControlUtils.convertStringToTitle(addressEntity.getDistrictObject().getName());
            String postalCode = addressEntity.getPostalCode();
            String address;
            if (exteriorNumber == null) {
                exteriorNumber = "";
            }
            if (exteriorNumber.isEmpty()) {
                address = String.format("%s, %s, %s, %s, %s, %s",
                        line1, line2, suburb, city, district, postalCode);
            } else {
                address = String.format("%s, %s, %s, %s, %s, %s, %s",
                        line1, line2, exteriorNumber, suburb, city, district, postalCode);
            }
            tvDescAddress.setText(address);
        }
    }

    /**
     * Sets the data related to the payment in the view.
     *
     * @param cartPaymentMode      name of payment method.
     * @param cartPaymentMethodDTO DTO with the information of the payment.
     */
    private void setPayment(String cartPaymentMode, PaymentMethodEntity cartPaymentMethodDTO) {
        // Sets the payment icon and text and toggles the tip section: cash hides it, card on
        // delivery and card online show it; any other mode, or card online with no payment info,
        // changes nothing.
        if (cartPaymentMode.equalsIgnoreCase(PaymentTypeEnum.CASH.code)) {
            tvDescPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_efectivo, 0, 0,0);
            tvDescPayment.setText(getString(R.string.cash_payment));
            lyTipSelectionConfirmation.setVisibility(View.GONE);

        } else if (cartPaymentMode.equalsIgnoreCase(PaymentTypeEnum.CARD_ONRECEIVE.code)) {
            tvDescPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_tarjeta, 0, 0,0);
            tvDescPayment.setText(getString(R.string.tpv_payment));
            lyTipSelectionConfirmation.setVisibility(View.VISIBLE);
        } else if (cartPaymentMode.equalsIgnoreCase(PaymentTypeEnum.CARD_ONLINE.code) && cartPaymentMethodDTO != null) {
            // The icon is chosen by comparing the card type code with string resources, ignoring
            // case; an unknown type keeps the current icon.
            if (cartPaymentMethodDTO.getCardType().getCode().equalsIgnoreCase(getString(R.string.visa_creditcard))) {
                tvDescPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_visa, 0, 0,0);
            } else if (cartPaymentMethodDTO.getCardType().getCode().equalsIgnoreCase(getString(R.string.amex_creditcard))) {
                tvDescPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.amex_svgrepo_com, 0, 0,0);
            } else if (cartPaymentMethodDTO.getCardType().getCode().equalsIgnoreCase(getString(R.string.master_creditcard))) {
                tvDescPayment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icono_mastercard, 0, 0,0);
            }
            String paymentCard = String.format(
                    "%s %s %s", ControlUtils.convertStringToTitle(cartPaymentMethodDTO.getCardType().getName()), getString(R.string.creditcard_ending), cartPaymentMethodDTO.getCardNumber().substring(cartPaymentMethodDTO.getCardNumber().length() - 7));
            tvDescPayment.setText(paymentCard);
            lyTipSelectionConfirmation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the adapter's list contents in place and refreshes it; does nothing if setProducts
     * has not built an adapter yet.
     */
    private void reloadProducts(List<OrderEntryEntity> orderEntryEntityList) {
        if (orderDetailAdapter != null) {
            List<OrderEntryEntity> oldEntryEntityList = orderDetailAdapter.getEntityList();
            oldEntryEntityList.clear();
            oldEntryEntityList.addAll(orderEntryEntityList);
            orderDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the data related to the products in the view.
     *
     * @param orderEntryDTOList list of DTO with the information of the order.
     */
    private void setProducts(List<OrderEntryEntity> orderEntryDTOList) {
        // A null or empty list leaves the recycler as it was; otherwise a new adapter is built
        // each time, and its favourite callbacks are passed on to ProductResponseUtils.
        if (orderEntryDTOList != null && orderEntryDTOList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerProductsToBuy.setLayoutManager(linearLayoutManager);
            orderDetailAdapter = new ConfirmationAdapter(getContext(), orderEntryDTOList, new ConfirmationCallback() {
                @Override
                public void onFavouriteClick(GetProductResponse product, ImageView imgFavourite) {
                    ProductResponseUtils.changeFavoriteState(getActivity(), product, imgFavourite);
                }

                @Override
                public void refreshFavoriteState(GetProductResponse product, ImageView imgFavourite) {
                    ProductResponseUtils.refreshFavoriteState(getActivity(), product.getCode(), imgFavourite);
                }
            });
            recyclerProductsToBuy.setAdapter(orderDetailAdapter);
        }
    }

    @Override
    public void onBack() {
        /*
         * Navigation handled by the activity.
         */
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onBack();
        } else{
            // Used only when the host activity is not an IMainActivity.
            super.onBack();
        }

    }

    @Override
    public void onDestroy() {
        // Called from both onDestroyView and onDestroy, because the bar lives in the activity's
        // content view and would otherwise stay on screen after the fragment's view is gone.
        deletePurchaseButton();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        deletePurchaseButton();
        super.onDestroyView();
    }

    private void deletePurchaseButton() {
        // The bar is looked up again by id in the content view and, if found, detached from its
        // parent.
        ViewGroup v = requireActivity().findViewById(android.R.id.content);
        if (v != null) {
            layoutConfirmationButtons = v.findViewById(R.id.layout_confirmation_buttons);
            if(layoutConfirmationButtons != null) {
                ((ViewGroup) layoutConfirmationButtons.getParent()).removeView(layoutConfirmationButtons);
            }
        }
    }

    private void setPurchaseButton() {
        // A view that still has a parent cannot be added elsewhere; addView throws
        // IllegalStateException in that case, so the bar is removed first.
        if (layoutConfirmationButtons != null && layoutConfirmationButtons.getParent() instanceof ViewGroup) {
            ((ViewGroup) layoutConfirmationButtons.getParent()).removeView(layoutConfirmationButtons);
        }

        ViewGroup mainActivity = requireActivity().findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER|Gravity.BOTTOM;
        // 0 dp converts to 0 px, so the bar sits directly on the bottom edge.
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        params.bottomMargin = Math.round(pixels);

        if(mainActivity != null && layoutConfirmationButtons != null) {
            mainActivity.addView(layoutConfirmationButtons, params);
        }
    }

    private String totalValueFormat(Double value) {
        String newValue = "$";
        // Always two decimals with grouping, using the default locale's separators; in a locale
        // with comma grouping 1234.5 becomes "$1,234.50".
        NumberFormat nf = new DecimalFormat("#,##0.00");
        return newValue + nf.format(value);
    }

    private String totalIntValueFormat(int value) {
        String newValue = "$";
        // No decimals; 1000 becomes "$1,000" in a locale with comma grouping.
        NumberFormat nf = new DecimalFormat("#,##0");
        return newValue + nf.format(value);
    }

    /**
     * Blocks long press and selection on the tip field, and returning false from
     * onCreateActionMode stops the insertion menu from opening, so text cannot be pasted there.
     */
    private void disableCopyBoard(){
        if (editTipQuantity != null) {
            editTipQuantity.setLongClickable(false);
            editTipQuantity.setTextIsSelectable(false);

            editTipQuantity.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        }
    }

    /**
     * Sets the full enabled style each time; it differs from setSaveTipInactive only in the
     * enabled state and the stroke and background color.
     */
    private void setSaveTipActive() {
        btnSaveTip.setEnabled(true);
        btnSaveTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button));
        btnSaveTip.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primaryBlueToLightBlue)));

        btnSaveTip.setStrokeWidth(dpToPx(requireContext(), 1));
        btnSaveTip.setCornerRadius(dpToPx(requireContext(), 4));
        btnSaveTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnSaveTip.setTypeface(null, Typeface.BOLD);

        btnSaveTip.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.primaryBlueToLightBlue));
    }

    /**
     * Disabled style: same size, corners and text, with search_icon_color for stroke and
     * background.
     */
    private void setSaveTipInactive() {
        btnSaveTip.setEnabled(false);
        btnSaveTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button));
        btnSaveTip.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.search_icon_color)));

        btnSaveTip.setStrokeWidth(dpToPx(requireContext(), 1));
        btnSaveTip.setCornerRadius(dpToPx(requireContext(), 4));

        btnSaveTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnSaveTip.setTypeface(null, Typeface.BOLD);

        btnSaveTip.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.search_icon_color));
    }

    /**
     * Truncates the scaled value; 4 dp at density 2.0 gives 8 px, and 1 dp at density 1.5 gives 1
     * px.
     */
    private int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // Selects the tip option whose price matches the tip already in the cart.
    private void preselectTipIfMatches() {
        // Returns without change until onSuccessSpecialSales has filled the adapter.
        List<TipOption> opts = tipButtonsAdapter.getTipOptions();
        if (opts == null || opts.isEmpty()) { return; }

        TipOption match = null;
        for (TipOption t : opts) {
            if (t.getPrice() != null) {
                // Matches within 0.01, so a cart tip of 20.00 selects an option priced 20.004; the
                // first matching option in list order wins.
                if (Math.abs(t.getPrice().getValue() - currentTip) < 0.01) {
                    match = t;
                    break;
                }
            }
        }
        if (match == null) { return; }
        currentSelectedTipOption = match;
        // Rounded rather than truncated, so a price of 49.6 gives 50.
        selectedTip = (int) Math.round(match.getPrice().getValue());
        tipButtonsAdapter.setSelectedTip(match);
        // Save stays enabled only when the last choice was a chip; a match coming from the cart
        // alone leaves it disabled, since that tip is already saved.
        if (tipSelectedByChip) {
            setSaveTipActive();
        } else {
            setSaveTipInactive();
        }
    }

}
