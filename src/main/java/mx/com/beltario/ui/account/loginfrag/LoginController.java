package mx.com.beltario.ui.account.loginfrag;

import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.remote.services.account.AccountService;
import mx.com.beltario.data.datasource.remote.services.account.params.LoginParams;
import mx.com.beltario.data.entities.account.LoginResponseEntity;
import mx.com.beltario.ui.base.BaseController;

/**
 * Implementación del controlador para la pantalla de login.
 **/
public class LoginController extends BaseController<LoginView> {
    /**
     * Only login is handled here; no user data or cart work follows a successful login.
     */
    private AccountService service = new AccountService();

    public LoginController(LoginView iLoginView) {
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

    /**
     * Permite comprobar que request fue exitoso y que codigo lo genero,
     * intercambiar datos y ejecutar la logica necesaria segun el codigo.
     * @param dataSource origen de datos
     */
    @Override
    public void onSuccess(DataSource dataSource) {
        super.onSuccess(dataSource);
        // Only the login request code is handled; any other code is ignored.
        switch (dataSource.getRequestCode()) {
            case ID_SERVICE_CALL_LOGIN:
                handleCallLoginResponse((LoginResponseEntity) dataSource.getResponse());
                break;
            default:
                break;
        }
    }

    /**
     * Procesar la respuesta del API cuando se envía las credenciales para obtener el token
     * permisos del usuario. Si fue satisfactorio se procederá a llamar el metodo onLoginSuccess()
     * que le indicará a la IU que se debe salir de la pantalla de login.
     * @param dataSource origen de datos
     */
    private void handleCallLoginResponse(LoginResponseEntity dataSource) {
        // A null body is ignored, so the fragment gets no callback at all.
        if (dataSource != null) {
            // Insertar el token Brearmein las preferencias
            getPreferences().createUserSession(dataSource.getAccess_token(), dataSource.getRefresh_token());
            getView().onLoginSuccess();
        }
    }

    /**
     * Permite comprobar que request falló
     * @param dataSource
     */
    @Override
    public void onFailed(DataSource dataSource) {
        super.onFailed(dataSource);
        // Assumes a non-null response; a failure without one throws NullPointerException. The raw
        // server text is passed on.
        getView().showMessageError(dataSource.getResponse().getErrorMessage());
    }
}
