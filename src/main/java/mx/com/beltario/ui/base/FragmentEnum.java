/*
 * Lists the app's screens, each with a lowercase routing tag and a display name, mostly in
 * Spanish. getFragmentFromTag turns a tag string back into a constant, but only for a fixed subset
 * of the constants. getNameFromInstance goes the other way: it gives the display name for a
 * fragment object by checking its class. Both return null when nothing matches.
 */
package mx.com.beltario.ui.base;

import androidx.fragment.app.Fragment;

import mx.com.beltario.ui.account.profile.ProfileFragment;
import mx.com.beltario.ui.balancedprogram.BalancedProgramFragment;
import mx.com.beltario.ui.base.scanner.BarcodeScannerFragment;
import mx.com.beltario.ui.categories.subcategory.SubCategoryFragment;
import mx.com.beltario.ui.checkout.nostock.NoStockFragment;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.landingpage.LandingPageFragment;
import mx.com.beltario.ui.membership.InstructionsMembershipFragment;
import mx.com.beltario.ui.menu.MenuFragment;
import mx.com.beltario.ui.oficialstores.oficialstore.OficialStoresFragment;
import mx.com.beltario.ui.ordershistory.OrdersHistoryFragment;
import mx.com.beltario.ui.ordershistory.orderdetail.OrderDetailFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.search.SearchFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.ui.technicalcard.TechnicalCardFragment;

public enum  FragmentEnum {
    HOME("home", "Home"),
    PROFILE("profile", "Perfil"),
    BARCODESCANNER("barcodescanner", "BarCodeScanner"),
    ERRORBARCODESCANNER("errorbarcodescanner", "ErrorBarCodeScanner"),
    SUBCATEGORY("subcategory", "Categorias"),
    /**
     * Shares the tag "subcategory" with SUBCATEGORY, so tags do not uniquely identify constants.
     */
    SUBCATEGORY2("subcategory", "Categorias2"),
    PRODUCTDETAIL("productdetail", "Detalle de Producto"),
    TECHNICALCARD("technicalcard", "Ficha Tecnica"),
    SEARCHRESULTS("searchresults", "Resultado de Busqeda"),
    ORDERSHISTORY("ordershistory", "Historial de Pedidos"),
    ORDERDETAIL("orderdetail", "Detalle de Orden"),
    BALANCEDPROGRAM("balancedprogram", "BalanceProgram"),
    BALANCEDPROGRAMADD("balancedprogramadd", "BalanceProgramAdd"),
    MENU("menu", "Menu"),
    BILLING_OPTIONS("BillingOptionsFragment", "Facturación"),
    SUBCATEGORYRESULTS("subcategoryresults", "SubCategoryResult"),
    NOSTOCK("nostock", "NoStock"),
    SHOPPINGCART("shoppingcart", "Carrito"),
    CHECKOUT("checkout", "Check Out"),
    LANDINGPAGE("landingpage", "Landing Page"),
    OFICIALSTORES("oficialstores", "Oficial Stores"),
    FAVORITES("favorites", "Favoritos"),
    OFICIALSTOREDETAILS("oficialstoredetails", "Detalle Tiendas Oficiales"),
    /**
     * PROMOTIONS2 and PROMOTIONS share both the tag and the name; neither is reachable through
     * getFragmentFromTag.
     */
    PROMOTIONS2("promotions", "Ofertas"),
    PROMOTIONS("promotions", "Ofertas"),
    CONFIGURATION("configuration", "Configuración"),
    SHIPPINGADDRESS("shippingaddress", "Direcciones de envío"),
    INSERTMEMBERSHIP("insertmembership", "¿Cómo ingresar membresía?"),
    DYNAMICLANDINGPAGE("dynamiclandingpage", "Landing Page");

    String tag;
    /**
     * This public field is separate from Enum.name(): PRODUCTDETAIL.name is "Detalle de Producto",
     * while PRODUCTDETAIL.name() still returns "PRODUCTDETAIL".
     */
    public String name;

