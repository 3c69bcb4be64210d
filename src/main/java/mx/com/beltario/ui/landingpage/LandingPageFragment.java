/*
 * Builds a landing screen from a LandingResponse passed as JSON in the fragment arguments, and
 * renders only the sections whose keys appear in a second JSON map, always in one fixed order of
 * sections. Clicks on banners, nav buttons, brands, the category box and products go through
 * bannerClick, goToSectionApp or the shared product listener, which turn them into navigation,
 * searches or cart additions through the controller. The controller reports back through the view
 * methods, such as onSucessStores, fillGridCategories and fillsProductSuggest. Some state spans
 * calls: goToSectionApp records a category before asking for categories, and fillGridCategories
 * later matches against it. Stores from onSucessStores feed store-name routing and gotoStores, and
 * batch cart additions share two counter fields.
 */
package mx.com.beltario.ui.landingpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.category.CategoryEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.menu.BrandCarrousel;
import mx.com.beltario.data.entities.menu.CategoryBox;
import mx.com.beltario.data.entities.menu.LandingResponse;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.NavButtonsEntity;
import mx.com.beltario.data.entities.menu.ProductGalleryEntity;
import mx.com.beltario.data.entities.menu.Store;
import mx.com.beltario.data.entities.menu.StoresEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.interfaces.ActionInterface;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;
import mx.com.beltario.ui.controls.carouselslider.ICarouselSliderDotsCallback;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.landingpage.holders.brandcarrousel.BrandCarrouselAdapter;
import mx.com.beltario.ui.landingpage.holders.brandcarrousel.BrandCarrouselListener;
import mx.com.beltario.ui.landingpage.holders.navbuttons.NavButtonAdapter;
import mx.com.beltario.ui.landingpage.holders.navbuttons.NavButtonListener;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.oficialstores.oficialstore.OficialStoresModel;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartController;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.ui.store.StoreFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductGalleryFactory;
import mx.com.beltario.utils.ProductResponseUtils;

/**
 * Extends BaseFragment typed on its controller, which initController creates, and implements the
 * view interface through which that controller answers requests.
 */
public class LandingPageFragment extends BaseFragment<LandingPageController> implements ILandingPageView {
    private static final String TAG = "LandingPageFragment";
    private LinearLayout carouselContainer;
    private LoaderModal loaderModal;
    private ShoppingCartController shoppingCartController=new ShoppingCartController(null);

    /**
     * Number of finished lookups in the current productDetailCart batch, counted once per code on
     * success or failure and compared with the batch size to detect the last one.
     */
    private int queryCounter = 0;
    /**
     * Number of codes in the current batch that failed at any stage; it decides whether the
     * closing step shows the error toast.
     */
    private int errorCounter = 0;
    /**
     * Category name chosen by goToSectionApp and held until the categories response reaches
     * fillGridCategories; while it is null or empty, that response is ignored.
     */
    private String category;
    /**
     * Store data delivered by onSucessStores; it stays null until then, so store-name routing and
     * gotoStores do nothing before the response arrives.
     */
    private Landings landings;
    private LandingResponse landingObject;
    /**
     * Raw JSON object read from LANDING_KEYS; initView checks only which keys it has, never their
     * values.
     */
    private String jsonOder;
    /**
     * Names that goToSectionApp treats as categories rather than app sections; populateCategories
     * refills it on each initView.
     */
    private ArrayList<String> arrayCategories=new ArrayList<>();

