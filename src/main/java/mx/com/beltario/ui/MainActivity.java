/*
 * Hosts every screen in one fragment container and routes all navigation into it. Intents built by
 * startMainActivity, toolbar options, bottom navigation tabs and search box events all end in
 * gotoFragment, loadSection or openSearch. These build the fragment and hand it to
 * FragmentController. Section screens (home, categories, favorites, promotions, menu) empty the
 * back stack, while every other screen is stacked so that manageGeneralBack can pop it. On a fresh
 * start, onCreate runs the controller's start tasks, whose callbacks startApp or startOnBoarding
 * open the screen the intent names; onNewIntent opens it at once. The toolbar menu, loader,
 * checkout callback and static category bar and breadcrumb are shared with the hosted screens and
 * exist only after onCreate.
 */
package mx.com.beltario.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicLandingEntity;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartQuantityResponse;
import mx.com.beltario.databinding.MainActivityBinding;
import mx.com.beltario.ui.account.profile.ProfileFragment;
import mx.com.beltario.ui.balancedprogram.BalancedProgramFragment;
import mx.com.beltario.ui.balancedprogram.add.AddMembresyFragment;
import mx.com.beltario.ui.balancedprogram.errorbarcode.ErrorBarcodeFragment;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentController;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.base.TransitionEnum;
import mx.com.beltario.ui.base.scanner.BarcodeScannerFragment;
import mx.com.beltario.ui.billing.BillingOptionsFragment;
import mx.com.beltario.ui.categories.CategoriesFragment;
import mx.com.beltario.ui.categories.secondsubcategory.Sub2CategoryFragment;
import mx.com.beltario.ui.categories.subcategory.SubCategoryFragment;
import mx.com.beltario.ui.categories.subcategoryresults.SubCategoryResultsFragment;
import mx.com.beltario.ui.checkout.CheckoutFragment;
import mx.com.beltario.ui.checkout.ICheckoutCallback;
import mx.com.beltario.ui.checkout.nostock.NoStockFragment;
import mx.com.beltario.ui.configuration.ConfigurationFragment;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.connectionfail.IConnectionFailManager;
import mx.com.beltario.ui.controls.categorynavigatorbar.CategoryNavigatorBar;
import mx.com.beltario.ui.controls.foreignshipmentlayout.IShoppingCartAmountListener;
import mx.com.beltario.ui.controls.navigationbar.INavigationBarContainer;
import mx.com.beltario.ui.controls.navigationbar.INavigationCallback;
import mx.com.beltario.ui.favorite.FavoriteFragment;
import mx.com.beltario.ui.frequentquestions.FrecuentQuestionsFragment;
import mx.com.beltario.ui.home.HomeFragment;
import mx.com.beltario.ui.inventorydialog.InventoryChecker;
import mx.com.beltario.ui.inventorydialog.InventoryDialogFragment;
import mx.com.beltario.ui.landingpage.LandingPageFragment;
import mx.com.beltario.ui.landingpage.dynamicLanding.DynamicLandingPageFragment;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.ui.membership.InstructionsMembershipFragment;
import mx.com.beltario.ui.menu.MenuFragment;
import mx.com.beltario.ui.oficialstores.oficialstore.OficialStoresFragment;
import mx.com.beltario.ui.oficialstores.oficialstoredetails.OficialStoreDataFragment;
import mx.com.beltario.ui.onboarding.OnBoardingActivity;
import mx.com.beltario.ui.ordershistory.OrdersHistoryFragment;
import mx.com.beltario.ui.ordershistory.orderdetail.OrderDetailFragment;
import mx.com.beltario.ui.products.detail.ProductDetailFragment;
import mx.com.beltario.ui.promotions.PromotionsFragment;
import mx.com.beltario.ui.search.SearchFragment;
import mx.com.beltario.ui.search.control.ISPSearchCallBack;
import mx.com.beltario.ui.search.results.SearchResultsFragment;
import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;
import mx.com.beltario.ui.shoppingcart.ShoppingCartFragment;
import mx.com.beltario.ui.technicalcard.TechnicalCardFragment;
import mx.com.beltario.ui.zipcode.ZipCodeFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.BadgeDrawable;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.GlobalExceptionHandler;
import mx.com.beltario.utils.IAlertAction;
import mx.com.beltario.utils.InAuth;
import mx.com.beltario.utils.ShoppingCartActions;
import mx.com.beltario.utils.SplashAnimator;
import mx.com.beltario.utils.UpdateChecker;

/**
 * Main screen: hosts the fragments of FragmentEnum in its container, the toolbar with its options
 * menu and search view (the navigation bar the fragments drive), the bottom navigation, the
 * zip code header, the progress loader, the fixed-view container and the checkout callback.
 */
public class MainActivity extends BaseActivity<MainController> implements IMainActivity, INavigationBarContainer, IConnectionFailManager, IAlertAction {

    /**
     * Shared with the category results screen, which shows the breadcrumb and drives the
     * navigator bar while it is open.
     */
    public static CategoryNavigatorBar categoryNavigatorBar;

    /**
     * Starts hidden and is cleared in onDestroy only while it still belongs to this activity's
     * layout.
     */
    public static ConstraintLayout breadcrumb;

