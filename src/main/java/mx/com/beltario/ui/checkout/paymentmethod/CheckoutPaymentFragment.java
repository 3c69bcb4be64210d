/*
 * Runs the payment step of checkout: it loads the available payment modes, lets the user pick one
 * (a card online, cash, or a card on delivery), optionally turns on invoicing with a fiscal regime
 * and usage, and then saves the choice. `initView` builds the shared `PaymentMethodSelectedInfo`
 * and asks the controller for the mode list, which returns through `fillPaymentModeList`. Every
 * listener and callback writes into that shared object and then calls `buttonValidateState`, which
 * enables Continue only when `isDataComplete` passes. Card choices go through `BBVAActivity` and
 * `CvvActivity`, whose results meet in `onActivityResult`, with `optionSelected`,
 * `binBankingDataSelected` and `paymentMethodSelected` carrying state from one result to the next.
 * Continue calls a controller save, and the success callbacks either chain the billing saves or
 * hand the info to the hosting activity's checkout callback.
 */
package mx.com.beltario.ui.checkout.paymentmethod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.billing.BillingUsageRegimeEntity;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.billing.RegimeListEntity;
import mx.com.beltario.data.entities.billing.UsageListEntity;
import mx.com.beltario.data.entities.checkout.PaymentModeEntity;
import mx.com.beltario.data.entities.checkout.PaymentModeResponse;
import mx.com.beltario.data.entities.paymentmethod.BinBankingData;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.interfaces.ActionInterface;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.billing.BillingFragment;
import mx.com.beltario.ui.checkout.paymentmethod.cvv.CvvActivity;
import mx.com.beltario.ui.checkout.paymentmethod.paymentmode.IListPaymentModeOnClickListener;
import mx.com.beltario.ui.checkout.paymentmethod.paymentmode.ListPaymentModeAdapter;
import mx.com.beltario.ui.checkout.paymentmethod.paymentmode.SectionPaymentModeAdapter;
import mx.com.beltario.ui.controls.listelementsmodal.IListElementsOnClickListener;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.paymentmethods.BBVAActivity;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;
import mx.com.beltario.ui.paymentmethods.add.AddPaymentMethodFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.InAuth;

/**
 * Is the view for `CheckoutPaymentController` and also receives `ActionInterface` actions, of
 * which only `FINISH_LOADING` is handled; `this` is passed to `ListPaymentModeAdapter` as one of
 * its constructor arguments.
 */
public class CheckoutPaymentFragment extends BaseFragment<CheckoutPaymentController> implements ICheckoutPaymentView, ActionInterface {
    public static final String TAG = "CheckoutPaymentFragment";
    /**
     * The invoicing switch: turning it on shows the billing section and resets both selectors to
     * their prompts, with usage flagged in error until a regime is chosen; turning it off wipes
     * every billing field, so `isDataComplete` stops requiring them.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This flag decides whether `isDataComplete` demands billing data and whether the
            // success callbacks go on to save billing.
            paymentMethodSelectedInfo.setGenerateBilling(isChecked);
            if (isChecked) {
                billinDataContainer.setVisibility(View.VISIBLE);
                showBillingInfoSelector();
                billingFiscalRegime.setPlaceholder("*Selecciona tu Régimen fiscal");
                billingFicalUsage.setPlaceholder("*Selecciona el Motivo de facturación");
                billingFicalUsage.hasError(true);
                billingFicalUsage.setMessageError("Por favor, selecciona primero un Régimen fiscal");
            } else {
                billinDataContainer.setVisibility(View.GONE);
                paymentMethodSelectedInfo.setInvoicer(null);
                paymentMethodSelectedInfo.setRegimeListEntity(null);
                paymentMethodSelectedInfo.setUsageListEntity(null);
                paymentMethodSelectedInfo.setBillingEmail(null);
                // Emptying both selectors means the next switch-on starts from no items until
                // `fillFiscalRegime` refills them.
                billingFiscalRegime.setItems(null);
                billingFicalUsage.setItems(null);
                removeBillingFragment();
            }
            buttonValidateState();
        }
    };
    /**
     * Runs when a payment mode row is picked; it stores the mode and then resets card state by
     * type, so a fresh CVV is always needed afterwards.
     */
    private IListPaymentModeOnClickListener paymentModeOnClickListener = new IListPaymentModeOnClickListener() {
        @Override
        public void selectedPaymentMethod(PaymentModeEntity paymentMethodEntity) {
            if (getActivity() instanceof IMainActivity) {
                IMainActivity mainActivity = (IMainActivity) getActivity();
                // Resets the host activity's size and scroll so the layout change caused by the
                // new selection starts from a known state.
                mainActivity.resetSize();
                mainActivity.resetSCroll();
            }
            paymentMethodSelectedInfo.setPaymentModeEntity(paymentMethodEntity);
            SFEventTag.trackButtonAction("Checkout Payment Options - " + paymentMethodEntity.getDescription());

            switch (paymentMethodEntity.getPaymentTypeEnum()) {
                case CARD_ONLINE:
                    // A null CVV makes `savePaymentInfoData` open `CvvActivity` instead of saving,
                    // which forces the CVV to be entered again for the newly chosen online mode.
                    paymentMethodSelectedInfo.setCvv(null);
                    buttonValidateState();
                    removePaymentMethodFragment();
                    clearFixedViews();
                    break;
                case CASH:
                case CARD_ONRECEIVE:
                    // Offline modes drop any chosen card, since `isDataComplete` only asks for a
                    // card when the mode is online.
                    paymentMethodSelectedInfo.setPaymentMethodEntity(null);
                    paymentMethodSelectedInfo.setCvv(null);
                    buttonValidateState();
                    removePaymentMethodFragment();
                    clearFixedViews();
                    break;
            }
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Only the Continue button is wired to this listener.
            if (view == buttonContinue) {
                getController().registerAnalytic(mFirebaseAnalytics, "CheckOutFormasDePago", null);
                savePaymentInfoData();
            }
        }
    };
    private LoaderModal loaderModal;
    private LinearLayout viewContainer;
    private ListElementsModal billingFicalUsage;
    private Button buttonContinue;
    private RecyclerView recyclerViewPaymentModes;
    private ListElementsModal billingFiscalRegime;
    /**
     * Lookup table returned by `fillFiscalRegime`; the regime and usage click handlers map
     * selector elements back to entities through it and do nothing while it is null.
     */
    private BillingUsageRegimeEntity billingUsageRegimeEntity;
    /**
     * Single shared selection state, created in `initView`; it is read by `isDataComplete`, passed
     * to the controller saves and finally handed to the checkout callback.
     */
    private PaymentMethodSelectedInfo paymentMethodSelectedInfo;
    private LinearLayout billinDataContainer;
    private SwitchCompat billingSwitch;
    /**
     * Set by `goToBillingFragment` and removed only while attached, in `removeBillingFragment`.
     */
    private BaseFragment billingFragment;
    /**
     * Child fragment shown in the payment container; `OnActionSelected` replaces it with whichever
     * `PaymentMethodFragment` is currently attached.
     */
    private BaseFragment paymentFragment;
    private ViewGroup messageAddBilling;
    private ViewGroup cardBillingSelected;
    private LinearLayout info_checkout;
    private ActionInterface actionInterface;

