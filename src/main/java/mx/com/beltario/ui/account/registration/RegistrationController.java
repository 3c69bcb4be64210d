/*
 * Drives the sign-up screen. It sends the registration request, turns the reply into a success or
 * an error message on the view, and then runs a chain of cart requests for the new account.
 * Replies from AccountService, ShoppingCartService and ShoppingCartActions reach onSuccess and
 * onFailed when this controller is passed as the callback, and a switch on the request code picks
 * the next step. The cart chain stores the user's current cart code in preferences, moves any
 * anonymous-cart entries into it, deletes the anonymous cart, and ends by creating a wish cart and
 * calling complete on the view. A failed cart step either continues the chain or calls complete,
 * and any other failed request is shown as a registration error.
 */
package mx.com.beltario.ui.account.registration;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.RegistrationParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.params.ShoppingCartParams;
import mx.com.beltario.data.entities.account.RegistrationResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.data.entities.shoppingcart.CurrentCartResponse;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.ShoppingCartActions;

public class RegistrationController extends BaseController<mx.com.beltario.ui.account.registration.RegistrationView> {

    /**
     * Generic error text shown whenever the registration reply lacks a usable sapUid.
     */
    private final String MSJ_ERROR_REGISTRO = "Ocurrió un error en el registro.";

    private AccountService service;

    private ShoppingCartService shoppingCartService;

    private ShoppingCartController shoppingCartController;


    public RegistrationController(mx.com.beltario.ui.account.registration.RegistrationView view) {
        super(view);
        service = new AccountService();
        shoppingCartController = new ShoppingCartController(null);
        this.shoppingCartService = new ShoppingCartService();
    }

    /**
     * Packs the form values into RegistrationParams in the order that constructor takes them and
     * sends them with the caller's auth token; the reply comes back to this controller's onSuccess
     * or onFailed.
     */
    void doRegistration(String name, String lastName, String email, String phone,
                        String password, String confirmPassword, String birthdate,
                        String gender, String authToken){
        RegistrationParams registrationParams = new RegistrationParams(name, lastName, email,
                phone, password, confirmPassword, birthdate, gender);

        service.callRegistration(registrationParams, this, authToken);
    }

    /**
     * Maps a successful registration reply to one of three outcomes, and a null reply shows
     * nothing. If userExist is set and true, the e-mail-in-use message is shown. Otherwise a
     * missing, null or empty sapUid logs REGISTRATION_ERROR_SAPUID and shows the generic message,
     * while a non-empty sapUid such as "123" calls onRegistrationSuccess.
     */
    private void handleResponse(RegistrationResponseEntity response){
        if(response != null){
            try {
                // The reply is serialized back with Gson, which leaves out null fields by default,
                // so a field that is null in the object does not appear in this text.
                String jsonInString = new Gson().toJson(response);
                if(jsonInString.contains("userExist") && response.isUserExist()){
                    getView().onShowErrorMessageRegistration("Lo sentimos, este correo ya está en uso, ingresa uno diferente.");
                }else{
                    if (!jsonInString.contains("sapUid")) {
                        CrashWorker.log("REGISTRATION_ERROR_SAPUID");
                        getView().onShowErrorMessageRegistration(MSJ_ERROR_REGISTRO);
                    } else {
                        if (response.getSapUid() != null) {
                            if (response.getSapUid() != null && response.getSapUid().isEmpty()) {
                                CrashWorker.log("REGISTRATION_ERROR_SAPUID");
                                getView().onShowErrorMessageRegistration(MSJ_ERROR_REGISTRO);
                            } else {
                                getView().onRegistrationSuccess();
                            }
                        } else {
                            CrashWorker.log("REGISTRATION_ERROR_SAPUID");
                            getView().onShowErrorMessageRegistration(MSJ_ERROR_REGISTRO);
                        }
                    }
                }
            }catch (JsonSyntaxException e){
                // A JsonSyntaxException is treated as the same sapUid failure: it is logged and
                // the generic message is shown.
                CrashWorker.log("REGISTRATION_ERROR_SAPUID");
                getView().onShowErrorMessageRegistration(MSJ_ERROR_REGISTRO);
            }
        }
    }

