/*
 * Runs the app's home screen: it inflates one layout and fills it with a banner slider, category
 * chips, product carousels, a landing image, an improvement popup and up to three personalization
 * carousels, then routes taps to other screens, searches or the cart. HomeController, built in
 * initController, does the requests; onViewCreated starts them and the answers come back through
 * the IHomeView methods such as fillBanners, fillCategories, fillCarousels, fillLanding, fillPopup
 * and showCarousel. One LoaderModal, created in onCreate, is shown while a banner, category or
 * search request runs and is stopped by the matching result or error callback. The last tapped
 * banner position and the impression flags live on the fragment instance, while activeCampaign is
 * static and shared by all instances.
 */
package mx.com.beltario.ui.home;

import android.app.UiModeManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.Context;
import com.melvalor.android.Melvalor;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.App;
import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.datasource.remote.services.AlgoliaAnalitycs.EventAlgoliaManager;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.category.SubCategoryEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.home.CategoryHomeEntity;
import mx.com.beltario.data.entities.home.LandingEntity;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.CarouselAdapter;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;
import mx.com.beltario.ui.controls.carouselslider.ICarouselSliderDotsCallback;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.popupImprovement.IPopupImprovement;
import mx.com.beltario.ui.popupImprovement.PopupImprovement;
import mx.com.beltario.ui.popupImprovement.PopupImprovementData;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.ui.store.StoreFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.EmulsoftUtils;
import mx.com.beltario.utils.ProductResponseUtils;
import mx.com.beltario.utils.UiModeControl;
import mx.com.beltario.utils.atc.ConfigATC;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements IHomeView so the controller can push results and errors back, and
 * ICarouselSliderDotsCallback so the banner slider can report slide changes through slideChanged.
 */
public class HomeFragment extends BaseFragment<HomeController> implements IHomeView , ICarouselSliderDotsCallback {

    /**
     * Returned by setFragmentTag and also passed to the activity in slideChanged to ask whether
     * this fragment is the one on screen.
     */
    public static final String TAG = "HomeFragment";


    /**
     * Banner slider bound in initViews; fillBanners does no work while it is still null.
     */
    private CarouselSliderDots carouselSliderDotsBanners;
    private RecyclerView carouselCategory;
    private LoaderModal loaderModal;
    /**
     * Built with null as its constructor argument; this fragment only calls saveListToShoppingCart
     * on it and reads each outcome from the DataCallback passed to that call.
     */
    private ShoppingCartController shoppingCartController = new ShoppingCartController(null);
    private ImageView imageLanding;
    private LinearLayout carouselContainer;
    private LinearLayout containerLanding;
    /**
     * Set by newInstance on the instance itself rather than through the arguments bundle, so a
     * fragment the system recreates from its arguments does not get it back; fillLanding reads the
     * controller's dynamicLanding, not this field.
     */
    private DynamicLandingEntity dynamicLanding;
    /**
     * Index of the banner slide that was last tapped; fillBanners moves the slider and its dots
     * back to it, so a rebuilt slider reopens on that slide.
     */
    private int position = 0;

    /*Flags esto es para saber si ya se registraron los eventos*/
    private boolean isCampaignEventLoaded = false;
    /**
     * Together with isCampaignEventLoaded above, these flags make each personalization target send
     * its impression once per fragment instance: isCampaignEventLoaded guards target 1, this one
     * target 2 and the next target 3. A new fragment instance starts with all three false and
     * tracks again.
     */
    private boolean isCampaignCollaborativeFilteringEventLoaded = false;
    private boolean isCampaignCouldInterestingEventLoaded = false;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 2003;
    /**
     * Each campaign the handler in getSalesforceCarousels accepts is appended here; the list is
     * static and nothing in this class clears it, so entries from earlier instances and repeated
     * deliveries stay in it.
     */
    public static ArrayList<Campaign> activeCampaign = new ArrayList<>();


