/*
 * Builds the account menu screen: a welcome header and barcode client card for signed-in users, a
 * set of fixed option rows wired to one click listener, and a RecyclerView list of MenuAction
 * items built from remote landing data plus fixed entries. The list is built in steps. The master
 * landing response is kept in responseLanding and loadLandings starts a fresh actions list with
 * profile, program and in-date landings, then requests draft stores. onSuccessStores passes to
 * loadStoreOption, which may add a store entry before finisMenu appends the fixed options and
 * binds the adapter. List selections go through processAction; options that need a session show
 * loadSignUpAlert instead.
 */
package mx.com.beltario.ui.menu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.data.entities.menu.Date;
import mx.com.beltario.data.entities.menu.LandingResponse;
import mx.com.beltario.data.entities.menu.Landings;
import mx.com.beltario.data.entities.menu.MasterLandingResponse;
import mx.com.beltario.data.entities.menu.MenuAction;
import mx.com.beltario.data.entities.menu.MenuAdapter;
import mx.com.beltario.interfaces.ActionInterface;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.about.AboutFragment;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.billing.BillingFragment;
import mx.com.beltario.ui.billing.BillingOptionsFragment;
import mx.com.beltario.ui.configuration.ConfigurationFragment;
import mx.com.beltario.ui.frequentquestions.FrecuentQuestionsFragment;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.menu.clientbarcodecard.ClientCardFragment;
import mx.com.beltario.ui.ordershistory.OrdersHistoryFragment;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;
import mx.com.beltario.ui.politics.PoliticsFragment;
import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;
import mx.com.beltario.ui.store.StoreFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.IAlertAction;
import mx.com.beltario.utils.ShipmentAddress;
import mx.com.beltario.utils.UiModeControl;

/**
 * Uses MenuController, created in initController, for session checks, analytics and the landing
 * requests, and receives their results through the IMenuView callbacks below.
 */
public class MenuFragment extends BaseFragment<MenuController> implements IMenuView {

    /**
     * Serves as the log tag and, through setFragmentTag, as the tag this fragment is registered
     * under.
     */
    public static final String TAG = "MenuFragment";

    /**
     * Extras for the system notification settings intent. Newer platform releases read the
     * android.provider.extra key, while older ones read app_package and app_uid. openNotifications
     * puts all three on the same intent.
     */
    private static final String APP_PACKAGE_V8 = "android.provider.extra.APP_PACKAGE";
    private static final String APP_PACKAGE_V5 = "app_package";
    private static final String APP_UID = "app_uid";
    private static final String NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";
    /**
     * Set by processAction just before a draft landing is requested, and read back in
     * onSuccessLandingPage to title the landing page; it stays empty until a dynamic entry is
     * chosen.
     */
    private String titleLanding = "";

    private View barcodeCardContainer;
    LinearLayout llRegistration;
    Button btnLogin;
    private LinearLayout lnTableOptions;
    TableLayout tlOptionsMenu1;
    TableLayout tlOptionsMenu2;
    TableRow tvFavoriteOption;
    TableRow tvLogout;
    TextView tvSubTitleMenu;
    TextView tvTitleMenu;
    /**
     * Incremented once for every landing looped over in loadLandings, whether or not it is shown,
     * and never reset in this class.
     */
    private int landingCounter;
    /**
     * Last master landing response. When onCreateView reuses an existing view and this response is
     * active, the list is rebuilt from it without a new request.
     */
    private MasterLandingResponse responseLanding;
    /**
     * Backing list for the menu adapter; loadLandings replaces it with a new list, then
     * loadStoreOption and finisMenu append to it, so insertion order is display order.
     */
    ArrayList<MenuAction> actions = new ArrayList<>();
    ArrayList<MenuAction> dinamicActions = new ArrayList<>();

    /**
     * Reset to false in every onCreateView; loadLandings builds entries only while it is false.
     */
    private boolean justOne;

    private MenuAdapter menuAdapter;
    /**
     * Created in onCreate so it exists before any showProgressEndless or hideProgressEndless call.
     */
    private LoaderModal loaderModal;
    private ClientCardFragment clientCardFragment;