    /**
     * The bundle is expected to carry LANDING_BUNDLE_ID and LANDING_KEYS, which onCreate reads,
     * and optionally LANDING_TITLE, which initView reads.
     */
    public static LandingPageFragment newInstance(Bundle bundle) {
        LandingPageFragment fragment = new LandingPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initNavigationBar() {

        // The cast assumes the toolbar sits inside an AppBarLayout. These flags let the toolbar
        // scroll away with the content, return on any upward scroll, and snap fully open or
        // closed.
        AppBarLayout.LayoutParams p = (AppBarLayout.LayoutParams)
                navigationBar.getToolbar().getLayoutParams();
        p.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);

        // The menu is cleared first so only search and cart are visible, whatever options a
        // previous screen enabled.
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_search);
        navigationBar.showOption(R.id.action_car);
        showBottomNavigationBar();
        // Hiding the keyboard needs the window token of the focused view; with no focused view
        // there is nothing to hide, so the step is skipped.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //force to hide keyboard
            }
        }
    }

    public LandingResponse getLandingObject() {
        return landingObject;
    }

    public void setLandingObject(LandingResponse landingObject) {
        this.landingObject = landingObject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getController().registerAnalytic(this.mFirebaseAnalytics, "landing", null);
        // Without arguments the keys default to an empty string, and the landing object is parsed
        // from a null JSON string, which Gson turns into null.
        jsonOder = getArguments() != null ? getArguments().getString("LANDING_KEYS") : "";
        Gson gson = new Gson();
        setLandingObject(gson.fromJson(getArguments() != null ? getArguments().getString("LANDING_BUNDLE_ID") : null, LandingResponse.class));
        loaderModal = new LoaderModal();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout only when the fragment has no view yet; otherwise the existing view
        // is returned as it is.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_landing, container, false);
        } else
            return getView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Landing Page");
        // One-shot flag: after the merge toast is shown, the flag is saved as false so the toast
        // does not return on the next visit.
        if (getController().isPreferenceSuccedRestore()) {
            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.message_shoppingCart_merge), 16, 0, 0);
            getController().savePreferenceSuccedRestore(false);
        }
        initView(view);
    }


    /**
     * Fills the title, category names and sections. Sections are filled in the code order below,
     * not in the order of the keys: with keys banner and slider, the slider is filled first and
     * the banners after it.
     */
    private void initView(View view) {
        navigationBar.setTitle(getArguments()!=null && getArguments().containsKey("LANDING_TITLE")?getArguments().getString("LANDING_TITLE"):"");
        // Filled before any section is wired so that click routing through goToSectionApp can
        // already recognise category names.
        populateCategories();
        carouselContainer = view.findViewById(R.id.carousel_container);
        Log.d(TAG, "initView: " + getLandingObject().toString());
        // Asks for store data; the answer arrives later through onSucessStores and sets landings.
        getController().getDraftStores();
        // Gson parses the JSON object into a Map; only containsKey is used, so each value's type
        // does not matter.
        Map<String, String> jsonOrder = new com.google.gson.Gson().fromJson(jsonOder, Map.class);
        if (jsonOrder.containsKey("slider") && getLandingObject() != null && getLandingObject().getSlider() != null && getLandingObject().getSlider().size() > 0) {
            fillSlider(getLandingObject().getSlider());
        }

        if (jsonOrder.containsKey("nav-buttons") && getLandingObject() != null && getLandingObject().getNavButtons() != null && getLandingObject().getNavButtons().size() > 0) {
            fillNavButtons(getLandingObject().getNavButtons());
        }

        // Only null is checked here; fillProductsGallery itself skips an empty gallery list.
        if (jsonOrder.containsKey("product-gallery-list") && getLandingObject() != null && getLandingObject().getProductGalleryList() != null) {
            fillProductsGallery(false);
        }

        if (jsonOrder.containsKey("category-box") && getLandingObject() != null && getLandingObject().getCategoryBox() != null) {
            fillCategoryBox();
        }

        if (jsonOrder.containsKey("product-gallery-grid") && getLandingObject() != null && getLandingObject().getProductGalleryGrid() != null) {
            fillProductsGallery(true);
        }
        if (jsonOrder.containsKey("banner-carrousel") && getLandingObject() != null && getLandingObject().getBannerCarrousel() != null && getLandingObject().getBannerCarrousel().size() > 0) {
            fillBannersCarrousel(getLandingObject().getBannerCarrousel());
        }
        if (jsonOrder.containsKey("brand-carrousel") && getLandingObject() != null && getLandingObject().getBrandCarrousel() != null && getLandingObject().getBrandCarrousel().size() > 0) {
            fillBrandCarrousel(getLandingObject().getBrandCarrousel());
        }
        if (jsonOrder.containsKey("banner") && getLandingObject() != null && getLandingObject().getBanner() != null && getLandingObject().getBanner().size() > 0) {
            fillBanners(getLandingObject().getBanner());
        }
        // The carousels object is wrapped as the single element of a list because fillCarousels
        // and the carousel factory take a list of entities.
        if (jsonOrder.containsKey("carruseles") && getLandingObject() != null && getLandingObject().getCarruseles() != null) {
            ArrayList list = new ArrayList<>();
            list.add(getLandingObject().getCarruseles());
            fillCarousels(list);
        }
    }

    @Override
    protected LandingPageController initController() {
        return new LandingPageController(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    /**
     * Loads the header image with Glide and routes its click to goToSectionApp. Then it requests
     * each item code with getProductInfo and appends each non-null product to the adapter as its
     * answer arrives, so the shown order follows arrival order rather than item order. A failed
     * request leaves that item out.
     */
    private void fillCategoryBox() {
        CategoryBox categoryBox = this.getLandingObject().getCategoryBox();
        ImageView imageCart = (ImageView) getView().findViewById(R.id.banner_cateogry_box);
        Glide.with(getContext())
                .load(categoryBox.getSrc())
                .into(imageCart);


        imageCart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A null goTo is skipped before getClass is called on it.
                if (categoryBox.getGoTo() != null && categoryBox.getGoTo().getClass().equals(String.class)) {
                    if (!TextUtils.isEmpty(categoryBox.getGoTo()))
                        goToSectionApp(categoryBox.getGoTo());
                }
            }
        });

        RecyclerView rb = (RecyclerView) getView().findViewById(R.id.box_carrousel);
        rb.setItemAnimator(new DefaultItemAnimator());
        rb.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (categoryBox != null && categoryBox.getItems() != null) {
            // Handles only the SELECTED action: the product is serialized under PRODUCT_BUNDLE_ID
            // and product detail is opened.
            CategoryBoxAdapter categoryBoxAdapter = new CategoryBoxAdapter(new ArrayList<GetProductResponse>(), new ActionInterface() {
                @Override
                public void OnActionSelected(Action action, Object... data) {
                    if (action == Action.SELECTED) {
                        GetProductResponse getProductResponse = (GetProductResponse) data[0];
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("PRODUCT_BUNDLE_ID", gson.toJson(getProductResponse));
                        ((IMainActivity) LandingPageFragment.this.getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                    }
                }
            });
            // The loop variable shadows the category field; the field itself is not changed here.
            for (String category : categoryBox.getItems()) {
                getController().getProductInfo(category, new DataCallback() {
                    @Override
                    public void onSuccess(DataSource data) {
                        GetProductResponse getProductResponse = (GetProductResponse) data.getResponse();
                        if (getProductResponse != null)
                            categoryBoxAdapter.addProductToGalerry(getProductResponse);
                    }

                    @Override
                    public void onFailed(DataSource data) {
                    }
                });
            }
            // The adapter is attached after the requests are sent; the callbacks add to the same
            // adapter object, so late answers still appear in the list.
            rb.setAdapter(categoryBoxAdapter);
        }
    }

    /**
     * Every action from this adapter is treated as a click: the action value is not checked, and
     * the first data element is passed to bannerClick as a BannerEntity.
     */
    private void fillBannersCarrousel(List<BannerEntity> banners) {
        RecyclerView rb = (RecyclerView) getView().findViewById(R.id.banner_carrousel);
        rb.setItemAnimator(new DefaultItemAnimator());
        rb.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (banners != null)
            rb.setAdapter(new BannerCarrouselAdapter(banners, new ActionInterface() {
                @Override
                public void OnActionSelected(Action action, Object... data) {
                    BannerEntity banner = (BannerEntity) data[0];
                    bannerClick(banner);
                }
            }));
    }

    /**
     * Sets up the top slider. A touch pauses auto-scrolling and releasing resumes it, and each
     * completed swipe logs an analytics event. Auto-scroll starts only after a delay.
     */
    private void fillSlider(List<BannerEntity> banners) {
        CarouselSliderDots carouselSliderDotsBanners = (CarouselSliderDots) getView().findViewById(R.id.carouselslider_top);
        carouselSliderDotsBanners.initCarousel(banners, new IBannerOnClickListener() {
            @Override
            public void onItemClick(BannerEntity banner) {
                bannerClick(banner);
            }

            @Override
            public void onBeginTouch() {
                carouselSliderDotsBanners.pauseAnimation();
            }

            @Override
            public void onEndTouch() {
                carouselSliderDotsBanners.cancelPauseAnimation();
            }

            @Override
            public void onSwipe() {
                Bundle bundle = new Bundle();
                bundle.putString("Swipe Completed", "Swipe Completed");
                getController().registerAnalytic(FirebaseAnalytics.getInstance(getContext()), "Swipe Banner", bundle);
            }
        });
        // A no-argument Handler posts to the looper of the thread that calls this method; the
        // slider starts animating 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                carouselSliderDotsBanners.startAnimation();
            }
        }, 2000);
        carouselSliderDotsBanners.setCallback(new ICarouselSliderDotsCallback() {
            @Override
            public void slideChanged() {

            }
        });
    }

    /**
     * Horizontal row of nav buttons with a fixed size and nested scrolling disabled, so it does
     * not take part in the parent's scrolling. A click routes its goTo to goToSectionApp, and
     * TextUtils.isEmpty makes a null or empty goTo do nothing.
     */
    private void fillNavButtons(List<NavButtonsEntity> navButtonsEntityList) {
        RecyclerView rb = (RecyclerView) getView().findViewById(R.id.rv_brand_carrousel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rb.setLayoutManager(linearLayoutManager);
        NavButtonAdapter adapter = new NavButtonAdapter(getContext(), navButtonsEntityList, new NavButtonListener() {
            @Override
            public void onButtonNavClick(NavButtonsEntity navButtonsEntity) {
                if (!TextUtils.isEmpty(navButtonsEntity.getGoTo())) {
                    goToSectionApp(navButtonsEntity.getGoTo());
                }
            }
        });
        rb.setHasFixedSize(true);
        rb.setNestedScrollingEnabled(false);
        rb.setAdapter(adapter);
    }

    /**
     * Horizontal brand list; as with the nav buttons, only a brand with a non-empty goTo leads
     * anywhere.
     */
    private void fillBrandCarrousel(List<BrandCarrousel> brandCarrouselEntityList) {
        BrandCarrouselAdapter brandCarrouselAdapter = new BrandCarrouselAdapter(getContext(), brandCarrouselEntityList, new BrandCarrouselListener() {
            @Override
            public void onBrandClick(BrandCarrousel brandCarrousel) {
                if (!TextUtils.isEmpty(brandCarrousel.getGoTo())) {
                    goToSectionApp(brandCarrousel.getGoTo());
                }
            }
        });
        RecyclerView rb = (RecyclerView) getView().findViewById(R.id.brand_carrousel);
        rb.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rb.setAdapter(brandCarrouselAdapter);
    }


    /**
     * Unlike the other sections, banners are built in code as a vertical white column appended to
     * carouselContainer, with one full-width image per banner in list order.
     */
    private void fillBanners(List<BannerEntity> banners) {
        final LinearLayout bannerContainer = new LinearLayout(getContext());
        bannerContainer.setBackgroundColor(Color.WHITE);
        bannerContainer.setOrientation(LinearLayout.VERTICAL);
        // The container is added before its layout params are read because addView gives it
        // LinearLayout params from the parent; before that getLayoutParams returns null and
        // setMargins would fail.
        carouselContainer.addView(bannerContainer);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
        // The left and right margins share one dimension, while top and bottom each use their own.
        layoutParams.setMargins(
                (int) getContext().getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                (int) getContext().getResources().getDimension(R.dimen.dimen_margintop_carouseltitle_home),
                (int) getContext().getResources().getDimension(R.dimen.dimen_fontSizeDist_storeCard),
                (int) getContext().getResources().getDimension(R.dimen.dimen_weightLine_storeCard)
        );
        bannerContainer.setPadding(0, 0, 0, 0);
        bannerContainer.setLayoutParams(layoutParams);

        for (final BannerEntity banner : banners) {
            final ImageView imageView = new ImageView(getContext());

            LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            imageView.setLayoutParams(paramsImage);
            // The gray rectangle shows until Glide delivers the bitmap.
            imageView.setImageResource(R.drawable.gray_rectangle);

            // Glide.with(this) ties the request to the fragment's lifecycle. The bitmap replaces
            // the placeholder when ready, and onLoadCleared does nothing, so the view keeps what
            // it last showed.
            Glide.with(this)
                    .asBitmap()
                    .load(banner.getSrc())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // goTo is used only when it is a String; other types, null and empty strings
                    // make the click do nothing.
                    if (banner.getGoTo() != null && banner.getGoTo().getClass().equals(String.class)) {
                        if (!TextUtils.isEmpty((String) banner.getGoTo()))
                            goToSectionApp((String) banner.getGoTo());
                    }

                }
            });

            bannerContainer.addView(imageView);
        }
    }

    /**
     * Does nothing once the fragment is detached or has no view. Otherwise it hands the full
     * display width in pixels to CarouselFactory, which appends the carousels to carouselContainer
     * and reports product clicks to listenerFactory's listener.
     */
    private void fillCarousels(List<? extends ResponseEntity> carruselesEntities) {
        if (!isAdded())
            return;
        if (getView() != null) {
            Display display = ((WindowManager) getContext().getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            CarouselFactory carouselFactory = new CarouselFactory(getContext(), listenerFactory());
            carouselFactory.fillProductCarousels(carouselContainer, width, carruselesEntities);
        }
    }


    /**
     * Only the first entry of the grid or list gallery is rendered. The grid goes to
     * galery_container_grid and the list to galery_container, each given that container's current
     * width.
     */
    private void fillProductsGallery(boolean isGrid) {
        if (!isAdded())
            return;
        if (getView() != null) {
            ProductGalleryEntity productGalleryEntity = null;
            if (isGrid) {
                if (getLandingObject().getProductGalleryGrid() != null && getLandingObject().getProductGalleryGrid().size() > 0) {
                    productGalleryEntity = (ProductGalleryEntity) getLandingObject().getProductGalleryGrid().get(0);
                }
            } else {
                if (getLandingObject().getProductGalleryList() != null && getLandingObject().getProductGalleryList().size() > 0) {
                    productGalleryEntity = (ProductGalleryEntity) getLandingObject().getProductGalleryList().get(0);
                }
            }
            if (productGalleryEntity != null) {
                LinearLayout carouselGaleryCintainer;
                if (isGrid)
                    carouselGaleryCintainer = getView().findViewById(R.id.galery_container_grid);
                else
                    carouselGaleryCintainer = getView().findViewById(R.id.galery_container);
                ProductGalleryFactory productGalleryFactory = new ProductGalleryFactory(getContext(), listenerFactory());
                productGalleryFactory.fillProductGallery(carouselGaleryCintainer, carouselGaleryCintainer.getWidth(), productGalleryEntity, isGrid);
            }
        }
    }

    /**
     * The id, when present, always opens the product, whatever else the banner has. After that at
     * most one action runs, in this order: add to cart, then go to cart, then search, then goTo.
     * For example, id A with addToCart B and C opens A and adds B and C. The first three accept a
     * String or an ArrayList, and values of any other type are ignored.
     */
    private void bannerClick(BannerEntity bannerEntity) {
        if (bannerEntity.getId() != null) {
            goToProduct(bannerEntity.getId());
        }
        if (bannerEntity.getAddToCart() != null) {
            if (bannerEntity.getAddToCart().getClass().equals(String.class)) {
                addToCart((String) bannerEntity.getAddToCart());
            } else if (bannerEntity.getAddToCart().getClass().equals(ArrayList.class)) {
                addToCart((ArrayList<String>) bannerEntity.getAddToCart());
            }
        } else if (bannerEntity.getGoToCart() != null) {
            if (bannerEntity.getGoToCart().getClass().equals(String.class)) {
                goToCart((String) bannerEntity.getGoToCart());
            } else if (bannerEntity.getGoToCart().getClass().equals(ArrayList.class)) {
                goToCart((ArrayList<String>) bannerEntity.getGoToCart());
            }
        } else if (bannerEntity.getSearchId() != null) {
            if (bannerEntity.getSearchId().getClass().equals(String.class)) {
                goToSearch((String) bannerEntity.getSearchId());
            } else {
                if (bannerEntity.getSearchId().getClass().equals(ArrayList.class)) {
                    // Joins the ids with commas and cuts the last one off: B, C and D become
                    // "B,C,D,", then "B,C,D". An empty list leaves an empty string, which
                    // goToSearch ignores.
                    String idProducts = "";
                    if (((ArrayList<String>) bannerEntity.getSearchId()).size() > 0) {
                        for (String id : ((ArrayList<String>) bannerEntity.getSearchId())) {
                            idProducts = idProducts + id + ",";
                        }
                        idProducts = idProducts.substring(0, idProducts.length() - 1);
                    } else {
                        if (((ArrayList<String>) bannerEntity.getSearchId()).size() == 1)
                            idProducts = ((ArrayList<String>) bannerEntity.getSearchId()).get(0);
                    }
                    goToSearch(idProducts);
                }
            }
        } else if (bannerEntity.getGoTo() != null && bannerEntity.getGoTo().getClass().equals(String.class)) {
            goToSectionApp((String) bannerEntity.getGoTo());
        }
    }

    /**
     * Clearing first keeps repeated initView calls from adding duplicates. goToSectionApp compares
     * these names without regard to case, but otherwise they must match exactly, spaces included.
     */
    private void populateCategories(){
        arrayCategories.clear();
        arrayCategories.add("Medicamentos");
        arrayCategories.add("Equipo y botiquín");
        arrayCategories.add("Salud Natural");
        arrayCategories.add("Vitaminas");
        arrayCategories.add("Dermocosméticos");
        arrayCategories.add("Cuidado personal y belleza");
        arrayCategories.add("Bebés");
        arrayCategories.add("Alimentos y bebidas");
        arrayCategories.add(" Salud sexual");
    }

    /**
     * Each call builds a new listener with the same behaviour; carousels and product galleries use
     * it to report product clicks to this fragment.
     */
    private IProductOnClickListener listenerFactory() {
        return new IProductOnClickListener() {
            @Override
            public void onAddCarItemClick(GetProductResponse getProductResponse) {
                // A product with no price value is not sent to the cart; an error alert with the
                // price-not-found text is shown.
                if (getProductResponse != null && getProductResponse.getPrice() != null && getProductResponse.getPrice().getValue() != null) {
                    getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                    getController().addToShoppingCart(getProductResponse, 1, requireActivity());
                } else {
                    onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                }
            }

            @Override
            public void onItemClick(GetProductResponse getProductResponse) {
                if (getActivity() instanceof IMainActivity) {
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    bundle.putString("PRODUCT_BUNDLE_ID", gson.toJson(getProductResponse));
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                }
            }

            @Override
            public void onFavouriteClick(GetProductResponse getProductResponse, ImageView imheart) {
                ProductResponseUtils.changeFavoriteState(getActivity(), getProductResponse, imheart);
            }

            @Override
            public void refreshFavoriteState(GetProductResponse getProductResponse, ImageView imheart) {
                ProductResponseUtils.refreshFavoriteState(getActivity(), getProductResponse.getCode(), imheart);
            }

            @Override
            public void onClickButtonMore(String id) {
                // The More button's id is used as a search query; a null or empty id does nothing.
                if(!TextUtils.isEmpty(id))
                getController().searchProducts(id);
            }
        };
    }

    @Override
    public void showProgressEndless() {
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgressEndless() {
        // Hiding only stops the loader modal's animation, through the same LoaderModal object that
        // showProgressEndless shows.
        loaderModal.stopAnimation();
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse getProductResponse) {
        // The add_to_cart event is logged only when the product has a code; the toast and the cart
        // badge refresh happen in every case.
        if (getProductResponse != null && getProductResponse.getCode() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", getProductResponse.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", bundle);
        }
        AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car), 16, 0, 0);
        navigationBar.refreshShoppingCartQuantity();
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String errorMessage) {
        // An empty message is replaced with the generic server error text; the cart badge is
        // refreshed after failures too.
        if (errorMessage.isEmpty()) {
            errorMessage = getString(R.string.text_error_server);
        }
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, errorMessage, null);
        navigationBar.refreshShoppingCartQuantity();
    }


    @Override
    public void fillsProductSuggest(SearchProductResponse searchProductResponse, String text) {
        getController().registerAnalytic(mFirebaseAnalytics, "search", null);
        // The loader is stopped before the isAdded check, so it stops even when the fragment is no
        // longer attached and nothing else happens.
        loaderModal.stopAnimation();
        if (!isAdded())
            return;
        Bundle bundle = new Bundle();
        bundle.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(), new Gson().toJson(searchProductResponse));
        bundle.putString(BundleIDEnum.SEARCH_RESULT_TEXT.name(), text);
        // Results open only when the product list is non-empty; a null or empty list just hides
        // the keyboard and the screen stays as it is. With results, the search event is logged a
        // second time, this time with the searched word.
        if (searchProductResponse.getProducts() != null && !searchProductResponse.getProducts().isEmpty()) {
            Bundle b = new Bundle();
            b.putString("searched_word", text);
            getController().registerAnalytic(mFirebaseAnalytics, "search", b);
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.SEARCHRESULTS, bundle);
            }
        } else {
            navigationBar.hideKeyboard();
        }


    }

    @Override
    public void handleSearchProductError(String message) {
        loaderModal.stopAnimation();
        if (!isAdded())
            return;
        // The message parameter is not used; the generic server error text is always shown.
        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, requireContext().getString(R.string.text_error_server), null);
    }

    @Override
    public void goToSearch(String text) {
        // A null or empty text starts no search; the same holds for goToSearchBrand.
        if (!TextUtils.isEmpty(text)) {
            getController().searchProducts(text);
        }
    }

    @Override
    public void goToSearchBrand(String text) {
        if (!TextUtils.isEmpty(text)) {
            getController().searchBrand(text);
        }
    }

    @Override
    public void goToCart(String code) {
        // Wraps one code as a single-element batch; true makes productDetailCart open the cart
        // when the batch ends.
        ArrayList<String> productCodeList = new ArrayList<>();
        productCodeList.add(code);
        productDetailCart(productCodeList,true);
    }

    @Override
    public void goToCart(ArrayList<String> productCodeList) {
        productDetailCart(productCodeList,true);

    }

    @Override
    public void addToCart(String productId) {
        ArrayList<String> productCodeList = new ArrayList<>();
        productCodeList.add(productId);
        // Wraps one id as a batch with false, so the screen stays in place and toasts report the
        // outcome.
        productDetailCart(productCodeList,false);

    }

    @Override
    public void goToProduct(String productId) {
        // The loader is hidden on both success and failure. On success the product is always
        // serialized and, while the host is the main activity, opened, even if the response is null.
        showProgressEndless();
        getController().getProductInfo(productId, new DataCallback() {
            @Override
            public void onSuccess(DataSource data) {
                hideProgressEndless();
                GetProductResponse getProductResponse = (GetProductResponse) data.getResponse();
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                bundle.putString("PRODUCT_BUNDLE_ID", gson.toJson(getProductResponse));
                if (getActivity() instanceof IMainActivity)
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
            }

            @Override
            public void onFailed(DataSource data) {
                hideProgressEndless();
            }
        });
    }

    @Override
    public void addToCart(ArrayList<String> productCodeList) {
        productDetailCart(productCodeList,false);
    }

    /**
     * Linear scan with equalsIgnoreCase that returns on the first match. An empty list gives
     * false, and so does a null strToCompare, because equalsIgnoreCase returns false for null.
     */
    public boolean containsCaseInsensitive(String strToCompare, List<String> list) {
        for (String str : list) {
            if(str.equalsIgnoreCase(strToCompare)){
                return true;
            }
        }
        return false;
    }

    /**
     * Checks are made in a fixed order: category names, then fixed section names without regard to
     * case, then store names from landings. The category path does not navigate at once: for
     * "vitaminas" it matches "Vitaminas", stores "vitaminas" in category and requests categories,
     * and fillGridCategories later opens the subcategory. With no match and no landings yet,
     * nothing happens.
     */
    @Override
    public void goToSectionApp(final String goToSection) {
        if (containsCaseInsensitive(goToSection, arrayCategories)) {
            this.category = goToSection;
            getController().getCategoriesInfo();
        } else if (goToSection.equalsIgnoreCase("Favoritos")) {
            // Opens favorites and also marks the navigation_stores item in the bottom bar.
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.FAVORITES);
                ((MainActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_stores);
            }
        } else if (goToSection.equalsIgnoreCase("Sucursales")) {
            loadNextFragment(StoreFragment.newInstance(), true);
        }  else if (goToSection.equalsIgnoreCase("Ofertas")) {
            // Promotions are loaded with false, unlike the branch office screen, and the
            // promotions tab is selected.
            loadNextFragment(PromotionsFragment.newInstance(), false);
            if (getActivity() instanceof IMainActivity) {
                ((MainActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_promotions);
            }
        }else if (goToSection.equalsIgnoreCase("Tiendas Oficiales")) {
            gotoStores();
        }else if (goToSection.equalsIgnoreCase("Catalogo")) {
            ((MainActivity)requireActivity()).scrollView.requestLayout();
            // Signed-in users open the balanced program with section 2 selected; everyone else
            // opens the screen that adds them to it.
            getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
            if(getController().isSignIn()){
                Bundle bundle=new Bundle();
                bundle.putInt("BalancedProgramSECTIONSELECTED",2);
                ((IMainActivity)requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAM, bundle);
            }else{
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAMADD);
            }
        } else if (landings != null) {
            // Primary strength ignores accents when matching store names
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.PRIMARY);
            // Looks for a store whose name matches the section name; a match opens that store's
            // detail screen if the host is the main activity.
            for (StoresEntity storesEntity : landings.getStores()) {
                for (Store s : storesEntity.getElements()) {
                    // Both sides are lowercased, and primary strength also ignores accents, so
                    // "Café" and "cafe" compare as 0.
                    if (collator.compare(s.getStoreName().toLowerCase(), goToSection.toLowerCase()) == 0) {
                        // A missing store id or logo becomes an empty string, and a missing store
                        // name becomes "store".
                        final OficialStoresModel entity = new OficialStoresModel(
                                !TextUtils.isEmpty(s.getStore()) ? s.getStore() : "",
                                !TextUtils.isEmpty(s.getLogo()) ? s.getLogo() : "",
                                !TextUtils.isEmpty(s.getStoreName()) ? s.getStoreName() : "store",
                                "");
                        if (getActivity() instanceof IMainActivity) {
                            Bundle bundle = new Bundle();
                            bundle.putString("OficialStoreDataFragment", new com.google.gson.Gson().toJson(entity));
                            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.OFICIALSTOREDETAILS, bundle);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The controller's answer to getCategoriesInfo. It returns at once when no category is
     * pending; otherwise it opens the subcategory screen for the first entry whose text matches
     * category, ignoring case. If none match, nothing happens.
     */
    @Override
    public void fillGridCategories(List<ResponseEntity> menus) {
        if (TextUtils.isEmpty(category)) {
            return;
        }
        for (int i = 0; i < menus.size(); i++) {
            CategoryEntity categoryEntity = (CategoryEntity) menus.get(i);
            if (categoryEntity.getText().equalsIgnoreCase(category)) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleIDEnum.CATEGORY.name(), new Gson().toJson(categoryEntity));
                ((MainActivity) getActivity()).gotoFragment(FragmentEnum.SUBCATEGORY, bundle);
                break;
            }
        }
    }

    /**
     * Fetches each code, adds every priced product to the cart one at a time, and runs the final
     * step once when all callbacks have reported. An empty list returns at once, before the
     * loader is shown. Only one batch is tracked at a time, because the counters are
     * fields and a second call resets them.
     */
    private void productDetailCart(final ArrayList<String> productCodeList, final boolean goToCart){
        if (productCodeList.isEmpty())
            return;
        showProgressEndless();
        // The size is fixed before any request is sent; each code must raise queryCounter exactly
        // once through one of the callbacks below, or the closing step never runs.
        final int querySize=productCodeList.size();
        queryCounter =0;
        errorCounter=0;
        final String lastProduct=productCodeList.get(productCodeList.size()-1);
        for(String code: productCodeList){
            // One lookup per code, all sent together; answers can finish in any order, so the
            // closing step runs in whichever callback finishes last.
            getController().getProductInfo(code, new DataCallback() {
                @Override
                public void onSuccess(DataSource data) {
                    // If the host is not an IMainActivity, or the product has no price, the code
                    // is counted as a failure through onFailed, so querySize is still reached.
                    if (getActivity() instanceof IMainActivity) {
                        final GetProductResponse getProductResponse = (GetProductResponse) data.getResponse();
                        if (getProductResponse != null && getProductResponse.getPrice() != null && getProductResponse.getPrice().getValue() != null) {
                            getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                            // The add goes through its own callback, so the code is counted only
                            // when the add itself has finished, not when the lookup does.
                            getController().addToShoppingCart((GetProductResponse) data.getResponse(), 1, requireActivity(), new DataCallback() {
                                @Override
                                public void onSuccess(DataSource data) {
                                    queryCounter++;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", getProductResponse.getCode());
                                    getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", bundle);
                                    // Closing step when the last completion is a successful add.
                                    // Example with three codes where one has no price: that one
                                    // goes through onFailed, giving 1 and 1, and the two adds give
                                    // 2 and 3. At 3 with goToCart true, the error toast shows and
                                    // the cart opens; with goToCart false, the success toast and
                                    // the error toast both show.
                                    if (queryCounter == querySize) {
                                        hideProgressEndless();
                                        if (goToCart) {
                                            if (errorCounter > 0) {
                                                if(getActivity()!=null)
                                                AlertFactory.showToastRounded(getActivity(), ControlEnum.ERROR, getActivity().getString(R.string.error_producto), 17, 0, 0);
                                            }
                                            loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
                                        } else {
                                            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car_several), 16, 0, 0);
                                            if (errorCounter > 0) {
                                                if(getActivity()!=null)
                                                AlertFactory.showToastRounded(getActivity(), ControlEnum.ERROR, getActivity().getString(R.string.error_producto), 17, 0, 0);
                                            }
                                        }
                                    }
                                    // The cart badge is refreshed after every add, not just the
                                    // last.
                                    navigationBar.refreshShoppingCartQuantity();
                                }

                                @Override
                                public void onFailed(DataSource data) {
                                    queryCounter++;
                                    errorCounter++;
                                    if(data.getResponse()!=null && data.getResponse().getErrorMessage()!=null){
                                        CrashWorker.log(data.getResponse().getErrorMessage()+" "+ data.getResponse().getStatusCode());
                                    }
                                    // Closing step when the last completion is a failed add: the
                                    // error toast always shows. Without goToCart, the success
                                    // toast also shows if at least one code got through; with two
                                    // codes where one was added, errorCounter is 1, which is below
                                    // 2.
                                    if (queryCounter == querySize) {
                                        hideProgressEndless();
                                        if(getActivity()!=null)
                                        AlertFactory.showToastRounded(getActivity(), ControlEnum.ERROR, getActivity().getString(R.string.error_producto), 17, 0, 0);
                                        if (goToCart)
                                            loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
                                        else{
                                            navigationBar.refreshShoppingCartQuantity();
                                            if (errorCounter < querySize)
                                                AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car_several), 16, 0, 0);
                                        }
                                    }
                                    navigationBar.refreshShoppingCartQuantity();
                                }
                            });


                        } else {
                            // Inside the anonymous callback, onFailed calls that same callback's
                            // onFailed method, so a missing price is counted as a failure exactly
                            // once.
                            onFailed(data);
                        }

                    } else {
                        onFailed(data);
                    }

                }

                @Override
                public void onFailed(DataSource data) {
                    queryCounter++;
                    errorCounter++;
                    if(data.getResponse()!=null && data.getResponse().getErrorMessage()!=null){
                        CrashWorker.log(data.getResponse().getErrorMessage()+" "+ data.getResponse().getStatusCode());
                    }
                    // Closing step when the last completion is a failed lookup: the loader hides
                    // and the error toast shows, since errorCounter is at least 1 here. The cart
                    // opens when requested, and no success toast is shown on this path even if
                    // other codes were added.
                    if (queryCounter == querySize) {
                        hideProgressEndless();
                        if (errorCounter > 0) {
                            if(getActivity()!=null)
                            AlertFactory.showToastRounded(getActivity(), ControlEnum.ERROR, getActivity().getString(R.string.error_producto), 17, 0, 0);
                        }
                        if (goToCart)
                            loadNextFragment(ShoppingCartFragment.newInstance(new Bundle()), true);
                    }
                }
            });
        }
    }

    @Override
    public void onSucessStores(Landings response) {
        this.landings = response;
    }

    /**
     * Does nothing until landings has arrived or when the host is not an IMainActivity; otherwise
     * it opens the official stores screen with the stores as JSON and their screen title.
     */
    public void gotoStores() {
        if (getActivity() instanceof IMainActivity) {
            if (landings != null) {
                Bundle bundle = new Bundle();
                bundle.putString("LANDING_ENTITY_BUNDLE_ID", new Gson().toJson(landings));
                bundle.putString("LANDING_ENTITY_TITLE", landings.getScreenTitle());
                ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.OFICIALSTORES, bundle);
            }
        }
    }

}
