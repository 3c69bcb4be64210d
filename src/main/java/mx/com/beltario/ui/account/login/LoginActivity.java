/*
 * Runs the email-and-password sign-in screen. Each field edit revalidates the inputs, and a valid
 * submit shows a loader and hands the credentials to LoginController. After a successful login it
 * records the user, copies locally saved favourites to the server wish list and requests user
 * information. The ILoginView callbacks then chain to loading the cart and the saved addresses,
 * whose default suburb and postal code are stored before the screen navigates by the nextFragment
 * and checkoutMode read from the launching intent. It also styles a password-reset notice and
 * reacts to a maintenance broadcast.
 */
package mx.com.beltario.ui.account.login;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mx.com.beltario.App;
import mx.com.beltario.R;
import mx.com.beltario.data.DataCallback;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.datasource.remote.services.product.ProductService;
import mx.com.beltario.data.datasource.remote.services.shoppingcart.ShoppingCartService;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.address.ListAddressesEntity;
import mx.com.beltario.data.entities.favorite.FavoriteEntity;
import mx.com.beltario.data.entities.order.OrderEntryEntity;
import mx.com.beltario.data.entities.order.OrderEntryResponse;
import mx.com.beltario.data.entities.product.GetProductResponse;
import mx.com.beltario.data.entities.shoppingcart.CartDetailResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.forgotpass.ForgotPasswordActivity;
import mx.com.beltario.ui.account.registration.RegistrationActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.favorite.FavoriteController;
import mx.com.beltario.ui.favorite.IFavoriteView;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.ui.shippingaddress.IShippingAddressView;
import mx.com.beltario.ui.shippingaddress.ShippingAddressController;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.ShipmentAddress;
import mx.com.beltario.utils.atc.ConfigATC;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class LoginActivity extends BaseActivity<LoginController> implements ILoginView, IBroadcastRegister {

    private EditText editUser;
    private EditText editPass;
    private Button button_reset;
    private TextView disclaimer_update;
    private RelativeLayout original_view;
    private RelativeLayout update_password_view;
    private Button button_sign_in;
    /**
     * Stays null until registerBroadcast runs; onDestroy unregisters it only when set.
     */
    private BroadcastReceiver receiver;

    /**
     * Screen to open after sign-in, mapped from the intent tag in onCreate; null means
     * MainActivity opens on HOME.
     */
    private FragmentEnum nextFragment = null;
    /**
     * Read from the intent, false when absent, and forwarded to registration and to MainActivity
     * together with nextFragment.
     */
    private boolean checkoutMode;

    /**
     * Request code for fragment launches; the BALANCEDPROGRAMADD path answers such a launch with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_LOGINACTIVITY = 1003;

    public static void startLoginActivity(Activity activity) {
        Intent myIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(myIntent);
    }

    /**
     * The destination travels as its FragmentEnum tag, which onCreate maps back with
     * getFragmentFromTag; nextFragment must not be null because getTag is called on it.
     */
    public static void startLoginActivity(Activity activity, FragmentEnum nextFragment, boolean checkoutMode) {
        Intent myIntent = new Intent(activity, LoginActivity.class);
        myIntent.putExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name(), nextFragment.getTag());
        myIntent.putExtra(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
        activity.startActivity(myIntent);
    }

    public static void startLoginActivity(Activity activity, FragmentEnum nextFragment) {
        Intent myIntent = new Intent(activity, LoginActivity.class);
        myIntent.putExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name(), nextFragment.getTag());
        activity.startActivity(myIntent);
    }

    /**
     * Started through the fragment so the result set on the BALANCEDPROGRAMADD path is delivered
     * back to that fragment.
     */
    public static void startLoginActivity(Fragment fragment, FragmentEnum nextFragment, boolean checkoutMode) {
        Intent myIntent = new Intent(fragment.getContext(), LoginActivity.class);
        myIntent.putExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name(), nextFragment.getTag());
        fragment.startActivityForResult( myIntent, REQUEST_CODE_LOGINACTIVITY);
    }

    private ListAddressesEntity listAddressesEntity;
    private LoaderModal loaderModal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        editUser = findViewById(R.id.edit_email);
        editPass = findViewById(R.id.edit_password);

        // Both fields share one watcher, so typing in either revalidates both inputs and refreshes
        // both error hints.
        editUser.addTextChangedListener(registerTextWatcher);
        editPass.addTextChangedListener(registerTextWatcher);

        button_sign_in = findViewById(R.id.button_sign_in);
        button_sign_in.setOnClickListener(clickListener);
        button_reset = findViewById(R.id.button_sign_inv2);

        disclaimer_update = findViewById(R.id.update_desscription);

        original_view = findViewById(R.id.normal_login);

        update_password_view = findViewById(R.id.update_passwpord);

        findViewById(R.id.text_registerlink).setOnClickListener(clickListener);
        findViewById(R.id.text_forgot_password).setOnClickListener(clickListener);

        String screenTag = getIntent().getStringExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name());
        if (screenTag != null) {
            nextFragment = FragmentEnum.getFragmentFromTag(screenTag);
        }

        checkoutMode = getIntent().getBooleanExtra(BundleIDEnum.CHECKOUT_MODE.name(), false);

        loaderModal = new LoaderModal();
        // Although declared as an AllCaps subclass, the overridden filter returns the inserted
        // text lowercased, so every typed or pasted character in the email field becomes
        // lowercase; String.valueOf also drops any spans on the inserted text.
        editUser.setFilters(new InputFilter[]{
                new InputFilter.AllCaps() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return String.valueOf(source).toLowerCase();
                    }
                }
        });


        // Paired with disableScreenShots(false) in onDestroy.
        disableScreenShots(true);

        button_reset.setOnClickListener(v -> {
        });

        configDisclaimer();
    }

    /**
     * Searches the localized message for two fixed phrases and shows each one found in bold and
     * the theme-dependent color; a phrase missing from the translation stays plain because indexOf
     * returns -1. The medium font applies to the whole text.
     */
    private void configDisclaimer() {
        String fullMessage = getString(R.string.password_reset_message);
        String firstCharacter = "car\u00e1cter especial.";
        String quotation = "\"Restablecer contrase\u00f1a\"";
        int boldColor = getQuotedTextColor(); // Dynamically choose color

        SpannableString spannable = new SpannableString(fullMessage);
        applyBoldAndColorToQuotedText(spannable, firstCharacter, boldColor);
        applyBoldAndColorToQuotedText(spannable, quotation, boldColor);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.roboto_medium);
        disclaimer_update.setTypeface(typeface);
        disclaimer_update.setText(spannable);
    }

    /**
     * Forced dark gives the light blue, forced light gives black; follow-system and any other mode
     * ask UiModeManager, where only MODE_NIGHT_YES counts as dark and everything else,
     * MODE_NIGHT_AUTO included, gets the darker blue.
     */
    private int getQuotedTextColor() {
        int currentMode = AppCompatDelegate.getDefaultNightMode();

        switch (currentMode) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                return Color.parseColor("#88C1E6"); // Dark mode manually selected

            case AppCompatDelegate.MODE_NIGHT_NO:
                return Color.parseColor("#000000"); // Light mode manually selected

            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
            default:
                UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                int nightMode = uiModeManager.getNightMode();
                boolean isSystemDarkMode = nightMode == UiModeManager.MODE_NIGHT_YES;

                return isSystemDarkMode
                        ? Color.parseColor("#88C1E6") // Dark mode (system)
                        : Color.parseColor("#0272c7"); // Light mode (system)
        }
    }


    private void applyBoldToQuotedText(SpannableString spannable, String quotedText) {
        String spannedString = spannable.toString();
        int startIndex = spannedString.indexOf(quotedText);

        if (startIndex >= 0) {
            int endIndex = startIndex + quotedText.length();
            // Bold
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Only the first occurrence is styled: a phrase found at index 10 with length 18 gets spans
     * over 10 to 28, end exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * unstyled.
     */
    private void applyBoldAndColorToQuotedText(SpannableString spannable, String quotedText, int color) {
        String spannedString = spannable.toString();
        int startIndex = spannedString.indexOf(quotedText);

        if (startIndex >= 0) {
            int endIndex = startIndex + quotedText.length();

            // Apply bold
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Apply color
            spannable.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getController().registerScreenName(mFirebaseAnalytics, this, "Iniciar Sesion");
        // An existing ATC component is removed and rebuilt against this activity on every resume;
        // when none exists nothing is created.
        if(ConfigATC.atcComponent!=null) {
            ConfigATC.atcComponent.removeComponent();
            ConfigATC.atcComponent = ConfigATC.configATCComponent(this,this);
        }
    }


    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.button_sign_in:
                    // updateStatusButton both validates and refreshes the error hints, so an
                    // invalid submit only shows errors and sends no request.
                    if (updateStatusButton()) {
                        loaderModal.showModal(LoginActivity.this);
                        // The email is trimmed but the password is sent exactly as typed, so
                        // leading or trailing spaces are part of it.
                        getController().doLogin(editUser.getText().toString().trim(), editPass.getText().toString());
                    }
                    break;
                case R.id.text_forgot_password:
                    goForgotPassword();
                    break;
                case R.id.text_registerlink:
                    getController().registerAnalytic(mFirebaseAnalytics, "init_session_register" ,null);

                    // If starting registration with the destination and checkout mode throws any
                    // exception, the plain start is used instead.
                    try {
                        RegistrationActivity.startRegistrationActivity(LoginActivity.this, nextFragment, checkoutMode);
                    } catch (Exception e) {
                        RegistrationActivity.startRegistrationActivity(LoginActivity.this);
                    }
                    break;
            }
        }
    };

    /**
     * Returns true only when the email is non-empty and passes ControlUtils.validateEmail within
     * the configured length bounds, and the password is not blank and reaches the configured
     * minimum length. The email error shows whenever the email fails, even while only the password
     * is being typed. The password error shows only for a non-blank password that is too short:
     * with a minimum of 8, "abc" shows it, while an empty field shows none yet still returns
     * false.
     */
    private boolean updateStatusButton() {
        boolean emailValid;
        boolean passValid;
        String email = editUser.getText().toString().trim();

        boolean isValidEmail = !editUser.getText().toString().isEmpty() && ControlUtils.validateEmail(email, getResources().getInteger(R.integer.email_characters_min), getResources().getInteger(R.integer.email_characters_limit));
        emailValid = isValidEmail;

        // Blankness is tested on trimmed text but length on the raw text, so spaces count: with a
        // minimum of 8, "abc" followed by five spaces passes.
        boolean isNotPasswordEmpty =
                !editPass.getText().toString().trim().isEmpty() && editPass.getText().toString().length() >= getResources().getInteger(R.integer.password_characters_min);
        passValid = isNotPasswordEmpty;

        if (isValidEmail && isNotPasswordEmpty) {
            button_sign_in.setBackground(getDrawable(R.drawable.button_radius_blue));

        } else
            button_sign_in.setBackground(getDrawable(R.drawable.button_radius_blue));

        if (!emailValid)
            ControlUtils.showErrorInput(true, getString(R.string.text_email_error),
                    (TextInputLayout) findViewById(R.id.input_email), getColor(R.color.primaryBlueToLightBlue));
        else
            ControlUtils.showErrorInput(false, "",
                    (TextInputLayout) findViewById(R.id.input_email), getColor(R.color.primaryBlueToLightBlue));

        if (!editPass.getText().toString().trim().isEmpty() && editPass.getText().toString().length() < getResources().getInteger(R.integer.password_characters_min))
            ControlUtils.showErrorInput(true, getString(R.string.text_password_error),
                    (TextInputLayout) findViewById(R.id.input_password), getColor(R.color.primaryBlueToLightBlue));
        else
            ControlUtils.showErrorInput(false, "",
                    (TextInputLayout) findViewById(R.id.input_password), getColor(R.color.primaryBlueToLightBlue));


        return emailValid && passValid;
    }


    /**
     * Only onTextChanged acts; the other two callbacks exist because the interface requires them.
     */
    private TextWatcher registerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            updateStatusButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    private void goForgotPassword() {
        // Passes the raw typed email, untrimmed, or an empty string when the field is empty.
        ForgotPasswordActivity.startForgotPasswordActivity(this, !TextUtils.isEmpty(editUser.getText()) ? editUser.getText().toString() : "");
    }

    @Override
    protected Integer getFragmentContainer() {
        return null;
    }

    /**
     * Takes a View as click handlers do; the argument is ignored, which lets savePrefAddress call
     * it with null.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    protected LoginController initController() {
        // The controller receives this activity as its ILoginView and reports back through the
        // callbacks below.
        return new LoginController(this);
    }

    /**
     * Logs LOGIN_ERROR with the trimmed email and stops the loader so the form is usable again
     * before the message is shown.
     */
    @Override
    public void showMessageError(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("email", editUser.getText().toString().trim());
        getController().registerAnalytic(mFirebaseAnalytics, "LOGIN_ERROR", bundle);

        loaderModal.stopAnimation();

        // Skipped while finishing, because a dialog cannot attach to a window that is being torn
        // down.
        if (!this.isFinishing())
            AlertFactory.showGenericAlert(this, false, R.string.empty_title, msg, null);
    }

    @Override
    public void onInfoSuccess() {
        // The cart is requested only while a user is signed in; otherwise the chain stops here and
        // the screen stays open.
        if (getController().isSignIn()) {
            getController().getCurrentShoppingCart();
        }
    }

    @Override
    public void onGetCurrentCart(boolean shouldFinish) {
        // shouldFinish is carried through to choose, once the addresses arrive, between navigating
        // on and simply closing.
        savePrefAddress(shouldFinish);
    }

    /**
     * Logs the standard Firebase LOGIN event with method email, then runs the follow-up steps in
     * the loader's completion callback rather than immediately.
     */
    @Override
    public void onLoginSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "email");
        getController().registerAnalytic(mFirebaseAnalytics, FirebaseAnalytics.Event.LOGIN, bundle);
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                // The current user and the SFEventTag user id are both taken from the trimmed
                // email.
                LoginActivity.this.getController().setCurrentUser(editUser.getText().toString().trim());
                SFEventTag.setUserId(editUser.getText().toString().trim(), true);

                App.popUpCanShow = true;

                // Only a successful favourites fetch is handled; every other callback is empty, so
                // a failed fetch leaves the rest of the login flow untouched.
                FavoriteController favoriteController = new FavoriteController(new IFavoriteView() {
                    @Override
                    public void onErrorDeleteFromFavorites() { }

                    @Override
                    public void onSucessDeleteProduct() {

                    }

                    @Override
                    public void onErrorMessageDeleteProduct() {

                    }

                    @Override
                    public void onSuccessGetFavorites(FavoriteEntity favoriteEntity) {
                        // A viewless controller supplies the locally stored favourite codes, which
                        // are then compared with the server's list.
                        List<String> listItems = new FavoriteController(null).getFavoriteList();
                        syncFavoritos(favoriteEntity, listItems);
                    }

                    @Override
                    public void onErrorGetFavoritos() { }

                    @Override
                    public void onErrorAddFavourite() { }

                    @Override
                    public void onSuccessAddaFavorite() { }

                    /**
                     * Success add product to the shopping cart.
                     */
                    @Override
                    public void onSucessAddToShoppingCart() { }

                    /**
                     * Error method.
                     * @param message Error message to display.
                     */
                    @Override
                    public void onErrorMessageAddToShoppingCart(String message) {

                    }

                    @Override
                    public void onErrorMessageGeneric() {

                    }

                    @Override
                    public void onSuccessDeleteFromFavorite() { }
                });
                // The favourite sync and the user-information request start back to back without
                // waiting on each other.
                favoriteController.getFavorites();
                LoginActivity.this.getController().getUserInformation();
            }
        });
    }

    /**
     * Copies to the server wish list every local favourite the server lacks. Local codes equal to
     * an entry of the server's product list are removed in place, and each remaining code becomes
     * an order entry with quantity 1: local [A, B, C] against server [B] sends A and C. The wish
     * cart is fetched first because its code identifies the cart for addAllFavorites; after a
     * successful add, favourites are fetched again.
     */
    private void syncFavoritos(FavoriteEntity favoriteEntity, List<String> listItems) {
        // A null server entity or product list skips the removal, so every local code is sent.
        if ( (favoriteEntity != null) && (favoriteEntity.getProducts() != null) && listItems != null ) {
            listItems.removeAll(favoriteEntity.getProducts());
        }
        // With nothing left to send, the loader is stopped directly.
        if ( (listItems != null) && (listItems.size() > 0) ) {
            OrderEntryResponse orderEntryResponse = new OrderEntryResponse();
            ArrayList<OrderEntryEntity> orderEntries = new ArrayList<>();
            for (String code : listItems) {
                OrderEntryEntity orderEntryEntity = new OrderEntryEntity();
                GetProductResponse product = new GetProductResponse();
                product.setCode(code);
                orderEntryEntity.setQuantity(1);
                orderEntryEntity.setProduct(product);
                orderEntries.add(orderEntryEntity);
            }
            orderEntryResponse.setOrderEntries(orderEntries);
            ShoppingCartService shoppingCartService = new ShoppingCartService();
            shoppingCartService.getWishShoppingCart(new DataCallback() {
                @Override
                public void onSuccess(DataSource dataSource) {
                    CartDetailResponse cartDetailResponse = (CartDetailResponse) dataSource.getResponse();
                    // A null cart response sends nothing and only stops the loader.
                    if (cartDetailResponse != null) {
                        ProductService productService = new ProductService();
                        productService.addAllFavorites(LoginActivity.this.getController().getAuthorizationToken(), cartDetailResponse.getCode(), orderEntryResponse,new DataCallback() {
                            @Override
                            public void onSuccess(DataSource dataSource) {
                                FavoriteController favoriteController = new FavoriteController(null);
                                favoriteController.getFavorites();
                            }

                            @Override
                            public void onFailed(DataSource data) {
                                // runOnUiThread keeps the modal's view work on the main thread
                                // whichever thread delivers this callback.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loaderModal.stopAnimation();
                                    }
                                });
                            }
                        });
                    }
                    else
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loaderModal.stopAnimation();
                            }
                        });
                }

                @Override
                public void onFailed(DataSource dataSource) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loaderModal.stopAnimation();
                        }
                    });
                }
            }, getController().getAuthorizationToken());
        }
        else
            loaderModal.stopAnimation();
    }

    @Override
    public void onBasicTokenSucces(BasicAuthResponseEntity response) {
    }

    /**
     * On ACTION_MAINTENANCE the maintenance screen opens when the extras flag isActive, with
     * alternativeDesign choosing its variant; a missing isActive key reads as false, so nothing
     * opens.
     */
    @Override
    public void registerBroadcast() {
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {
            @Override
            public void onComplete(String action, Bundle extras) {
                boolean isActive = extras.getBoolean("isActive");
                boolean alternativeDesign = extras.getBoolean("alternativeDesign");
                if (isActive) {
                    MaintenanceActivity.startMaintenanceActivity(LoginActivity.this, alternativeDesign);
                }
            }
        });

        IntentFilter filter = new IntentFilter("ACTION_MAINTENANCE");
        // From Android 13 the overload with an export flag is used; older versions lack that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is null if registerBroadcast never ran, and unregistering a receiver that was
        // never registered throws.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        disableScreenShots(false);
    }

    /**
     * Addresses are fetched only when signed in; otherwise no callback arrives and neither
     * preference saving nor navigation happens. The first address flagged default sets the suburb
     * code and postal code preferences and the shared ShipmentAddress suburb, and the break makes
     * later defaults ignored.
     */
    private void savePrefAddress(boolean shouldFinish) {
        ShippingAddressController shippingAddressController = new ShippingAddressController(new IShippingAddressView() {
            @Override
            public void onDefaultAddressSuccess() {

            }

            @Override
            public void onDeleteSuccess() {

            }

            @Override
            public void onSaveSuccess() {

            }

            @Override
            public void onUpdateShowError(String title, String message) {

            }

            @Override
            public void onDeleteShowError(String title, String message) {

            }

            @Override
            public void onGetAddressesListSuccess(ListAddressesEntity listAddressesEntity) {
                LoginActivity.this.listAddressesEntity = listAddressesEntity;

                // A null or empty list skips the default lookup, but the navigation below still
                // runs.
                if (LoginActivity.this.listAddressesEntity != null && LoginActivity.this.listAddressesEntity.getAddresses() != null && !LoginActivity.this.listAddressesEntity.getAddresses().isEmpty()) {
                    for (AddressEntity address : LoginActivity.this.listAddressesEntity.getAddresses()) {
                        if (address.isDefaultAddress()) {
                            LoginActivity.this.getController().setSuburbCodePref(address.getSuburb().getCode());
                            LoginActivity.this.getController().setZipCodePref(address.getSuburb().getPostalCode());
                            ShipmentAddress.getInstance().setSuburbEntity(address.getSuburb());
                            break;
                        }
                    }
                }

                // With shouldFinish true, MENU and BILLING_OPTIONS just close this screen,
                // BALANCEDPROGRAMADD returns RESULT_OK with res set to ok, no destination opens
                // MainActivity on HOME, and any other destination opens MainActivity on it with
                // checkoutMode; with shouldFinish false the screen closes.
                if (shouldFinish) {
                    if (nextFragment == FragmentEnum.MENU || nextFragment == FragmentEnum.BILLING_OPTIONS) {
                        goBack(null);
                    } else if (nextFragment == FragmentEnum.BALANCEDPROGRAMADD) {
                        Intent intent = new Intent();
                        intent.putExtra("res", "ok");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (nextFragment == null) {
                            MainActivity.startMainActivity(LoginActivity.this, FragmentEnum.HOME);
                        } else {
                            MainActivity.startMainActivity(LoginActivity.this, nextFragment, checkoutMode);
                        }
                    }
                } else{
                    goBack(null);
                }
            }

            @Override
            public void onShowErrorGeneric() {

            }
        });

        if (shippingAddressController.isSignIn()) {
            shippingAddressController.getAddressesList();
        }
    }
}
