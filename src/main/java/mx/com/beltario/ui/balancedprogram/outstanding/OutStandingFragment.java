/*
 * Screen that shows outstanding content: a banner slider on top and a container of product
 * carousels. Once the view exists, it binds those two widgets and asks the controller to load; the
 * controller calls back into fillBanners and fillCarousels, or puts up a single fallback banner on
 * error. Tapping a banner fetches that product first, while tapping a carousel product uses the
 * item already in hand; both open product detail with the product as JSON in a Bundle. A
 * LoaderModal is shown and stopped around requests, and add-to-cart outcomes show a toast or an
 * alert and refresh the cart count in the navigation bar.
 */
package mx.com.beltario.ui.balancedprogram.outstanding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.ResponseEntity;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.controls.carouselslider.CarouselSliderDots;
import mx.com.beltario.ui.controls.carouselslider.IBannerOnClickListener;
import mx.com.beltario.ui.controls.carouselslider.ICarouselSliderDotsCallback;
import mx.com.beltario.ui.controls.carouselstandar.IProductOnClickListener;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CarouselFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ProductResponseUtils;

public class OutStandingFragment extends BaseFragment<OutStandingController> implements IOutStandingView, ICarouselSliderDotsCallback {

    /**
     * Used both as this fragment's tag and, in slideChanged, to ask the activity whether this
     * fragment is the one on screen.
     */
    public static final String TAG = "OutStandingFragment";
    private CarouselSliderDots carouselSliderDotsBanners;
    private LinearLayout carouselContainer;
    private LoaderModal loaderModal;

    public static OutStandingFragment newInstance() {
        final Bundle args = new Bundle();
        final OutStandingFragment fragment = new OutStandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated starts the first load, which calls
        // showProgressEndless.
        loaderModal = new LoaderModal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the existing view instead of inflating a new one when one is already attached to
        // the fragment.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_outstanding, container, false);
        } else {
            return getView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Runs after initViews so the fill callbacks find the slider and container fields already
        // bound.
        getController().getOutStandingInfo();
    }

    private void initViews(View view) {

        // With no view the fields stay null, and fillBanners checks the slider for that.
        if (view == null) {
            return;
        }
        carouselSliderDotsBanners = view.findViewById(R.id.carouselslider_top);
        carouselContainer = view.findViewById(R.id.carousel_container);
    }

