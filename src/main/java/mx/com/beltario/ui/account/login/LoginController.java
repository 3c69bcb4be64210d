package mx.com.beltario.ui.account.login;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.cloudsdk.AttributeMC;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.remote.core.RequestCodeEnum;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.BasicAuthParams;
import mx.com.beltario.data.datasource.remote.services.account.params.LoginParams;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.account.LoginResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.data.entities.shoppingcart.CurrentCartResponse;
import mx.com.beltario.ui.base.BaseController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.ShoppingCartActions;

/**
 * Implementación del controlador para la pantalla de login.
 **/
public class LoginController extends BaseController<ILoginView> {
    private final String errorMsg = "Lo sentimos. Algo salió mal, por favor intenta más tarde.";
    private AccountService service = new AccountService();
    /**
     * Built with a null view, so it is never used to report back to a screen; only this
     * controller's view receives callbacks.
     */
    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);
    private ShoppingCartService shoppingCartService = new ShoppingCartService();

    public LoginController(ILoginView iLoginView) {
        super(iLoginView);
    }

    /**
     * Permite realizar la llamada que iniciará la sesion del usuario
     * @param email correo
     * @param password contraseña
     */
    public void doLogin(String email, String password) {
        LoginParams params = new LoginParams(email, password);
        service.callLogin(params, this);
    }

    public void getTokenBasicToken() {
        BasicAuthParams basicTokenParams = new BasicAuthParams();
        service.getToken(basicTokenParams, this);
    }

    /**
     * Permite consultar la información del usuario.
     * El token de autorizacion se extrae desde la Preferencia de usuario
     */
    public void getUserInformation() {
        service.callUserInformation(this, getAuthorizationToken());
    }

    /**
     * Permite consultar el carro actual del usuario
     */
    public void getCurrentShoppingCart() {
        ShoppingCartActions actions = new ShoppingCartActions();
        actions.getCurrentShoppingCartCode(this);
    }

    /**
     * Permite realizar la creación de un carro para el usuario
     */
    public void createCurrentShoppingCart() {
        ShoppingCartActions actions = new ShoppingCartActions();
        actions.createShoppingCart(this);
    }

    /**
     * Al realizar el proceso de guardar el codigo actual del carro desde el API
     * se procede a eliminar la información del carro anonimo.
     * Posteriormente se invoca el onGetCurrentCart con parametro TRUE.
     */
    private void deleteGuidFromAnonymousCart() {
        // The delete request is only sent; the GUID is cleared and success is reported without
        // waiting for its result.
        ShoppingCartActions actions = new ShoppingCartActions();
        actions.deleteAnonymousCart(this);
        preferencesProvider.cleanGuidFromAnonymousCart();
        getView().onGetCurrentCart(true);
    }

    /**
     * Procesar la información recibida desde el API cuando se envía el POST
     * solicitando crear un nuevo carro al usuario.
     * @param dataSource origen de datos con la información del carro creado
     */
    private void onSuccessCreateCurrentCart(DataSource dataSource) {
        // Assumes a non-null response; a null one throws NullPointerException here, unlike the
        // current-cart path.
        CartQuantityResponse response = (CartQuantityResponse) dataSource.getResponse();
        setCurrentShoppingCart(response.getCode());
        validateAnonymousShoppingCartEntries();
    }

    /**
     * Procesar la información recibida desde el API cuando se consulta el carro actual.
     * @param dataSource no validar
     */
    private void onSuccessGetCurrentCart(DataSource dataSource) {
        // The cast is unchecked; a response of another type for this request code throws
        // ClassCastException here.
        CurrentCartResponse currentCartResponse = (CurrentCartResponse) dataSource.getResponse();
        // Si no existe un carro creado para el usuario se procede a crear
        // de lo contrario
        if (currentCartResponse != null && currentCartResponse.getCode() != null) {
            setCurrentShoppingCart(currentCartResponse.getCode());
            validateAnonymousShoppingCartEntries();
        } else {
            createCurrentShoppingCart();
        }
    }

    /**
     * Permite realizar la validación de un carro anonimo creado por el usuario.
     * Si existe información en dicho carro se procede a consumir el servicio de adicionar
     * los productos hacia el carro del usuario.
     * Si la información del carro viene vacia se procede a retirar el GUID anonimo y se procede
     * a emitir el onGetCurrentCart con parametro TRUE.
     * @param dataSource origen de datos
     */
    private void passProductsFromAnonymousCart(DataSource dataSource) {
        // The local copy is read before branching so it can serve as a fallback when the API
        // returns no entries.
        OrderEntryResponse orderLocal = preferencesProvider.getProductsFromLocalAnonymousCart();
        OrderEntryResponse orderResponse = (OrderEntryResponse) dataSource.getResponse();
        // Si existen productos es por que la información fue extraída desde el API
        if (orderResponse != null && orderResponse.getOrderEntries() != null && !orderResponse.getOrderEntries().isEmpty()) {
            ShoppingCartActions actions = new ShoppingCartActions();
            actions.addProductsFromAnonymousCartToUserCart(orderResponse, this);

        } else if (orderLocal != null && orderLocal.getOrderEntries() != null && !orderLocal.getOrderEntries().isEmpty()) {
            ShoppingCartActions actions = new ShoppingCartActions();
            actions.addProductsFromAnonymousCartToUserCart(orderLocal, this);

        } else {
            // Si no hubo productos entonces se procede hacer el cambio del carro
            deleteGuidFromAnonymousCart();
        }
    }

    /**
     * Procesar la respuesta del API cuando se envía las credenciales para obtener el token
     * permisos del usuario. Si fue satisfactorio se procederá a llamar el metodo onLoginSuccess()
     * que le indicará a la IU que se debe salir de la pantalla de login.
     * @param dataSource origen de datos
     */
    private void handleCallLoginResponse(LoginResponseEntity dataSource) {
        // A null body is ignored silently, so the view gets neither success nor error.
        if (dataSource != null) {
            // Insertar el token Brearmein las preferencias
            getPreferences().createUserSession(dataSource.getAccess_token(), dataSource.getRefresh_token());
            getView().onLoginSuccess();
        }
    }

    private void handleBasicTokenResponse(BasicAuthResponseEntity dataSource) {
        if (dataSource != null) {
            getView().onBasicTokenSucces(dataSource);
        }
    }

    /**
     * Procesar la información recibida en el API cuando se solicita los datos del usuario.
     * @param dataSource origen de datos
     */
    private void handleCallInformationResponse(UserEntity dataSource) {
        if (dataSource != null) {
            savePreferences(dataSource);
            getView().onInfoSuccess();
        }
    }

    /**
     * Settear el correo del usuario en la preferencia del dispositivo
     * @param accountEntity
     */
    private void savePreferences(UserEntity accountEntity) {
        getPreferences().saveUserInformation(accountEntity);

        // Reads the email back from preferences instead of the argument, so it must run after
        // saveUserInformation or the previous user's email is used.
        CrashWorker.setID(getPreferences().getCurrentUser().getEmail());
        // ATRIBUTO EMAIL MARKETIN MAIL
        MarketingCloudSdk.requestSdk(sdk -> sdk.getRegistrationManager().edit()
                .setAttribute(AttributeMC.Email.toString(), getPreferences().getCurrentUser().getEmail())
                .commit());
        Log.v("MarketingCloudSdk", AttributeMC.Email.toString() + " " + getPreferences().getCurrentUser().getEmail());
    }

    /**
     * Permite obtener los productos que posiblemente fueron asignados al carro anonimo.
     */
    private void validateAnonymousShoppingCartEntries() {
        ShoppingCartActions actions = new ShoppingCartActions();
        actions.getEntriesFromAnonymousCart(this);
    }

    void setCurrentUser(String user) {
        getPreferences().setCurrentUser(user);
    }

    public void setCurrentShoppingCart(String cartCode) {
        getPreferences().setCurrentCart(cartCode);
    }

    /**
     * Permite guardar el codigo postal de la entrega en el almacenamiento local
     * (SharedPreferences)
     * @param zipCode
     */
    void setZipCodePref(String zipCode) {
        getPreferences().setZipCode(zipCode);
    }

    /**
     * Permite guardar el codigo de colonia en el almacenamiento local (SharedPreferences)
     * @param suburbCode código de colonia
     */
    void setSuburbCodePref(String suburbCode) {
        getPreferences().setSuburbCode(suburbCode);
    }


    /**
     * Permite comprobar que request fue exitoso y que codigo lo genero,
     * intercambiar datos y ejecutar la logica necesaria segun el codigo.
     * @param dataSource origen de datos
     */
    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Switching on a null request code throws NullPointerException, unlike onFailed, which
        // checks for null.
        switch (dataSource.getRequestCode()) {
            case ID_SERVICE_CALL_LOGIN:
                handleCallLoginResponse((LoginResponseEntity) dataSource.getResponse());
                break;
            case USER_INFORMATION:
                handleCallInformationResponse((UserEntity) dataSource.getResponse());
                break;
            case GET_BASIC_TOKEN:
                // The basic token is passed to the view only when the configuration reports an
                // upgrade; otherwise the response is dropped.
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    handleBasicTokenResponse((BasicAuthResponseEntity) dataSource.getResponse());
                }
                break;
            case GET_ENTRIES_ANONYMOUS_CART:
                passProductsFromAnonymousCart(dataSource);
                break;
            case SAVE_LIST_TO_SHOPPING_CART:
                // Reached after the anonymous products were saved to the user cart, which
                // completes the cart hand-over.
                // Se procede a retirar los productos al almacenamiento local
                preferencesProvider.cleanLocalShoppingCart();
                deleteGuidFromAnonymousCart();
                break;
            case GET_CURRENT_SHOPPING_CART:
                onSuccessGetCurrentCart(dataSource);
                break;
            case POST_CREATE_CURRENT_CART:
                onSuccessCreateCurrentCart(dataSource);
                break;
            default:
                break;
        }
    }

    /**
     * Permite comprobar que request falló
     * @param dataSource
     */
    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);

        // Logged on every failure, whatever the request code.
        FirebaseCrashlytics.getInstance().log("onFailedController");
        // Si falló la consulta o creación del carro
        if (dataSource != null && dataSource.getRequestCode() != null &&
                (dataSource.getRequestCode() == RequestCodeEnum.GET_CURRENT_SHOPPING_CART
                        || dataSource.getRequestCode() == RequestCodeEnum.POST_CREATE_CURRENT_CART
                        || dataSource.getRequestCode() == RequestCodeEnum.SAVE_LIST_TO_SHOPPING_CART)) {

            getView().onGetCurrentCart(false);

        // Si el error ocurrió cuando se consulta las entridades del carro anonimo
        } else if (dataSource != null && dataSource.getRequestCode() != null &&
                dataSource.getRequestCode() == RequestCodeEnum.GET_ENTRIES_ANONYMOUS_CART) {
            // A failed anonymous-cart lookup is handled like an empty one, so the local copy or
            // GUID removal still runs.
            passProductsFromAnonymousCart(dataSource);
        }

        // Default text shown when the error body is missing or cannot be parsed.
        String error = errorMsg;

        if (dataSource != null && dataSource.getResponse() != null) {
            try {
                // The error body is parsed as a login error for every request code, not only for
                // login.
                LoginResponseEntity entity = new Gson().fromJson(
                        dataSource.getResponse().getErrorMessage(),
                        LoginResponseEntity.class);
                // If the body is empty or has no error_description, the default text is kept.
                if (entity != null && entity.getError_description() != null) {
                    error = entity.getError_description();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();

                CrashWorker.logWithMessage("JsonError",
                        dataSource.getResponse().getErrorMessage());

            } catch (IllegalStateException e) {
                e.printStackTrace();

                CrashWorker.logWithMessage("JsonError",
                        dataSource.getResponse().getErrorMessage());
            }
        }
        // Runs after the cart branches above, so a cart failure shows both the cart result and an
        // error message.
        getView().showMessageError(error);
    }
}
