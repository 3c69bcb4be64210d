/*
 * Runs the multi-step checkout (shipping address, delivery method, payment, confirmation), showing
 * each step as a screen in the activity's frame_container. The main activity is given
 * checkoutCallback, which receives events from those screens. Each event either calls
 * gotoFragment, which pushes the current screen onto fragmentStack before showing the next one, or
 * calls backToStep, which pops the stack until it finds the requested step's navigation tag.
 * Picking an address first goes through CheckoutController, and only its success reply opens the
 * delivery step. The delivery choice is kept in fields and copied later into the confirmation
 * arguments.
 */
package mx.com.beltario.ui.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;
import java.util.Stack;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.address.AddressEntity;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.checkout.CheckoutStepsEnum;
import mx.com.beltario.data.entities.checkout.DeliveryTypeEnum;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.billing.BillingFragment;
import mx.com.beltario.ui.billing.billingdatacfdi4.BillingDataFragment;
import mx.com.beltario.ui.checkout.confirmation.ConfirmationFragment;
import mx.com.beltario.ui.checkout.delivery.DeliveryFragment;
import mx.com.beltario.ui.checkout.paymentmethod.CheckoutPaymentFragment;
import mx.com.beltario.ui.checkout.paymentmethod.PaymentMethodSelectedInfo;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.paymentmethods.BBVAActivity;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;
import mx.com.beltario.ui.paymentmethods.add.AddPaymentMethodFragment;
import mx.com.beltario.ui.shippingaddress.ShippingAddressFragment;
import mx.com.beltario.ui.shippingaddress.addaddress.AddAddressFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.atc.ConfigATC;

public class CheckoutFragment extends BaseFragment<CheckoutController> implements ICheckoutView {

    public final static String TAG = "CheckoutFragment";

    /**
     * Step indicator icons. Their drawables and visibility change in goToStepTwo and goToStepThree
     * as the flow moves forward.
     */
    private ImageView addressCheck;
    private ImageView deliveryCheck;
    private ImageView paymentCheck;


    /**
     * Set by onDeliverySelected, or read from the arguments when checkout opens at the payment
     * step. goToStepFour reads deliveryMode.name, so it must be set before confirmation.
     */
    private DeliveryTypeEnum deliveryMode;
    private String dateDelivery;
    private String timeDelivery;
    private String formatedDate;

    /**
     * Screens that were hidden or removed while moving forward, with the screen shown just before
     * the current one on top. onBack pops one entry and backToStep pops until a matching
     * navigation tag.
     */
    private Stack<BaseFragment> fragmentStack = new Stack<>();

    /**
     * Replaced each time insertStepOneFragment runs, and refreshed when a new address screen
     * returns.
     */
    private ShippingAddressFragment childShippingAddress;
    /**
     * Replaced by every goToStepThree. The billing email, payment, invoicer, MSI and
     * back-from-billing callbacks use it without a null check, so they need the payment step to
     * have been opened first.
     */
    private CheckoutPaymentFragment checkoutPaymentFragment;

