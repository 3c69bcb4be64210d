/*
 * Renders a landing page from a DynamicLandingEntity and turns taps on its content into
 * navigation, searches or cart additions. The page can hold a banner slider, two card carousels, a
 * legal paragraph, two product carousels and a horizontal grid. The entity is set by newInstance
 * or read back from the arguments in onCreate, which also measures the screen width. onCreateView
 * then calls loadUI, which builds only the sections whose lists are non-empty. Banner taps go
 * through bannerClick, which calls the LandingPageController. The controller answers through the
 * ILandingPageView callbacks, such as fillsProductSuggest, fillGridCategories and onSucessStores.
 * Some state is shared between calls: the pending category name, the cached Landings, and the two
 * counters that track a batch of cart additions.
 */
package mx.com.beltario.ui.landingpage.dynamicLanding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.carousel.CarouselEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.home.dynamicLanding.CardCarrousel;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;
import mx.com.beltario.data.entities.home.dynamicLanding.Grid;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.Store;
import mx.com.beltario.data.entities.menu.StoresEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.landingpage.ILandingPageView;
import mx.com.beltario.ui.landingpage.LandingPageController;
import mx.com.beltario.ui.landingpage.dynamicLanding.holders.DynamicLandingAdapter;
import mx.com.beltario.ui.landingpage.dynamicLanding.holders.SliderAdapter;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.oficialstores.oficialstore.OficialStoresModel;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.ui.store.StoreFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductResponseUtils;

public class DynamicLandingPageFragment extends BaseFragment<LandingPageController> implements ILandingPageView {

    private static final String TAG = "DynamicLandingPageFragment";
    /**
     * Argument key under which newInstance stores the landing entity as JSON and onCreate reads it
     * back.
     */
    private static final String DYNAMIC_LANDING_KEY = "DYNAMIC_LANDING_BUNDLE_ID";

    private LinearLayout primaryProductsContainer;
    private RecyclerView rvGridMain;
    private LoaderModal loaderModal;
    /**
     * Count of finished items in the current productDetailCart batch. Each callback compares it
     * with the batch size to decide which one shows the summary; productDetailCart resets it to
     * zero.
     */
    private int queryCounter = 0;
    /**
     * Count of items in the current batch that failed at the product lookup or the cart step. It
     * picks which toasts appear once the batch ends.
     */
    private int errorCounter = 0;
    /**
     * goToSectionApp checks a section name against this list ignoring case. A match sends it
     * through the category lookup instead of the fixed section names.
     */
    private ArrayList<String> arrayCategories = new ArrayList<>();
    private TextView secondaryTitleCardSlider;
    private LinearLayout secondaryProductsContainer;
    private TextView titleCardSlider;
    private ViewPager2 viewPagerSecondarySlider;
    private ViewPager2 viewPagerPrimarySlider;