    /**
     * One listener shared by the fixed option rows, dispatching on the clicked view id. The
     * Dynatrace enter and exit calls bracket each click, and exit sits in finally so it runs even
     * when a handler throws.
     */
    private final View.OnClickListener clickManager = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            Callback.onClick_enter(v);
            try {
                switch(v.getId()) {

                    case R.id.help_option:
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_help", null);
                        loadNextFragment(FrecuentQuestionsFragment.newInstance(), true);
                        break;

                    case R.id.notification_option:
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_notifications", null);
                        openNotifications();
                        break;

                    // Profile needs a session: signed-in users go to PROFILE through the activity;
                    // others get the login prompt. requireNonNull throws if the fragment is no
                    // longer attached.
                    case R.id.profile_option:
                        if(getController().isSignIn()) {
                            ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.PROFILE);
                        } else {
                            loadSignUpAlert();
                        }

                        break;

                    case R.id.politics_option:
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_politics", null);
                        loadNextFragment(PoliticsFragment.newInstance(), true);
                        break;

                    case R.id.stores_option:
                        ((MainActivity) Objects.requireNonNull(getActivity())).scrollView.requestLayout();
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_stores", null);
                        loadNextFragment(StoreFragment.newInstance(), true);
                        break;

                    case R.id.billing_option:
                        // Billing from the fixed row needs a session and opens BillingFragment,
                        // unlike the list entry in processAction, which opens
                        // BillingOptionsFragment without a session check.
                        if(getController().isSignIn()) {
                            getController().registerAnalytic(mFirebaseAnalytics, "profile_invoice", null);
                            loadNextFragment(BillingFragment.newInstance(), true);
                        } else {
                            loadSignUpAlert();
                        }
                        break;

                    case R.id.historical_option:
                        if(getController().isSignIn()) {
                            ((MainActivity) getActivity()).appBarLayout.setExpanded(true, false);
                            getController().registerAnalytic(mFirebaseAnalytics, "profile_orders", null);
                            loadNextFragment(OrdersHistoryFragment.newInstance(), true);
                        } else {
                            loadSignUpAlert();
                        }
                        break;

                    case R.id.shippingAddresses_option:
                        if(getController().isSignIn()) {
                            getController().registerAnalytic(mFirebaseAnalytics, "profile_addresses", null);

                            ShippingAddressFragment fragment = ShippingAddressFragment.newInstance();
                            loadNextFragment(fragment, true);

                        } else {
                            loadSignUpAlert();
                        }
                        break;

                    case R.id.payment_option:
                        if(getController().isSignIn()) {
                            getController().registerAnalytic(mFirebaseAnalytics, "profile_payment_form", null);
                            loadNextFragment(PaymentMethodFragment.newInstance(), true);
                        } else {
                            loadSignUpAlert();
                        }
                        break;

                    case R.id.about_option:
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_about", null);
                        loadNextFragment(AboutFragment.newInstance(), true);
                        break;

                    case R.id.configuration_option:

                        loadNextFragment(ConfigurationFragment.newInstance(), true);
                        break;

                    case R.id.logout_option:
                        // Logout clears the session, then the stored zip and suburb codes and the
                        // shared ShipmentAddress suburb. Only after that is the activity's zip
                        // label refreshed, so the label reflects the cleared values.
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_close_session", null);
                        getController().logout();
                        getController().setZipCode("");
                        getController().setSuburbCode("");
                        ShipmentAddress.getInstance().setSuburbEntity(null);
                        ((IMainActivity) Objects.requireNonNull(getActivity())).setZipCodeLabel();
                        // The card fragment is removed from the child container so it is not
                        // shown to the next user.
                        Fragment shownCard = getChildFragmentManager().findFragmentById(R.id.barcode_card_container);
                        // The container is empty when no card was ever added, for example for a
                        // user without a SapUid, so removal is skipped then.
                        if (shownCard != null) {
                            getChildFragmentManager().beginTransaction()
                                    .remove(shownCard)
                                    .commit();
                        }
                        ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.HOME);
                        break;

