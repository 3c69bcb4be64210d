/*
 * Controller for the purchase-completed screen. It loads the order detail for an order code, using
 * itself as the callback. On success it reports purchased products to analytics, sends a search
 * purchase event if the static SearchFragment.fromSearch flag is set and then clears that flag,
 * clears local data through PreferencesProvider, and hands the order to the view. Other methods
 * pass cart calls on to ShoppingCartActions, show the Play in-app review when a preference flag
 * allows it, and fetch the user's green-customer status with a callback of their own.
 */
package mx.com.beltario.ui.purchasecompleted;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Calendar;
import java.util.Objects;

import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.EventAlgoliaManager;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.order.OrderService;
import mx.com.beltario.data.datasource.remote.services.order.params.OrderParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.search.SearchFragment;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.ShoppingCartActions;

public class PurchaseCompletedController extends BaseController<IPurchaseCompletedView> {
    private OrderService service;
    private ShoppingCartService shoppingCartService;
    private AccountService accountService;
    private final ShoppingCartActions shoppingCartActions;

    PurchaseCompletedController(IPurchaseCompletedView view) {
        super(view);
        service = new OrderService();
        shoppingCartService = new ShoppingCartService();
        accountService = new AccountService();
        shoppingCartActions = new ShoppingCartActions();
    }

    void getPurchaseResult(String orderCode) {
        OrderParams params = new OrderParams();
        // The controller itself is the callback, so the result arrives in onSuccess or onFailed
        // below; the params object is sent empty.
        service.getOrderDetail(this , getAuthorizationToken(), orderCode, params);
    }

    public void getCurrentShoppingCart(DataCallback dataCallback) {
        shoppingCartActions.getCurrentShoppingCartCode(dataCallback);
    }

    public void createCurrentShoppingCart(DataCallback dataCallback) {
        shoppingCartActions.createShoppingCart(dataCallback);
    }

    String getUserName() {
        return getPreferences().getUserInformation().getName();
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        if (dataSource.getResponse() != null) {
            // The cast relies on the order-detail request being the only request that uses this
            // controller as its callback.
            OrderDetailResponse orderDetailResponse = (OrderDetailResponse) dataSource.getResponse();
            if(orderDetailResponse.getEntries()!=null){
                for(OrderEntryEntity orderEntryEntity: orderDetailResponse.getEntries()){
                    if(orderEntryEntity.getProduct()!=null){
                        // This pharmacy-name chain depends only on the order, not on the entry; if
                        // any link is null or the name is empty, no entry in the order is
                        // reported.
                        if((orderDetailResponse.getDeliveryAddress()!=null) && (orderDetailResponse.getDeliveryAddress().getSuburb()!=null) && (orderDetailResponse.getDeliveryAddress().getSuburb().getPharmacyEntity() != null) && !TextUtils.isEmpty(orderDetailResponse.getDeliveryAddress().getSuburb().getPharmacyEntity().getName())){
                                 orderEntryEntity.getProduct().setNameCampaign(EmulsoftUtils.findCampaignFromProduct(orderEntryEntity.getProduct().getCode()));
                                 EmulsoftUtils.purchaseItem(orderEntryEntity.getProduct(),orderEntryEntity.getQuantity(),orderDetailResponse.getDeliveryAddress().getSuburb().getPharmacyEntity().getName(),orderDetailResponse.getSapOrderNumber());
                        }
                    }
                }
                // The static flag is shared with the search screen and reset after a single event,
                // so a later order is not counted as coming from search unless the flag is set
                // again.
                if(SearchFragment.fromSearch){
                    EventAlgoliaManager.getInstance().evntPurchase(orderDetailResponse);
                    SearchFragment.fromSearch=false;
                }
            }
            // Cleanup and the view callback run even when the entries are null, but only when a
            // response is present; a null response leaves the view without any call.
            PreferencesProvider preferencesProvider = new PreferencesProvider();
            preferencesProvider.cleanLocalMulesoft();
            getView().onSuccessResult(orderDetailResponse);
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        getView().onShowErrorMessage();
    }

    public void setCurrentShoppingCart(String code) {
        getPreferences().setCurrentCart(code);
    }

    public void appReview(){
        if (getPreferences().getAppRatingFlag()) {
            // The view must be a PurchaseCompletedActivity; any other IPurchaseCompletedView fails
            // this cast.
            ReviewManager manager = ReviewManagerFactory.create((PurchaseCompletedActivity) getView());
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow((PurchaseCompletedActivity) getView(), reviewInfo);
                    // This listener runs whether or not the user rated the app. It records the
                    // date and clears the flag, so later calls skip the review until the flag is
                    // set again.
                    flow.addOnCompleteListener(taskReview -> {
                        getPreferences().setLastRatingDate(Calendar.getInstance().getTime());
                        getPreferences().setAppRatingFlag(false);
                    });
                } else {
                    // requireNonNull throws if a failed task carries no exception.
                    Log.d("appReview", Objects.requireNonNull(task.getException()).toString());
                }
            });
        }
    }

    public void getCustomerGreenStatus() {
        // This anonymous callback is separate from the controller's own onSuccess and onFailed, so
        // the order-detail handling above is not run for it.
        accountService.callUserInformation(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                UserEntity userEntity = (UserEntity) dataSource.getResponse();
                // With a null user the view is not notified; only an error is logged.
                if (userEntity != null) {
                    boolean isCustomerGreen = userEntity.isCustomerGreen();
                    String ticketMail = userEntity.getTicketMail();
                    Log.d("DeliveryController", "Customer Green Status: " + isCustomerGreen);
                    Log.d("DeliveryController", "Ticket Mail: " + ticketMail);
                    getView().onCustomerGreenStatusReceived(isCustomerGreen, ticketMail);
                } else {
                    Log.e("DeliveryController", "UserEntity is null");
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                // A failure is only logged and the view gets no call. The ternary guards against a
                // null response when building the message.
                Log.e("DeliveryController", "Failed to fetch customer green status: " +
                        (dataSource.getResponse() != null ? dataSource.getResponse().getErrorMessage() : "Unknown error"));
            }
        }, getAuthorizationToken());
    }

}