    /**
     * Factory that stores `extras` as the fragment's arguments.
     */
    public static CheckoutPaymentFragment newInstance(Bundle extras) {
        CheckoutPaymentFragment fragment = new CheckoutPaymentFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected CheckoutPaymentController initController() {
        return new CheckoutPaymentController(this);
    }

    @Override
    public void initNavigationBar() {
        // The toolbar scrolls away with the content, comes back on any upward scroll and snaps
        // fully open or closed.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.setTitle(R.string.title_paymentmethod, true);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getController().registerAnalytic(mFirebaseAnalytics, "checkout_payment", null);
        loaderModal = new LoaderModal();
        // The default option makes a later CVV result take the plain path in `onActivityResult`
        // unless `BBVAActivity` has returned another option first.
        optionSelected = BBVAActivity.NO_POINTS_NO_MSI;
        SFEventTag.pageLoadTrackAction("Checkout Payment Options");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns an already-created view when one exists, and inflates the layout only when there
        // is neither a view nor saved state.
        View rootView = getView();
        if (rootView == null && savedInstanceState == null) {
            rootView = inflater.inflate(R.layout.fragment_checkout_payment, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Checkout Paso 3");
    }

    private void initView(View view) {
        // A new info object is made on every view creation, so any earlier selection is dropped
        // when the view is rebuilt.
        paymentMethodSelectedInfo = new PaymentMethodSelectedInfo();
        viewContainer = view.findViewById(R.id.check_out_view);
        buttonContinue = view.findViewById(R.id.btn_checkout_continue);
        buttonContinue.setOnClickListener(clickListener);
        recyclerViewPaymentModes = view.findViewById(R.id.recycler_paymentmodes);
        recyclerViewPaymentModes.setLayoutManager(new LinearLayoutManager(getContext()));
        billingFiscalRegime = view.findViewById(R.id.billing_fiscal_reg);
        billingFiscalRegime.setPlaceholder("*Selecciona tu Régimen fiscal");
        billingFiscalRegime.setTitleHeader("Régimen fiscal");
        billingFiscalRegime.setIsCodeViewRequired(true);
        // On a regime pick, maps the element to a `RegimeListEntity`, stores it, and reloads the
        // usage selector with the usages for that regime code.
        billingFiscalRegime.setCallBackListener(new IListElementsOnClickListener() {
            @Override
            public void onElementClick(ListElementsEntity element) {
                if (billingUsageRegimeEntity != null) {
                    RegimeListEntity regimeListEntity = billingUsageRegimeEntity.getRegimeFromListElementEntity(element);
                    if (regimeListEntity != null) {
                        paymentMethodSelectedInfo.setRegimeListEntity(regimeListEntity);
                        // For the regime code "00" the usage selector is left exactly as it was.
                        if (paymentMethodSelectedInfo.getRegimeListEntity() != null && !paymentMethodSelectedInfo.getRegimeListEntity().getCode().equals("00")) {
                            billingFicalUsage.setItems(billingUsageRegimeEntity.getUsageListElementEntity(regimeListEntity.getCode()));
                            // With exactly two usage items, index 1 is selected and a
                            // `UsageListEntity` copied from the element selected at that moment is
                            // stored. Otherwise index 0 is selected and the usage is cleared, so
                            // the user has to pick one before Continue is enabled.
                            if (billingFicalUsage.getItems().size() == 2) {
                                UsageListEntity u = new UsageListEntity();
                                u.setCode(billingFicalUsage.getSelectedElement().getCode());
                                u.setDescription(billingFicalUsage.getSelectedElement().getName());
                                billingFicalUsage.setSelectedElement(billingFicalUsage.getItems().get(1));
                                paymentMethodSelectedInfo.setUsageListEntity(u);
                            } else {
                                billingFicalUsage.setSelectedElement(billingFicalUsage.getItems().get(0));
                                paymentMethodSelectedInfo.setUsageListEntity(null);
                            }
                            billingFicalUsage.hasError(false);
                        }
                    }
                }
                // Re-evaluated even when no regime matched, so the button always reflects the
                // current state.
                buttonValidateState();
            }
        });

        billingFicalUsage = view.findViewById(R.id.billing_fical_usages);
        billingFicalUsage.setPlaceholder("*Selecciona el Motivo de facturación");
        billingFicalUsage.setIsCodeViewRequired(true);
        billingFicalUsage.hasError(true);
        billingFicalUsage.setMessageError("Por favor, selecciona primero un Régimen fiscal");
        // A usage pick stores whatever entity the lookup table maps the element to, and then
        // revalidates.
        billingFicalUsage.setCallBackListener(new IListElementsOnClickListener() {
            @Override
            public void onElementClick(ListElementsEntity element) {
                if (billingUsageRegimeEntity != null) {
                    paymentMethodSelectedInfo.setUsageListEntity(billingUsageRegimeEntity.getUsageFromListElementEntity(element));
                }
                buttonValidateState();
            }
        });
        billingFicalUsage.setTitleHeader(getString(R.string.label_dialog_fiscal_usage));
        billingFicalUsage.setDeleteFirstItem(true);

        billinDataContainer = view.findViewById(R.id.layout_billing_data);
        // The billing section stays hidden until the invoicing switch is turned on.
        billinDataContainer.setVisibility(View.GONE);
        billingSwitch = view.findViewById(R.id.billing_switch);
        billingSwitch.setOnCheckedChangeListener(checkedChangeListener);
        info_checkout = view.findViewById(R.id.info_checkout);
        // No mode is chosen yet, so `isDataComplete` returns false and Continue starts disabled.
        buttonValidateState();

        // The loader is shown first. The request is posted to the current thread's looper so it
        // starts only after view setup has finished, and `fillPaymentModeList` stops the loader
        // when the list arrives.
        loaderModal.showModal(this);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                getController().getPaymentModeList();
            }
        });
    }