                    case R.id.balance_program_option:
                        ((MainActivity) Objects.requireNonNull(getActivity())).scrollView.requestLayout();
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
                        ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.BALANCEDPROGRAM);
                        break;
                    // Starts LoginActivity with no return target, unlike loadSignUpAlert, which
                    // passes MENU.
                    case R.id.btn_init_session_top:
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_login", null);
                        LoginActivity.startLoginActivity(getActivity());
                        break;

                }
            } finally {
                Callback.onClick_exit();
            }
        }
    };


    /**
     * Returns a fragment with an empty argument Bundle; the screen takes no parameters.
     */
    public static MenuFragment newInstance() {
        Bundle arguments = new Bundle();
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared on every view creation so that loadLandings may rebuild the list for the new or
        // reused view.
        justOne = false;

        // After a UI mode change the menu hands straight over to the configuration screen. A
        // layout is still inflated because onCreateView must return a view, but no landing request
        // is made on this path.
        if (UiModeControl.isJustUpdatedUiMode()) {
            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.CONFIGURATION, null);
            return inflater.inflate(R.layout.fragment_menu, container, false);
        }


        // First creation has no view yet: the layout is inflated and the master landing is
        // requested; the list gets built once onSuccessMasterLanding calls loadLandings.
        if(getView() == null) {
            View view = inflater.inflate(R.layout.fragment_menu, container, false);
            getController().getMasterLanding();
            return view;

        } else {

            // With a view already in place, an active cached response rebuilds the list directly;
            // a missing or inactive one is requested again.
            if(responseLanding != null && responseLanding.isActive()) {
                loadLandings();
            } else {
                getController().getMasterLanding();
            }

            // Marks the menu tab as selected in the activity's bottom navigation and returns the
            // existing view instead of inflating a new one.
            if(getActivity() instanceof IMainActivity) {
                ((MainActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_menu);
            }
            return getView();
        }


    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.stores_option).setOnClickListener(clickManager);
        view.findViewById(R.id.temporaly_option).setOnClickListener(clickManager);
        view.findViewById(R.id.balance_program_option).setOnClickListener(clickManager);
        view.findViewById(R.id.help_option).setOnClickListener(clickManager);
        view.findViewById(R.id.politics_option).setOnClickListener(clickManager);
        view.findViewById(R.id.notification_option).setOnClickListener(clickManager);
        view.findViewById(R.id.about_option).setOnClickListener(clickManager);
        view.findViewById(R.id.configuration_option).setOnClickListener(clickManager);
        view.findViewById(R.id.logout_option).setOnClickListener(clickManager);
        view.findViewById(R.id.btn_init_session_top).setOnClickListener(clickManager);
        lnTableOptions = view.findViewById(R.id.ln_table_options);
        tlOptionsMenu1 = view.findViewById(R.id.section1_1_options_menu);
        tlOptionsMenu2 = view.findViewById(R.id.section2_options_menu);
        tvTitleMenu = view.findViewById(R.id.title_welcome_menu);
        tvSubTitleMenu = view.findViewById(R.id.subtitle_welcome_menu);
        tvLogout = view.findViewById(R.id.logout_option);
        btnLogin = view.findViewById(R.id.btn_init_session_top);

        view.findViewById(R.id.historical_option).setOnClickListener(clickManager);
        view.findViewById(R.id.shippingAddresses_option).setOnClickListener(clickManager);
        view.findViewById(R.id.payment_option).setOnClickListener(clickManager);
        view.findViewById(R.id.billing_option).setOnClickListener(clickManager);
        // Both header texts start hidden; only the signed-in branch shows the title, and the
        // subtitle stays hidden in both cases.
        tvSubTitleMenu.setVisibility(View.GONE);
        tvTitleMenu.setVisibility(View.GONE);
        if (getController().isSignIn()) {
                UserEntity userEntity = getController().getUserInformation();
                String title = getString(R.string.title_welcome_female);
                tvSubTitleMenu.setVisibility(View.GONE);
                btnLogin.setVisibility(View.GONE);
                tvLogout.setVisibility(View.VISIBLE);
                // Full opacity is set on both option tables for signed-in users.
                tlOptionsMenu2.setAlpha(1.0f);
                tlOptionsMenu1.setAlpha(1.0f);
                // With no gender on the user, the plain female welcome string is used and no name
                // is shown. Otherwise ControlUtils builds the text from the opening and closing
                // marks, the gender, the female marker string, both welcome strings and the user's
                // name.
                String title1=userEntity.getGender()!=null
                        ?ControlUtils.getWelcomeMessage("¡","!",userEntity.getGender(),getString(R.string.gender_female),getString(R.string.title_welcome_female),getString(R.string.title_welcome_male),userEntity.getName())
                        :title;
                tvTitleMenu.setText(title1);
                tvTitleMenu.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.profile_option).setOnClickListener(clickManager);

        // Logs the screen view under the name Menu.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(),"Menu");
    }

    @Override
    public void onResume() {
        super.onResume();

        navigationBar.getToolbar();

        // The signed-in header is rebuilt on every resume, so a login finished while away from
        // this screen shows up when the user returns.
        if(getController().isSignIn()) {
            UserEntity userEntity = getController().getUserInformation();
            String title = getString(R.string.title_welcome_female);
            tvSubTitleMenu.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
            tvLogout.setVisibility(View.VISIBLE);
            tlOptionsMenu2.setAlpha(1.0f);
            tlOptionsMenu1.setAlpha(1.0f);
            String title1=userEntity.getGender()!=null
                    ?ControlUtils.getWelcomeMessage("¡","!",userEntity.getGender(),getString(R.string.gender_female),getString(R.string.title_welcome_female),getString(R.string.title_welcome_male),userEntity.getName())
                    :title;
            tvTitleMenu.setText(title1);
            tvTitleMenu.setVisibility(View.VISIBLE);

            // The client card is shown only for users with a SapUid; without a view or a card
            // container there is nowhere to put it, so the method returns.
            if (userEntity.getSapUid() != null) {
                if (getView() == null
                        || getView().findViewById(R.id.barcode_card_container) == null) {
                    return;
                }

                // Full name with the maternal surname only when it is non-empty: name Ana,
                // paternal López and an empty maternal surname give "Ana López".
                String title2 = userEntity.getLastNameMaternal() != null && !userEntity.getLastNameMaternal().isEmpty()
                        ? userEntity.getName() + " " + userEntity.getLastNamePaternal() + " " + userEntity.getLastNameMaternal()
                        : userEntity.getName() + " " + userEntity.getLastNamePaternal();

                // Created on every resume, but only committed when the container is still empty.
                Fragment clientCard = ClientCardFragment.newInstance(title2, userEntity.getSapUid());

                // The empty-container check keeps repeated resumes from stacking cards. The commit
                // is posted to the view's queue and checks again that the fragment is attached and
                // its state not saved, because a commit after state is saved throws
                // IllegalStateException.
                if (getChildFragmentManager().findFragmentById(R.id.barcode_card_container) == null) {
                    getView().post(() -> {
                        if (!isAdded() || getView() == null) {
                            return;
                        }
                        if (getChildFragmentManager().isStateSaved()) {
                            return;
                        }
                        // Replaces whatever is in the container and tags the card ClientCard, with
                        // reordering allowed.
                        getChildFragmentManager()
                                .beginTransaction()
                                .setReorderingAllowed(true)
                                .replace(R.id.barcode_card_container, clientCard, "ClientCard")
                                .commit();
                    });
                }
            }
        }

    }

    /**
     * Handles a selection from the RecyclerView list. Dynamic entries either request a draft
     * landing by name (NO_ACTION) or open the official stores screen. Fixed entries switch on
     * their action code and mirror the fixed-row click handling, including the sign-in checks.
     */
    private void processAction(MenuAction action) {
        Log.d(TAG, "processAction");
        if (action.isDinamic()) {
            // NO_ACTION marks a dynamic landing entry
            if (action.getAction() == MenuAction.NO_ACTION) {
                // An empty screen title is stored as an empty string; the title travels with the
                // landing page bundle in onSuccessLandingPage once the draft landing response
                // arrives.
                setTitleLanding(!TextUtils.isEmpty(action.getLandings().getScreenTitle()) ? action.getLandings().getScreenTitle() : "");
                getController().getDraftLanding(action.getLandings().getName());

            } else if (action.getAction()==FragmentEnum.OFICIALSTORES.ordinal() && getActivity() instanceof IMainActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("LANDING_ENTITY_BUNDLE_ID", new Gson().toJson(action.getLandings()));
                    bundle.putString("LANDING_ENTITY_TITLE", action.getLandings().getScreenTitle());
                    ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.OFICIALSTORES, bundle);
            }
        } else {
            switch (action.getAction()) {
                // Same rule as the PROFILE row in clickManager: a session is needed, otherwise the
                // login prompt appears.
                case MenuAction.PROFILE:
                    if (getController().isSignIn()) {
                        ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.PROFILE);
                    } else {
                        loadSignUpAlert();
                    }
                    break;
                case MenuAction.PROGRAMA:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_pee", null);
                    ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.BALANCEDPROGRAM);
                    break;
                case MenuAction.SUCURSALES:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_stores", null);
                    loadNextFragment(StoreFragment.newInstance(), true);
                    break;
                // As with the fixed row, the app bar is expanded before order history because this
                // screen keeps it collapsed.
                case MenuAction.HISTORIAL:
                    if (getController().isSignIn()) {
                        ((MainActivity) getActivity()).appBarLayout.setExpanded(true, false);
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_orders", null);
                        loadNextFragment(OrdersHistoryFragment.newInstance(), true);
                    } else {
                        loadSignUpAlert();
                    }
                    break;
                case MenuAction.DIRECCIONES:
                    if (getController().isSignIn()) {
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_addresses", null);
                        loadNextFragment(ShippingAddressFragment.newInstance(), true);
                    } else {
                        loadSignUpAlert();
                    }
                    break;
                case MenuAction.PAGOS:
                    if (getController().isSignIn()) {
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_payment_form", null);
                        loadNextFragment(PaymentMethodFragment.newInstance(), true);
                    } else {
                        loadSignUpAlert();
                    }
                    break;
                // No session check here; billing options open for any user.
                case MenuAction.FACTURACION:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_invoice", null);
                    loadNextFragment(BillingOptionsFragment.newInstance(), true);
                    break;
                case MenuAction.AYUDA:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_help", null);
                    loadNextFragment(FrecuentQuestionsFragment.newInstance(), true);
                    break;
                case MenuAction.POLITICA:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_politics", null);
                    loadNextFragment(PoliticsFragment.newInstance(), true);
                    break;
                case MenuAction.NOTIFICACIONES:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_notifications", null);
                    openNotifications();
                    break;
                case MenuAction.ACERCA:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_about", null);
                    loadNextFragment(AboutFragment.newInstance(), true);
                    break;
                case MenuAction.CONFIGURATION:
                    loadNextFragment(ConfigurationFragment.newInstance(), true);
                    break;
                // Same logout sequence as the fixed row: clear session and address codes, refresh
                // the zip label, drop any client card, then go HOME.
                case MenuAction.LOGOUT:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_close_session", null);
                    getController().logout();
                    getController().setZipCode("");
                    getController().setSuburbCode("");
                    ShipmentAddress.getInstance().setSuburbEntity(null);
                    ((IMainActivity) Objects.requireNonNull(getActivity())).setZipCodeLabel();
                    Fragment shownCard = getChildFragmentManager().findFragmentById(R.id.barcode_card_container);
                    if (shownCard != null) {
                        getChildFragmentManager().beginTransaction()
                                .remove(shownCard)
                                .commit();
                    }
                    ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.HOME);
                    break;
                case R.id.btn_init_session_top:
                    getController().registerAnalytic(mFirebaseAnalytics, "profile_login", null);
                    LoginActivity.startLoginActivity(getActivity());
                    break;
            }


        }

    }

    @Override
    protected MenuController initController() {
        // Supplies the controller that BaseFragment exposes through getController; it is created
        // with this fragment as its view.
        return new MenuController(this);
    }

    @Override
    public void initNavigationBar() {
       // Resets and hides the top bar, collapses the app bar without animation and shows the
       // bottom navigation while the menu is displayed.
       navigationBar.resetMenu();
       navigationBar.hideBar();
       ((MainActivity) getActivity()).appBarLayout.setExpanded(false, false);
       showBottomNavigationBar();
    }


    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    /**
     * Opens the system notification settings for this app. requireContext throws if the fragment
     * is detached, so the intent is never built without a context.
     */
    private void openNotifications() {
        Intent intent = new Intent();
        intent.setAction(NOTIFICATION_SETTINGS);
        intent.putExtra(APP_PACKAGE_V5, requireContext().getPackageName());
        intent.putExtra(APP_UID, requireContext().getApplicationInfo().uid);
        intent.putExtra(APP_PACKAGE_V8, getContext().getPackageName());
        startActivity(intent);
    }

    @Override
    public void showProgressEndless() {
        // The loader was created in onCreate, so this works from any point after creation.
        loaderModal.showModal(this);
    }

    @Override
    public void hideProgressEndless() {
        loaderModal.stopAnimation();
    }

    @Override
    public void onSuccessMasterLanding(MasterLandingResponse response) {

        // Keeps the response for later view reuse in onCreateView, then rebuilds the list from it.
        responseLanding = response;
        loadLandings();
    }

    @Override
    public void onSuccessStores(Landings response) {
        // A NullPointerException or IllegalStateException while adding the store row is sent to
        // Crashlytics instead of crashing. finisMenu runs at the end of loadStoreOption, so an
        // exception skips the fixed options for that pass.
        try {
            loadStoreOption(response);
        }catch (NullPointerException | IllegalStateException e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onSuccessLandingPage(JsonObject response) {
        // Nothing happens for a null response or when the host is not an IMainActivity. Otherwise
        // the raw JSON goes in as LANDING_KEYS and a Gson round trip through LandingResponse as
        // LANDING_BUNDLE_ID, so that copy keeps only the fields LandingResponse maps.
        if(response != null && getActivity() instanceof IMainActivity) {
            Bundle bundle = new Bundle();
            LandingResponse responseLanding2 = new Gson().fromJson(response.toString(), LandingResponse.class);
            bundle.putString("LANDING_KEYS", response.toString());
            bundle.putString("LANDING_BUNDLE_ID", new Gson().toJson(responseLanding2));
            bundle.putString("LANDING_TITLE", getTitleLanding());
            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.LANDINGPAGE, bundle);
        }

    }

    /**
     * Adds a store row only when the landing is active and has an icon, a title and a screen
     * title. The row is added to the lnTableOptions table and a matching dynamic action to the
     * list. finisMenu is called either way, so the list is always completed.
     */
    private void loadStoreOption(Landings landing) {
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        if(landing.isActive() && !TextUtils.isEmpty(landing.getIcon()) && !TextUtils.isEmpty(landing.getTitle())
                && !TextUtils.isEmpty(landing.getScreenTitle())) {
            View table = inflater.inflate(R.layout.table_row_menu, null, false);
            ImageView imageView = table.findViewById(R.id.img_landing);
            TextView tvTitle = table.findViewById(R.id.title_landing);
            // A dynamic action whose code is the OFICIALSTORES ordinal, so processAction sends it
            // to the official stores screen.
            MenuAction action = new MenuAction(MenuAction.NO_TITLE, MenuAction.NO_ICON, FragmentEnum.OFICIALSTORES.ordinal(), false, true, landing.getIcon());
            action.setLandings(landing);
            action.setTitleString(!TextUtils.isEmpty(landing.getTitle()) ? landing.getTitle()
                    : !TextUtils.isEmpty(landing.getScreenTitle()) ? landing.getScreenTitle() : "");
            actions.add(action);
            tvTitle.setText(landing.getTitle());
            // Glide loads the icon from the landing's icon value into the row and falls back to
            // the generic image if loading fails.
            Glide.with(getContext()).load(landing.getIcon())
                    .error(R.drawable.img_generica).into(imageView);
            // Tapping the table row does the same as selecting the list entry: the landing is
            // serialized to JSON and passed with its screen title to OFICIALSTORES.
            table.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        if (getActivity() instanceof IMainActivity) {
                            Bundle bundle = new Bundle();
                            bundle.putString("LANDING_ENTITY_BUNDLE_ID", new Gson().toJson(landing));
                            bundle.putString("LANDING_ENTITY_TITLE", landing.getScreenTitle());
                            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.OFICIALSTORES, bundle);

                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            lnTableOptions.addView(table);
        }

        finisMenu();
    }

    /**
     * Appends the fixed options after the profile, program, landing and store entries already in
     * actions, then binds the whole list. The logout entry and the entry after it are added only
     * for a signed-in user.
     */
    private void finisMenu() {

        MenuAction  stores_option = new MenuAction(R.string.title_stores, R.drawable.direcciones, MenuAction.SUCURSALES, true, false, null);
        MenuAction  historical_option = new MenuAction(R.string.historical_option, R.drawable.historial, MenuAction.HISTORIAL, false, false, null);
        MenuAction  shipping_addresses_option = new MenuAction(R.string.shipping_addresses_option, R.drawable.direcciones, MenuAction.DIRECCIONES, false, false, null);
        MenuAction  payment_option = new MenuAction(R.string.payment_option, R.drawable.pagos, MenuAction.PAGOS, false, false, null);
        MenuAction  billing_option = new MenuAction(R.string.billing_option, R.drawable.facturacion, MenuAction.FACTURACION, true, false, null);
        MenuAction  help_option = new MenuAction(R.string.help_option, MenuAction.NO_ICON, MenuAction.AYUDA, false, false, null);
        MenuAction  politics_option = new MenuAction(R.string.politics_option, MenuAction.NO_ICON, MenuAction.POLITICA, false, false, null);
        MenuAction  notification_option = new MenuAction(R.string.notification_option, MenuAction.NO_ICON, MenuAction.NOTIFICACIONES, false, false, null);
        MenuAction  about_option = new MenuAction(R.string.about_option, MenuAction.NO_ICON, MenuAction.ACERCA, false, false, null);
        MenuAction  configuration_option = new MenuAction(R.string.configuration_option, MenuAction.NO_ICON, MenuAction.CONFIGURATION, false, false, null);
        MenuAction  logout_option = new MenuAction(R.string.logout_option, MenuAction.NO_ICON, MenuAction.LOGOUT, false, false, null);
        MenuAction  empty = new MenuAction(R.string.empty, MenuAction.NO_ICON, 23, false, false, null);

        actions.add(stores_option);
        actions.add(historical_option);
        actions.add(shipping_addresses_option);
        actions.add(payment_option);
        actions.add(billing_option);
        actions.add(help_option);
        actions.add(politics_option);
        actions.add(notification_option);
        actions.add(about_option);
        actions.add(configuration_option);
        // Guards against a missing controller before checking the session.
        if(getController() != null && getController().isSignIn()) {
            actions.add(logout_option);
            actions.add(empty);
        }

        // The stores result can arrive after the view is gone; the list is still built then but is
        // not bound to any RecyclerView.
        if (getView() != null) {

            RecyclerView rvOptions = getView().findViewById(R.id.actions_list);

            rvOptions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvOptions.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is built on each pass over the current actions list. A SELECTED event
            // carries the chosen MenuAction as its first parameter and is handed to processAction.
            MenuAdapter menuAdapter = new MenuAdapter(actions, new ActionInterface() {
                @Override
                public void OnActionSelected(Action action, Object... params) {
                    if (action == Action.SELECTED) {
                        MenuAction item = (MenuAction) params[0];
                        processAction(item);
                    }
                }
            }, getContext());

            rvOptions.setAdapter(menuAdapter);

        }
    }

    /**
     * Starts a fresh list with profile and program. Then, for an active master response, it adds
     * one dynamic entry per landing that is visible, active, named and within its first date
     * range. Binding happens only in finisMenu, reached from onSuccessStores through
     * loadStoreOption, so nothing is shown until the stores result is handled.
     */
    private void loadLandings() {
        Log.d(TAG, "loadLandings");
        actions = new ArrayList<>();

        // Nothing is built when the fragment has no activity or when justOne is set, and no stores
        // request is made then either.
        if (getActivity() != null && !justOne) {
            MenuAction  profile_option = new MenuAction(R.string.profile_option, R.drawable.user_solid, MenuAction.PROFILE, false, false, null);
            MenuAction  balanced_program_option = new MenuAction(R.string.balanced_program_title, R.drawable.icon_club_salud, MenuAction.PROGRAMA, false, false, null);
            actions.add(profile_option);
            actions.add(balanced_program_option);
            Log.d(TAG, "loadLandings 1");
            if(responseLanding != null && responseLanding.isActive() &&
                    responseLanding.getLandings() != null && responseLanding.getLandings().size() > 0 ) {
                Log.d(TAG, "loadLandings 2");
                for (Landings landings : responseLanding.getLandings()) {
                    Log.d(TAG, "loadLandings 3");

                    if (landings.isVisible() && landings.isActive() && !TextUtils.isEmpty(landings.getName())) {
                        Log.d(TAG, "loadLandings 4");
                        // Only the first Date of a landing is checked; a landing with no dates is
                        // left out.
                        if (landings.getDate() != null && landings.getDate().size() > 0 && validateValidity(landings.getDate().get(0) )) {
                            Log.d(TAG, "loadLandings 5");
                            // The NO_ACTION code routes this entry to the draft landing request
                            // in processAction, and the NO_TITLE title id defers to the title
                            // string set below.
                            MenuAction action = new MenuAction(MenuAction.NO_TITLE, MenuAction.NO_ICON,  MenuAction.NO_ACTION, false, true, landings.getIcon());
                            action.setLandings(landings);
                            action.setTitleString(!TextUtils.isEmpty(landings.getTitle()) ? landings.getTitle()
                                    : !TextUtils.isEmpty(landings.getScreenTitle()) ? landings.getScreenTitle() : "");
                            actions.add(action);
                        }
                    }
                    landingCounter++;
                }

            }
            Log.d(TAG, "loadLandings 6");
            // Requests draft stores; its result is handled by onSuccessStores, which finishes the
            // list.
            getController().getDraftStores();

        }
    }

    public String getTitleLanding() {
        return titleLanding;
    }

    public void setTitleLanding(String title) {
        this.titleLanding = title;
    }

    /**
     * Returns true unless both start and end are present and today falls outside them. Start is
     * read as one second past midnight and end as the last second of its day, so a one-day range
     * covers that whole day. A parse failure is printed and still counts as valid.
     */
    public static boolean validateValidity(Date date){

        boolean response = true;
        if (!TextUtils.isEmpty(date.getStart()) && !TextUtils.isEmpty(date.getEnd())) {
            java.util.Date dateStart = null;
            java.util.Date dateEnd = null;
            // Expects dd/MM/yyyy strings, because the time part is appended before parsing; the
            // device's default time zone applies.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            try {
                dateStart = formatter.parse(date.getStart() + " 00:00:01");
                dateEnd = formatter.parse(date.getEnd() + " 23:59:59");
                java.util.Date today = new java.util.Date();
                if (dateStart.after(today) || dateEnd.before(today)) {
                    response = false;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    private void loadSignUpAlert() {
        // Explains that the option needs a session. The positive action logs profile_login and
        // opens LoginActivity with MENU as the return target; cancel and negative do nothing.
        AlertFactory.showRationalAlert(getActivity(), false, R.string.empty_title, R.string.message_menu_logIn, new IAlertAction() {
            @Override
            public void onPositiveAction() {
                getController().registerAnalytic(mFirebaseAnalytics, "profile_login", null);
                LoginActivity.startLoginActivity(getActivity(), FragmentEnum.MENU);
            }

            @Override
            public void onCancelAction() {

            }

            @Override
            public void onNegativeaction() {

            }
        });
    }

}
