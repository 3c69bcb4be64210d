/*
 * Holds screen titles as string constants, suitable as the screenname argument of
 * ISPEventRegister.registerScreenName. Constant names are English while values are mostly Spanish
 * text with spaces and no accents, and a few values are English words such as Home, Splash and
 * Landing Page. The value, not the constant name, is what would appear as the reported screen.
 * Unused-member warnings are suppressed for the class.
 */
package mx.com.beltario.data.datasource.configuration.firebase.analytics;

@SuppressWarnings("unused")
public class SPScreenName {

    /**
     * The name and value do not mirror each other: ADD_PAYMENT_METHOD reports as "Agregar
     * Tarjeta".
     */
    public static final String SCREEN_NAME_ADD_PAYMENT_METHOD = "Agregar Tarjeta";
    public static final String SCREEN_NAME_SIGN_UP = "Registro";
    public static final String SCREEN_NAME_ON_BOARD = "OnBoard";
    public static final String SCREEN_NAME_LOGIN = "Iniciar Sesion";
    /**
     * Adding a shipping address and listing shipping addresses are reported as two distinct
     * screens.
     */
    public static final String SCREEN_NAME_ADD_SHIPPING_ADDRESS = "Agregar una Direccion";
    public static final String SCREEN_NAME_SHIPPING_ADDRESS = "Direcciones de Envio";
    public static final String SCREEN_NAME_BILLING_DATA = "Datos de Facturacion";
    public static final String SCREEN_NAME_PRODUCT_DETAIL = "Detalle de Producto";
    public static final String SCREEN_NAME_CATEGORIES = "Categorias";
    public static final String SCREEN_NAME_HOME = "Home";
    public static final String SCREEN_NAME_SUBCATEGORY_RESULTS = "Resultados de Subcategoria";
    public static final String SCREEN_NAME_SUBCATEGORY = "Subcategoria";
    public static final String SCREEN_NAME_PROFILE = "Mi Perfil";
    public static final String SCREEN_NAME_PAYMENT_METHODS = "Formas de Pago";
    public static final String SCREEN_NAME_MENU = "Menu";
    public static final String SCREEN_NAME_ABOUT = "Acerca de";
    public static final String SCREEN_NAME_FAQS = "Preguntas Frecuentes";
    public static final String SCREEN_NAME_BILLING = "Facturacion";
    public static final String SCREEN_NAME_STORES = "Sucursales";
    public static final String SCREEN_NAME_OFFERS = "Ofertas";
    public static final String SCREEN_NAME_SHOPPING_CART = "Carrito";
    public static final String SCREEN_NAME_SCAN_PRODUCT = "Escanea un Producto";
    public static final String SCREEN_NAME_SEARCH_RESULT = "Resultado de Busqueda";
    public static final String SCREEN_NAME_SPLASH = "Splash";
    /**
     * The three numbered checkout steps share one prefix and differ only in the final digit, 1
     * through 3, with confirmation reported separately below.
     */
    public static final String SCREEN_NAME_CHECKOUT_1 = "Checkout Paso 1";
    public static final String SCREEN_NAME_CHECKOUT_2 = "Checkout Paso 2";
    public static final String SCREEN_NAME_CHECKOUT_3 = "Checkout Paso 3";
    public static final String SCREEN_NAME_CHECKOUT_CONFIRMATION = "Confirmacion Checkout";
    /**
     * Reported as its own screen, distinct from the others.
     */
    public static final String SCREEN_NAME_NO_CONNECTION = "Sin Conexion";
    public static final String SCREEN_NAME_FAVORITES = "Favoritos";
    public static final String SCREEN_NAME_RESTORE_PASSWORD = "Recuperar Constrasena";
    public static final String SCREEN_NAME_LANDING_PAGE = "Landing Page";
    /**
     * Both Apego values are Spanish titles for membership screens.
     */
    public static final String SCREEN_NAME_APEGO_ACCUMULATED = "Apego Acumulados";
    public static final String SCREEN_NAME_APEGO_MEMBERSHIP_ACTIVATE = "Activacion de Membresia";
    /**
     * Mixes Spanish spelling with an English word, unlike the fully Spanish titles above it.
     */
    public static final String SCREEN_NAME_OFICIAL_STORES = "Oficial Stores";
}