    /**
     * Keeps the enabled state tied to `isDataComplete`; the background is swapped only while the
     * fragment has a context.
     */
    private void buttonValidateState() {
        info_checkout.setVisibility(View.VISIBLE);
        boolean isComplete = isDataComplete();
        buttonContinue.setEnabled(isComplete);
        if (getContext() != null) {
            if (isComplete) {
                buttonContinue.setBackground(getContext().getDrawable(R.drawable.button_radius_blue));
            } else {
                buttonContinue.setBackground(getContext().getDrawable(R.drawable.button_radius_disabled));
            }
        }
    }

    /**
     * Worked cases: CASH with invoicing off gives true; CARD_ONLINE without a chosen card gives
     * false; any mode with invoicing on also needs an invoicer, usage, regime and billing email.
     * The CVV is not checked here; `savePaymentInfoData` handles it.
     */
    private boolean isDataComplete() {
        boolean isReady = false;
        if (paymentMethodSelectedInfo != null) {
            boolean valid = paymentMethodSelectedInfo.getPaymentModeEntity() != null;
            boolean validPayment = valid;
            if (valid) {
                if (paymentMethodSelectedInfo.getPaymentModeEntity().getPaymentTypeEnum().online) {
                    validPayment = paymentMethodSelectedInfo.getPaymentMethodEntity() != null;
                }
            }
            if (validPayment) {
                validPayment = true;
                if (paymentMethodSelectedInfo.isGenerateBilling()) {
                    validPayment = paymentMethodSelectedInfo.getInvoicer() != null && paymentMethodSelectedInfo.getUsageListEntity() != null && paymentMethodSelectedInfo.getRegimeListEntity() != null && paymentMethodSelectedInfo.getBillingEmail() != null;
                }
            }
            isReady = validPayment;
        }
        return isReady;
    }

    /* control patment methods*/
    private void savePaymentInfoData() {
        switch (paymentMethodSelectedInfo.getPaymentModeEntity().getPaymentTypeEnum()) {
            case CARD_ONLINE:
                // A CVV that is present and non-empty goes straight to the save, and the
                // configuration's upgrade flag chooses which controller endpoint is used.
                if (paymentMethodSelectedInfo.getCvv() != null && !paymentMethodSelectedInfo.getCvv().equalsIgnoreCase("")) {
                    loaderModal.showModal(this);
                    if (ConfigurationFactory.getConfiguration().isUpgrade())
                        getController().savePaymentDetailCredirCard(paymentMethodSelectedInfo);
                    else
                        getController().savePaymentDetailCredirCardOld(paymentMethodSelectedInfo);
                } else {
                    // Without a CVV, the CVV screen is opened instead. When its result stores the
                    // CVV, nothing is saved automatically; pressing Continue again takes the save
                    // branch.
                    CvvActivity.startCvvActivity(this, paymentMethodSelectedInfo.getPaymentMethodEntity().getCardType().getCode(), paymentMethodSelectedInfo.getPaymentMethodEntity());
                }
                break;
            case CASH:
                loaderModal.showModal(this);
                getController().savePaymentDetailCash();
                break;
            case CARD_ONRECEIVE:
                loaderModal.showModal(this);
                getController().savePaymentDetailTPV();
                break;
        }
    }