    void saveUserInformation(UserEntity user){
        getPreferences().saveUserInformation(user);
    }

    /**
     * Creates the current cart directly through ShoppingCartService with an empty
     * ShoppingCartParams and the stored authorization token; unlike the no-argument overload, the
     * result goes only to the given callback and not to this controller's switch.
     */
    public void createCurrentShoppingCart(DataCallback callback){
        ShoppingCartParams shoppingCartParams = new ShoppingCartParams();
        shoppingCartService.createCurrentShoppingCart(callback, getAuthorizationToken(), shoppingCartParams );
    }

    /**
     * The wish-cart lookup reports to the given callback, so onFailed here sees
     * GET_WISH_SHOPPING_CART only when this controller is that callback.
     */
    public void getWishCart(DataCallback callback){
        shoppingCartService.getWishShoppingCart(callback, getAuthorizationToken());
    }

    /**
     * This controller is passed as the callback, so the wish-cart result goes through onSuccess
     * and onFailed.
     */
    public void createWishCart(String cartCode){
        ShoppingCartParams shoppingCartParams = new ShoppingCartParams();
        shoppingCartService.createWishShoppingCart(this, getAuthorizationToken(), cartCode, shoppingCartParams);
    }

    public void setCurrentShoppingCart(String cartCode){
        getPreferences().setCurrentCart(cartCode);
    }

    void setCurrentUser(String userId){
        getPreferences().setCurrentUser(userId);
    }