    /**
     * Name saved by goToSectionApp before it asks the controller for categories, so that
     * fillGridCategories can find the matching category when the list arrives.
     */
    private String category;
    /**
     * Store data cached by onSucessStores. While it is null, gotoStores and the store-name match
     * in goToSectionApp do nothing.
     */
    private Landings landings;
    /**
     * Content that loadUI renders. When it is null, no section is filled.
     */
    private DynamicLandingEntity dynamicLanding;
    /**
     * The landing entity is kept in a field and also in the arguments bundle, so a fragment
     * recreated by the system restores it in onCreate.
     */
    public static BaseFragment newInstance(Bundle arguments, DynamicLandingEntity dynamicLanding){
        DynamicLandingPageFragment fragment = new DynamicLandingPageFragment();
        // A bundle passed in by the caller is reused, so its extra arguments travel along with the
        // landing JSON.
        Bundle args = arguments != null ? arguments : new Bundle();
        args.putString(DYNAMIC_LANDING_KEY, new Gson().toJson(dynamicLanding));
        fragment.setArguments(args);
        fragment.dynamicLanding = dynamicLanding;
        return fragment;
    }
    /**
     * The instance made here has no landing entity and no arguments, so loadUI fills no section
     * for it.
     */
    public static DynamicLandingPageFragment newInstance(){
        return new DynamicLandingPageFragment();
    }
    /**
     * Screen width in pixels, measured in onCreate. While it is 0, fillProducts makes its
     * container visible but builds no carousel inside it.
     */
    int width = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getController().registerAnalytic(mFirebaseAnalytics, "landing", null);
        // The field is set only when the instance came from newInstance with an entity. A fragment
        // rebuilt by the system starts with the field null, so the entity is parsed again from the
        // argument JSON.
        if (dynamicLanding == null && getArguments() != null && getArguments().containsKey(DYNAMIC_LANDING_KEY)) {
            dynamicLanding = new Gson().fromJson(getArguments().getString(DYNAMIC_LANDING_KEY), DynamicLandingEntity.class);
        }
        loaderModal = new LoaderModal();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the width of the default display from the host activity's window manager. It is
        // stored once here and not updated later.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
    }

    @Override
    protected LandingPageController initController() {
        return new LandingPageController(this);
    }

    @Override
    public void initNavigationBar() {
        // Runs on every onResume, so the toolbar, its menu and the bottom bar are reset each time
        // the page comes back into view. Together the scroll flags let the toolbar scroll away
        // with the content, snap fully open or closed, and reappear as soon as the user scrolls
        // back down.
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP |
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.app_name);
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);
        showBottomNavigationBar();
        // Hides the soft keyboard if a view in the activity still holds focus, for example after
        // returning from a search field.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }
    /**
     * Top banner slider. It is found in loadUI and driven by fillSlider.
     */
    private CarouselSliderDots carouselSliderDots;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_landing_page,container,false);
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Landing Page");

        // One-time notice: the merge toast appears when the stored flag is set, and the flag is
        // cleared at once so it is not shown again.
        if(getController().isPreferenceSuccedRestore()){
            AlertFactory.showToastRounded(getActivity(),ControlEnum.SUCCESS, getString(R.string.message_shoppingCart_merge),16,0,0);
            getController().savePreferenceSuccedRestore(false);
        }

        loadUI(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        initNavigationBar();
    }
    /**
     * The views are looked up first, because every fill method writes into these fields. Each fill
     * method makes only its own views visible, so a section with no items keeps the visibility the
     * layout gives it. The calls run in the same order as the sections appear on the page.
     */
    private void loadUI(@Nullable View view) {
        if(Objects.isNull(view)){
            return;
        }

        if(view != null) {
            carouselSliderDots = view.findViewById(R.id.carouselSliderTop);

            legals = view.findViewById(R.id.labelLegals);

            primaryProductsContainer = view.findViewById(R.id.lnlProducts);

            rvGridMain = view.findViewById(R.id.rvGrid);

            titleCardSlider = view.findViewById(R.id.titleCardSlider);

            secondaryTitleCardSlider = view.findViewById(R.id.secondaryTitleCardSlider);
            secondaryProductsContainer = view.findViewById(R.id.lnlSecondaryProducts);

            viewPagerSecondarySlider = view.findViewById(R.id.viewPagerSecondarySlider);
            viewPagerPrimarySlider = view.findViewById(R.id.viewPagerPrimarySlider);




        if(dynamicLanding != null){

            // Only emptiness is checked, so the entity's lists and each nested getItems() list
            // must be non-null at this point.
            if(!dynamicLanding.getSlider().isEmpty()){
                fillSlider(dynamicLanding.getSlider());
            }

            if(!dynamicLanding.getCardCarrousel().getItems().isEmpty()){
                fillCarousels(dynamicLanding.getCardCarrousel(),viewPagerPrimarySlider,titleCardSlider);

            }

            // fillParagraphs shows only the first paragraph. This check ensures that index 0
            // exists.
            if(!dynamicLanding.getParagraphs().isEmpty()){
                fillParagraphs(dynamicLanding.getParagraphs());
            }


            if(!dynamicLanding.getCarruseles().getItems().isEmpty()){
                fillProducts(dynamicLanding.getCarruseles(),primaryProductsContainer);
            }

            if(!dynamicLanding.getGrid().getItems().isEmpty()){
                fillGrid(dynamicLanding.getGrid());
            }

            if(!dynamicLanding.getSecondaryCardCarrousel().getItems().isEmpty()){
                fillCarousels(dynamicLanding.getSecondaryCardCarrousel(),viewPagerSecondarySlider,secondaryTitleCardSlider);
            }

            if(!dynamicLanding.getSecondaryCarrousels().getItems().isEmpty()){
                fillProducts(dynamicLanding.getSecondaryCarrousels(),secondaryProductsContainer);
            }
        }
        }
    }

    /**
     * Fills one card carousel: the first argument supplies both the title and the cards, and the
     * pager and title view are the ones to show. The same method serves the primary and the
     * secondary carousel. The pager setup is posted to the main looper, so it runs after the
     * current message, that is, after onCreateView has returned the inflated view.
     */
    private void fillCarousels(CardCarrousel carousel,ViewPager2 viewPagerSlider,TextView titleCard) {
        viewPagerSlider.setVisibility(View.VISIBLE);
        titleCard.setVisibility(View.VISIBLE);

        titleCard.setText(carousel.getTitulo());

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(()-> {
            // A tap on a card is handled like any banner. Touch and swipe events are ignored here,
            // because auto-advance in this carousel is driven only by page changes.
            IBannerOnClickListener listener = new IBannerOnClickListener() {
                @Override
                public void onItemClick(BannerEntity banner) {
                    bannerClick(banner);
                }
                @Override
                public void onSwipe() {

                }
                @Override
                public void onBeginTouch() {

                }
                @Override
                public void onEndTouch() {

                }


            };
            // Page that the callback below jumps to when page 0 is selected. With 4 cards, start
            // is 5, so selecting page 0 moves the pager to page 5.
            int start =  carousel.getItems().size()+1;
            viewPagerSlider.setAdapter(new SliderAdapter(carousel.getItems(), viewPagerSlider,listener));
            // With clipping turned off and three pages kept laid out on each side, the
            // neighbouring pages stay drawn at the edges of the current one.
            viewPagerSlider.setClipToPadding(false);
            viewPagerSlider.setClipChildren(false);
            viewPagerSlider.setOffscreenPageLimit(3);
            // The first child of a ViewPager2 is its internal RecyclerView. Turning off its
            // overscroll removes the edge glow at the first and last page.
            viewPagerSlider.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new MarginPageTransformer(60));
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                   
                    // Scales the page height from its distance to the centre. At position 0 the
                    // scale is 1.0, at ±0.5 it is 0.925, and at ±1 it is 0.85. A page two
                    // positions away would get 0.85 − 0.15 = 0.7.
                    page.setScaleY(0.85f+(1-Math.abs(position))*(0.15f));
                }
            });
            viewPagerSlider.setPageTransformer(compositePageTransformer);

            // Each selected page reschedules the advance runnable after 3000 ms, which keeps the
            // carousel cycling. Page 0 instead jumps to start and advances again after 100 ms.
            // sliderHandler is shared by both carousels, but every callback owns its own runnable,
            // so removeCallbacks cancels only this carousel's pending step.
            viewPagerSlider.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if(position == 0){
                        viewPagerSlider.setCurrentItem(start);
                        sliderHandler.removeCallbacks(sliderRunnable);
                        sliderHandler.postDelayed(sliderRunnable,100);
                    }else{
                        sliderHandler.removeCallbacks(sliderRunnable);
                        sliderHandler.postDelayed(sliderRunnable,3000);
                    }
                }
                private Runnable sliderRunnable = new Runnable(){
                    @Override
                    public void run() {
                        // Moves forward one page. The onPageSelected call that follows schedules
                        // the next step.
                        viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem()+1);
                    }
                };
            });
        });


    }

    /**
     * Builds one product carousel inside the given container. It returns early when the fragment
     * is detached, because the listener and the factory need the activity and its context.
     */
    private void fillProducts(CarouselEntity response,LinearLayout container) {
        if (!isAdded()) return;
        container.setVisibility(View.VISIBLE);

        IProductOnClickListener listener = new IProductOnClickListener() {
            @Override
            public void onItemClick(GetProductResponse productResponse) {
                // Opens product detail with the tapped product passed as JSON. This only happens
                // when the host activity implements IMainActivity.
                if(getActivity() instanceof IMainActivity){
                    Bundle arguments = new Bundle();
                    Gson json = new Gson();
                    arguments.putString("PRODUCT_BUNDLE_ID",
                            json.toJson(productResponse));
                    ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, arguments);
                }
            }

            @Override
            public void onAddCarItemClick(GetProductResponse productResponse) {
                // When there is no product or it has no code, the price-not-found alert is shown
                // and the cart is not touched. Otherwise a single-code batch goes through
                // addToCart.
                if(productResponse == null || productResponse.getCode() == null ){
                    onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                }else{
                    getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                    addToCart(productResponse.getCode());
                }

            }

            @Override
            public void onFavouriteClick(GetProductResponse productResponse, ImageView imageView) {
                ProductResponseUtils.changeFavoriteState(getActivity(), productResponse, imageView);
            }

            @Override
            public void onClickButtonMore(String categoryName) {

            }

            @Override
            public void refreshFavoriteState(GetProductResponse productResponse, ImageView imageView) {
                ProductResponseUtils.refreshFavoriteState(getActivity(),productResponse.getCode(), imageView);
            }
        };
        // The factory takes a list of carousels, so the single carousel is wrapped in a
        // one-element list and drawn at the measured screen width.
        if(width!=0){
            List<CarouselEntity> carouselEntityList = new ArrayList<>();
            carouselEntityList.add(response);
            CarouselFactory factory = new CarouselFactory(getContext(), listener);
            factory.fillProductCarousels(container, width , carouselEntityList);
        }
    }


    private TextView legals;
    /**
     * Created with the no-argument Handler constructor, so it runs its posts on the looper of the
     * thread that builds the fragment. The card carousels post their auto-advance steps to it.
     */
    private Handler sliderHandler = new Handler();
    /**
     * Shows only the first paragraph, in the legals label. Nothing is shown when the label is
     * missing from the layout.
     */
    private void fillParagraphs(List<String> paragraphs) {
        if(legals!=null){
            legals.setVisibility(View.VISIBLE);
            legals.setText(paragraphs.get(0));
        }

    }

    /**
     * The top slider pauses its animation while it is touched and resumes it on release. Every
     * completed swipe logs a "Swipe Banner" event whose bundle holds "Swipe Completed" as both key
     * and value.
     */
    private void fillSlider(List<BannerEntity> banners) {
        carouselSliderDots.setVisibility(View.VISIBLE);
        IBannerOnClickListener listener = new IBannerOnClickListener() {
            @Override
            public void onItemClick(BannerEntity banner) {
                bannerClick(banner);
            }
            @Override
            public void onBeginTouch() {
                carouselSliderDots.pauseAnimation();
            }
            @Override
            public void onEndTouch() {
                carouselSliderDots.cancelPauseAnimation();
            }
            @Override
            public void onSwipe() {

                Bundle params = new Bundle();
                String message = "Swipe Completed";
                params.putString(message, message);
                getController().registerAnalytic(FirebaseAnalytics.getInstance(getContext()),"Swipe Banner", params);

            }
        };
        // The carousel is started at position 0 with the first dot active. Auto-animation begins
        // 2000 ms later, so the first banner stays on screen at least that long.
        carouselSliderDots.initCarousel(banners, listener);
        carouselSliderDots.setCurrentItemPos(0);
        carouselSliderDots.addBottomDots(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                carouselSliderDots.startAnimation();  //Iniciamos la animación
            }
        }, 2000);
        carouselSliderDots.setCallback(() -> {
        });
    }

    /**
     * Fills the horizontal grid. The grid's title and items go to DynamicLandingAdapter, and a tap
     * on an item is handled as a banner click. Setup is posted to the main looper, just as in
     * fillCarousels.
     */
    private void fillGrid(Grid grid) {
        rvGridMain.setVisibility(View.VISIBLE);
        Handler handlerGrid = new Handler(Looper.getMainLooper());
        handlerGrid.post(() -> {
            rvGridMain.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            IBannerOnClickListener listener = new IBannerOnClickListener() {
                @Override
                public void onItemClick(BannerEntity banner) {
                    bannerClick(banner);
                }
                @Override
                public void onSwipe() {

                }
                @Override
                public void onBeginTouch() {

                }
                @Override
                public void onEndTouch() {

                }


            };
            DynamicLandingAdapter dynamicLandingAdapter = new DynamicLandingAdapter(getContext(), grid.getItems(),grid.getTitulo(), listener);
            rvGridMain.setAdapter(dynamicLandingAdapter);
        });
    }

    /**
     * The checks are separate ifs, not else-ifs. A banner carrying several fields triggers each
     * action in turn: open the product, add to cart, search, then go to a section. Each action
     * also logs analytics under the campaign name as the event name.
     */
    private void bannerClick(BannerEntity item) {
        if (item.getId() != null) {
            applyAnalytics(item.getCampaignName(),item.getId(),"goToProduct");
            goToProduct(item.getId());
        }
        if (item.getAddToCart() != null) {
            // The add-to-cart value may be a single code (String) or an ArrayList of codes. The
            // class is matched exactly, so any other type is ignored. For a list, the analytics
            // item is the list's toString, for example "[A, B]".
            if(item.getAddToCart().getClass().equals(String.class)){
                addToCart((String)item.getAddToCart());
                applyAnalytics(item.getCampaignName(),item.getAddToCart().toString(),"addToCart");
            }else if(item.getAddToCart().getClass().equals(ArrayList.class)){
                addToCart((ArrayList<String>) item.getAddToCart());
                applyAnalytics(item.getCampaignName(),item.getAddToCart().toString(),"addToCart");
            }
        }
        if (item.getSearchId() != null) {
            // The loader stays up until fillsProductSuggest or handleSearchProductError stops it.
            showProgressEndless();
            if(item.getSearchId().getClass().equals(ArrayList.class)){
                // Joins the ids with commas. For ["12","34"] the loop builds ",12,34", and the
                // leading comma is then cut off to give "12,34". An empty list gives "", which is
                // still passed on to the search.
                String listIds = "";
                ArrayList<String> listaSearchdID = (ArrayList<String>) item.getSearchId();
                for(int i = 0;i<listaSearchdID.size();i++){
                    listIds=listIds+","+listaSearchdID.get(i).toString();
                }
                if(listIds.startsWith(",")){
                    listIds=listIds.substring(1);
                }
                getController().searchProducts(listIds);
                applyAnalytics(item.getCampaignName(),listIds);
            }else{
                getController().searchProducts(item.getSearchId().toString());
                applyAnalytics(item.getCampaignName(),item.getSearchId().toString());
            }
        }
        // The loader is hidden right after goToSectionApp returns, even if that method only starts
        // an asynchronous category request.
        if (item.getGoTo() != null && item.getGoTo().getClass().equals(String.class)) {
            showProgressEndless();
            goToSectionApp(item.getGoTo().toString());
            applyAnalytics(item.getCampaignName());
            hideProgressEndless();
        }
    }

    @Override
    public void showProgressEndless() {
        // Shows the loader modal over this fragment. hideProgressEndless only stops its animation
        // through the same LoaderModal instance.
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgressEndless() {
        loaderModal.stopAnimation();
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse response) {
        // The add_to_cart event is logged only when the response carries a code. The toast and the
        // cart-count refresh happen in every case.
        if(response!=null && response.getCode()!=null){
            Bundle parms = new Bundle();
            parms.putString("code", response.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", parms);
        }

        AlertFactory.showToastRounded(getActivity(),ControlEnum.SUCCESS,getString(R.string.desc_add_car),16,0,0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String msg) {
            // An empty message is replaced with the generic server error text. The message itself
            // must not be null.
            String description = msg.isEmpty() ? getString(R.string.text_error_server) : msg;
            AlertFactory.showGenericAlert(getActivity(),false,
                    R.string.text_alert, description, null);
            navigationBar.refreshShoppingCartQuantity();
    }

    /**
     * Receives search results from the controller. The loader is stopped before the isAdded check,
     * so it stops even if the fragment has already been detached. With no products, the method
     * only hides the keyboard and does not navigate. Otherwise it logs the searched word and opens
     * the results screen with the response as JSON.
     */
    @Override
    public void fillsProductSuggest(SearchProductResponse searchProductResponse, String searchText) {
        // This plain "search" event is logged for every response. The event that carries the word
        // is logged only when products exist.
        getController().registerAnalytic(mFirebaseAnalytics, "search", null);
        loaderModal.stopAnimation();
        if (!isAdded()) return;
        Bundle args = new Bundle();
        args.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(),new Gson().toJson(searchProductResponse));
        args.putString(BundleIDEnum.SEARCH_RESULT_TEXT.name(),searchText);
        if(searchProductResponse.getProducts()==null || searchProductResponse.getProducts().isEmpty()){
            navigationBar.hideKeyboard();
        }else {
                Bundle bundle = new Bundle();
                bundle.putString("searched_word", searchText);
                getController().registerAnalytic(mFirebaseAnalytics, "search", bundle);
                if(getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SEARCHRESULTS, args);
                }
        }
    }

    @Override
    public void handleSearchProductError(String errorMsg) {
        loaderModal.stopAnimation();
        if (!isAdded()) return;
        // The error text passed in is not shown. The user always sees the generic server error.
        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,requireContext().getString(R.string.text_error_server), null);
    }

    @Override
    public void goToSearch(String query) {
        // TextUtils.isEmpty also treats null as empty, so a null or empty query sends no request.
        if(!TextUtils.isEmpty(query)) {
            getController().searchProducts(query);
        }
    }

    @Override
    public void goToSearchBrand(String query) {
        if(!TextUtils.isEmpty(query)) {
            getController().searchBrand(query);
        }
    }

    /**
     * The goToCart overloads run the batch with isGoCart true, so the cart screen opens when it
     * ends. The addToCart overloads pass false and show a toast instead.
     */
    @Override
    public void goToCart(String skuCode) {
        ArrayList<String> itemsToFill = new ArrayList<>();
        itemsToFill.add(skuCode);
        productDetailCart(itemsToFill, true);
    }

    @Override
    public void goToCart(ArrayList<String> itemsToFill) {
        productDetailCart(itemsToFill, true);
    }

    @Override
    public void addToCart(String skuCode) {
        ArrayList<String> itemsToFill = new ArrayList<>();
        itemsToFill.add(skuCode);
        productDetailCart(itemsToFill, false);
    }

    @Override
    public void addToCart(ArrayList<String> itemsToFill) {
        productDetailCart(itemsToFill, false);
    }

    /**
     * Fetches the product, then opens its detail screen. The loader is hidden on both success and
     * failure. Navigation happens only when the host activity implements IMainActivity, and a
     * failure is shown to the user.
     */
    @Override
    public void goToProduct(String productId) {
        showProgressEndless();
        getController().getProductInfo(productId, new DataCallback() {
            @Override
            public void onSuccess(DataSource response) {
                hideProgressEndless();
                if (!(getActivity() instanceof IMainActivity)) return;
                GetProductResponse productResponse = (GetProductResponse) response.getResponse();
                Bundle arguments = new Bundle();
                Gson json = new Gson();
                arguments.putString("PRODUCT_BUNDLE_ID",
                        json.toJson(productResponse));
                ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, arguments);
            }

            @Override
            public void onFailed(DataSource response) {
                hideProgressEndless();
            }
        });
    }

    /**
     * Resolves a section name from a banner or a caller. The order is: the category list first,
     * then the fixed section names compared without case, then a search of the cached stores by
     * name. An unknown name with no cached stores does nothing.
     */
    @Override
    public void goToSectionApp(String category) {
        if(containsCaseInsensitive(category,arrayCategories)){
            this.category = category;
            getController().getCategoriesInfo();
        }else{

            // Favorites opens the favorites screen and then selects the stores tab in the bottom
            // bar. The cast to MainActivity assumes the host implements IMainActivity through
            // MainActivity.
            if(category.equalsIgnoreCase("Favoritos")){
                if(getActivity() instanceof IMainActivity){
                    ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.FAVORITES);
                    ((MainActivity)getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_stores);
                }
            }else if(category.equalsIgnoreCase("Sucursales")){
                loadNextFragment(StoreFragment.newInstance(), true);
            }else if(category.equalsIgnoreCase("Ofertas")){
                loadNextFragment(PromotionsFragment.newInstance(), false);
                if(getActivity() instanceof IMainActivity) {
                    ((MainActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_promotions);
                }

            }
            else if(category.equalsIgnoreCase("Tiendas Oficiales")){
                gotoStores();
            }else if(category.equalsIgnoreCase("Catalogo")){
                getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
                Bundle arguments = new Bundle();
                arguments.putInt("BalancedProgramSECTIONSELECTED", 2);
                ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAM, arguments);
            }else if(category.equalsIgnoreCase("Club Salud")){
                getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
                Bundle arguments = new Bundle();
                arguments.putInt("BalancedProgramSECTIONSELECTED", 0);
                ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAM, arguments);
            }else {
                if(landings!=null){
                    Collator coll = Collator.getInstance();
                    // Strength 0 is Collator.PRIMARY, which ignores accents and case. So "Café"
                    // and "cafe" compare equal here. Both sides are also lowercased first.
                    coll.setStrength(0);
                    for(StoresEntity storesEntity : landings.getStores()){
                        for(Store store : storesEntity.getElements()){
                            if(coll.compare(store.getStoreName().toLowerCase(),category.toLowerCase())==0){
                                // Empty store fields are replaced: the id and logo become "", and
                                // the name becomes "store".
                                OficialStoresModel item = new OficialStoresModel(!TextUtils.isEmpty(store.getStore()) ? store.getStore() : "",
                                        !TextUtils.isEmpty(store.getLogo()) ? store.getLogo() : "",
                                        !TextUtils.isEmpty(store.getStoreName()) ? store.getStoreName() : "store",
                                        "");
                                if(getActivity() instanceof IMainActivity){
                                    Bundle arguments = new Bundle();
                                    arguments.putString("OficialStoreDataFragment",
                                            new Gson().toJson(item));
                                    ((IMainActivity)getActivity()).gotoFragment(FragmentEnum.OFICIALSTOREDETAILS, arguments);
                                }
                                // Leaves only the inner loop over this group's stores. The outer
                                // loop goes on through the remaining store groups.
                                break;
                            }
                        }
                    }

                }

            }
        }
    }

    @Override
    public void onSucessStores(Landings landings) {
        // Caches the stores. Later gotoStores and store-name lookups in goToSectionApp use this
        // cache.
        this.landings = landings;
    }

    /**
     * Second half of a category jump that goToSectionApp started. It returns when no name is
     * pending. Otherwise it casts every entry to CategoryEntity and opens the subcategory screen
     * for the first one whose text matches without case. The pending name is not cleared, so a
     * later category response matches it again.
     */
    @Override
    public void fillGridCategories(List<ResponseEntity> response) {
        if(TextUtils.isEmpty(category)){
            return;
        }
        for(int i = 0 ;i < response.size();i++){
            CategoryEntity categoryEntity = (CategoryEntity)response.get(i);
            if(categoryEntity.getText().equalsIgnoreCase(category)){
                Bundle args = new Bundle();
                args.putString(BundleIDEnum.CATEGORY.name(),new Gson().toJson(categoryEntity));
                ((MainActivity)getActivity()).gotoFragment(FragmentEnum.SUBCATEGORY,args);
                break;
            }
        }
    }

    /**
     * Adds each code to the cart with quantity 1 in two asynchronous steps: fetch the product,
     * then add it. Whichever callback brings queryCounter up to the batch size shows the summary.
     * For example, with 3 codes where one lookup fails, errorCounter ends at 1, and if the last
     * callback is a successful add with isGoCart false, both the success toast and the error toast
     * appear. An empty list starts no request and shows nothing.
     */
    private void productDetailCart(ArrayList<String> arrayCodes, boolean isGoCart) {
        // Kept as a local copy, so every callback compares against this batch's own size.
        int querySize = arrayCodes.size();
        queryCounter = errorCounter = 0;
        for (String code : arrayCodes) {
            getController().getProductInfo(code, new DataCallback() {
                @Override
                public void onSuccess(DataSource response) {
                    // When the host activity does not implement IMainActivity, this callback
                    // returns without counting the item.
                    if (!(getActivity() instanceof IMainActivity)) return;

                    GetProductResponse item = (GetProductResponse) response.getResponse();

                    // A product with no price is counted as a failed lookup, so the batch still
                    // reaches querySize.
                    if (item == null || item.getPrice() == null || item.getPrice().getValue() == null) {
                        // Calls this callback's own onFailed below, so a product without a price
                        // counts as both finished and failed.
                        onFailed(response);
                        return;
                    }

                    getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);

                    // The product is added with quantity 1. requireActivity throws if the fragment
                    // is no longer attached when the lookup returns.
                    getController().addToShoppingCart((GetProductResponse) response.getResponse(), 1, requireActivity(),
                            new DataCallback() {
                                @Override
                                public void onSuccess(DataSource response) {
                                    queryCounter++;
                                    Bundle params = new Bundle();
                                    params.putString("code", item.getCode());
                                    getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", params);
                                    if (queryCounter == querySize) {
                                        hideProgressEndless();
                                        if (isGoCart) {
                                            if(errorCounter>0 && getActivity()!=null){
                                                AlertFactory.showToastRounded(getActivity(),ControlEnum.ERROR,getActivity().getString(R.string.error_producto),17,0,0);
                                            }
                                            loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
                                        } else {
                                            AlertFactory.showToastRounded(getActivity(),ControlEnum.SUCCESS,getString(R.string.desc_add_car_several),16,0,0);
                                            if(errorCounter>0 && getActivity()!=null){
                                                AlertFactory.showToastRounded(getActivity(),ControlEnum.ERROR,getActivity().getString(R.string.error_producto),17,0,0);
                                            }
                                        }
                                    }
                                    // The cart count is refreshed after every successful add, not
                                    // only at the end of the batch.
                                    navigationBar.refreshShoppingCartQuantity();
                                }

                                @Override
                                public void onFailed(DataSource response) {
                                    queryCounter++;
                                    errorCounter++;
                                    // The server's error message and status code are sent to the
                                    // crash log when they are present.
                                    if (response.getResponse() != null && response.getResponse().getErrorMessage() != null) {
                                        CrashWorker.log(response.getResponse().getErrorMessage() + " " + response.getResponse().getStatusCode());
                                    }
                                    if (queryCounter == querySize) {
                                        hideProgressEndless();
                                        if(getActivity()!=null){
                                            AlertFactory.showToastRounded(getActivity(),ControlEnum.ERROR,getActivity().getString(R.string.error_producto),17,0,0);
                                        }
                                        if (isGoCart) {
                                            loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
                                        } else {
                                            navigationBar.refreshShoppingCartQuantity();
                                            // When errorCounter is below the batch size, at least
                                            // one item was added, so the success toast is shown
                                            // alongside the error toast.
                                            if (errorCounter < querySize) {
                                                AlertFactory.showToastRounded(getActivity(),ControlEnum.SUCCESS,getString(R.string.desc_add_car_several),16,0,0);
                                            }
                                        }
                                    }
                                    navigationBar.refreshShoppingCartQuantity();
                                }
                            });
                }

                @Override
                public void onFailed(DataSource response) {
                    queryCounter++;
                    errorCounter++;
                    if (response.getResponse() != null && response.getResponse().getErrorMessage() != null) {
                        CrashWorker.log(response.getResponse().getErrorMessage() + " " + response.getResponse().getStatusCode());
                    }
                    if (queryCounter == querySize) {
                        hideProgressEndless();
                        if(errorCounter>0 && getActivity()!=null){
                            AlertFactory.showToastRounded(getActivity(),ControlEnum.ERROR,getActivity().getString(R.string.error_producto),17,0,0);
                        }
                        if (isGoCart) {
                            loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
                        }
                    }
                }
            });
        }
    }

    /**
     * A null s never matches, because equalsIgnoreCase returns false for null. The list and its
     * elements must be non-null.
     */
    public boolean containsCaseInsensitive(String s, List<String> l){
        for (String string : l){
            if (string.equalsIgnoreCase(s)){
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the official stores screen, passing the cached Landings as JSON and its screen title.
     * Nothing happens when the stores have not arrived yet or the host activity does not implement
     * IMainActivity.
     */
    public void gotoStores() {
            if(getActivity() instanceof IMainActivity){
                if(landings != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("LANDING_ENTITY_BUNDLE_ID",
                            new Gson().toJson(this.landings));

                    bundle.putString("LANDING_ENTITY_TITLE",
                            landings.getScreenTitle());

                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.OFICIALSTORES, bundle);
                }
            }

    }
    /**
     * These overloads take the event name as their first parameter (callers pass the campaign
     * name). An optional value goes under "items" and an optional action under "event".
     */
    private void applyAnalytics(String params){
        getController().registerAnalytic(mFirebaseAnalytics, params, null);
    }
    private void applyAnalytics(String params,String parameter){
        Bundle bundle = new Bundle();
        bundle.putString("items", parameter);
        getController().registerAnalytic(mFirebaseAnalytics, params,bundle);
    }
    private void applyAnalytics(String params,String parameter,String event){
        Bundle bundle = new Bundle();
        bundle.putString("items", parameter);
        bundle.putString("event", event);
        getController().registerAnalytic(mFirebaseAnalytics, params,bundle);
    }
}
