/*
 * A custom LinearLayout that inflates a toolbar inside an app bar, plus a search view, and lets
 * screens control the title, the back arrow, which menu items show, and a cart-count badge. Every
 * constructor runs initComponent, which wires up the toolbar, the elevation listener and the
 * hidden search view. The host must later pass its options menu to initMenu; until then the menu
 * methods and the badge refresh have no effect. Search events pass from the search view through
 * generalSearchCallBack to whatever listener was given to setCallBack. The cart count comes from a
 * callback-based ShoppingCartActions query and is drawn as a BadgeDrawable layer on the cart
 * item's icon.
 */
package mx.com.beltario.ui.controls.navigationbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.ui.search.control.ISPSearchCallBack;
import mx.com.beltario.ui.search.control.SPSearchView;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.utils.BadgeDrawable;
import mx.com.beltario.utils.ShoppingCartActions;

public class NavigationBar extends LinearLayout {

    private View view;

    private Toolbar toolbar;

    private AppBarLayout appBarLayout;

    private Menu menu;

    /**
     * resetMenu uses this to clear the category flag each time the menu is reset.
     */
    protected PreferencesProvider preferencesProvider;

    /**
     * Outside listener that receives forwarded search events; while it is null those events are
     * dropped.
     */
    private ISPSearchCallBack callBack;

    private Context context;

    private SPSearchView searchView;

    /**
     * Created on the first refreshShoppingCartQuantity call with a null argument, then kept for
     * later calls.
     */
    private ShoppingCartController shoppingCartController;

    public NavigationBar(Context context) {
        super(context);
        initComponent(context);
    }

    public NavigationBar(Context context, AttributeSet attrs){
        super(context, attrs);
        initComponent(context);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initComponent(context);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        initComponent(context);
    }