    FragmentEnum(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The matching is exact and case-sensitive: "orderdetail" gives ORDERDETAIL,
     * "BillingOptionsFragment" gives BILLING_OPTIONS, and "billingoptionsfragment" gives null. A
     * null tag throws NullPointerException, because equals is called on it.
     */
    public static FragmentEnum getFragmentFromTag(String tag) {
        if (tag.equals(HOME.tag)) {
            return HOME;
        } else if (tag.equals(PROFILE.tag)) {
            return PROFILE;
        } else if (tag.equals(ORDERSHISTORY.tag)) {
            return ORDERSHISTORY;
        } else if (tag.equals(ORDERDETAIL.tag)) {
            return ORDERDETAIL;
        } else if (tag.equals(NOSTOCK.tag)) {
            return NOSTOCK;
        } else if (tag.equals(SHOPPINGCART.tag)) {
            return SHOPPINGCART;
        } else if (tag.equals(CHECKOUT.tag)) {
            return CHECKOUT;
        } else if (tag.equals(BALANCEDPROGRAMADD.tag)) {
            return BALANCEDPROGRAMADD;
        } else if (tag.equals(LANDINGPAGE.tag)) {
            return LANDINGPAGE;
        } else if (tag.equals(MENU.tag)) {
            return MENU;
        } else if (tag.equals(OFICIALSTORES.tag)) {
            return OFICIALSTORES;
        } else if (tag.equals(PRODUCTDETAIL.tag)) {
            return PRODUCTDETAIL;
        } else if (tag.equals(SHIPPINGADDRESS.tag)) {
            return SHIPPINGADDRESS;
        } else if (tag.equals(DYNAMICLANDINGPAGE.tag)) {
            return DYNAMICLANDINGPAGE;
        } else if (tag.equals(BILLING_OPTIONS.tag)) {
            return BILLING_OPTIONS;
        }
        // Tags not checked above, such as "subcategory", "promotions" or "favorites", fall through
        // to null.
        return null;
    }

    /**
     * The first instanceof that matches wins, so the order matters for subclasses; for example, a
     * SearchFragment gives "Resultado de Busqeda".
     */
    public static String getNameFromInstance(Fragment userFragment) {
        if (userFragment instanceof HomeFragment) {
            return HOME.name;
        } else if (userFragment instanceof ProfileFragment) {
            return PROFILE.name;
        } else if (userFragment instanceof BarcodeScannerFragment) {
            return BARCODESCANNER.name;
        } else if (userFragment instanceof SubCategoryFragment) {
            return SUBCATEGORY.name;
        } else if (userFragment instanceof ProductDetailFragment) {
            return PRODUCTDETAIL.name;
        } else if (userFragment instanceof TechnicalCardFragment) {
            return TECHNICALCARD.name;
        } else if (userFragment instanceof SearchFragment) {
            return SEARCHRESULTS.name;
        } else if (userFragment instanceof OrdersHistoryFragment) {
            return ORDERSHISTORY.name;
        } else if (userFragment instanceof OrderDetailFragment) {
            return ORDERDETAIL.name;
        } else if (userFragment instanceof BalancedProgramFragment) {
            return BALANCEDPROGRAM.name;
        } else if (userFragment instanceof MenuFragment) {
            return MENU.name;
        } else if (userFragment instanceof SubCategoryFragment) {
            return SUBCATEGORYRESULTS.name;
        } else if (userFragment instanceof NoStockFragment) {
            return NOSTOCK.name;
        } else if (userFragment instanceof ShoppingCartFragment) {
            return SHOPPINGCART.name;
        } else if (userFragment instanceof LandingPageFragment) {
            return LANDINGPAGE.name;
        } else if (userFragment instanceof OficialStoresFragment) {
            return OFICIALSTORES.name;
        } else if (userFragment instanceof InstructionsMembershipFragment) {
            return INSERTMEMBERSHIP.name;
        } else {
            // Also reached for a null argument, since instanceof is false for null.
            return null;
        }
    }
}