    /**
     * Assigned in onCreate; setActiveSection checks its items so the selected tab follows the
     * screen on view.
     */
    public BottomNavigationView bottomNavigationView;

    /**
     * Holds the fragment container; setBarShown swaps its layout behavior and
     * containerScrollEnable locks it.
     */
    public NestedScrollView scrollView;

    public AppBarLayout appBarLayout;

    /**
     * Set by the screens that show the zip code header; a tap on the header opens the zip code
     * screen once and clears it.
     */
    public boolean clickZipCode = false;

    /**
     * Set in onCreate; every view access goes through it, so no view method may run before
     * onCreate.
     */
    private MainActivityBinding binding;

    /**
     * Built in onCreate over the support fragment manager and frame_container; every screen change
     * goes through it.
     */
    private FragmentController fragmentController;

    /**
     * The toolbar's own menu, set by initToolbar. It stays null before then, which is why
     * hideOption, showOption, resetMenu and setBadgeCount all check it.
     */
    private Menu menu;

    /**
     * A single slot: each registerCheckoutCallback replaces the last, and it stays null until some
     * screen registers one.
     */
    private ICheckoutCallback checkoutCallback;

    /**
     * Replaced on each set. While it is null, refreshShoppingCartQuantity still updates the badge
     * but sends no total.
     */
    private IShoppingCartAmountListener shoppingCartAmountListener;

    /**
     * One loader reused by showProgress and hideProgress, so both always act on the same modal.
     */
    private LoaderModal loaderModal;

    /**
     * Opens the screen with an empty bundle and without clearing the screens above.
     */
    public static void startMainActivity(Activity activity, FragmentEnum fragment) {
        startMainActivity(activity, fragment, new Bundle());
    }

    /**
     * Passes clearTop false, so no intent flags are added.
     */
    public static void startMainActivity(Activity activity, FragmentEnum fragment, Bundle bundle) {
        startMainActivity(activity, fragment, bundle, false);
    }

    /**
     * With clearTop the screens above an open main screen are closed and it receives the new
     * fragment through onNewIntent.
     */
    public static void startMainActivity(Activity activity, FragmentEnum fragment, Bundle bundle, boolean clearTop) {
        // The extras go in first and the fragment name after, so a BUNDLE_NEXT_FRAGMENT key in the
        // caller's bundle is overwritten by the fragment argument.
        Intent intent = new Intent(activity, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The enum constant's name is the key that checkIntent turns back into a FragmentEnum with
        // valueOf.
        intent.putExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name(), fragment.name());
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
    }

    /**
     * Stores checkoutMode under CHECKOUT_MODE. gotoFragment attaches this bundle to a fragment
     * whose newInstance set no arguments.
     */
    public static void startMainActivity(Activity activity, FragmentEnum fragment, boolean checkoutMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
        startMainActivity(activity, fragment, bundle);
    }