    /**
     * Handed to the main activity in onViewCreated. Each method either changes the step or passes
     * data on to the current payment screen.
     */
    private ICheckoutCallback checkoutCallback = new ICheckoutCallback() {
        @Override
        public void onShippingAddressSelected(AddressEntity addressEntity) {
            // The loader stays up until the controller's reply closes it in
            // onSuccessSaveAddressCheckout or onFailedShowMessage.
            loaderModal.showModal(CheckoutFragment.this);
            getController().saveDeliveryAddress(addressEntity.getId());
        }

        @Override
        public void onDeliverySelected(DeliveryTypeEnum deliveryTypeEnum, String dateDelivery, String timeDelivery, String formattedDate) {
            // Saved here because goToStepFour later builds the confirmation bundle from these
            // fields.
            deliveryMode = deliveryTypeEnum;
            CheckoutFragment.this.dateDelivery = dateDelivery;
            CheckoutFragment.this.timeDelivery = timeDelivery;
            CheckoutFragment.this.formatedDate = formattedDate;
            goToStepThree();
        }

        @Override
        public void onBillingEmailSelected(String email) {
            checkoutPaymentFragment.setBillingEmail(email);
        }

        @Override
        public void onPaymentSelected(PaymentMethodEntity entity) {
            checkoutPaymentFragment.setPaymentMethodEntity(entity);
        }

        @Override
        public void onBillingSelected(Invoicer invoicer) {
            checkoutPaymentFragment.setInvoicer(invoicer);
        }

        @Override
        public void onPaymentMethodInfoSelected(PaymentMethodSelectedInfo info) {
            // The final payment details open confirmation, together with the delivery data stored
            // earlier.
            goToStepFour(info);
        }

        @Override
        public void onAddBillingInfo() {
            // Sub-screens are pushed like steps, so back-navigation can return to the payment
            // screen.
            goToStepThreeBilling();
        }

        @Override
        public void onAddNewPaymentInfo() {
            goToStepThreeAddNewPayment();
        }

        @Override
        public void goToStep(CheckoutStepsEnum step) {
            backToStep(step);
        }

        @Override
        public void onBackBillingSelect() {
            // The payment screen is refreshed before it is shown again, so the billing choice made
            // on the billing screen is visible.
            checkoutPaymentFragment.updateBillingSelectedInfo();
            backToStep(CheckoutStepsEnum.ADD_PAYMENT_METHOD);
        }

        @Override
        public void onBackAddNewPayment() {
            // Payment methods are reloaded first, so a method added on the sub-screen shows up.
            checkoutPaymentFragment.refreshPaymentMethodInfo();
            backToStep(CheckoutStepsEnum.ADD_PAYMENT_METHOD);
        }

        @Override
        public void onBackAddNewShippingAddress() {
            // The address list is reloaded before the address step is shown again.
            childShippingAddress.refreshInfo();
            backToStep(CheckoutStepsEnum.ADD_ADDRESS);
        }

        @Override
        public void onInitAddNewBilling() {
            goToStepThreeNewBilling();
        }

        @Override
        public void onInitEditShippingAddress(Bundle bundle) {
            goToStepOneEditShippingAddress(bundle);
        }

        @Override
        public void onInitAddNewShippingAddress() {
            goToStepOneNewShippingAddress();
        }

        @Override
        public void onBackAddNewBilling() {
            backToStep(CheckoutStepsEnum.ADD_BILLING_INFO);
        }

        @Override
        public void onBack() {
            // Pops the previous screen and passes pushStack false, so gotoFragment removes the
            // current screen instead of stacking it. The popped screen's navigation tag gives the
            // step for its title. An empty stack does nothing.
            if (fragmentStack != null && !fragmentStack.isEmpty()) {
                BaseFragment fragment = fragmentStack.pop();
                gotoFragment(fragment, CheckoutStepsEnum.valueOf(fragment.getNavigationTag()), false);
            }
        }

        @Override
        public void onFinalizeCheckout() {
            // Removes the visible screen and every stacked screen that is still attached in a
            // single transaction, leaving fragmentStack empty so no step can be returned to.
            FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(((BaseActivity) getActivity()).getCurrentFragment());
            if (fragmentStack != null)
                while (!fragmentStack.isEmpty()) {
                    BaseFragment frag = fragmentStack.pop();
                    if (frag.isAdded())
                        transaction.remove(frag);
                }
            transaction.commit();
        }

        @Override
        public void onEditMSI(PaymentMethodEntity pme) {
            checkoutPaymentFragment.editMSi(pme);
        }

        @Override
        public void onUpdatePaymentInfo(PaymentMethodEntity entity) {
            // This callback and the two button toggles below check for null, so they can arrive
            // before the payment step exists.
            if (checkoutPaymentFragment != null)
                checkoutPaymentFragment.checkMethodAfterUpdate(entity);
        }

        @Override
        public void disableButton() {
            if (checkoutPaymentFragment != null) {
                checkoutPaymentFragment.disableButton();
            }
        }

        @Override
        public void enableButton() {
            if (checkoutPaymentFragment != null) {
                checkoutPaymentFragment.enableButton();
            }
        }
    };