    private void removePaymentMethodFragment() {
        // Removes the child only while it is attached, so a fragment that was never added or is
        // already gone is skipped.
        if (paymentFragment != null && paymentFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(paymentFragment).commit();
        }
    }

    private void removeBillingFragment() {
        if (billingFragment != null && billingFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(billingFragment).commit();
        }
        clearFixedViews();
    }
/* control billing info*/

    private void showBillingInfoSelector() {
        // `requireNonNull` throws if the view has not been created; this runs only from the switch
        // listener, after `initView`.
        messageAddBilling = Objects.requireNonNull(getView()).findViewById(R.id.input_data_billing);
        messageAddBilling.setVisibility(View.VISIBLE);
        messageAddBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToBillingFragment();
            }
        });
        // The selected-invoicer card stays hidden until `updateBillingSelectedInfo` has both an
        // invoicer and an email.
        cardBillingSelected = getView().findViewById(R.id.card_billing_selected);
        cardBillingSelected.setVisibility(View.GONE);
    }

    /**
     * Clearing the invoicer makes `isDataComplete` fail until a new one arrives through
     * `setInvoicer`; the host activity's checkout callback is asked to show billing entry.
     */
    private void goToBillingFragment() {
        info_checkout.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
        billingFragment = BillingFragment.newInstance(bundle, true);
        paymentMethodSelectedInfo.setInvoicer(null);
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onAddBillingInfo();
        }
    }

    /**
     * Does not revalidate the button; `updateBillingSelectedInfo` does that after the email and
     * invoicer are both set.
     */
    public void setBillingEmail(String billingEmail) {
        paymentMethodSelectedInfo.setBillingEmail(billingEmail);
    }

    /**
     * Cards with bin banking entries or the loyalty flag go to `BBVAActivity` first, and its
     * result under `BBVA_CODE` then opens the CVV screen. Other cards go straight to
     * `CvvActivity`. The card is also kept in `paymentMethodSelected` for those later results.
     */
    public void setPaymentMethodEntity(PaymentMethodEntity paymentMethodEntity) {
        paymentMethodSelectedInfo.setPaymentMethodEntity(paymentMethodEntity);
        paymentMethodSelected = paymentMethodEntity;
        if ((paymentMethodEntity != null && paymentMethodEntity.getBinBankingData() != null && paymentMethodEntity.getBinBankingData().size() > 0) || (paymentMethodEntity.getLoyaltyData() != null && paymentMethodEntity.getLoyaltyData())) {
            Intent intent = new Intent(getActivity(), BBVAActivity.class);
            intent.putExtra("method", paymentMethodEntity);
            startActivityForResult(intent, CheckoutPaymentFragment.BBVA_CODE);
        } else {
            CvvActivity.startCvvActivity(this, paymentMethodSelectedInfo.getPaymentMethodEntity().getCardType().getCode(), paymentMethodSelected);
        }
    }

    /**
     * Opens `BBVAActivity` in EDIT mode; `onActivityResult` then updates the adapter in place
     * without asking for the CVV again.
     */
    public void editMSi(PaymentMethodEntity paymentMethodSelected) {
        Intent intent = new Intent(getActivity(), BBVAActivity.class);
        intent.putExtra("method", paymentMethodSelected);
        intent.putExtra("mode", BBVAActivity.EDIT);
        startActivityForResult(intent, CheckoutPaymentFragment.BBVA_CODE);
    }

    public void checkMethodAfterUpdate(PaymentMethodEntity paymentMethodEntity) {
        // When the updated card is the one currently chosen, it is unselected, so an online mode
        // has to pick a card again before Continue is enabled.
        if (paymentMethodSelectedInfo != null && paymentMethodSelectedInfo.getPaymentMethodEntity() != null && paymentMethodSelectedInfo.getPaymentMethodEntity().getId().equals(paymentMethodEntity.getId())) {
            paymentMethodSelectedInfo.setPaymentMethodEntity(null);
        }
        buttonValidateState();
    }

    /**
     * Forces the button state whatever `isDataComplete` says; the next `buttonValidateState` call
     * overrides it.
     */
    public void disableButton() {
        buttonContinue.setEnabled(false);
        if (getContext() != null) {
            buttonContinue.setBackground(getContext().getDrawable(R.drawable.button_radius_disabled));
        }
    }

    public void enableButton() {
        buttonContinue.setEnabled(true);
        if (getContext() != null) {
            buttonContinue.setBackground(getContext().getDrawable(R.drawable.button_radius_blue));
        }
    }

    /**
     * Reloads the card list through the adapter's `PaymentMethodFragment`, then replays the
     * current mode selection, which clears the CVV and removes the child payment fragment.
     */
    public void refreshPaymentMethodInfo() {
        ((PaymentMethodFragment) listPaymentModeAdapter.paymentFragment).getPaymentsList();
        paymentModeOnClickListener.selectedPaymentMethod(paymentMethodSelectedInfo.getPaymentModeEntity());
    }

    public void updateBillingSelectedInfo() {
        // The invoicer card is shown only when both the invoicer and the email are set; otherwise
        // the add-billing prompt comes back. Both views were assigned in
        // `showBillingInfoSelector`.
        if (paymentMethodSelectedInfo.getInvoicer() != null && paymentMethodSelectedInfo.getBillingEmail() != null) {
            messageAddBilling.setVisibility(View.GONE);
            cardBillingSelected.setVisibility(View.VISIBLE);
            Invoicer invoicer = paymentMethodSelectedInfo.getInvoicer();
            TextView titleBilling = cardBillingSelected.findViewById(R.id.title_billing_card);
            TextView rfc = cardBillingSelected.findViewById(R.id.rfc);
            TextView postalCode = cardBillingSelected.findViewById(R.id.postal_code);
            ImageView editBilling = cardBillingSelected.findViewById(R.id.edit_billing);
            ImageView favoriteBilling = cardBillingSelected.findViewById(R.id.favorite_billing);
            RadioButton radio = cardBillingSelected.findViewById(R.id.radio_selected);
            favoriteBilling.setVisibility(View.GONE);
            radio.setVisibility(View.GONE);
            titleBilling.setCompoundDrawablesWithIntrinsicBounds(R.drawable.facturacion, 0, 0, 0);

            editBilling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToBillingFragment();
                }
            });
            rfc.setText(ControlUtils.convertStringToTitle("RFC: " + invoicer.getRfc()));
            postalCode.setText(ControlUtils.convertStringToTitle("CP: " + invoicer.getPostaCode()));
            // People are titled by first and last name, and companies by company name.
            if (invoicer.isIsPerson()) {
                titleBilling.setText(invoicer.getFirstName() + " " + invoicer.getLastName());
            } else {
                titleBilling.setText(invoicer.getCompanyName());
            }
        } else {
            messageAddBilling.setVisibility(View.VISIBLE);
            cardBillingSelected.setVisibility(View.GONE);
        }
        buttonValidateState();
    }

    /* Set data propertys*/

    public void setInvoicer(Invoicer invoicer) {
        // A new invoicer resets regime and usage and requests usage data for its RFC, which
        // arrives in `fillFiscalRegime`; null simply clears all three.
        if (invoicer != null) {
            paymentMethodSelectedInfo.setInvoicer(invoicer);
            paymentMethodSelectedInfo.setUsageListEntity(null);
            paymentMethodSelectedInfo.setRegimeListEntity(null);
            getController().getCfdiUsageData(invoicer.getRfc());
        } else {
            paymentMethodSelectedInfo.setInvoicer(null);
            paymentMethodSelectedInfo.setUsageListEntity(null);
            paymentMethodSelectedInfo.setRegimeListEntity(null);
        }
        buttonValidateState();
    }

    /**
     * Card list or add-card fragments replace the payment container and clear the chosen card. Any
     * other fragment is treated as billing: the invoicer is cleared and the host is asked to show
     * billing entry.
     */
    public void showNextPaymentFragment(BaseFragment fragment) {
        paymentFragment = fragment;
        if (paymentFragment instanceof PaymentMethodFragment || paymentFragment instanceof AddPaymentMethodFragment) {
            paymentMethodSelectedInfo.setPaymentMethodEntity(null);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_checkoutpayment_container, fragment).commit();
        } else {
            paymentMethodSelectedInfo.setInvoicer(null);
            if (getActivity() instanceof IMainActivity) {
                ((IMainActivity) getActivity()).getCheckoutCallback().onAddBillingInfo();
            }
        }
        buttonValidateState();
    }

    /* Callback data*/
    @Override
    public void fillPaymentModeList(PaymentModeResponse paymentModeList) {
        // The loader is stopped before anything else, so an empty or null response still dismisses
        // it.
        loaderModal.stopAnimation();
        if (getContext() != null && paymentModeList != null && paymentModeList.getPaymentMethods() != null) {
            List<PaymentModeEntity> onlineModeList = new ArrayList<>();
            List<PaymentModeEntity> offlineModeList = new ArrayList<>();
            // Splits the modes into online and offline and lists all online modes first. Example:
            // [CASH, CARD_ONLINE, CARD_ONRECEIVE] becomes [CARD_ONLINE, CASH, CARD_ONRECEIVE].
            for (PaymentModeEntity item : paymentModeList.getPaymentMethods()) {
                if (item.getPaymentTypeEnum().online) {
                    onlineModeList.add(item);
                } else {
                    offlineModeList.add(item);
                }
            }
            List<PaymentModeEntity> modeEntityList = new ArrayList<>();
            modeEntityList.addAll(onlineModeList);
            if (offlineModeList.size() > 0) {
                modeEntityList.addAll(offlineModeList);
            }
            // Gets the `paymentFragment` held at this moment, which `refreshPaymentMethodInfo`
            // later reads back from the adapter.
            listPaymentModeAdapter = new ListPaymentModeAdapter(getContext(), modeEntityList, paymentModeOnClickListener, paymentFragment, getChildFragmentManager(), this);

            List<SectionPaymentModeAdapter.Section> sectionList = new ArrayList<>();
            SectionPaymentModeAdapter.Section[] dummy;
            // A section header starts at each group's first position. In the example above, "Paga
            // en línea" sits at 0 and "Paga al recibir tu pedido" at 1, which is the online count;
            // a group with no modes gets no header.
            if (onlineModeList.size() > 0) {
                sectionList.add(new SectionPaymentModeAdapter.Section(0, "Paga en línea"));
            }
            if (offlineModeList.size() > 0) {
                sectionList.add(new SectionPaymentModeAdapter.Section(onlineModeList.size(), "Paga al recibir tu pedido"));
            }

            // Sized to the list, so `toArray` fills this array instead of allocating another.
            dummy = new SectionPaymentModeAdapter.Section[sectionList.size()];
            if (getContext() != null) {
                SectionPaymentModeAdapter sectionAdapter = new
                        SectionPaymentModeAdapter(getContext(), R.layout.card_section, R.id.recycler_section_title, listPaymentModeAdapter);
                sectionAdapter.setSections(sectionList.toArray(dummy));

                recyclerViewPaymentModes.setAdapter(sectionAdapter);
                viewContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void successSetDefaultEmail() {
        getController().saveBillingData(paymentMethodSelectedInfo);
    }

    @Override
    public void successSavePayment() {
        // With invoicing on and a non-empty email, the default email is set first, which leads to
        // `successSetDefaultEmail`. Otherwise the info is handed to the host only after the
        // loader's stop animation completes.
        if (paymentMethodSelectedInfo.isGenerateBilling() && paymentMethodSelectedInfo.getBillingEmail() != null && !paymentMethodSelectedInfo.getBillingEmail().isEmpty()) {
            getController().setDefaultBillingEmail(paymentMethodSelectedInfo.getBillingEmail());
        } else {
            loaderModal.stopAnimation(new ICompleteCallback() {
                @Override
                public void onComplete() {
                    if (getActivity() instanceof IMainActivity) {
                        ((IMainActivity) getActivity()).getCheckoutCallback().onPaymentMethodInfoSelected(paymentMethodSelectedInfo);
                    }
                }
            });
        }
    }

    @Override
    public void successSaveCreditCardPayment() {
        // With invoicing on, this path saves billing data directly, without the default-email step
        // used in `successSavePayment`.
        if (paymentMethodSelectedInfo.isGenerateBilling()) {
            getController().saveBillingData(paymentMethodSelectedInfo);
        } else {
            loaderModal.stopAnimation(new ICompleteCallback() {
                @Override
                public void onComplete() {
                    if (getActivity() instanceof IMainActivity) {
                        ((IMainActivity) getActivity()).getCheckoutCallback().onPaymentMethodInfoSelected(paymentMethodSelectedInfo);
                    }
                }
            });
        }
    }

    @Override
    public void successSaveBilling() {
        // Last step of the chain: the selection is handed to the host activity once the loader
        // animation finishes.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                if (getActivity() instanceof IMainActivity) {
                    ((IMainActivity) getActivity()).getCheckoutCallback().onPaymentMethodInfoSelected(paymentMethodSelectedInfo);
                }
            }
        });
    }

    @Override
    public void onErrorMessageGeneric() {
        // On errors the loader stops and an alert is shown; the selection is kept, so Continue can
        // be pressed again.
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_error_server), null);
    }

    @Override
    public void onErrorData() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_billing_data_empty), null);
    }

    @Override
    public void fillFiscalRegime(BillingUsageRegimeEntity items) {
        // With exactly one regime and one usage, both selectors select index 1 and both entities
        // are stored, so billing can complete without a user choice. Otherwise both entities are
        // cleared, the regime selector selects index 0 and the usage selector is emptied and
        // flagged until a regime is picked. Null clears the lookup table.
        if (items != null) {
            billingUsageRegimeEntity = items;
            if (items.getRegimeList().size() == 1 && items.getUsageList().size() == 1) {
                billingFiscalRegime.setItems(billingUsageRegimeEntity.getRegimeListElementEntity());
                billingFiscalRegime.setSelectedElement(billingFiscalRegime.getItems().get(1));
                billingFicalUsage.setItems(null);
                billingFicalUsage.setItems(billingUsageRegimeEntity.getUsageListElementEntity(billingUsageRegimeEntity.getRegimeList().get(0).getCode()));
                billingFicalUsage.setSelectedElement(billingFicalUsage.getItems().get(1));
                billingFicalUsage.hasError(false);
                billingFiscalRegime.setDeleteFirstItem(true);
                paymentMethodSelectedInfo.setRegimeListEntity(billingUsageRegimeEntity.getRegimeList().get(0));
                paymentMethodSelectedInfo.setUsageListEntity(billingUsageRegimeEntity.getUsageList().get(0));
                buttonValidateState();
            } else {
                paymentMethodSelectedInfo.setRegimeListEntity(null);
                paymentMethodSelectedInfo.setUsageListEntity(null);
                billingFiscalRegime.setItems(billingUsageRegimeEntity.getRegimeListElementEntity());
                billingFicalUsage.setItems(null);
                billingFiscalRegime.setSelectedElement(billingFiscalRegime.getItems().get(0));
                billingFiscalRegime.setDeleteFirstItem(true);
                billingFicalUsage.setPlaceholder("*Selecciona el Motivo de facturación");
                billingFicalUsage.hasError(true);
                billingFicalUsage.setMessageError("Por favor, selecciona primero un Régimen fiscal");
            }
        } else {
            billingUsageRegimeEntity = null;
        }
    }

    /**
     * Created in `fillPaymentModeList`; `onActivityResult` and `refreshPaymentMethodInfo` use it,
     * so they depend on the mode list having loaded.
     */
    ListPaymentModeAdapter listPaymentModeAdapter;
    /**
     * Request code for `BBVAActivity`, matched in `onActivityResult` and passed by
     * `setPaymentMethodEntity` and `editMSi`.
     */
    public static final Integer BBVA_CODE = 987;
    /**
     * Option returned by `BBVAActivity`; it is held from the `BBVA_CODE` result until the CVV
     * result uses it, and then reset to `NO_POINTS_NO_MSI`.
     */
    private Integer optionSelected;
    /**
     * Entry read from the `BBVA_MSI_SELECTED` extra; it is pushed to the adapters after the CVV
     * result and in `OnActionSelected`.
     */
    private BinBankingData binBankingDataSelected;
    /**
     * Card passed to the `BBVAActivity` and CVV screens; a cancelled CVV clears it.
     */
    private PaymentMethodEntity paymentMethodSelected;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A runtime exception here, such as the view not being initialised yet, is reported to
            // Crashlytics instead of being thrown out of the result handler.
            info_checkout.setVisibility(View.VISIBLE);
        } catch (RuntimeException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // 1003: result of the CVV screen
        if (requestCode == CvvActivity.CVV_REQUEST && data != null) {
            String cvv = data.getStringExtra(BundleIDEnum.CVV.name());
            // A null CVV leaves the stored CVV untouched; an empty one is stored as "", which
            // `savePaymentInfoData` treats as missing.
            if (cvv != null) {
                if (!cvv.equalsIgnoreCase("")) {
                    final InAuth inAuth = new InAuth();
                    // Sends the stored inventory through `InAuth` on a background thread; any
                    // failure is only printed and does not affect checkout.
                    new Thread() {
                        public void run() {
                            try {
                                PreferencesProvider preferencesProvider = new PreferencesProvider();
                                String inventory = preferencesProvider.getInventory();
                                if (inventory != null) {
                                    inAuth.sendLogs(inventory);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }.start();
                    paymentMethodSelectedInfo.setCvv(cvv);
                    buttonValidateState();
                    listPaymentModeAdapter.creditSelected = paymentMethodSelectedInfo.getPaymentMethodEntity().getCardNumber();

                    // The `PUNTOS` option stores itself, marks loyalty as selected, pushes the bin
                    // data and card to the adapter, and then resets the option and the bin data.
                    if (BBVAActivity.PUNTOS.equals(optionSelected)) {
                        paymentMethodSelectedInfo.setBbvaMetod(optionSelected);
                        listPaymentModeAdapter.setLoyaltiDataSelected(true);
                        listPaymentModeAdapter.setSelected(binBankingDataSelected);
                        listPaymentModeAdapter.setPaymentSelected(paymentMethodSelected);
                        binBankingDataSelected = null;
                        optionSelected = BBVAActivity.NO_POINTS_NO_MSI;
                    } else if (BBVAActivity.MESES.equals(optionSelected)) {
                        if (binBankingDataSelected != null) {
                            if (paymentMethodSelected != null) {
                                listPaymentModeAdapter.setPaymentSelected(paymentMethodSelected);
                                listPaymentModeAdapter.setSelected(binBankingDataSelected);
                                paymentMethodSelectedInfo.setBbvaMetod(optionSelected);
                                paymentMethodSelectedInfo.setBinBankingDataSelected(binBankingDataSelected);
                            }
                        }
                        binBankingDataSelected = (BinBankingData) data.getSerializableExtra(BundleIDEnum.BBVA_MSI_SELECTED.name());
                        optionSelected = BBVAActivity.NO_POINTS_NO_MSI;
                    } else if (BBVAActivity.NO_POINTS_NO_MSI.equals(optionSelected)) {
                        paymentMethodSelectedInfo.setBbvaMetod(optionSelected);
                        listPaymentModeAdapter.setSelected(null);
                        listPaymentModeAdapter.setPaymentSelected(paymentMethodSelected);
                        listPaymentModeAdapter.setLoyaltiDataSelected(false);
                        paymentMethodSelected.setBinBankingDataSelected(null);
                    }

                    // Full refresh plus a refresh of position 0, so the card row shows the new
                    // selection.
                    listPaymentModeAdapter.notifyDataSetChanged();
                    listPaymentModeAdapter.notifyItemChanged(0);
                } else {
                    paymentMethodSelectedInfo.setCvv("");
                    buttonValidateState();
                }
            }

            // After a non-empty CVV both branches above have already reset the option, so this
            // only acts when the CVV was null or empty. In that case a `MESES` choice reloads the
            // bin data from this result, and a `PUNTOS` choice drops it.
            if (BBVAActivity.PUNTOS.equals(optionSelected)) {
                binBankingDataSelected = null;
            } else if (BBVAActivity.MESES.equals(optionSelected)) {
                binBankingDataSelected = (BinBankingData) data.getSerializableExtra(BundleIDEnum.BBVA_MSI_SELECTED.name());
            }

        }

        // Cancelling the CVV resets the option, clears the bin selection and drops the chosen
        // card. An online mode then disables Continue until a card is picked again.
        if (requestCode == CvvActivity.CVV_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            optionSelected = BBVAActivity.NO_POINTS_NO_MSI;
            listPaymentModeAdapter.setSelected(null);
            listPaymentModeAdapter.setPaymentSelected(paymentMethodSelected);
            listPaymentModeAdapter.setLoyaltiDataSelected(false);
            paymentMethodSelected.setBinBankingDataSelected(null);
            paymentMethodSelected = null;
            paymentMethodSelectedInfo.setPaymentMethodEntity(paymentMethodSelected);
            buttonValidateState();
        }

        // Only an OK result with data is acted on. `MESES` keeps the chosen bin data;
        // `NO_POINTS_NO_MSI` clears the bin and loyalty selections; `PUNTOS` changes nothing yet.
        if (requestCode == BBVA_CODE && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                buttonValidateState();
                optionSelected = data.getIntExtra(BundleIDEnum.BBVA_OPTION.name(), BBVAActivity.NO_POINTS_NO_MSI);
                if (!BBVAActivity.PUNTOS.equals(optionSelected)) {
                    if (BBVAActivity.MESES.equals(optionSelected)) {
                        binBankingDataSelected = (BinBankingData) data.getSerializableExtra(BundleIDEnum.BBVA_MSI_SELECTED.name());
                    } else if (BBVAActivity.NO_POINTS_NO_MSI.equals(optionSelected)) {
                        binBankingDataSelected = null;
                        listPaymentModeAdapter.setSelected(null);
                        paymentMethodSelectedInfo.setBbvaMetod(optionSelected);
                        listPaymentModeAdapter.setLoyaltiDataSelected(false);
                    }
                }

                // The mode defaults to `NORMAL`. EDIT applies the option to the adapter right
                // away; `NORMAL` opens the CVV screen, and the stored option is applied when that
                // result returns.
                if (data.getIntExtra(BundleIDEnum.BBVA_MODE.name(), BBVAActivity.NORMAL) == BBVAActivity.EDIT) {
                    buttonValidateState();
                    optionSelected = data.getIntExtra(BundleIDEnum.BBVA_OPTION.name(), BBVAActivity.NO_POINTS_NO_MSI);
                    if (BBVAActivity.PUNTOS.equals(optionSelected)) {
                        paymentMethodSelectedInfo.setBbvaMetod(optionSelected);
                        listPaymentModeAdapter.setLoyaltiDataSelected(true);
                        listPaymentModeAdapter.setSelected(null);
                        listPaymentModeAdapter.setPaymentSelected(paymentMethodSelected);
                    } else if (BBVAActivity.MESES.equals(optionSelected)) {
                        if (binBankingDataSelected != null) {
                            if (paymentMethodSelected != null) {
                                listPaymentModeAdapter.setPaymentSelected(paymentMethodSelected);
                                listPaymentModeAdapter.setSelected(binBankingDataSelected);
                                paymentMethodSelectedInfo.setBbvaMetod(optionSelected);
                                listPaymentModeAdapter.setLoyaltiDataSelected(false);
                                paymentMethodSelectedInfo.setBinBankingDataSelected(binBankingDataSelected);
                            }
                        }
                    }
                    listPaymentModeAdapter.notifyDataSetChanged();
                    listPaymentModeAdapter.notifyItemChanged(0);

                } else {
                    CvvActivity.startCvvActivity(this, paymentMethodSelectedInfo.getPaymentMethodEntity().getCardType().getCode(), paymentMethodSelectedInfo.getPaymentMethodEntity());
                }
            }
        }
    }

    @Override
    public void onBack() {
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onBack();
        } else {
            super.onBack();
        }
    }

    @Override
    public void OnActionSelected(Action action, Object... args) {
        // Takes the last attached `PaymentMethodFragment` as `paymentFragment` and, when a `MESES`
        // choice has both bin data and a card, pushes them into its list adapter so a reloaded
        // list keeps showing the selection.
        if (action == Action.FINISH_LOADING) {
            List<Fragment> listFragment = getChildFragmentManager().getFragments();
            for (Fragment f : listFragment) {
                if (f instanceof PaymentMethodFragment) {
                    paymentFragment = (BaseFragment) f;
                }
            }
            if (paymentFragment != null) {
                if (((PaymentMethodFragment) paymentFragment).listPaymentAdapter != null) {
                    // The two checks together reduce to the option being `MESES`.
                    if (!BBVAActivity.PUNTOS.equals(optionSelected) && BBVAActivity.MESES.equals(optionSelected)) {
                        if (binBankingDataSelected != null) {
                            if (paymentMethodSelected != null) {
                                ((PaymentMethodFragment) paymentFragment).listPaymentAdapter.updateBinMSIData(paymentMethodSelected, binBankingDataSelected);
                            }
                        }
                    }
                }
            }
        }
    }
}