    /**
     * Shared by all four constructors. Inflating with attachToRoot true adds the layout's children
     * to this bar and returns the bar itself, so view is this and later findViewById calls search
     * those children. The toolbar and app bar are stored before they are styled, and initSearch
     * comes last because it finds the search view in the inflated tree.
     */
    private void initComponent(Context context) {
        this.context = context;
        preferencesProvider = new PreferencesProvider();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.control_navigationbar, this, true);
        setAppBarLayout( view.findViewById(R.id.app_bar_main));
        setToolbar( (Toolbar) view.findViewById(R.id.toolbar));
        getToolbar().setTitleTextAppearance( context, R.style.navigationbar_title );
        setAppbarElevation(getAppBarLayout());
        initSearch();
    }

    /**
     * Inicializa la vista de búsqueda, necesaria por defecto
     * en todos los casos del control
     */
    private void initSearch(){
        // The search view starts GONE and stays hidden until setGeneralSearchVisibled(true).
        searchView = getView().findViewById(R.id.general_search_view);
        searchView.setVisibility(View.GONE);
        // Field initializers run once super() returns and before initComponent, so
        // generalSearchCallBack is already non-null when it is passed here.
        searchView.setCallBack( generalSearchCallBack );
    }

    /**
     * clearSearch, endSearchEditing and hideKeyboard only delegate to the search view, so they
     * rely on initSearch having found it.
     */
    public void clearSearch() {
        searchView.cancelEditing();
    }

    public void endSearchEditing() {
        searchView.endEditing();
    }

    public void hideKeyboard() {
        searchView.hideKeyboard();
    }

    public void setTitle(int title){
        getToolbar().setTitle( title );
    }

    public void setTitle(String title ){
        getToolbar().setTitle( title );
    }

    /**
     * Setting a null navigation icon removes the back arrow from the toolbar.
     */
    public void setBackEnabled(boolean enabled){
        if(enabled)
            getToolbar().setNavigationIcon( R.drawable.arrow_back);
        else
            getToolbar().setNavigationIcon(null);
    }

    /**
     * On every offset change the bar is set back to the default_app_bar_elevation dimension, so
     * scrolling keeps it at that elevation. A null app bar gets no listener.
     */
    private void setAppbarElevation( AppBarLayout appBarLayout ){
        if ( appBarLayout != null ){
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    ViewCompat.setElevation( appBarLayout, getResources().getDimensionPixelSize(R.dimen.default_app_bar_elevation));
                }
            });
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * Stores the options menu and resets it at once, so every item starts hidden until a screen
     * shows it.
     */
    public void initMenu(Menu menu) {
        this.menu = menu;
        resetMenu();
    }

    /**
     * Returns the bar to a base state: category flag cleared, all menu items hidden, bar visible,
     * search hidden, back arrow removed. Screens then call showOption for the items they need.
     * With no menu yet, only the steps that don't touch the menu take effect.
     */
    public void resetMenu(){
    	preferencesProvider.setIsCategory( false );
        if ( this.menu != null ){
            for ( int i = 0; i < this.menu.size() ; i++ ){
                this.menu.getItem(i).setVisible( false );
            }
        }
        setVisibility(VISIBLE);
        setGeneralSearchVisibled( false );
        setBackEnabled(false);
    }

    /**
     * This and the next three methods find an item by id and change it; each does nothing before
     * initMenu.
     */
    public void hideOption( int option  ){
        if ( this.menu != null )
            this.menu.findItem( option ).setVisible( false );
    }

    public void showOption( int option  ){
        if ( this.menu != null )
            this.menu.findItem( option ).setVisible( true );
    }

    public void setOptionTitle( int option, String title ){
        if ( this.menu != null )
            this.menu.findItem( option ).setTitle( title );
    }

    public void setOptionIcon( int option, @DrawableRes int ic_menu ){
        if ( this.menu != null )
            this.menu.findItem( option ).setIcon( ic_menu );
    }

    /**
     * Showing the search view also clears its focus, so it appears unfocused.
     */
    public void setGeneralSearchVisibled( boolean enable ){
        if(enable){
            searchView.setVisibility(VISIBLE);
            searchView.clearFocus();
        }
        else
            searchView.setVisibility(GONE);
    }

    /**
     * Clears focus only on the search view; LinearLayout's own clearFocus is not called.
     */
    @Override
    public void clearFocus() {
        searchView.clearFocus();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Implementación de la vista de búsqueda
     */
    ISPSearchCallBack generalSearchCallBack = new ISPSearchCallBack() {
        @Override
        public void onStartSearch() {
            if (callBack != null)
                callBack.onStartSearch();
        }

        @Override
        public void onHistoryShow() {
            if (callBack != null)
                callBack.onHistoryShow();
        }

        @Override
        public void onHistoryHide() {
            if (callBack != null)
                callBack.onHistoryHide();
        }

        @Override
        public void onSuggestSearch(String pattern) {
            if (callBack != null)
                callBack.onSuggestSearch(pattern);
        }

        @Override
        public void onCompleteSearch(String pattern) {
            if (callBack != null)
                callBack.onCompleteSearch(pattern);
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            if (callBack != null)
                callBack.onFocusChanged(hasFocus);
        }

        @Override
        public void onStartBarCodeSearch() {
            if (callBack != null)
                callBack.onStartBarCodeSearch();
        }
    };

    public ISPSearchCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack( ISPSearchCallBack callBack ) {
        this.callBack = callBack;
    }

    /**
     * Actualiza el contador del carro de compras
     */
    public void refreshShoppingCartQuantity(){
        // The controller is not used further here; the quantity itself comes from
        // ShoppingCartActions below.
        if ( shoppingCartController == null )
            shoppingCartController = new ShoppingCartController( null );

        // The cart item's icon must be a LayerDrawable. A delivery quantity of 3 is shown as "3"
        // on its badge, and a failed request shows "0". Nothing is drawn while menu is null.
        new ShoppingCartActions().getQuantity(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                CartQuantityResponse response = (CartQuantityResponse) dataSource.getResponse();
                int quantity = response.getDeliveryItemsQuantity();
                if ( menu != null ){
                    LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.action_car).getIcon();
                    setBadgeCount(context, icon, String.valueOf(quantity));
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                if ( menu != null ){
                    LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.action_car).getIcon();
                    setBadgeCount(context, icon, "0");
                }
            }
        });
    }

    /**
     * Coloca el contador del carro de compras en el menú
     */
    public void setBadgeCount(Context context, LayerDrawable icon, String count) {
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;

        // Reuse drawable if possible
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        badge.setCount(count);
        // mutate() gives this icon its own drawable state, so changing its layer does not change
        // other drawables that share the same constant state loaded from the resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

}