    /**
     * The arguments may carry CHECKOUT_STEP and, for the payment step, the delivery mode, date,
     * time and formatted date, which onViewCreated reads.
     */
    public static CheckoutFragment newInstance(Bundle bundle) {
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private LoaderModal loaderModal;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getController().registerAnalytic(mFirebaseAnalytics, "checkout_address", null);
        // One loader per fragment instance, shared by the address save and its success and failure
        // handlers.
        loaderModal = new LoaderModal();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the existing view when one is present instead of inflating the layout again.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_checkout, container, false);
        } else {
            return getView();
        }
    }

    @Override
    protected CheckoutController initController() {
        return new CheckoutController(this);
    }

    @Override
    public void initNavigationBar() {
        // The toolbar scrolls away with content, comes back as soon as the user scrolls up, and
        // snaps fully open or closed.
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);

        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_checkout_shippingAddress);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        addressCheck = view.findViewById(R.id.check_shippingAddress);
        deliveryCheck = view.findViewById(R.id.check_delivery);
        paymentCheck = view.findViewById(R.id.check_payment);

        ((IMainActivity) getActivity()).clearFixedViewContainer();

        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).registerCheckoutCallback(checkoutCallback);
        }

        // The starting step comes from CHECKOUT_STEP. A missing key reads as 0 and, like missing
        // arguments, starts at the address step. A value equal to ADD_PAYMENT_METHOD.getStep()
        // restores the delivery choice and opens the payment screen directly. A positive value
        // that matches none of the three steps opens no screen.
        if (getArguments() != null) {
            int step = getArguments().getInt(BundleIDEnum.CHECKOUT_STEP.name());
            if (step > 0) {
                if (step == CheckoutStepsEnum.ADD_ADDRESS.getStep()) {
                    insertStepOneFragment();
                } else if (step == CheckoutStepsEnum.ADD_DELIVERY_METHOD.getStep()) {
                    goToStepTwo();
                } else if (step == CheckoutStepsEnum.ADD_PAYMENT_METHOD.getStep()) {
                    deliveryMode = DeliveryTypeEnum.getDeliveryTypeByMode(getArguments().getString(BundleIDEnum.BUNDLE_DELIVERY_MODE.name()));
                    dateDelivery = getArguments().getString(BundleIDEnum.BUNDLE_DATE.name());
                    timeDelivery = getArguments().getString(BundleIDEnum.BUNDLE_TIME.name());
                    formatedDate = getArguments().getString(BundleIDEnum.BUNDLE_FORMATED_DATE.name());
                    goToStepThree();
                }
            } else {
                insertStepOneFragment();
            }
        } else {
            insertStepOneFragment();
        }

        // Clears any active ConfigATC component when checkout is shown.
        if (ConfigATC.atcComponent != null) {
            ConfigATC.atcComponent.removeComponent();
        }
    }

    /**
     * Moves to fragment in one transaction. With pushStack the current screen is pushed and hidden
     * so it can be shown again later. Without it, the current screen is removed. A target that is
     * not yet attached is added with its step name as both navigation tag and transaction tag; an
     * attached one is just shown. Nothing happens while the fragment has no activity.
     */
    private void gotoFragment(BaseFragment fragment, CheckoutStepsEnum step, boolean pushStack) {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            BaseFragment currentFragment = ((BaseActivity) getActivity()).getCurrentFragment();
            if (pushStack) {
                fragmentStack.push(currentFragment);
                // Going from delivery to payment removes the delivery screen instead of hiding it,
                // but it stays on the stack. Returning to it therefore adds it again.
                if (currentFragment instanceof DeliveryFragment && fragment instanceof CheckoutPaymentFragment) {
                    transaction.remove(currentFragment);
                } else {
                    transaction.hide(currentFragment);
                }
            } else
                transaction.remove(currentFragment);

            if (!fragment.isAdded()) {
                fragment.setNavigationTag(step.name());
                transaction.add(R.id.frame_container, fragment, step.name());
            } else
                transaction.show(fragment);

            // commit runs asynchronously, so the title can change just before the new screen
            // appears.
            transaction.commit();
            refreshTitle(step);
        }
    }

    /**
     * Sets the toolbar title, menu and back button for each step. A NullPointerException from
     * expanding the bar is recorded to Crashlytics instead of crashing, and the title still
     * updates.
     */
    private void refreshTitle(CheckoutStepsEnum step) {
        try {
            navigationBar.expanded();
        }catch (NullPointerException e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        switch (step) {
            case ADD_ADDRESS:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_checkout_shippingAddress);
                navigationBar.setBackEnabled(true);
                break;
            case ADD_NEW_ADDRESS_INFO:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_addAddress);
                navigationBar.setBackEnabled(true);
                break;
            case ADD_DELIVERY_METHOD:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_deliveryMethod);
                navigationBar.setBackEnabled(true);
                break;
            // Only the title changes here, so the menu and back state from the previous step are
            // kept.
            case ADD_PAYMENT_METHOD:
                navigationBar.setTitle(getString(R.string.title_paymentmethod));
                break;
            // Both billing steps also show the questions action.
            case ADD_BILLING_INFO:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_billing);
                navigationBar.showOption(R.id.action_questions);
                navigationBar.setBackEnabled(true);
                break;
            case ADD_NEW_BILLING_INFO:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_billing);
                navigationBar.showOption(R.id.action_questions);
                navigationBar.setBackEnabled(true);
                break;
            case ADD_NEW_PAYMENT_INFO:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_addpaymentmethod);
                navigationBar.setBackEnabled(true);
                break;
            case CONFIRMATION:
                navigationBar.resetMenu();
                navigationBar.setTitle(R.string.title_purchaseConfirmation);
                navigationBar.setBackEnabled(true);
                break;
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Returns to the stacked screen tagged with step's name, and does nothing if the current
     * screen already has that tag. Otherwise it removes the current screen and pops the stack,
     * removing every screen without the tag. When only one entry is left, that entry is popped,
     * told onBack and removed without being compared. Example: with stack [address, delivery,
     * payment], billing as the current screen and step ADD_PAYMENT_METHOD, payment is popped first
     * and matches, so billing is removed, payment is shown again, and address and delivery stay
     * stacked.
     */
    private void backToStep(CheckoutStepsEnum step) {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            BaseFragment currentFragment = ((BaseActivity) getActivity()).getCurrentFragment();
            if (currentFragment.getNavigationTag() == null || !currentFragment.getNavigationTag().equals(step.name())) {
                transaction.remove(currentFragment);
                BaseFragment backFragment = null;
                while (!fragmentStack.isEmpty()) {
                    if (fragmentStack.size() == 1) {
                        // The last stacked fragment is notified and removed as well
                        BaseFragment frag = fragmentStack.pop();
                        frag.onBack();
                        transaction.remove(frag);
                    } else {
                        BaseFragment frag = fragmentStack.pop();
                        if (frag.getNavigationTag() != null && frag.getNavigationTag().equals(step.name())) {
                            backFragment = frag;
                            break;
                        } else {
                            transaction.remove(frag);
                        }
                    }
                }
                // With no match the stack ends up empty and only the removals are committed. A
                // match is refreshed and retitled, then added again if it is no longer attached,
                // or else shown.
                if (backFragment != null) {
                    backFragment.refreshView();
                    refreshTitle(CheckoutStepsEnum.valueOf(backFragment.getNavigationTag()));
                    if (!backFragment.isAdded())
                        transaction.add(R.id.frame_container, backFragment, backFragment.getNavigationTag());
                    else
                        transaction.show(backFragment);
                }
                transaction.commit();
            }
        }
    }

    /**
     * Builds a fresh checkout-mode address list and keeps it in childShippingAddress so returning
     * from a new address can refresh it.
     */
    private void insertStepOneFragment() {
        Bundle bundle = new Bundle();
        ShippingAddressFragment fragment;
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
        childShippingAddress = ShippingAddressFragment.newInstance(bundle, true);
        fragment = childShippingAddress;
        gotoFragment(fragment, CheckoutStepsEnum.ADD_ADDRESS, true);
    }

    private void goToStepOneNewShippingAddress() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
        gotoFragment(AddAddressFragment.newInstance(bundle), CheckoutStepsEnum.ADD_NEW_ADDRESS_INFO, true);
    }

    /**
     * The caller's bundle is passed as given, while the new-address path builds its own with
     * CHECKOUT_MODE set.
     */
    private void goToStepOneEditShippingAddress(Bundle bundle) {
        gotoFragment(AddAddressFragment.newInstance(bundle), CheckoutStepsEnum.ADD_NEW_ADDRESS_INFO, true);
    }

    /**
     * Runs after the address save succeeds, or when the arguments start at delivery. It marks the
     * address step on the indicator before showing the delivery screen.
     */
    private void goToStepTwo() {
        addressCheck.setImageDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.step_one_ic));
        deliveryCheck.setVisibility(View.VISIBLE);
        gotoFragment(DeliveryFragment.newInstance(), CheckoutStepsEnum.ADD_DELIVERY_METHOD, true);
    }

    /**
     * Creates a new payment screen on every call, so the callbacks that forward data always reach
     * the instance being shown.
     */
    private void goToStepThree() {
        addressCheck.setVisibility(View.VISIBLE);
        deliveryCheck.setVisibility(View.VISIBLE);
        addressCheck.setImageDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.step_two_ic));
        deliveryCheck.setImageDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.step_three_ic));
        paymentCheck.setVisibility(View.VISIBLE);
        checkoutPaymentFragment = CheckoutPaymentFragment.newInstance(new Bundle());
        gotoFragment(checkoutPaymentFragment, CheckoutStepsEnum.ADD_PAYMENT_METHOD, true);
    }

    private void goToStepThreeBilling() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
        gotoFragment(BillingFragment.newInstance(bundle, true), CheckoutStepsEnum.ADD_BILLING_INFO, true);
    }

    private void goToStepThreeNewBilling() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
        gotoFragment(BillingDataFragment.newInstance(bundle), CheckoutStepsEnum.ADD_NEW_BILLING_INFO, true);
    }

    private void goToStepThreeAddNewPayment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
        gotoFragment(AddPaymentMethodFragment.newInstance(bundle), CheckoutStepsEnum.ADD_NEW_PAYMENT_INFO, true);
    }

    /**
     * Builds the confirmation arguments. The CVV is added only when it is non-empty, and the
     * delivery code only when the configuration reports isUpgrade. Date, time and formatted date
     * are left out for ENTREGA_INMEDIATA.
     */
    private void goToStepFour(PaymentMethodSelectedInfo info) {
        String cvv = info.getCvv();
        BinBankingData binkbankingSelected = info.getBinBankingDataSelected();
        Integer selectedBBVAMethod = info.getBbvaMetod();

        Bundle bundle = new Bundle();
        if (cvv != null && !cvv.isEmpty()) {
            bundle.putString(BundleIDEnum.CVV.name(), cvv);
        }
        bundle.putString(BundleIDEnum.BUNDLE_DELIVERY_MODE.name(), deliveryMode.name);
        if (ConfigurationFactory.getConfiguration().isUpgrade()) {
            bundle.putString(BundleIDEnum.BUNDLE_DELIVERY_CODE.name(), deliveryMode.code);
        }
        if (deliveryMode != DeliveryTypeEnum.ENTREGA_INMEDIATA) {
            bundle.putString(BundleIDEnum.BUNDLE_DATE.name(), dateDelivery);
            bundle.putString(BundleIDEnum.BUNDLE_TIME.name(), timeDelivery);
            bundle.putString(BundleIDEnum.BUNDLE_FORMATED_DATE.name(), formatedDate);
        }
        // The BBVA option is stored whenever it is present, and the bin bank data goes with it
        // only for the MESES option.
        if (selectedBBVAMethod != null) {
            bundle.putInt(BundleIDEnum.BBVA_OPTION.name(), selectedBBVAMethod);
            if (!BBVAActivity.PUNTOS.equals(selectedBBVAMethod) && BBVAActivity.MESES.equals(selectedBBVAMethod))
                bundle.putSerializable(BundleIDEnum.BINKBANKDATA.name(), binkbankingSelected);
        }
        gotoFragment(ConfirmationFragment.newInstance(bundle), CheckoutStepsEnum.CONFIRMATION, true);
    }

    private boolean isFragmentFromCheckoutPayment(BaseFragment fragment) {
        return fragment instanceof PaymentMethodFragment;
    }

    /**
     * Moves to delivery only after the loader's closing animation completes.
     */
    @Override
    public void onSuccessSaveAddressCheckout() {
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                goToStepTwo();
            }
        });

    }

    /**
     * Stops the loader and shows a generic server-error alert, and the flow stays on the current
     * step.
     */
    @Override
    public void onFailedShowMessage() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert( getActivity(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }
}
