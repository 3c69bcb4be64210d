/*
 * Shows the screen after a purchase: it is started with an order number, shows a loader, asks the
 * controller for the order detail and the customer's green status, and fills the page when results
 * come back through the view callbacks. On success it lists the order's products through
 * PurchaseCompletedAdapter, writes the order number and delivery address, sends purchase events,
 * and makes sure a current shopping cart exists, reusing the one returned or creating one when it
 * has no code. The orderNumber field is set only by a successful result and is what the summary
 * button passes on. The screen also offers a survey link, a help dialer behind a permission
 * request, and a maintenance broadcast receiver that onDestroy releases.
 */
package mx.com.beltario.ui.purchasecompleted;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.facebook.FacebookEvents;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.data.entities.shoppingcart.CurrentCartResponse;
import mx.com.beltario.data.entities.shoppingcart.IShoppingCartOnClickListener;
import mx.com.beltario.data.entities.shoppingcart.RequestedBenefit;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.CustomTypeFaceSpan;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class PurchaseCompletedActivity extends BaseActivity<PurchaseCompletedController> implements IPurchaseCompletedView, IBroadcastRegister {

    /**
     * Extra key under which startPurchaseCompletedActivity stores the order number and onCreate
     * reads it back.
     */
    private static final String INTENT_ORDER_NUMBER = "INTENT_ORDER_NUMBER";

    /**
     * Request code that ties callForHelp's permission request to its answer in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSIONS_REQUEST_PHONE_CALL = 2003;

    //LAYOUT
    private LoaderModal loaderModal;
    private RelativeLayout messageOpinion;
    private RecyclerView rvSummaryProducts;
    private TextView tvWelcomeMessage;
    private TextView tvOrderNumber;
    private TextView tvOpinion;
    private RelativeLayout layoutContainer;
    private TextView ticketMessage;

    /**
     * Order code from the last successful result; it stays null until onSuccessResult runs, so
     * summaryView passes null if tapped earlier.
     */
    private String orderNumber = null;
    /**
     * Maintenance receiver created by registerBroadcast; onDestroy unregisters it only when it
     * exists.
     */
    private BroadcastReceiver receiver;

    /**
     * Row callbacks handed to the adapter: only viewProduct acts, and the other callbacks are
     * empty, so cart-editing events from the rows do nothing on this screen.
     */
    private IShoppingCartOnClickListener onClickListener = new IShoppingCartOnClickListener() {
        @Override
        public void viewProduct(GetProductResponse product) {
            Bundle bundle = new Bundle();
            // The product goes to the detail screen as a Gson JSON string under the
            // PRODUCT_BUNDLE_ID key.
            bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(product));
            MainActivity.startMainActivity(PurchaseCompletedActivity.this, FragmentEnum.PRODUCTDETAIL, bundle, true);
        }

        @Override
        public void updateBag(Boolean deleteAll, int row) {

        }
        @Override
        public void changeAmount(int qty, int row) {

        }

        @Override
        public void changeAmountBag(int qty, int row, boolean showError) {

        }

        @Override
        public void increaseAmount(String msg, int amount, int row) {

        }

        @Override
        public void discountAmount(String msg, int amount, int row) {

        }

        @Override
        public void onFocusCoupon(boolean focus) {

        }

        @Override
        public void onCouponButton(String coupon, boolean focus) {

        }

        @Override
        public void showLoginDialog() {

        }

        @Override
        public void actionCheckbox(int constraintValues, boolean statusProgressBar, String itemSelectedId) {

        }

        @Override
        public void favoriteProduct(OrderEntryEntity orderEntryEntity, ImageView btnFavorite) {

        }

        @Override
        public void refreshFavoriteState(OrderEntryEntity orderEntryEntity, ImageView btnFavorite) {

        }

        @Override
        public void onDelete(OrderEntryEntity entry, int position) {

        }

        @Override
        public void applyLabBenefits(List<RequestedBenefit> labBenefits) {

        }
    };

    /**
     * Método para iniciar la actividad.
     *
     * @param activity    Actividad en donde se inicia.
     * @param orderNumber Número de orden de compra para obtener los datos.
     */
    public static void startPurchaseCompletedActivity(Activity activity, String orderNumber) {
        Intent intent = new Intent(activity, PurchaseCompletedActivity.class);
        intent.putExtra(INTENT_ORDER_NUMBER, orderNumber);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_completed);

        loaderModal = new LoaderModal();
        // The loader is shown before any request and stays until onSuccessResult or
        // onShowErrorMessage stops it.
        loaderModal.showModal(this);

        // Views must be bound before configureOpinion, which reads tvOpinion's text.
        initLayoutControls();
        configureOpinion();

        // The extra is null if the activity was started without it; the value is passed to the
        // controller unchanged.
        String number = getIntent().getStringExtra(INTENT_ORDER_NUMBER);

        getController().getPurchaseResult(number);
        getController().getCustomerGreenStatus();
    }

    @Override
    protected PurchaseCompletedController initController() {
        return new PurchaseCompletedController(this);
    }

    @Override
    protected Integer getFragmentContainer() {
        return R.id.frame_container;
    }

    private void initLayoutControls() {
        messageOpinion = findViewById(R.id.message_opinion);
        rvSummaryProducts = findViewById(R.id.summary_cart);
        tvWelcomeMessage = findViewById(R.id.text_thanks_user);
        tvOrderNumber = findViewById(R.id.order_number);
        tvOpinion = findViewById(R.id.tv_your_opinion);
        layoutContainer = findViewById(R.id.layout_container);
        ticketMessage = findViewById(R.id.green_client_confirm);
    }

    private void configureOpinion() {

        // The span is built over the layout's current text, taken as a plain string.
        SpannableString ss = new SpannableString(tvOpinion.getText().toString());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goToSurvey();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Linked text is drawn white and underlined instead of in the default link style.
                ds.setColor(getBaseContext().getColor(R.color.white));
                ds.setUnderlineText(true);
            }
        };

        // Characters 81 through 107 (the end index is exclusive) become the link; the text must be
        // at least 108 characters long or setSpan throws an IndexOutOfBoundsException.
        ss.setSpan(clickableSpan, 81, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CustomTypeFaceSpan customTypeFaceSpan = new CustomTypeFaceSpan("", ResourcesCompat.getFont(getBaseContext(), R.font.roboto_bold));
        // The same range gets the bold Roboto face, so the span and the font always cover
        // identical characters.
        ss.setSpan(customTypeFaceSpan, 81, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvOpinion.setText(ss);

        // A click anywhere on the TextView also opens the survey, not only a click on the linked
        // range.
        tvOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSurvey();
            }
        });

    }

    private void goToSurvey() {

        // The survey URL comes from the active configuration and is opened by whichever app
        // handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigurationFactory.getConfiguration().getUrlOpinion())));

    }

    public void goToHome(View view) {
        MainActivity.startMainActivity(this, FragmentEnum.HOME);
    }

    public void summaryView(View view) {
        // Opens the order detail for the order code saved by onSuccessResult.
        MainActivity.startMainActivity(this, FragmentEnum.ORDERDETAIL, orderNumber);
    }

    public void closeOpinionMessage(View view) {
        messageOpinion.setVisibility(View.GONE);
    }

    public void callForHelp(View view) {

        // Dials right away only when CALL_PHONE is already granted; otherwise it asks for it, and
        // onRequestPermissionsResult dials if the user grants it.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] permissionsRequested = {Manifest.permission.CALL_PHONE};
            requestPermissions(permissionsRequested, PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            onDial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_PHONE_CALL:
                // Dials only when the first result is granted; a denial, or a cancelled request
                // with an empty results array, does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onDial();
                }
        }
    }

    @Override
    public void onCustomerGreenStatusReceived(boolean result, String messageSale) {
        // The view is looked up again and stored in ticketMessage, so both names refer to the same
        // TextView.
        TextView greenClientConfirm =  findViewById(R.id.green_client_confirm);
        ticketMessage = greenClientConfirm;
        // A true result shows the green-client confirmation; false hides it completely with GONE.
        if(result){
            ticketMessage.setVisibility(View.VISIBLE);
        } else {
            greenClientConfirm.setVisibility(View.GONE);

        }
    }

    private void onDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the call_stores number filled in and leaves placing
        // the call to the user.
        intent.setData(Uri.parse("tel:" + getString(R.string.call_stores)));
        startActivity(intent);
    }

    @Override
    public void onSuccessResult(OrderDetailResponse result) {
        // The loader is stopped first; the code saved for summaryView comes from getCode, while
        // the number shown comes from getSapOrderNumber, a different field.
        loaderModal.stopAnimation();
        orderNumber = result.getCode();
        tvOrderNumber.setText(result.getSapOrderNumber());

        String name = ControlUtils.convertStringToTitle(getController().getUserName());
        // The user's name is appended to the welcome text already in the view, so text T and name
        // N give "T N"; a second call would append the name again.
        tvWelcomeMessage.setText(String.format(Locale.getDefault(), "%s %s", tvWelcomeMessage.getText(), name));

        // The product list and the Facebook purchase event happen only when the order has at least
        // one entry; with null or empty entries the list stays empty.
        if (result.getEntries() != null) {
            if (result.getEntries().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                rvSummaryProducts.setLayoutManager(layoutManager);
                PurchaseCompletedAdapter purchaseCompletedAdapter = new PurchaseCompletedAdapter(this, result.getEntries(), onClickListener);
                rvSummaryProducts.setAdapter(purchaseCompletedAdapter);

                FacebookEvents.getInstance().purchaseEvent(result);
            }
        }

        TextView addressValue = findViewById(R.id.address_value);
        // A null delivery address gives an empty string from setAddress.
        addressValue.setText(setAddress(result.getDeliveryAddress()));

        // The Salesforce purchase tag is sent for every successful result, even one with no
        // entries.
        SFEventTag.purchase(result);

        // After the order is shown, a current cart is set up: a returned cart code is reused,
        // otherwise a new cart is created.
        getController().getCurrentShoppingCart(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                CurrentCartResponse cartResponse = (CurrentCartResponse) dataSource.getResponse();
                if (cartResponse != null && cartResponse.getCode() != null) {
                    getController().setCurrentShoppingCart(cartResponse.getCode());
                    Log.d("currentCart: ", cartResponse.getCode());
                } else {
                    getController().createCurrentShoppingCart(new DataCallback() {
                        @Override
                        public void onSuccess(DataSource dataSource) {
                            // Only a 201 Created response is taken as a new cart; any other status
                            // leaves no cart set.
                            if (dataSource.getResponse().getStatusCode() == 201) {
                                CartQuantityResponse quantityResponse = (CartQuantityResponse) dataSource.getResponse();
                                getController().setCurrentShoppingCart(quantityResponse.getCode());
                                Log.d("currentCart: ", quantityResponse.getCode());
                            }
                        }

                        @Override
                        public void onFailed(DataSource dataSource) {

                        }
                    });
                }
            }

            // Failures of either cart call are ignored, so the order page stays as it is.
            @Override
            public void onFailed(DataSource dataSource) {

            }
        });

        // The content container is made visible only after it has been filled.
        layoutContainer.setVisibility(View.VISIBLE);
        getController().appReview();
    }

    public String setAddress(AddressEntity address) {
        if (address != null) {
            String line1 = ControlUtils.convertStringToTitle(address.getLine1());
            String line2 = address.getLine2();
            String exteriorNumber = address.getInteriorStreetNumber();
            // Suburb, region and district object are read without null checks, so they must be
            // present whenever an address exists.
            String suburb = ControlUtils.convertStringToTitle(address.getSuburb().getName());
            String city = ControlUtils.convertStringToTitle(address.getRegion().getName());
            String state = ControlUtils.convertStringToTitle(address.getDistrictObject().getName());
            String postalCode = address.getPostalCode();
            // A null interior number becomes an empty string so the isEmpty check below can run.
            exteriorNumber = (exteriorNumber == null) ? "" : exteriorNumber;
            String value;
            if (exteriorNumber.isEmpty()) {
                value = String.format("%s, %s, %s, %s, %s, %s", line1, line2, suburb, city, state, postalCode);
            } else {
                value = String.format("%s, %s, %s, %s, %s, %s, %s", line1, line2, exteriorNumber, suburb, city, state, postalCode);
            }
            return value;
        } else {
            return "";
        }
    }

    @Override
    public void onShowErrorMessage() {
        loaderModal.stopAnimation();
        layoutContainer.setVisibility(View.VISIBLE);
        // The container is shown behind a generic server error alert, so the screen is not left
        // empty.
        AlertFactory.showGenericAlert(this, false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    @Override
    public void onBackPressed() {
        MainActivity.startMainActivity(this, FragmentEnum.HOME);
    }

    @Override
    public void registerBroadcast() {
        // A maintenance broadcast with isActive true opens the maintenance screen and passes on
        // alternativeDesign; with isActive false it does nothing.
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {
            @Override
            public void onComplete(String action, Bundle result) {
                boolean maintenanceActive = result.getBoolean("isActive");
                boolean alternativeDesign = result.getBoolean("alternativeDesign");
                if (maintenanceActive) {
                    MaintenanceActivity.startMaintenanceActivity(PurchaseCompletedActivity.this, alternativeDesign);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter("ACTION_MAINTENANCE");
        // From Android 13 (TIRAMISU) on, the overload with an export flag is used and the receiver
        // is marked exported; earlier versions have only the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where registerBroadcast never ran, because unregistering
        // a receiver that was never registered throws IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