    /**
     * The arguments bundle stays empty; the landing object travels only through the field
     * assignment below.
     */
    public static HomeFragment newInstance(DynamicLandingEntity dynamicLanding) {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        fragment.dynamicLanding = dynamicLanding;

        return fragment;
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    protected HomeController initController() {
        return new HomeController(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the home event once per fragment creation, before any view exists; onViewCreated
        // logs the screen name separately.
        getController().registerAnalytic(mFirebaseAnalytics , "home".trim() , null);

        loaderModal = new LoaderModal();
        // Builds the add-to-cart component into the static ConfigATC field; onResume builds it
        // again if it is null by then.
        ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());
        getController().checkOffAlgolia();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the fragment still holds a view, that view is handed back as is; otherwise the layout
        // is inflated without attaching it, since the fragment manager attaches the returned view
        // itself.
        return getView() == null ? inflater.inflate(R.layout.fragment_home, container, false) : getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Right after a UI mode change the user is sent to the menu fragment and nothing below
        // runs, so no views are bound and no requests are made in that pass.
        if (UiModeControl.isJustUpdatedUiMode()) {
            ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.MENU,null);
            return;
        }
        // initViews has to run before the requests, because their callbacks write into the widgets
        // it looks up.
        initViews(view);
        // Both requests answer later through this fragment's IHomeView methods; nothing here waits
        // for them.
        getController().getHomeInfo();
        getController().getDynamicLanding();
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Home");

        // A flag saved by the controller shows the cart-merged toast once and is then cleared, so
        // later visits to home do not show it again.
        if(getController().isPreferenceSuccedRestore()) {
            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.message_shoppingCart_merge), 16, 0, 0);
            getController().savePreferenceSuccedRestore(false);
        }

    }


    /**
     * A null view returns at once and leaves every widget field null; the fill methods test some
     * of these fields before using them.
     */
    private void initViews(View view) {
        if (view == null) {
            return;
        }

        carouselSliderDotsBanners = view.findViewById(R.id.carouselslider_top);
        carouselCategory = view.findViewById(R.id.carousel_category);
        carouselContainer = view.findViewById(R.id.carousel_container);
        imageLanding = view.findViewById(R.id.imageLanding);
        containerLanding = view.findViewById(R.id.linearLayoutContentLanding);

        HtmlTextView txt_message = view.findViewById(R.id.text_freedelivery);

        // Free-delivery text comes from configuration; null falls back to the built-in HTML, whose
        // link has the href "TYC" that the click listener below looks for.
        String message = ConfigurationFactory.getConfiguration().getTxtZonasDeEnvioGratis();
        if(message == null ){
            message = "<b>Envíos GRATIS</b> a toda la República Mexicana. <b><font color=\"#1788D\"><a href=\"TYC\">Consulta Términos y Condiciones.</a></font></b>";
        }
        // The message is recolored for the current night mode before it is shown.
        String htmlText = processHtmlMessage(message);
        txt_message.setHtml(htmlText);
        // Returning true tells the text view this listener handled the link tap; false leaves it
        // unhandled here, as happens when the fragment is detached or the link has no href.
        txt_message.setOnClickATagListener((widget, spannedText, href) -> {
            if (getActivity() == null || href == null) {
                return false;
            }
            // Only an href equal to "TYC", with that exact case, logs the terms click and opens
            // the terms screen; any other link falls through to false.
            if (href.contentEquals("TYC")) {
                getController().registerAnalytic(mFirebaseAnalytics, "click_terms", null);
                PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(), getString(R.string.see_terms_conditions));
                return true;
            }

            return false;
        });
    }

    /**
     * Swaps one color text inside the HTML according to night mode. Forced day mode returns the
     * text unchanged; forced night mode replaces "0272c7" with "88C1E6"; any other mode asks
     * UiModeManager and uses "88C1E6" at night and "1788D" otherwise. Example: in forced night
     * mode, color="#0272c7" becomes color="#88C1E6". The match is exact and case-sensitive, so
     * text without that lowercase string, such as the built-in fallback message, comes back
     * unchanged.
     */
    private String processHtmlMessage(String htmlText) {
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                return htmlText;
            case AppCompatDelegate.MODE_NIGHT_YES:
                htmlText = htmlText.replace("0272c7", "88C1E6");
                break;
            default:
                // Every mode other than forced day or night lands here, including follow-system,
                // and the device's own night setting decides the color.
                if (((UiModeManager) getContext().getSystemService(android.content.Context.UI_MODE_SERVICE)).getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    htmlText = htmlText.replace("0272c7", "88C1E6");
                } else {
                    htmlText = htmlText.replace("0272c7", "1788D");
                }
                break;
        }
        return htmlText;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)requireActivity()).clickZipCode = true;
        EmulsoftUtils.cleanViewed();
        // Builds the add-to-cart component again if it was cleared after onCreate, so it is not
        // null once home is back on screen.
        if (ConfigATC.atcComponent == null) {
            ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());
        }
        // On every resume the tracked item category is cleared first and then a Homepage page load
        // is recorded.
        SFEventTag.wipeTrackItemCategory();
        SFEventTag.pageLoadTrackAction("Homepage");
    }


    @Override
    public void initNavigationBar() {
        if (navigationBar != null) {
            Toolbar toolbar = navigationBar.getToolbar();
            if (toolbar != null) {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                AppBarLayout appBarLayoutHome = ((MainActivity)getActivity()).appBarLayout;
                appBarLayoutHome.setExpanded(true, false);
                // The menu is reset first and then the cart action is shown, with the app name as
                // title, no back arrow and the general search visible.
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.app_name);
                navigationBar.setBackEnabled(false);
                navigationBar.setGeneralSearchVisibled(true);
                navigationBar.showOption(R.id.action_car);
            }
        }
          // The bottom navigation bar is shown even when navigationBar or its toolbar is null.
          showBottomNavigationBar();

            // If some view of the activity holds focus, the soft keyboard is hidden, so a keyboard
            // left open by the previous screen does not stay over home.
            if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Maps a section name, compared without case, to a screen: "Favoritos" opens favorites,
     * "Sucursales" the stores list, "Ofertas" the promotions, "Tiendas Oficiales" the official
     * stores and "Catalogo" the balanced program. Any other name does nothing, and a null name
     * throws. The popup's onGoto calls it with the value the popup sends.
     */
    public void goToSectionApp(String SectionApp){

        if (SectionApp.equalsIgnoreCase("Favoritos")){

            // Favorites is opened and the bottom bar's selected item is set to navigation_stores.
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.FAVORITES);
                ((MainActivity)getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_stores);
            }

        }else if (SectionApp.equalsIgnoreCase("Sucursales")){

            StoreFragment nextfragment = StoreFragment.newInstance();
            loadNextFragment(nextfragment , true);

        }else if (SectionApp.equalsIgnoreCase("Ofertas")){

            PromotionsFragment nextfragment = PromotionsFragment.newInstance();
            loadNextFragment(nextfragment , false);

            // After the promotions fragment is loaded, the bottom bar is moved to the promotions
            // item so the selected tab matches the screen.
            if (getActivity() instanceof IMainActivity) {
                ((MainActivity)getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_promotions);
            }

        }else if (SectionApp.equalsIgnoreCase("Tiendas Oficiales")){

            IMainActivity iMainActivity = ((IMainActivity) getActivity());
            iMainActivity.gotoFragment(FragmentEnum.OFICIALSTORES);

        }else if (SectionApp.equalsIgnoreCase("Catalogo")){

            ((MainActivity)requireActivity()).scrollView.requestLayout();
            // Signed-in users open the balanced program on section 2; others go to the enrollment
            // screen instead.
            getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
            if (getController().isSignIn()) {
                Bundle b = new Bundle();
                // The same key and value 2 are used by the banner goTo "Catalogo" case, so both
                // routes open the same section.
                b.putInt("BalancedProgramSECTIONSELECTED", 2);
                ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAM,b);
            } else {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAMADD);
            }
        }
    }

    /**
     * Builds the banner slider. Returns early when the fragment is not attached; otherwise the
     * work is posted to the main looper, so the controller may call this from any thread. The
     * click listener acts on one field of the tapped banner, tested in a fixed order: id,
     * searchId, addToCart, goToCart, goTo. The first non-null field decides, even when several are
     * set.
     */
    @Override
    public void fillBanners(List<BannerEntity> bannerEntityList) {

        if (!isAdded()) {
            return;
        }

        // The attached check runs before the post, so the fragment can detach before the posted
        // code runs.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (carouselSliderDotsBanners != null) {

                    IBannerOnClickListener bannerOnClickListener = new IBannerOnClickListener() {
                        @Override
                        public void onItemClick(BannerEntity bannerEntity) {

                                // Saved before anything else so that a later fillBanners reopens
                                // the slider on the slide the user tapped.
                                position = carouselSliderDotsBanners.getCurrentItemPos();

                                // Every tap logs the click event with a fixed bundle before the
                                // banner's action runs.
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                                Bundle bundle = new Bundle();
                                bundle.putString("Click Banner", "Click Banner");
                                getController().registerAnalytic(firebaseAnalytics, "Click Completed", bundle);

                                // Id branch: a non-empty id loads the product and opens its detail
                                // with the response as Gson JSON under "PRODUCT_BUNDLE_ID", the
                                // key productOnClickListener also uses. An empty id does nothing,
                                // yet the branch still returns, so the later fields are not
                                // checked and the loader is never shown.
                                if (bannerEntity.getId() != null) {
                                    if (!bannerEntity.getId().isEmpty()) {
                                        showProgressEndless();
                                        getController().getProductInfo(bannerEntity.getId(), new DataCallback() {
                                            @Override
                                            public void onSuccess(DataSource data) {
                                                hideProgressEndless();
                                                if (getActivity() instanceof IMainActivity) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(data.getResponse()));
                                                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                                                }
                                            }

                                            @Override
                                            public void onFailed(DataSource data) {
                                                hideProgressEndless();
                                                AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                                            }
                                        });
                                    }
                                    // This return skips the hideProgressEndless at the end of the
                                    // method; in this branch the request callbacks hide the
                                    // loader.
                                    return;
                                } else if (bannerEntity.getSearchId() != null) {
                                    showProgressEndless();
                                    // The check is for the exact class ArrayList, so another List
                                    // type takes the else branch and is searched by its toString
                                    // text with the flag false.
                                    if (bannerEntity.getSearchId().getClass().equals(ArrayList.class)) {
                                        ArrayList<String> listaId = (ArrayList<String>) bannerEntity.getSearchId();
                                        String texto = "";
                                        // Joins the codes with commas and drops the leading one:
                                        // ["A1","B2","C3"] builds ",A1,B2,C3" and becomes
                                        // "A1,B2,C3". An empty list yields "", which is still
                                        // searched with the flag true.
                                        for (int i = 0; i < listaId.size(); i++) {
                                            texto = texto + "," + listaId.get(i).toString();
                                        }
                                        if (texto.startsWith(",")) {
                                            texto = texto.substring(1);
                                        }
                                        getController().searchProducts(texto, true);
                                    } else {
                                        getController().searchProducts(bannerEntity.getSearchId().toString(), false);
                                    }
                                    return;
                                } else if (bannerEntity.getAddToCart() != null) {
                                    //Agregar al carrito
                                    showProgressEndless();
                                    // Add-to-cart branch with a list: one entry of quantity 1 is
                                    // built for each code. Signed-in users send all entries in one
                                    // saveListToShoppingCart call. For guests each code starts its
                                    // own product-info request, whose success only refreshes the
                                    // cart badge, and the success toast and loader hide come right
                                    // after the requests start, without waiting for them.
                                    if (bannerEntity.getAddToCart().getClass().equals(ArrayList.class)) {
                                        //agregar varios items
                                        ArrayList<String> listaId = (ArrayList<String>) bannerEntity.getAddToCart();
                                        // The order model is built on both paths, but its entries
                                        // are only set and sent when the user is signed in.
                                        OrderEntryResponse model = new OrderEntryResponse();
                                        List<OrderEntryEntity> list = new ArrayList<>();

                                        for (int i = 0; i < listaId.size(); i++) {
                                            OrderEntryEntity orderEntryEntity = new OrderEntryEntity();
                                            orderEntryEntity.setQuantity((Integer.valueOf(1)));
                                            GetProductResponse productEntity = new GetProductResponse();
                                            productEntity.setCode(listaId.get(i));
                                            orderEntryEntity.setProduct(productEntity);
                                            // The sign-in state is checked again for every code,
                                            // and once more after the loop to choose between the
                                            // guest and signed-in endings.
                                            if (!getController().isSignIn()) {
                                                getController().getProductInfo(listaId.get(i), new DataCallback() {
                                                    @Override
                                                    public void onSuccess(DataSource data) {
                                                        navigationBar.refreshShoppingCartQuantity();
                                                    }

                                                    @Override
                                                    public void onFailed(DataSource data) {
                                                        hideProgressEndless();
                                                        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);

                                                    }
                                                });
                                            }

                                            list.add(orderEntryEntity);
                                        }
                                        if (!getController().isSignIn()) {
                                            hideProgressEndless();
                                            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
                                        } else {
                                            model.setOrderEntries(list);
                                            shoppingCartController.saveListToShoppingCart(model, new DataCallback() {
                                                @Override
                                                public void onSuccess(DataSource data) {
                                                    hideProgressEndless();
                                                    AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
                                                    navigationBar.refreshShoppingCartQuantity();
                                                }

                                                @Override
                                                public void onFailed(DataSource data) {
                                                    hideProgressEndless();
                                                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                                                    // On failure the badge is still refreshed, so it
                                                    // matches whatever the cart holds after the failed
                                                    // save.
                                                    navigationBar.refreshShoppingCartQuantity();
                                                }
                                            });
                                        }

                                    } else {
// agregar un item
                                        OrderEntryResponse model = new OrderEntryResponse();
                                        // Add-to-cart branch with a single value: one entry of
                                        // quantity 1 is built from the value's toString text.
                                        List<OrderEntryEntity> list = new ArrayList<>();
                                        OrderEntryEntity orderEntryEntity = new OrderEntryEntity();
                                        orderEntryEntity.setQuantity((Integer.valueOf(1)));
                                        GetProductResponse productEntity = new GetProductResponse();
                                        productEntity.setCode(bannerEntity.getAddToCart().toString());
                                        orderEntryEntity.setProduct(productEntity);
                                        list.add(orderEntryEntity);
                                        model.setOrderEntries(list);

                                        // Guests only request product info; on success they get
                                        // the toast and a badge refresh, on failure the server
                                        // error alert.
                                        if (!getController().isSignIn()) {
                                            getController().getProductInfo(bannerEntity.getAddToCart().toString(), new DataCallback() {
                                                @Override
                                                public void onSuccess(DataSource data) {
                                                    hideProgressEndless();
                                                    AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
                                                    navigationBar.refreshShoppingCartQuantity();
                                                }

                                                @Override
                                                public void onFailed(DataSource data) {
                                                    hideProgressEndless();
                                                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                                                }
                                            });
                                        } else {
                                            shoppingCartController.saveListToShoppingCart(model, new DataCallback() {
                                                @Override
                                                public void onSuccess(DataSource data) {
                                                    hideProgressEndless();
                                                    AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
                                                    navigationBar.refreshShoppingCartQuantity();
                                                }

                                                @Override
                                                public void onFailed(DataSource data) {
                                                    // A failed save for a signed-in user only hides the
                                                    // loader; no alert is shown, unlike the guest path.
                                                    hideProgressEndless();

                                                }
                                            });
                                        }

                                    }
                                    // This return, like the others, keeps the shared
                                    // hideProgressEndless below from hiding the loader while the
                                    // callbacks are still pending.
                                    return;
                                } else if (bannerEntity.getGoToCart() != null) {
                                    // Go-to-cart branch: adds the banner's products the same way
                                    // as the add-to-cart branch and then opens the shopping cart
                                    // screen.
                                    showProgressEndless();
                                    if (bannerEntity.getGoToCart().getClass().equals(ArrayList.class)) {
                                        //agregar varios items
                                        ArrayList<String> listaId = (ArrayList<String>) bannerEntity.getGoToCart();
                                        OrderEntryResponse model = new OrderEntryResponse();
                                        List<OrderEntryEntity> list = new ArrayList<>();
                                        // Holds the same codes for the guest path; addToCartGuest
                                        // removes each one from this list as it is handled.
                                        List<String> codigosProductos = new ArrayList<>();
                                        for (int i = 0; i < listaId.size(); i++) {
                                            OrderEntryEntity orderEntryEntity = new OrderEntryEntity();
                                            orderEntryEntity.setQuantity((Integer.valueOf(1)));
                                            GetProductResponse productEntity = new GetProductResponse();
                                            productEntity.setCode(listaId.get(i));
                                            orderEntryEntity.setProduct(productEntity);
                                            list.add(orderEntryEntity);
                                            codigosProductos.add(listaId.get(i));
                                        }
                                        if (!getController().isSignIn()) {
                                            // Guests add the products one request at a time
                                            // through addToCartGuest, which opens the cart only
                                            // after the last request has succeeded.
                                            addToCartGuest(codigosProductos);
                                        } else {
                                            model.setOrderEntries(list);
                                            // Signed-in users send every entry in one save and
                                            // reach the cart only on success; a failure only hides
                                            // the loader.
                                            shoppingCartController.saveListToShoppingCart(model, new DataCallback() {
                                                @Override
                                                public void onSuccess(DataSource data) {
                                                    hideProgressEndless();
                                                    navigationBar.refreshShoppingCartQuantity();
                                                    if (getActivity() instanceof IMainActivity) {
                                                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SHOPPINGCART);
                                                    }
                                                }

                                                @Override
                                                public void onFailed(DataSource data) {
                                                    hideProgressEndless();
                                                }
                                            });
                                        }


                                    } else {
                                        // agregar un item
                                        OrderEntryResponse model = new OrderEntryResponse();
                                        List<OrderEntryEntity> list = new ArrayList<>();
                                        OrderEntryEntity orderEntryEntity = new OrderEntryEntity();
                                        orderEntryEntity.setQuantity((Integer.valueOf(1)));
                                        GetProductResponse productEntity = new GetProductResponse();
                                        productEntity.setCode(bannerEntity.getGoToCart().toString());
                                        orderEntryEntity.setProduct(productEntity);
                                        list.add(orderEntryEntity);
                                        model.setOrderEntries(list);
                                        // A single guest product is requested once and the cart
                                        // opens on success, without a badge refresh on this path.
                                        if (!getController().isSignIn()) {
                                            getController().getProductInfo(bannerEntity.getGoToCart().toString(), new DataCallback() {
                                                @Override
                                                public void onSuccess(DataSource data) {
                                                    hideProgressEndless();
                                                    if (getActivity() instanceof IMainActivity) {
                                                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SHOPPINGCART);
                                                    }

                                                }

                                                @Override
                                                public void onFailed(DataSource data) {
                                                    hideProgressEndless();
                                                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                                                }
                                            });
                                        } else {
                                            shoppingCartController.saveListToShoppingCart(model, new DataCallback() {
                                                @Override
                                                public void onSuccess(DataSource data) {
                                                    hideProgressEndless();
                                                    navigationBar.refreshShoppingCartQuantity();
                                                    if (getActivity() instanceof IMainActivity) {
                                                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SHOPPINGCART);
                                                    }
                                                }

                                                @Override
                                                public void onFailed(DataSource data) {
                                                    hideProgressEndless();
                                                }
                                            });
                                        }

                                    }
                                    return;
                                } else if (bannerEntity.getGoTo() != null) {
                                    // Section branch: only String values are matched against the
                                    // names below; any other type, or a string that matches no
                                    // case, falls through to the hideProgressEndless at the end.
                                    showProgressEndless();
                                    if (bannerEntity.getGoTo().getClass().equals(String.class)) {
                                        String valor = bannerEntity.getGoTo().toString();
                                        switch (valor) {
                                            // "Catalogo" gives MainActivity's scroll view an
                                            // AppBarLayout.ScrollingViewBehavior, so it is laid
                                            // out below the app bar, and opens balanced-program
                                            // section 2 without checking sign-in, unlike the
                                            // "Catalogo" case of goToSectionApp.
                                            case "Catalogo": {
                                                ((CoordinatorLayout.LayoutParams)((MainActivity)requireActivity()).scrollView.getLayoutParams())
                                                        .setBehavior(new AppBarLayout.ScrollingViewBehavior());
                                                ((MainActivity)requireActivity()).scrollView.requestLayout();
                                                getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
                                                Bundle b = new Bundle();
                                                b.putInt("BalancedProgramSECTIONSELECTED", 2);
                                                ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAM,b);
                                                break;
                                            }
                                            // Both labels share one path: signed-in users open the
                                            // balanced program with no section bundle, others the
                                            // enrollment screen.
                                            case "Programa En Equilibrio":
                                            case "Club Salud":
                                                if (getActivity() instanceof IMainActivity) {
                                                    getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
                                                    if (getController().isSignIn()) {
                                                        ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAM);
                                                    } else {
                                                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAMADD);
                                                    }
                                                }
                                                break;


                                            case "Ofertas":
                                                if (getActivity() instanceof IMainActivity) {
                                                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PROMOTIONS);
                                                }
                                                break;
                                            // Favorites is opened and the bottom bar selects
                                            // navigation_stores, as goToSectionApp does.
                                            case "Favoritos":
                                                if (getActivity() instanceof IMainActivity) {
                                                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.FAVORITES);
                                                    ((MainActivity)getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_stores);
                                                }
                                                break;


                                        }
                                    }

                                }
                            // Only the goTo branch and banners with no action field reach this
                            // line; every other branch returns earlier and leaves hiding the
                            // loader to its callbacks.
                            hideProgressEndless();

                        }

                        @Override
                        public void onBeginTouch() {
                            // Touching the slider pauses auto-rotation, and the end of the touch
                            // lifts the pause.
                            carouselSliderDotsBanners.pauseAnimation();
                        }

                        @Override
                        public void onEndTouch() {
                            carouselSliderDotsBanners.cancelPauseAnimation();
                        }

                        @Override
                        public void onSwipe() {
                            // Each swipe logs its own event with a fixed bundle, apart from the
                            // click event.
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString("Swipe Completed", "Swipe Completed");
                            getController().registerAnalytic(firebaseAnalytics, "Swipe Banner", bundle);
                        }
                    };

                    // After the slider gets its banners and listener, it is moved to the saved
                    // position and the dots are drawn for that same position, so the highlighted
                    // dot matches the shown slide.
                    carouselSliderDotsBanners.initCarousel(bannerEntityList, bannerOnClickListener);
                    carouselSliderDotsBanners.setCurrentItemPos(position);
                    carouselSliderDotsBanners.addBottomDots(position);
                    // A Handler built with no looper uses the current thread's looper, which is
                    // the main one here because this code runs inside a main-looper post;
                    // auto-rotation starts 2000 ms later.
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            carouselSliderDotsBanners.startAnimation();
                        }
                    }, 2000);

                    // Set last, so slideChanged is called only once the slider is fully set up.
                    carouselSliderDotsBanners.setCallback(HomeFragment.this);
                }
            }
        });
    }

    /**
     * Fills the landing area from the first entry of the list; later entries are ignored. Nothing
     * happens while either view is unbound. The image is loaded only when the fragment is attached
     * and falls back to img_generica on error. A tap acts only when goTo is a String: the discount
     * label opens the controller's dynamic landing when there is one, otherwise the entry's items
     * are searched. Any other label also searches the items.
     */
    @Override
    public void fillLanding(List<LandingEntity> info) {

        if (containerLanding != null && imageLanding != null) {

            if (info != null && !info.isEmpty()) {
                if (isAdded()) {
                    // Only the first landing entry is used.
                    Glide.with(requireActivity()).load(info.get(0).getSrc()).error(R.drawable.img_generica).into(imageLanding);
                }

                // The listener keeps this list; a later fillLanding call replaces the listener
                // along with the list it reads. The popup's onGoto also runs it through
                // performClick.
                containerLanding.setOnClickListener(view -> {

                    if (info.get(0).getGoTo() != null) {
                        if (info.get(0).getGoTo().getClass().equals(String.class)) {

                            if (info.get(0).getGoTo().equals(getString(R.string.label_discount))){

                                // The dynamic landing read here is the controller's own, not the
                                // field that newInstance fills.
                                if (((HomeController)getController()).dynamicLanding != null) {
                                    getController().registerAnalytic(mFirebaseAnalytics, info.get(0).getCampaignName(),null);
                                    ((IMainActivity) getActivity()).gotoDynamicFragment(FragmentEnum.LANDINGPAGE, ((HomeController)getController()).dynamicLanding);
                                } else {
                                    if (info.get(0).getItems() != null) {
                                        // Items are searched as one comma-joined string with the
                                        // flag true, the same way the banner search branch sends a
                                        // list.
                                        String texto = getString(info);
                                        getController().searchProducts(texto, true);
                                    }
                                }

                            }else {
                                if (info.get(0).getItems() != null) {
                                    String texto = getString(info);
                                    getController().searchProducts(texto, true);
                                }
                            }


                        }
                    }
                });


            }else {
                // A null or empty list hides the landing image, but the container and its click
                // handler stay as they were.
                imageLanding.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Joins the items of the first landing entry with commas: ["P1","P2"] builds ",P1,P2" and
     * returns "P1,P2"; an empty list returns "". Items must be an ArrayList, or the cast throws.
     * It shares its name with Fragment.getString, but its List parameter selects this static
     * version.
     */
    @NonNull
    private static String getString(List<LandingEntity> info) {
        ArrayList<String> listaId = (ArrayList<String>) info.get(0).getItems();
        String texto = "";
        for (int i = 0; i < listaId.size(); i++) {
            texto = texto + "," + listaId.get(i).toString();
        }
        if (texto.startsWith(",")) {
            texto = texto.substring(1);
        }
        return texto;
    }

    /**
     * Adds guest products one at a time: product info is requested for the first code, and on
     * success that code is removed and the method calls itself on the rest. Example: ["A","B"]
     * requests A, then with ["B"] requests B, then with [] hides the loader and opens the cart. A
     * failure stops the chain with an alert and leaves the remaining codes in the list. The list
     * is changed in place, so it must allow removal; an empty list opens the cart at once.
     */
    public void addToCartGuest(List<String> orderEntryEntityList) {

        if (orderEntryEntityList.size() != 0) {
            getController().getProductInfo(orderEntryEntityList.get(0), new DataCallback() {
                @Override
                public void onSuccess(DataSource data) {
                   orderEntryEntityList.remove(0);
                    addToCartGuest(orderEntryEntityList);
                }

                @Override
                public void onFailed(DataSource data) {
                    hideProgressEndless();
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
                }
            });
        } else {
            hideProgressEndless();
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SHOPPINGCART);
            }
        }

    }

    /**
     * Builds the product carousels into carouselContainer on the calling thread, unlike
     * fillBanners and fillCategories, which post to the main looper. The root view's width is read
     * now, and it is 0 until layout has run.
     */
    @Override
    public void fillCarousels(List<? extends ResponseEntity> carousels) {

        if (!isAdded()) {
            return;
        }

        if (getView() != null)
            new CarouselFactory(getContext(), productOnClickListener).fillProductCarousels(carouselContainer, getView().getWidth(), carousels);
    }

    /**
     * Shows the home categories as a horizontal list. A tap shows the loader and asks the
     * controller for the category tree; processCategoriesInfo receives the answer and stops the
     * loader.
     */
    @Override
    public void fillCategories(List<CategoryHomeEntity> categoryHomeEntityList) {

        if (!isAdded()) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A new layout manager and adapter are set on each call, replacing whatever the
                // list showed before.
                carouselCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(getActivity(), categoryHomeEntityList, new ICategoryOnClickListener() {
                    @Override
                    public void onCategoryClick(CategoryHomeEntity categorySelected) {
                        loaderModal.showModal(HomeFragment.this);
                        getController().getCategoriesInfo(categorySelected);
                    }
                });
                carouselCategory.setAdapter(homeCategoryAdapter);
            }
        });

    }

    /**
     * Builds the improvement popup. When the fragment is detached it only logs an event and then
     * carries on. Null data or a missing activity does nothing. The listener is always set, but
     * the popup is shown only while App.popUpCanShow is true.
     */
    @Override
    public void fillPopup(PopupImprovementData dialogImproveEntity) {
        if(!isAdded() && getController() != null)  {
            getController().registerAnalytic(mFirebaseAnalytics, "HomeFragment no attached", null);
        }

        if (dialogImproveEntity != null) {
            if (getActivity() != null) {
                PopupImprovement popupImprovement = new PopupImprovement(getActivity());
                popupImprovement.setData(dialogImproveEntity);
                popupImprovement.setActivity(getActivity());
                popupImprovement.setListener(new IPopupImprovement() {
                    @Override
                    public void onCTA(String item) {
                        // The call-to-action searches the item text with the flag false and logs
                        // the popup's campaign name.
                        getController().searchProducts(item,false);
                        getController().registerAnalytic(mFirebaseAnalytics, dialogImproveEntity.getCampaign_name() , null);
                    }

                    @Override
                    public void onGoto(String goTo)  {
                        // A goTo equal, without case, to the label_Ladings_sell text taps the
                        // landing container, which runs the handler set in fillLanding; any other
                        // value goes to goToSectionApp. The campaign is logged after either path.
                        if (goTo.equalsIgnoreCase(getString(R.string.label_Ladings_sell))) {
                            containerLanding.performClick();
                        } else {
                            goToSectionApp(goTo);
                        }
                        getController().registerAnalytic(mFirebaseAnalytics, dialogImproveEntity.getCampaign_name() , null);
                    }

                });

                if (App.popUpCanShow)
                    popupImprovement.showPopup();
            }
        }

    }


    /**
     * Handles search results. A search event is logged at once; navigation waits until the loader
     * has finished stopping, so the results screen opens after the loader is gone. Only a
     * non-empty product list opens the results, along with a second event carrying the searched
     * text; an empty or null list leaves the user on home with no message.
     */
    @Override
    public void fillsProductSuggest(SearchProductResponse searchProductResponse, String searchProductInfo) {
        getController().registerAnalytic(mFirebaseAnalytics, "search", null);
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if (!isAdded()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The response is stored as Gson JSON, next to the searched text, for the results
                // screen to read.
                bundle.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(), new Gson().toJson(searchProductResponse));
                bundle.putString(BundleIDEnum.SEARCH_RESULT_TEXT.name(), searchProductInfo);

                if(searchProductResponse.getProducts() != null && !searchProductResponse.getProducts().isEmpty()){

                    Bundle dataBundle = new Bundle();
                    dataBundle.putString("searched_word", searchProductInfo);
                    getController().registerAnalytic(mFirebaseAnalytics, "search", dataBundle);

                    if (getActivity() instanceof IMainActivity) {
                        ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SEARCHRESULTS, bundle);
                    }
                }
            }
        });

    }


    @Override
    public void handleSearchProductError(String errorCode) {
        // The loader is stopped before the attached check, so it does not keep spinning when the
        // fragment has detached.
        loaderModal.stopAnimation();

        if (!isAdded()) {
            return;
        }

        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
    }

    /**
     * When home info fails, the slider gets one local placeholder banner drawn from the generica
     * drawable instead of staying empty. That banner has no action fields, so a tap on it only
     * logs the click and hides the loader.
     */
    @Override
    public void handleGetHomeInfoError(String errorCode) {
        loaderModal.stopAnimation();

        if (!isAdded()) {
            return;
        }
        List<BannerEntity> bannerEntityList = new ArrayList<>();

        BannerEntity bannerEntity = new BannerEntity();
        bannerEntity.setDrawableType(true);
        bannerEntity.setDrawable(requireActivity().getDrawable(R.drawable.generica));

        bannerEntityList.add(bannerEntity);

        fillBanners(bannerEntityList);
    }

    /**
     * Finds the tapped category in the tree once the loader has finished stopping. A top-level
     * category whose id equals getSubcategoriaId opens SUBCATEGORY with that category; a matching
     * subcategory opens SUBCATEGORY2 with both. Example: id "12" found as a subcategory of
     * category "1" sends category 1 and subcategory 12. With no match nothing opens. Every element
     * must be a CategoryEntity, or the cast throws.
     */
    @Override
    public void processCategoriesInfo(@NonNull List<ResponseEntity> categoryEntityList, CategoryHomeEntity selectedCategory) {

        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if (!isAdded()) {
                    return;
                }
                CategoryEntity categoryEntitySelected = null;
                SubCategoryEntity subCategoryEntitySelected = null;

                for (ResponseEntity responseEntity : categoryEntityList) {
                    CategoryEntity categoryEntity = (CategoryEntity) responseEntity;
                    // A match on a category's own id ends the whole search; a subcategory match
                    // below only ends the scan of that category's subcategories.
                    if (categoryEntity.getId().equals(selectedCategory.getSubcategoriaId())) {
                        categoryEntitySelected = categoryEntity;
                        break;
                    }
                    for (SubCategoryEntity subCategoryEntity : categoryEntity.getSubcategories()) {
                        if (subCategoryEntity.getId().equals(selectedCategory.getSubcategoriaId())) {
                            categoryEntitySelected = categoryEntity;
                            subCategoryEntitySelected = subCategoryEntity;
                            break;
                        }
                    }
                }


                if (categoryEntitySelected != null) {
                    if (subCategoryEntitySelected != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(BundleIDEnum.SUBCATEGORY.name(), new Gson().toJson(subCategoryEntitySelected, SubCategoryEntity.class));
                        bundle.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntitySelected, CategoryEntity.class));
                        if (getActivity() instanceof IMainActivity) {
                            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SUBCATEGORY2, bundle);
                        }

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntitySelected, CategoryEntity.class));
                        if (getActivity() instanceof IMainActivity) {
                            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SUBCATEGORY, bundle);
                        }
                    }
                }

            }
        });


    }

    @Override
    public void showProgressEndless() {
        // Shows the shared loader over this fragment; hideProgressEndless below stops that same
        // loader.
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgressEndless() {
        loaderModal.stopAnimation();
    }


    /**
     * Runs on each slide change and stops auto-rotation when the activity says this fragment is
     * not the one on screen, so the slider does not keep turning behind another screen. It expects
     * the host activity to be a BaseActivity.
     */
    @Override
    public void slideChanged() {
        if (getActivity() != null && !((BaseActivity) getActivity()).isShowingThisFragment(TAG)) {
            carouselSliderDotsBanners.stopAnimation();
        }
    }

    /**
     * Shared by the carousels from CarouselFactory and by the personalization CarouselAdapter, so
     * a product tap behaves the same in every home carousel. A product tap opens its detail with
     * the product as Gson JSON under "PRODUCT_BUNDLE_ID".
     */
    IProductOnClickListener productOnClickListener = new IProductOnClickListener() {
        @Override
        public void onItemClick(GetProductResponse productResponse) {
            if (getActivity() instanceof IMainActivity) {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(productResponse));
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
            }
        }

        @Override
        public void onAddCarItemClick(GetProductResponse itemProductEntity) {

            // Adding needs a product with a price value; otherwise no request is made and the
            // price_notFound text is shown as an error. The quantity is always 1, and the
            // search-analytics add-to-cart event is sent right after the request starts, with that
            // same price and quantity.
            if (itemProductEntity != null && itemProductEntity.getPrice() != null && itemProductEntity.getPrice().getValue() != null) {
                getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                getController().addToShoppingCart(itemProductEntity, 1, requireActivity());
                //algolia
                EventAlgoliaManager.getInstance().evntAddToCart(itemProductEntity,itemProductEntity.getPrice().getValue(),1);
            } else {
                onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
            }
        }

        @Override
        public void onFavouriteClick(GetProductResponse productResponse, ImageView imageView) {
            // Favorite taps and refreshes both go to ProductResponseUtils, which also receives the
            // heart icon to update.
            ProductResponseUtils.changeFavoriteState(getActivity(), productResponse, imageView);
        }
        @Override
        public void onClickButtonMore(String button) {

        }

        @Override
        public void refreshFavoriteState(GetProductResponse productResponse, ImageView imageView) {
            ProductResponseUtils.refreshFavoriteState(getActivity(), productResponse.getCode(), imageView);
        }
    };

    /**
     * Logs add_to_cart with the product code only when there is one; the toast and badge refresh
     * happen in every case.
     */
    @Override
    public void onSucessAddToShoppingCart(GetProductResponse productEntity) {
        if(productEntity != null && productEntity.getCode() != null){
            Bundle dataBundle = new Bundle();
            dataBundle.putString("code", productEntity.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", dataBundle);
        }
        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String errorCode) {
        // An empty error code shows the generic server error text; any other code is shown as the
        // message itself.
        String message = errorCode.isEmpty() ? getString(R.string.text_error_server) : errorCode;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, message, null);
        navigationBar.refreshShoppingCartQuantity();

    }


    /**
     * REGION Salesforce Carousels
     **/

    @Override
    public void getSalesforceCarousels() {
        // Registers one handler for the three home carousel targets. Nothing is registered when
        // the SDK has no global context or the configuration turns personalization off.
        Context globalContext = Melvalor.getInstance().getGlobalContext();
        if (globalContext == null || !ConfigurationFactory.getConfiguration().showInteractionStudioPersonalization()) {
            return;
        }
        CampaignHandler campaignHandler = new CampaignHandler() {
            @Override
            public void handleCampaign(Campaign campaign) {
                // Control-group campaigns and campaigns that arrive while the fragment is not
                // visible are ignored, and in that case the handler stays registered for their
                // target.
                if (!campaign.isControlGroup() && isVisible()) {

                        // An accepted campaign is recorded and passed to the controller for its
                        // data, before its target is checked.
                        activeCampaign.add(campaign);
                        ((HomeController) getController()).getCampaignData(campaign);

                    // Each target sends its impression once per instance and then removes its
                    // handler, so later deliveries for that target are no longer handled.
                    if (campaign.getTarget().equalsIgnoreCase("app-home-carrusel-1")) {
                        if (!isCampaignEventLoaded) {
                            globalContext.trackImpression(campaign);
                            isCampaignEventLoaded = true;
                        }
                        globalContext.setCampaignHandler(null, "app-home-carrusel-1");
                    } else if (campaign.getTarget().equalsIgnoreCase("app-home-carrusel-2")) {
                        if (!isCampaignCollaborativeFilteringEventLoaded) {
                            globalContext.trackImpression(campaign);
                            isCampaignCollaborativeFilteringEventLoaded = true;
                        }
                        globalContext.setCampaignHandler(null, "app-home-carrusel-2");
                    } else if (campaign.getTarget().equalsIgnoreCase("app-home-carrusel-3")) {
                        if (!isCampaignCouldInterestingEventLoaded) {
                            globalContext.trackImpression(campaign);
                            isCampaignCouldInterestingEventLoaded = true;
                        }
                        globalContext.setCampaignHandler(null, "app-home-carrusel-3");
                    }
                }
            }
        };
        // The same handler instance serves all three targets and tells them apart by
        // campaign.getTarget().
        globalContext.setCampaignHandler(campaignHandler, "app-home-carrusel-1");
        globalContext.setCampaignHandler(campaignHandler, "app-home-carrusel-2");
        globalContext.setCampaignHandler(campaignHandler, "app-home-carrusel-3");


    }

    /**
     * Shows one personalization carousel. The campaign name selects one of three containers,
     * looked up in the activity's views rather than this fragment's; a null entity or an unknown
     * name is ignored. The title comes from the entity, or from the controller's getTitleFromJson
     * when it is null or empty.
     */
    @Override
    public void showCarousel(CarouselEntity carouselEntity) {

        if (!isAdded()) {
            return;
        }
        if (carouselEntity != null) {
            ViewGroup viewGroup = null;
            if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-home-carrusel-1")) {
                viewGroup = requireActivity().findViewById(R.id.layout_carrusel1);
            } else if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-home-carrusel-2")) {
                viewGroup = requireActivity().findViewById(R.id.layout_carrusel2);
            } else if (carouselEntity.getNameCampaign().equalsIgnoreCase("app-home-carrusel-3")) {
                viewGroup = requireActivity().findViewById(R.id.layout_carrusel3);
            }

            if (viewGroup != null) {
                TextView textView = viewGroup.findViewById(R.id.txv_title);
                if(carouselEntity.getTitle() != null && !carouselEntity.getTitle().isEmpty()) {
                    textView.setText(carouselEntity.getTitle());
                } else {
                    textView.setText(getController().getTitleFromJson(carouselEntity));
                }


                RecyclerView recyclerView = viewGroup.findViewById(R.id.rcv_carrusel);
                // A new horizontal layout manager and adapter are set on each call. Nested
                // scrolling is off, so the list scrolls sideways inside the page while the outer
                // scroll view keeps handling vertical scrolling.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setNestedScrollingEnabled(false);
                CarouselAdapter carouselAdapter = new CarouselAdapter(requireContext(), carouselEntity, productOnClickListener);
                recyclerView.setAdapter(carouselAdapter);
                // The container is made visible only after its title and list are ready.
                viewGroup.setVisibility(View.VISIBLE);
            }

        }
    }

}