    /**
     * Stores the order code under BUNDLE_ORDERCODE for the target screen's arguments.
     */
    public static void startMainActivity(Activity activity, FragmentEnum fragment, String orderCode) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleIDEnum.BUNDLE_ORDERCODE.name(), orderCode);
        startMainActivity(activity, fragment, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the process-wide uncaught exception handler for every thread, replacing any
        // earlier one each time this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler.getInstance(this));
        // The binding must exist before any field below is read from it, and before
        // setContentView.
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bottomNavigationView = binding.bottomNavMain;
        scrollView = binding.scrollView;
        appBarLayout = binding.appBarMain;
        // The static fields are overwritten with this activity's views, so a newer MainActivity
        // takes them over; onDestroy clears them only while they still point here.
        categoryNavigatorBar = binding.categoryNavigatorBar;
        breadcrumb = binding.breadcrumb;
        breadcrumb.setVisibility(View.GONE);

        // The controller is created before the zip code listener and the toolbar, both of which
        // load fragments through it.
        fragmentController = new FragmentController(getSupportFragmentManager(), getFragmentContainer());
        loaderModal = new LoaderModal();

        // initToolbar must run before anything touches the menu. Its resetMenu reads the
        // controller's preferences, so the controller must already be available here.
        initToolbar();
        initBottomNavigation();
        // The flag is cleared before loading, so a second tap that arrives before the zip code
        // screen shows does nothing and only one screen is pushed.
        binding.zipCodeView.setOnClickListener(v -> {
            if (clickZipCode) {
                clickZipCode = false;
                fragmentController.loadFragment(ZipCodeFragment.newInstance(this), getFragmentContainer(), TransitionEnum.FADE, true);
            }
        });
        // Shows the stored zip code, or the input prompt when none is stored.
        setZipCodeLabel();

        // These controller calls run on every creation, including recreation; only the start tasks
        // below are limited to a fresh start.
        getController().tagUserIdSF();
        getController().updateAppRatingFlag();
        getController().checkMaintenceStatus();
        new InAuth().Initiate(this);

        // After recreation the fragment manager restores the screens by itself. Rerunning the
        // start tasks would end in checkIntent and push the intent's screen a second time.
        if (savedInstanceState == null) {
            startTasks();
        }
    }

    /**
     * The start tasks of the main screen: the configuration fetch, the JSON bucket (the addresses
     * of the CMS files every screen reads) and the screen timer; when all three are done the
     * controller calls startApp (or startOnBoarding on a first run).
     */
    private void startTasks() {
        getController().doStartApp();
        getController().getJsonBucket();
        getController().onAnimationFinished();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen name "Main" on every resume, not only on creation.
        getController().registerScreenName(mFirebaseAnalytics, this, "Main");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means a later getIntent in startApp or startOnBoarding sees
        // this newest request rather than the one that created the activity.
        setIntent(intent);
        // The new request is opened at once, without rerunning the start tasks.
        checkIntent(intent);
    }

    @Override
    protected MainController initController() {
        // The controller is built with this activity, which it calls back through methods such as
        // startApp, startOnBoarding and maintenanceStatus.
        return new MainController(this);
    }

    @Override
    protected Integer getFragmentContainer() {
        // Every loadFragment call in this class uses this one container.
        return R.id.frame_container;
    }

    /**
     * Opens the screen an intent asks for: the fragment named by startMainActivity, with the
     * intent's extras as its arguments; an intent with a data address (a link) is handed to the
     * app that can open it; anything else opens home.
     */
    public void checkIntent(Intent intent) {
        // Present only on intents built by startMainActivity, which always puts this key.
        String next = intent.getStringExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name());
        if (next != null) {
            // Works on a copy, so removing the key leaves the intent untouched; startApp or
            // startOnBoarding can run checkIntent on the same intent again and still find the
            // target.
            Bundle extras = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            // Removing the routing key leaves only the caller's keys. Example:
            // startMainActivity(a, SHOPPINGCART) carries just BUNDLE_NEXT_FRAGMENT="SHOPPINGCART",
            // so the bundle becomes empty and gotoFragment attaches no arguments.
            extras.remove(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name());
            // valueOf throws IllegalArgumentException for a name that is not a FragmentEnum
            // constant.
            gotoFragment(FragmentEnum.valueOf(next), extras);
        } else if (intent.getData() != null && !MainActivity.class.getName().equals(
                intent.getComponent() != null ? intent.getComponent().getClassName() : null)) {
            // A data intent is relaunched only when its component is not MainActivity (or it has
            // none). One aimed at this class falls through to home, so the screen never relaunches
            // itself in a loop.
            startActivity(intent);
        } else {
            // With no target and no link, home opens as a section, which empties the back stack.
            gotoFragment(FragmentEnum.HOME);
        }
    }

    // region navigation bar

    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        // The menu is inflated straight into the toolbar rather than through onCreateOptionsMenu,
        // so options are shown and hidden by hand through the menu field.
        toolbar.inflateMenu(R.menu.main_nav_menu);
        menu = toolbar.getMenu();
        toolbar.setOnMenuItemClickListener(this::onOptionSelected);
        toolbar.setNavigationOnClickListener(v -> {
            // A screen implementing INavigationCallback handles the arrow itself; any other screen
            // gets the general back logic.
            Fragment current = getCurrentFragment();
            if (current instanceof INavigationCallback) {
                ((INavigationCallback) current).onBack();
            } else {
                manageGeneralBack();
            }
        });
        // The search box starts hidden and gets its callbacks before resetMenu runs.
        binding.generalSearchView.setVisibility(View.GONE);
        binding.generalSearchView.setCallBack(generalSearchCallBack);
        // Runs last because it needs the menu field set just above, and it hides every option
        // until a screen shows the ones it uses.
        resetMenu();
    }

    /**
     * Cart and questions act on any screen. Search, list and grid are passed to the current screen
     * only when it implements INavigationCallback. Anything else returns false, leaving the click
     * unconsumed; for example, search on a screen without the interface returns false.
     */
    private boolean onOptionSelected(MenuItem item) {
        Fragment current = getCurrentFragment();
        int id = item.getItemId();
        if (id == R.id.action_car) {
            gotoFragment(FragmentEnum.SHOPPINGCART);
            return true;
        } else if (id == R.id.action_questions) {
            // Frequent questions has no FragmentEnum case, so it is pushed directly instead of
            // through gotoFragment.
            fragmentController.loadFragment(FrecuentQuestionsFragment.newInstance(), getFragmentContainer(), TransitionEnum.FADE, true);
            return true;
        } else if (current instanceof INavigationCallback) {
            INavigationCallback callback = (INavigationCallback) current;
            if (id == R.id.action_search) {
                callback.onSearch();
                return true;
            } else if (id == R.id.action_viewaslist) {
                callback.onViewAsList();
                return true;
            } else if (id == R.id.action_viewasgrid) {
                callback.onViewAsGrid();
                return true;
            }
        }
        return false;
    }

    @Override
    public MainActivity navigationBarInstance() {
        return this;
    }

    public Toolbar getToolbar() {
        return binding.toolbar;
    }


    public void setTitle(int title) {
        getToolbar().setTitle(title);
    }

    public void setTitle(String title) {
        getToolbar().setTitle(title);
    }

    /**
     * With a checkout step the title is shown without the back arrow when isCheckoutStep is true.
     */
    public void setTitle(int title, boolean isCheckoutStep) {
        getToolbar().setTitle(title);
        // False removes the arrow, but true leaves it as it was; this overload never turns the
        // arrow on.
        if (isCheckoutStep) {
            setBackEnabled(false);
        }
    }

    /**
     * A null icon removes the arrow, and with it the navigation button that the click listener
     * from initToolbar hangs on.
     */
    public void setBackEnabled(boolean enabled) {
        if (enabled)
            getToolbar().setNavigationIcon(R.drawable.arrow_back);
        else
            getToolbar().setNavigationIcon(null);
    }

    /**
     * Restores the default bar: category flag off, every option hidden, bar shown, search
     * hidden, no back arrow; each screen then shows the options it uses.
     */
    public void resetMenu() {
        // Every reset clears the stored category flag, so a screen that needs it must set it after
        // calling resetMenu.
        getController().getPreferences().setIsCategory(false);
        // Before initToolbar the menu is null and only the bar, search and arrow are reset.
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        }
        // The bar comes back even if the previous screen hid it with hideBar.
        setBarShown(true);
        getToolbar().setVisibility(View.VISIBLE);
        setGeneralSearchVisibled(false);
        // The arrow is off by default; screens that need it call setBackEnabled(true) after the
        // reset.
        setBackEnabled(false);
    }

    /**
     * An id missing from the menu is ignored rather than throwing.
     */
    public void hideOption(int option) {
        if (menu != null && menu.findItem(option) != null)
            menu.findItem(option).setVisible(false);
    }

    public void showOption(int option) {
        if (menu != null && menu.findItem(option) != null)
            menu.findItem(option).setVisible(true);
    }

    public void setGeneralSearchVisibled(boolean enable) {
        if (enable) {
            binding.generalSearchView.setVisibility(View.VISIBLE);
            // The search screen keeps the box the user tapped in editing (hiding it took the focus).
            if (getCurrentFragment() instanceof SearchFragment) {
                binding.generalSearchView.startEditing();
            } else {
                // Everywhere else the box appears without focus, so it does not start out in
                // editing.
                binding.generalSearchView.clearFocus();
            }
        } else {
            // GONE rather than INVISIBLE, so the box takes no room in the bar.
            binding.generalSearchView.setVisibility(View.GONE);
        }
    }

    public void endSearchEditing() {
        binding.generalSearchView.endEditing();
    }

    public void hideKeyboard() {
        // The search box's keyboard is hidden first, then the keyboard of whatever view holds
        // focus, through that view's window token. With no focused view, only the first step runs.
        binding.generalSearchView.hideKeyboard();
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Hides the whole app bar (toolbar and search).
     */
    public void hideBar() {
        setBarShown(false);
    }

    /**
     * Shows or hides the whole app bar. The content is laid out below the bar only while it shows;
     * a hidden bar would otherwise still push the content down, its last lines under the bottom bar.
     */
    private void setBarShown(boolean shown) {
        appBarLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        ((CoordinatorLayout.LayoutParams) scrollView.getLayoutParams())
                .setBehavior(shown ? new AppBarLayout.ScrollingViewBehavior() : null);
        // A new behavior takes effect only on the next layout pass, so one is requested at once.
        scrollView.requestLayout();
    }

    /**
     * Shows the app bar fully expanded.
     */
    public void expanded() {
        setBarShown(true);
        // Expands without animation, so the bar is fully open before the next screen draws.
        appBarLayout.setExpanded(true, false);
    }

    public void setZipCodeVisible(boolean visible) {
        binding.zipCodeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // The label is refreshed on show, so a zip code changed while the header was hidden
            // appears.
            setZipCodeLabel();
        }
    }

    @Override
    public void setZipCodeLabel() {
        // A non-empty zip code reads as the text_shipping_to string, a space and the code; for
        // example "06600" becomes that string followed by " 06600". A null or empty code shows the
        // title_input_cp prompt instead.
        String zipCode = getController().getZipCode();
        binding.headerZipCode.setText(zipCode != null && !zipCode.isEmpty()
                ? getString(R.string.text_shipping_to) + " " + zipCode
                : getString(R.string.title_input_cp));
    }

    /**
     * Replaces any earlier listener; passing null stops the totals.
     */
    public void setShoppingCartAmountListener(IShoppingCartAmountListener listener) {
        this.shoppingCartAmountListener = listener;
    }

    /**
     * Asks the server for the cart's item count and shows it on the cart option; the cart total
     * goes to the listener of the screen on view.
     */
    public void refreshShoppingCartQuantity() {
        // Asynchronous: the badge and the listener are updated later, in the callback.
        new ShoppingCartActions().getQuantity(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                // A null response leaves the badge and the listener untouched.
                CartQuantityResponse response = (CartQuantityResponse) dataSource.getResponse();
                if (response == null) return;
                // The badge shows the delivery item count as text; for example, 3 becomes "3".
                setBadgeCount(String.valueOf(response.getDeliveryItemsQuantity()));
                // The total is sent only when there is a listener and the response carries a
                // price.
                if (shoppingCartAmountListener != null && response.getTotalPrice() != null) {
                    shoppingCartAmountListener.onAmountReceived(response.getTotalPrice().getValue());
                }
            }

            @Override
            public void onFailed(DataSource dataSource) {
                // On failure the badge shows "0" and the listener receives nothing.
                setBadgeCount("0");
            }
        });
    }

    private void setBadgeCount(String count) {
        // Works only when the cart option exists and its icon is a LayerDrawable with an ic_badge
        // layer; otherwise it returns without change.
        if (menu == null || menu.findItem(R.id.action_car) == null) return;
        Drawable iconDrawable = menu.findItem(R.id.action_car).getIcon();
        if (!(iconDrawable instanceof LayerDrawable)) return;
        LayerDrawable icon = (LayerDrawable) iconDrawable;
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;
        // A BadgeDrawable already in the layer is reused; anything else there is replaced by a new
        // one.
        if (reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(this);
        }
        badge.setCount(count);
        // mutate gives this icon its own drawable state, so changing its layer does not alter
        // other drawables built from the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * Locks or unlocks the scrolling of the fragment container.
     */
    public void containerScrollEnable(boolean enable) {
        // Turning nested scrolling off stops the container from driving the app bar's collapse.
        scrollView.setNestedScrollingEnabled(enable);
        // When locked, a listener that returns true consumes every touch the scroll view itself
        // receives, so the container cannot be dragged. Unlocking removes the listener.
        scrollView.setOnTouchListener(enable ? null : (v, event) -> true);
    }

    // endregion

    // region search

    private final ISPSearchCallBack generalSearchCallBack = new ISPSearchCallBack() {
        @Override
        public void onStartSearch() {
            // Starting a search only opens the search screen or brings it back.
            openSearch(null);
        }

        @Override
        public void onHistoryShow() {
            openSearch(null);
        }

        @Override
        public void onHistoryHide() {
        }

        @Override
        public void onSuggestSearch(String pattern) {
            // A pattern is forwarded only when openSearch returns an existing screen. A newly
            // opened screen yields null, so a pattern typed from another screen just opens search.
            SearchFragment search = openSearch(null);
            if (search != null) search.onSuggestSearch(pattern);
        }

        @Override
        public void onCompleteSearch(String pattern) {
            // A new screen gets the query through newInstance and runs it itself, while an
            // existing one gets onCompleteSearch, so the query is sent to exactly one screen.
            SearchFragment search = openSearch(pattern);
            if (search != null) search.onCompleteSearch(pattern);
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
        }

        @Override
        public void onStartBarCodeSearch() {
            // The barcode button opens the scanner through gotoFragment, which stacks it.
            gotoFragment(FragmentEnum.BARCODESCANNER);
        }
    };

    /**
     * The search screen (history, suggestions) when it is on view, or the one of the back stack
     * brought back; otherwise a new one is opened over the current screen (running the search of
     * query, if given, once it shows) and null is returned.
     */
    private SearchFragment openSearch(String query) {
        Fragment current = getCurrentFragment();
        if (current instanceof SearchFragment) {
            return (SearchFragment) current;
        }
        SearchFragment searchFragment = query != null ? SearchFragment.newInstance(query) : SearchFragment.newInstance();
        fragmentController.loadFragment(searchFragment, getFragmentContainer(), TransitionEnum.FADE, true);
        // An earlier search screen of the back stack may have been brought back instead.
        Fragment now = getCurrentFragment();
        // The instance just created is never returned, even if it is current. A brought-back
        // screen is returned only once its view exists, so callers never call into a screen
        // without a view.
        return now instanceof SearchFragment && now != searchFragment && now.getView() != null ? (SearchFragment) now : null;
    }

    // endregion

    // region bottom navigation

    private void initBottomNavigation() {
        // Returning true marks the tapped item selected. The categories tab goes straight to
        // loadSection because gotoFragment has no case for it, and the stores tab opens FAVORITES.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                gotoFragment(FragmentEnum.HOME);
            } else if (id == R.id.navigation_categories) {
                loadSection(CategoriesFragment.newInstance());
            } else if (id == R.id.navigation_stores) {
                gotoFragment(FragmentEnum.FAVORITES);
            } else if (id == R.id.navigation_promotions) {
                gotoFragment(FragmentEnum.PROMOTIONS);
            } else if (id == R.id.navigation_menu) {
                gotoFragment(FragmentEnum.MENU);
            } else {
                // An unknown id returns false, so the tap does not change the selection.
                return false;
            }
            return true;
        });
        // A tap on the section already selected (or selecting it from code) keeps the screen.
        bottomNavigationView.setOnNavigationItemReselectedListener(item -> {
        });
    }

    @Override
    public void setActiveSection(FragmentEnum type) {
        // Maps a screen to its tab: the three sub-category screens check categories, and
        // PROMOTIONS2 checks promotions. Any other type, such as PRODUCTDETAIL, returns and leaves
        // the current tab checked.
        int id;
        switch (type) {
            case HOME:
                id = R.id.navigation_home;
                break;
            case SUBCATEGORY:
            case SUBCATEGORY2:
            case SUBCATEGORYRESULTS:
                id = R.id.navigation_categories;
                break;
            case FAVORITES:
                id = R.id.navigation_stores;
                break;
            case PROMOTIONS:
            case PROMOTIONS2:
                id = R.id.navigation_promotions;
                break;
            case MENU:
                id = R.id.navigation_menu;
                break;
            default:
                return;
        }
        // findItem returns null if the menu lacks the id, and then nothing is checked.
        MenuItem item = bottomNavigationView.getMenu().findItem(id);
        if (item != null) item.setChecked(true);
    }

    @Override
    public void hideBottomNavigationBar() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void showBottomNavigationBar() {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    // endregion

    // region fragments

    @Override
    public void gotoFragment(FragmentEnum type) {
        // An empty bundle stands for "no arguments"; it is never attached to the fragment.
        gotoFragment(type, new Bundle());
    }

    @Override
    public void gotoFragment(FragmentEnum type, Bundle bundle) {
        // A null bundle becomes empty, so the isEmpty check and the newInstance calls below never
        // see null.
        if (bundle == null) bundle = new Bundle();
        BaseFragment fragment;
        // Only HOME, MENU, FAVORITES, PROMOTIONS and PROMOTIONS2 set this flag, and they reset the
        // history. Every other screen is stacked.
        boolean section = false;
        switch (type) {
            case HOME:
                // Home opens without landing data here; gotoDynamicFragment is the path that
                // passes some.
                fragment = HomeFragment.newInstance(null);
                section = true;
                break;
            case PROFILE:
                fragment = ProfileFragment.newInstance();
                break;
            case BARCODESCANNER:
                fragment = BarcodeScannerFragment.newInstance();
                break;
            case ERRORBARCODESCANNER:
                fragment = ErrorBarcodeFragment.newInstance(bundle);
                break;
            case SUBCATEGORY:
                fragment = SubCategoryFragment.newInstance(bundle);
                break;
            case SUBCATEGORY2:
                fragment = Sub2CategoryFragment.newInstance(bundle);
                break;
            case PRODUCTDETAIL:
                fragment = ProductDetailFragment.newInstance(bundle);
                break;
            case TECHNICALCARD:
                fragment = TechnicalCardFragment.newInstance(bundle);
                break;
            case SEARCHRESULTS:
                fragment = SearchResultsFragment.newInstance(bundle);
                break;
            case ORDERSHISTORY:
                fragment = OrdersHistoryFragment.newInstance();
                break;
            case ORDERDETAIL:
                fragment = OrderDetailFragment.newInstance(bundle);
                break;
            case BALANCEDPROGRAM:
                fragment = BalancedProgramFragment.newInstance(bundle);
                break;
            case BALANCEDPROGRAMADD:
                fragment = AddMembresyFragment.newInstance(bundle);
                break;
            case MENU:
                fragment = MenuFragment.newInstance();
                section = true;
                break;
            case BILLING_OPTIONS:
                fragment = BillingOptionsFragment.newInstance();
                break;
            case SUBCATEGORYRESULTS:
                fragment = SubCategoryResultsFragment.newInstance(bundle);
                break;
            case NOSTOCK:
                fragment = NoStockFragment.newInstance();
                break;
            case SHOPPINGCART:
                fragment = ShoppingCartFragment.newInstance(bundle);
                break;
            case CHECKOUT:
                fragment = CheckoutFragment.newInstance(bundle);
                break;
            case LANDINGPAGE:
                fragment = LandingPageFragment.newInstance(bundle);
                // The app bar is expanded right away, before the landing screen is even loaded.
                expanded();
                break;
            case OFICIALSTORES:
                fragment = OficialStoresFragment.newInstance(bundle);
                break;
            case FAVORITES:
                fragment = FavoriteFragment.newInstance();
                section = true;
                break;
            case OFICIALSTOREDETAILS:
                fragment = OficialStoreDataFragment.newInstance(bundle);
                break;
            case PROMOTIONS:
            case PROMOTIONS2:
                fragment = PromotionsFragment.newInstance(bundle);
                section = true;
                break;
            case CONFIGURATION:
                fragment = ConfigurationFragment.newInstance();
                break;
            case SHIPPINGADDRESS:
                fragment = ShippingAddressFragment.newInstance(bundle);
                break;
            case INSERTMEMBERSHIP:
                fragment = InstructionsMembershipFragment.newInstance();
                break;
            case DYNAMICLANDINGPAGE:
                // Opens without landing data here; gotoDynamicFragment passes data to this screen.
                fragment = DynamicLandingPageFragment.newInstance();
                break;
            default:
                // A FragmentEnum value with no case opens nothing and changes no state.
                return;
        }
        // Fragments built without arguments still receive the caller's bundle (checkout mode).
        if (fragment.getArguments() == null && !bundle.isEmpty()) {
            // When newInstance already set arguments, the caller's bundle is dropped. For example,
            // ORDERSHISTORY gets the BUNDLE_ORDERCODE bundle only if its newInstance set none.
            fragment.setArguments(bundle);
        }
        if (section) {
            // The section is loaded first, and then its tab is checked to match.
            loadSection(fragment);
            setActiveSection(type);
        } else {
            // Non-section screens are stacked with a fade, so manageGeneralBack can pop them.
            fragmentController.loadFragment(fragment, getFragmentContainer(), TransitionEnum.FADE, true);
        }
    }

    /**
     * A section of the bottom navigation starts a new history: the back stack is emptied and the
     * section's screen replaces the container's content.
     */
    private void loadSection(BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the state is saved, fragment transactions throw IllegalStateException on commit,
        // so the request is dropped silently instead.
        if (fragmentManager.isStateSaved()) return;
        // Queued, not immediate: screens ask for a section while their own view is being made.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Views added by addFixedView for earlier screens are removed along with their history.
        clearFixedViewContainer();
        // Unlike pushed screens, the section's screen is loaded with false as the last argument.
        fragmentController.loadFragment(fragment, getFragmentContainer(), TransitionEnum.FADE, false);
    }

    @Override
    public void gotoDynamicFragment(FragmentEnum type, DynamicLandingEntity data) {
        // Only HOME is treated as a section with data. Any other type opens a stacked dynamic
        // landing with the data, whatever the type.
        if (type == FragmentEnum.HOME) {
            loadSection(HomeFragment.newInstance(data));
        } else {
            fragmentController.loadFragment(DynamicLandingPageFragment.newInstance(new Bundle(), data), getFragmentContainer(), TransitionEnum.FADE, true);
        }
    }

    /**
     * Loads the product with this code and opens its detail.
     */
    public void goToProductDetailFragmentByCode(String productCode) {
        // The loader stays up until either callback hides it.
        showProgress();
        getController().getProductInfo(productCode, new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
                hideProgress();
                Bundle bundle = new Bundle();
                // The whole response is passed as JSON under the literal key PRODUCT_BUNDLE_ID,
                // not a BundleIDEnum name.
                bundle.putString("PRODUCT_BUNDLE_ID", new Gson().toJson(dataSource.getResponse()));
                gotoFragment(FragmentEnum.PRODUCTDETAIL, bundle);
            }

            @Override
            public void onFailed(DataSource dataSource) {
                hideProgress();
                // On failure no screen opens; only an error toast appears.
                AlertFactory.showToastRounded(MainActivity.this, ControlEnum.ERROR, getString(R.string.text_error_server), 0, 0, 0);
            }
        });
    }

    @Override
    public void popFragment() {
        fragmentController.popFragment();
    }

    @Override
    public void manageGeneralBack() {
        // Example: with two stacked screens, one is popped. With an empty stack on a section such
        // as Menu, home opens. On home with an empty stack, the activity closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            popFragment();
        } else if (!(getCurrentFragment() instanceof HomeFragment)) {
            gotoFragment(FragmentEnum.HOME);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes straight to the general logic, even on screens that implement
        // INavigationCallback; only the toolbar arrow asks them first.
        manageGeneralBack();
    }

    @Override
    public void resetSCroll() {
        // Returns the container to its top and reopens the bar without animation.
        scrollView.scrollTo(0, 0);
        appBarLayout.setExpanded(true, false);
    }

    @Override
    public void resetSize() {
        // Asks for a new layout after a screen's content changed size.
        scrollView.requestLayout();
    }

    @Override
    public void addFixedView(View fixedView) {
        // Views accumulate until clearFixedViewContainer, which loadSection calls on every section
        // change.
        binding.linearlayoutSinScroll.addView(fixedView);
        binding.linearlayoutSinScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearFixedViewContainer() {
        // Only the views are removed; the container keeps the visibility addFixedView gave it.
        binding.linearlayoutSinScroll.removeAllViews();
    }

    // endregion

    // region progress, messages and errors

    @Override
    public void showProgress() {
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgress() {
        loaderModal.stopAnimation();
    }

    @Override
    public void showErrorServerView() {
        // No alert is shown once the activity is finishing. The alert's buttons call back into
        // this activity's onPositiveAction, onNegativeaction and onCancelAction.
        if (!isFinishing()) {
            AlertFactory.showTryAgainAlert(this, R.string.text_alert, R.string.text_error_server, this);
        }
    }

    @Override
    public void showErrorRemoteConfig() {
        // A remote configuration error shows the same alert and the same retry as a server error.
        showErrorServerView();
    }

    /**
     * Try again after a start error: the start tasks run again.
     */
    @Override
    public void onPositiveAction() {
        startTasks();
    }

    @Override
    public void onNegativeaction() {
        // Declining the start error alert closes the screen.
        finish();
    }

    @Override
    public void onCancelAction() {
        // Dismissing the start error alert also closes the screen.
        finish();
    }

    @Override
    public void showErrorNetworkView() {
        // A network error opens the connection-fail screen, with this activity as its
        // IConnectionFailManager.
        ConnectionFailActivity.startConnectFailActivity(this);
    }

    @Override
    public void showRoundMessage(ControlEnum controlEnum, String msg, int duration, int mode, int timeMsg, int res) {
        AlertFactory.showToastRounded(this, controlEnum, msg, mode, 0, res, duration);
    }

    // endregion

    // region start tasks (splash, onboarding, maintenance)

    @Override
    public void refreshAnimation(int color) {
    }

    /**
     * The main screen has no splash animation of its own, so the start timer ends at once.
     */
    @Override
    public void startAnimation(SplashAnimator.Callback callback) {
        callback.onAnimationFinished();
    }

    /**
     * First run: the tour is shown over the screen the intent asks for.
     */
    @Override
    public void startOnBoarding() {
        // Unlike startApp, a first run performs no update check.
        checkIntent(getIntent());
        OnBoardingActivity.startOnBoardingActivity(this);
    }

    /**
     * Start tasks done: the screen the intent asks for (home by default), then the version check
     * of the configuration: a forced update can only be accepted (it opens the store and closes
     * the app), an available one can be put off.
     */
    @Override
    public void startApp() {
        // The target screen opens before the update check, so it is already on view under any
        // update alert.
        checkIntent(getIntent());
        UpdateChecker.getInstance().checkUpdate(this, (force, update) -> {
            // With both flags false no alert appears.
            if (force || update) {
                // The second argument is !force. Force true makes the alert non-cancelable, and
                // accepting it updates and then closes the app. Update true with force false gives
                // a cancelable alert, and accepting it keeps the app open.
                AlertFactory.showGenericAlertUpdate(this, !force, R.string.title_update,
                        "Hay una nueva versión de la app disponible.", new IAlertAction() {
                            @Override
                            public void onPositiveAction() {
                                UpdateChecker.getInstance().update(MainActivity.this);
                                if (force) {
                                    finish();
                                }
                            }

                            @Override
                            public void onNegativeaction() {
                            }

                            @Override
                            public void onCancelAction() {
                            }
                        });
            }
        });
    }

    /**
     * Tells every open screen (through the maintenance broadcast) whether maintenance is on, and
     * opens the maintenance screen when it is.
     */
    @Override
    public void maintenanceStatus(boolean isTrue) {
        // The broadcast is limited to this app's package, so only its own receivers get it. It is
        // sent for both values, so screens can also learn that maintenance ended.
        Intent intent = new Intent("ACTION_MAINTENANCE");
        intent.setPackage(getPackageName());
        intent.putExtra("isActive", isTrue);
        sendBroadcast(intent);
        if (isTrue) {
            startMaintenanceWindow();
        }
    }

    @Override
    public void startMaintenanceWindow() {
        MaintenanceActivity.startMaintenanceActivity(this, false);
    }

    // endregion

    // region cart

    @Override
    public void onSuccessGetProductsInfo(SearchProductResponse pProducts, String pPost) {
        // The results go to the results screen as JSON, together with the searched text.
        Bundle bundle = new Bundle();
        bundle.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(), new Gson().toJson(pProducts));
        bundle.putString(BundleIDEnum.SEARCH_RESULT_TEXT.name(), pPost);
        gotoFragment(FragmentEnum.SEARCHRESULTS, bundle);
    }

    @Override
    public void onClickAddButton(GetProductResponse getProductResponse, int quantity, DataCallback dataSource) {
        // A new checker is built for every add, with this activity and the caller's callback.
        new InventoryChecker(this, dataSource).onClickAddButton(getProductResponse, quantity);
    }

    @Override
    public void showInventoryDialog(String alertType, GetProductResponse getProductResponse, int available, int quantityToAdd, DataCallback dataSource) {
        // The loader is stopped before the dialog opens, and the dialog receives the product as
        // JSON.
        hideProgress();
        InventoryDialogFragment.getInstance(alertType, new Gson().toJson(getProductResponse), available, quantityToAdd, dataSource)
                .show(getSupportFragmentManager(), InventoryDialogFragment.TAG);
    }

    /**
     * Makes sure a signed-in user has a wish list cart: it is looked up and created when missing.
     */
    @Override
    public void createWish() {
        // Does nothing for a signed-out user.
        if (!getController().isSignIn()) return;
        getController().getWishCart(new DataCallback() {
            @Override
            public void onSuccess(DataSource dataSource) {
            }

            @Override
            public void onFailed(DataSource dataSource) {
                // Any lookup failure, whatever its cause, leads to a create attempt for the
                // current cart. Both outcomes of the create are ignored.
                getController().createWishCart(new DataCallback() {
                    @Override
                    public void onSuccess(DataSource dataSource) {
                    }

                    @Override
                    public void onFailed(DataSource dataSource) {
                    }
                }, getController().getPreferences().getCurrentCart());
            }
        });
    }

    @Override
    public ICheckoutCallback getCheckoutCallback() {
        // Returns null until a screen registers a callback.
        return checkoutCallback;
    }

    @Override
    public void registerCheckoutCallback(ICheckoutCallback callback) {
        // Overwrites any earlier callback; only one is held at a time.
        this.checkoutCallback = callback;
    }

    // endregion

    @Override
    protected void onDestroy() {
        // The static fields are cleared only while they still hold this activity's views. That way
        // a newer MainActivity keeps its own views, and this destroyed one's views are not held by
        // static fields.
        if (categoryNavigatorBar == binding.categoryNavigatorBar) categoryNavigatorBar = null;
        if (breadcrumb == binding.breadcrumb) breadcrumb = null;
        super.onDestroy();
    }
}