    @Override
    public void initNavigationBar() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        // The toolbar scrolls away with the content, comes back on any upward scroll, and snaps to
        // fully shown or fully hidden.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
    }

    @Override
    protected OutStandingController initController() {
        return new OutStandingController(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void fillBanners(List<BannerEntity> bannerList) {
        // If the slider was never bound, banners are silently dropped.
        if (carouselSliderDotsBanners != null) {
            IBannerOnClickListener listener = new IBannerOnClickListener() {
                @Override
                public void onItemClick(BannerEntity item) {
                    showProgressEndless();
                    // The banner id is used as the product id; the fetched response, not the
                    // banner, is what gets serialized for the detail screen.
                    getController().getProductInfo(item.getId(), new DataCallback() {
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
                            if (getContext() != null) {
                                AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert, getContext().getString(R.string.text_error_server), null);
                            }
                        }
                    });
                }

                @Override
                public void onBeginTouch() {
                    // The slider pauses while the user is touching it and resumes on release.
                    carouselSliderDotsBanners.pauseAnimation();
                }

                @Override
                public void onEndTouch() {
                    carouselSliderDotsBanners.cancelPauseAnimation();
                }

                @Override
                public void onSwipe() {
                    getController().registerAnalytic(FirebaseAnalytics.getInstance(getContext()), "Swipe Banner", null);
                }
            };

            // More than six banners are cut to subList(0, 5), which is indices 0 to 4: ten banners
            // show five, while exactly six show all six.
            if (bannerList.size() > 6) {
                List<BannerEntity> subBanner = bannerList.subList(0, 5);
                carouselSliderDotsBanners.initCarousel(subBanner, listener);
            } else {
                carouselSliderDotsBanners.initCarousel(bannerList, listener);
            }
            // Animation starts after the slider is filled, and this fragment is registered so
            // slideChanged can stop it later.
            carouselSliderDotsBanners.startAnimation();
            carouselSliderDotsBanners.setCallback(this);
        }
    }

    @Override
    public void fillCarousels(List<? extends ResponseEntity> carousels) {

        IProductOnClickListener listener = new IProductOnClickListener() {
            @Override
            public void onItemClick(GetProductResponse item) {
                if (getActivity() instanceof IMainActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(item));
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
                }
            }

            @Override
            public void onClickButtonMore(String carouselTitle) {
                if (TextUtils.isEmpty(carouselTitle)) {
                    return;
                }
            }

            @Override
            public void onFavouriteClick(GetProductResponse item, ImageView favIcon) {
                ProductResponseUtils.changeFavoriteState(getActivity(), item, favIcon);
            }

            @Override
            public void refreshFavoriteState(GetProductResponse item, ImageView favIcon) {
                ProductResponseUtils.refreshFavoriteState(getActivity(), item.getCode(), favIcon);
            }

            @Override
            public void onAddCarItemClick(GetProductResponse itemAdd) {
                // The price and its value must both be present before adding; the quantity is
                // always 1.
                if (itemAdd != null && itemAdd.getPrice() != null && itemAdd.getPrice().getValue() != null) {
                    getController().registerAnalytic(mFirebaseAnalytics, "click_add_to_cart", null);
                    // requireActivity throws if the fragment is no longer attached.
                    getController().addToShoppingCart(itemAdd, 1, requireActivity());
                } else {
                    onErrorMessageAddToShoppingCart(getString(R.string.price_notFound));
                }
            }
        };

        if (getView() != null) {
            // Before layout the view width is 0, so the parent's width is used instead; for
            // example, width 0 with a 1080-pixel parent gives 1080. The parent must be a ViewPager
            // or the cast fails.
            int screenWidth = getView().getWidth() == 0 ? ((ViewPager) getView().getParent()).getWidth() : getView().getWidth();
            CarouselFactory carouselFactory = new CarouselFactory(getContext(), listener);
            carouselFactory.fillProductCarousels(carouselContainer, screenWidth, carousels);
        }
    }

    @Override
    public void handleBalanceProgramInfoError(String message) {
        // The error message is not shown to the user; instead the slider is filled with one banner
        // built from a local drawable, which goes through the same fillBanners path.
        loaderModal.stopAnimation();

        List<BannerEntity> bannerError = new ArrayList<>();
        BannerEntity entity = new BannerEntity();
        entity.setDrawableType(true);
        entity.setDrawable(requireActivity().getDrawable(R.drawable.generica));
        bannerError.add(entity);
        fillBanners(bannerError);
    }

    @Override
    public void showProgressEndless() {
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgressEndless() {
        loaderModal.stopAnimation();
    }

    @Override
    public void slideChanged() {
        // Stops the slider when another fragment is showing, so it does not keep cycling behind
        // it. The host activity must be a BaseActivity for the cast to succeed.
        if (getActivity() != null && !((BaseActivity) getActivity()).isShowingThisFragment(TAG)) {
            carouselSliderDotsBanners.stopAnimation();
        }
    }

    @Override
    public void onSucessAddToShoppingCart(GetProductResponse item) {
        // The analytics event is sent only when the product has a code, which is passed under the
        // key "code".
        if (item != null && item.getCode() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("code", item.getCode());
            getController().registerAnalytic(mFirebaseAnalytics, "add_to_cart", bundle);
        }
        // getString throws when the fragment is detached, so the toast and cart refresh are
        // skipped in that case.
        if (isAdded()) {
            AlertFactory.showToastRounded(getActivity(), ControlEnum.SUCCESS, getString(R.string.desc_add_car),
                    16, 0, 0);
            navigationBar.refreshShoppingCartQuantity();
        }
    }

    @Override
    public void onErrorMessageAddToShoppingCart(String message) {
        // A reply that arrives after the fragment is detached is ignored, since getString and the
        // alert need an attached fragment.
        if (!isAdded()) {
            return;
        }
        // The controller passes an empty string, which selects the generic server error text. The
        // message must not be null.
        String errorMessage = message.isEmpty() ? getString(R.string.text_error_server) : message;
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, errorMessage, null);
        // The cart count is refreshed even on failure, so the badge shows the cart's current
        // state.
        navigationBar.refreshShoppingCartQuantity();
    }
}