    /**
     * When the wish-cart lookup fails, a current cart is created and its code is used to create a
     * wish cart; if creating the cart fails, the view is told to complete. The failed DataSource
     * itself is not read.
     */
    private void onFailedGetWishCart(DataSource dataSource) {
        createCurrentShoppingCart(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                // The response is cast to CartQuantityResponse, and a null response or code skips
                // the wish-cart request.
                CartQuantityResponse currentCart = (CartQuantityResponse) dataSource.getResponse();
                if(currentCart != null && currentCart.getCode() != null){
                    createWishCart(currentCart.getCode());
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                getView().complete();
            }
        });
    }

    /**
     * A returned code is stored as the current cart and followed by the anonymous-cart check; a
     * null response or code starts cart creation through ShoppingCartActions instead.
     */
    private void onSuccessGetCurrentCart(DataSource dataSource) {
        CurrentCartResponse currentCart = (CurrentCartResponse) dataSource.getResponse();
        if(currentCart != null && currentCart.getCode() != null){
            setCurrentShoppingCart(currentCart.getCode());
            validateAnonymousShoppingCartEntries();
        }else{
            createCurrentShoppingCart();
        }
    }

    /**
     * Runs the same create-then-wish-cart sequence as onFailedGetWishCart, here after the
     * anonymous-cart entries were fetched or failed to load.
     */
    private void createCartCreateWishCart() {
        createCurrentShoppingCart(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                CartQuantityResponse currentCart = (CartQuantityResponse) dataSource.getResponse();
                if(currentCart != null && currentCart.getCode() != null){
                    createWishCart(currentCart.getCode());
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                getView().complete();
            }
        });
    }

    /**
     * Stores the new cart code before the anonymous-cart check, so preferences already hold the
     * user's cart when the anonymous entries are read.
     */
    private void onSuccessCreateCurrentCart(DataSource dataSource) {
        CartQuantityResponse currentCart = (CartQuantityResponse) dataSource.getResponse();
        setCurrentShoppingCart(currentCart.getCode());
        validateAnonymousShoppingCartEntries();
    }

    void validateAnonymousShoppingCartEntries(){
        new ShoppingCartActions().getEntriesFromAnonymousCart(this);
    }

    public void createCurrentShoppingCart() {
        new ShoppingCartActions().createShoppingCart(this);
    }

    public void getCurrentShoppingCart(){
        new ShoppingCartActions().getCurrentShoppingCartCode(this);
    }

    /**
     * Anonymous-cart entries are copied into the user's cart when there is at least one. With a
     * null response, a null list or an empty list there is nothing to move, so the anonymous cart
     * is deleted straight away.
     */
    private void passProductsFromAnonymousCart(DataSource dataSource) {
        OrderEntryResponse orderEntryResponse = (OrderEntryResponse) dataSource.getResponse();

        if(orderEntryResponse != null && orderEntryResponse.getOrderEntries() != null && !orderEntryResponse.getOrderEntries().isEmpty()){
            new ShoppingCartActions().addProductsFromAnonymousCartToUserCart(orderEntryResponse, this);
        }else{
            deleteAnonymousCart();
        }

    }

    /**
     * Requests deletion of the anonymous cart and clears its stored GUID at once, without waiting
     * for the delete result.
     */
    private void deleteAnonymousCart() {
        new ShoppingCartActions().deleteAnonymousCart(this);
        preferencesProvider.cleanGuidFromAnonymousCart();
    }

    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);

        switch (dataSource.getRequestCode()){
            case REGISTRATION:
                handleResponse((RegistrationResponseEntity) dataSource.getResponse());
                break;

            case GET_CURRENT_SHOPPING_CART:
                onSuccessGetCurrentCart(dataSource);
                break;

            case POST_CREATE_CURRENT_CART:
                onSuccessCreateCurrentCart(dataSource);
                break;
            case CREATE_WISH_CART:
                getView().complete();
                break;

            // Both steps start together: moving or deleting the anonymous entries, and creating
            // the cart that leads to the wish cart.
            case GET_ENTRIES_ANONYMOUS_CART:
                passProductsFromAnonymousCart(dataSource);
                createCartCreateWishCart();
                break;

            // Once the entries are saved to the user's cart, the anonymous cart is removed.
            case SAVE_LIST_TO_SHOPPING_CART:
                deleteAnonymousCart();
                break;
        }
    }

    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);

        // A failed cart step never shows a registration error. A failed wish-cart lookup falls
        // back to creating carts, a failed wish-cart creation or list save ends the flow, and a
        // failed anonymous-entry fetch deletes the anonymous cart and still creates the wish cart.
        if(dataSource.getRequestCode() == RequestCodeEnum.GET_WISH_SHOPPING_CART){
            onFailedGetWishCart(dataSource);
        } else if (dataSource.getRequestCode() == RequestCodeEnum.CREATE_WISH_CART) {
            getView().complete();
        } else if (dataSource.getRequestCode() == RequestCodeEnum.SAVE_LIST_TO_SHOPPING_CART) {
            getView().complete();
        }else if (dataSource.getRequestCode() == RequestCodeEnum.GET_ENTRIES_ANONYMOUS_CART) {
            deleteAnonymousCart();
            createCartCreateWishCart();
        }else{
            // Any other failure, REGISTRATION included, is read as a backend error that carries a
            // message and a type.
            String errorMessage = dataSource.getResponse().getMessageBE();
            String errorType = dataSource.getResponse().getTypeMessageBE();
            String msjErrorRegistro = getView().getStringValue(R.string.message_save_user);
            // errorType is read only after errorMessage is known to be non-empty; a null errorType
            // keeps the default save-user message.
            if(errorMessage != null && !errorMessage.isEmpty() && errorType != null && !errorType.isEmpty()){
                // The type is compared case-insensitively with resource strings. A
                // duplicate-e-mail type shows the localized duplicate message, a validation type
                // shows the backend text as is, and any other type keeps message_save_user. For
                // example, a type matching error_validation_data with the message "Invalid date"
                // shows "Invalid date".
                if(errorType.equalsIgnoreCase(getView().getStringValue(R.string.error_duplicate_email))){
                    msjErrorRegistro = getView().getStringValue(R.string.message_duplicate_email);
                }else if(getView().getStringValue(R.string.error_validation_data).equalsIgnoreCase(errorType)){
                    msjErrorRegistro = errorMessage;
                }
            }

            // The chosen message text is appended to the crash-log tag.
            CrashWorker.log("REGISTRATION_ERROR_" + msjErrorRegistro);
            getView().onShowErrorMessageRegistration(msjErrorRegistro);
        }
    }
}
