/*
 * Runs a form that creates or edits one billing record keyed by an RFC, and decides from the RFC
 * typed whether it belongs to a physical or a moral person. Text watchers on every input re-run
 * validators on each change. The validators cache trimmed values in fields, show or clear input
 * errors, and enable the save button only when the whole form passes. Shared state (typePerson,
 * rfcPhysical, postalCode, isRfcGeneric) links the watchers, the validators and the click handler.
 * On save the form is validated again, a loader modal is shown, and the data goes to the
 * controller as a new record or an update. The controller reports back through the success and
 * failure callbacks, which show alerts and, on success, navigate back either to the billing list
 * or to checkout.
 */
package mx.com.beltario.ui.billing.billingdatacfdi4;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.DataSource;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.billing.Invoicer;
import mx.com.beltario.data.entities.billing.RfcGeneric;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.billing.BillingFragment;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;

/**
 * Serves as the view for BillingDataController, which it creates in initController and which calls
 * back through the IBillingDataView methods below.
 */
public class BillingDataFragment extends BaseFragment<BillingDataController> implements IBillingDataView {

    /**
     * Returned by setFragmentTag as this fragment's tag.
     */
    private static final String TAG = "billingDataFragment";

    private EditText editName;
    private EditText editLastName;
    private EditText editSecondLastName;

    /**
     * Read from the arguments in onViewCreated; onBack uses it to choose between the billing list
     * and the checkout callback.
     */
    private boolean checkoutMode;

    private EditText editRfcPhysical;

    private EditText editCompanyName;

    private EditText editPostalCode;

    private Button btnSaveData;

    /**
     * Cached by the validators (validateName, validateLastName, validateCompanyName,
     * validatePostalCode) and by the postal watcher; the click handler sends these cached values,
     * so the validators must run before a send.
     */
    private String name;
    private String lastName;
    private String companyName;
    private String postalCode;

    /**
     * Holds the trimmed RFC for either person type. setPersonType, validateRfc and setFields write
     * it, and it stays null until one of them runs, which validateStatusButton checks first.
     */
    private String rfcPhysical;

    /**
     * Non-null only when the arguments carried a stored record; the click handler then sends an
     * update instead of a new save.
     */
    private Invoicer invoice;

    private TextInputLayout inputPhysicalRfc;
    private TextInputLayout inputPhysicalName;
    private TextInputLayout inputPhysicalLastname;
    private TextInputLayout inputPhysicalSecondLastname;

    private TextInputLayout inputMoralCompanyName;

    private TextInputLayout inputPostalCode;
    private View layoutTooltipMoral;
    private View layoutTypePerson;
    private TextView textTooltipMoral;
    private TextView textTypePerson;

    private String blockCharacterSet = "\"·/()=?¿^+`~#^|$%&*!Ç_-:;´,.@[]{}~π≠÷¬∞¢#π¥†l®µΩ≤ß€æœ";

    /**
     * Always one of the three flags below; it starts with no type, so the save button stays
     * disabled until an RFC prefix sets a type.
     */
    private int typePerson = FLAG_NO_PERSON_TYPE;

    /**
     * Copied from a loaded record and sent back unchanged on update; new records are always saved
     * with favorite false.
     */
    private boolean mFavorite;

    /**
     * When true the postal code is optional: its input is disabled and cleared, and the validators
     * accept it empty.
     */
    private boolean isRfcGeneric;

    private LoaderModal loaderModal;


    /**
     * Only the identity of these values matters; they are compared in the switches over
     * typePerson.
     */
    public static final int FLAG_NO_PERSON_TYPE = 10;
    public static final int FLAG_PHYSYCAL_PERSON = 11;
    public static final int FLAG_MORAL_PERSON = 12;


    /**
     * The arguments may carry a CHECKOUT_MODE boolean and a "BUNDLE_ID_BILLING" JSON string of an
     * Invoicer; onViewCreated reads both.
     */
    public static BillingDataFragment newInstance(Bundle arguments) {
        BillingDataFragment fragment = new BillingDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One loader per fragment instance: the click handler shows it and every success and
        // failure callback stops it.
        loaderModal = new LoaderModal();
    }

    @Override
    protected BillingDataController initController() {
        return new BillingDataController(this);
    }

    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_billing);
        navigationBar.showOption(R.id.action_questions);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
        navigationBar.expanded();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_billing_data_cfdi4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        editName = view.findViewById(R.id.edit_name);
        editLastName = view.findViewById(R.id.edit_lastname);
        editSecondLastName = view.findViewById(R.id.edit_secondlastname);

        editCompanyName = view.findViewById(R.id.social_reason);
        // Watchers are attached before setFields or setFieldsNewInvoice run below, so the setText
        // calls made there also go through them.
        editCompanyName.addTextChangedListener(textWatcherCompanyName);
        btnSaveData = view.findViewById(R.id.btn_save_data);
        editRfcPhysical = view.findViewById(R.id.edit_rfc_physical);
        editPostalCode = view.findViewById(R.id.edit_zipCode);

        editPostalCode.addTextChangedListener(textWatcherPostalCode);

        editRfcPhysical.addTextChangedListener(textWatcher);

        btnSaveData.setOnClickListener(onClickListener);

        inputPhysicalRfc = view.findViewById(R.id.input_rfc);
        inputPhysicalName = view.findViewById(R.id.input_name);
        inputPhysicalLastname = view.findViewById(R.id.input_lastname);
        inputPhysicalSecondLastname = view.findViewById(R.id.input_secondlastname);

        inputMoralCompanyName = view.findViewById(R.id.input_social_reason);
        inputPostalCode = view.findViewById(R.id.input_zip_code);
        layoutTooltipMoral = view.findViewById(R.id.layout_tooltip_moral);
        layoutTypePerson = view.findViewById(R.id.layout_label_type_person);
        textTooltipMoral = view.findViewById(R.id.label_tooltip_moral);
        textTypePerson = view.findViewById(R.id.label_type_person);

        // Filters run in array order: disallowed characters are stripped, the rest is uppercased,
        // then the text is cut to 30 characters.
        editName.setFilters(new InputFilter[]{filter, filterCaps, filterMaxLength});
        editLastName.setFilters(new InputFilter[]{filter, filterCaps, filterMaxLength});
        editSecondLastName.setFilters(new InputFilter[]{filter, filterCaps, filterMaxLength});
        editCompanyName.setFilters(new InputFilter[]{filter, filterCaps});
        // The RFC gets no character filter, only uppercasing and the 13-character limit.
        editRfcPhysical.setFilters(new InputFilter[]{filterCaps, filterRFCMaxLength});
        editName.addTextChangedListener(textWatcherName);
        editLastName.addTextChangedListener(textWatcherLastName);
        editSecondLastName.addTextChangedListener(textWatcherSecondLastName);

        // With no arguments, checkout mode defaults to false.
        if (getArguments() != null){
            checkoutMode = ((Bundle)getArguments()).getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
        }else{
            this.checkoutMode = false;
        }
        // The arguments must be present here, since requireNonNull throws a NullPointerException
        // otherwise; a stored JSON record switches the form into edit mode.
        if (Objects.requireNonNull(getArguments()).getString("BUNDLE_ID_BILLING") != null){
            this.invoice = new Gson().fromJson(getArguments().getString("BUNDLE_ID_BILLING"),Invoicer.class);
            setFields(invoice);
        }else{
            setFieldsNewInvoice();
        }

        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Datos de Facturacion");
    }

    /**
     * Until an RFC prefix sets a type, the name and postal inputs stay invisible but keep their
     * space, and saving is disabled.
     */
    private void setFieldsNewInvoice(){
        inputPhysicalName.setVisibility(View.INVISIBLE);
        inputPhysicalLastname.setVisibility(View.INVISIBLE);
        inputPhysicalSecondLastname.setVisibility(View.INVISIBLE);
        inputPostalCode.setVisibility(View.INVISIBLE);
        btnSaveData.setEnabled(false);
        setDrawableToButton(false);
    }

    private void setFields(Invoicer invoice){
        // The type is set before any setText, so when the RFC text arrives the watcher sees a type
        // already chosen and a length above five and only re-checks the structure. It does not run
        // prefix detection, which would clear the fields.
        if (invoice.isIsPerson()) {
            typePerson = FLAG_PHYSYCAL_PERSON;
            setFieldsPhysicalPerson();
        } else {
            typePerson = FLAG_MORAL_PERSON;
            setFieldsMoralPerson();
        }
        // Text is filled after setFieldsPhysicalPerson or setFieldsMoralPerson because both call
        // cleanFields, which empties every input.
        editName.setText(invoice.getFirstName());
        editLastName.setText(invoice.getLastName());
        editSecondLastName.setText(invoice.getSecondLastName());

        editCompanyName.setText(invoice.getCompanyName());
        editPostalCode.setText(invoice.getPostaCode());
        // The RFC input is locked in edit mode, so a stored record keeps its RFC.
        inputPhysicalRfc.setEnabled(false);
        rfcPhysical = invoice.getRfc();
        // Setting the RFC last fires the RFC watcher once every other input holds the loaded
        // values. setPersonType, validateRfcGeneric and the button check then judge the complete
        // record.
        editRfcPhysical.setText(invoice.getRfc());
        mFavorite = invoice.isIsFavorite();
    }

    @Override
    public void onSuccessfullSaveBillingPersonData() {
        // The toast shows at once, but navigation waits until the loader's closing animation
        // reports completion.
        AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.save_billing_person_data),
                getString(R.string.description_success_save_billing_person_data), 55, 0, 0);
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                disposeFragment();
            }
        });
    }

    @Override
    public void onSuccessfullUpdateBillingPersonData() {
        // Shows the same toast and follows the same return path as a new save.
        AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.save_billing_person_data),
                getString(R.string.description_success_save_billing_person_data), 55, 0, 0);
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                disposeFragment();
            }
        });
    }

    /**
     * Leaves the screen through onBack, the same path as the back action.
     */
    private void disposeFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
        onBack();


    }

    @Override
    public void onBack() {
        // Outside checkout, the first BillingFragment already held by the fragment manager is
        // reused; a new one is created only when none exists.
        if (!checkoutMode) {
            boolean fragmentExist = false;
            BaseFragment fragmentRetrieved = null;
            List<Fragment> fragments = requireActivity().getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments){
                if (fragment instanceof BillingFragment) {
                    fragmentExist = true;
                    fragmentRetrieved = (BaseFragment) fragment;
                    break;
                }
            }

            if (fragmentExist){
                loadNextFragment(fragmentRetrieved, false);
            }else{
                loadNextFragment(BillingFragment.newInstance(), false);
            }
        }else {
            Bundle bundle = new Bundle();
            bundle.putBoolean(BundleIDEnum.CHECKOUT_MODE.name(), true);
            // In checkout, a host implementing IMainActivity is told through its checkout
            // callback; any other host falls back to the base back handling.
            if (getActivity() instanceof IMainActivity){
                ((IMainActivity) getActivity()).getCheckoutCallback().onBackAddNewBilling();
            }else {
                super.onBack();
            }

        }
    }


    @Override
    public void onFailedSaveBillingPersonData(DataSource source) {
        // The loader is stopped before any alert, in every branch.
        loaderModal.stopAnimation();

        // If any link from source to the message type is null, the generic server error is shown.
        if (source == null || source.getResponse() == null || source.getResponse().getTypeMessageBE() == null) {
            AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                    Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
        } else {
            String typeMessage = source.getResponse().getTypeMessageBE();

            switch (typeMessage){
                case "InvalidRFCException":
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                            Objects.requireNonNull(getContext()).getString(R.string.invalid_rfc_msg), null);
                    break;
                // For a duplicated RFC the server's own message text is shown as is.
                case "DuplicatedRFCException":
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                            source.getResponse().getMessageBE(), null);
                    break;

                case "PersistenceException":
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                            Objects.requireNonNull(getContext()).getString(R.string.repeated_rfc_msg), null);
                    break;

                default:
                    AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                            Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
            }
        }
    }

    @Override
    public void onFailedSaveBillingPersonDataOld(String typeMessage) {
        loaderModal.stopAnimation();

        switch (typeMessage){
            case "InvalidRFCException":
                AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                        Objects.requireNonNull(getContext()).getString(R.string.invalid_rfc_msg), null);
                break;

            case "PersistenceException":
                AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                        Objects.requireNonNull(getContext()).getString(R.string.repeated_rfc_msg), null);
                break;

            default:
                AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                        Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
                break;
        }
    }

    @Override
    public void onFailedUpdateBillingPersonData(String typeMessage) {
        // The message type is not read; every update failure shows the generic server error.
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(getContext(), true, R.string.text_alert,
                Objects.requireNonNull(getContext()).getString(R.string.text_error_server), null);
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == btnSaveData) {
                // With no person type set, the switch has no matching case and the click does
                // nothing.
                switch (typePerson) {
                    case FLAG_PHYSYCAL_PERSON:
                        // Both checks must pass. validateStatusButton repeats the live checks and
                        // validatePhysicalPerson adds the RFC structure check; together they
                        // refresh the cached name, lastName and postalCode that are sent below.
                        if (validateStatusButton())
                            if (validatePhysicalPerson()){
                                loaderModal.showModal(BillingDataFragment.this);
                                // The second last name is read straight from the input and may be
                                // empty; nothing validates it at this point.
                                String secondName = editSecondLastName.getText().toString().trim();

                                if (invoice != null){
                                    // Postal code choice on update: a null or non-empty cached
                                    // value is sent as is. An empty one, as left by a generic RFC,
                                    // is replaced by the stored record's code when that is
                                    // non-empty, else sent empty.
                                    if (postalCode == null || !postalCode.isEmpty()){
                                        // The display name joins the two names with no separator,
                                        // so "ANA" and "LOPEZ" are sent as "ANALOPEZ".
                                        updateBillingPersonData(rfcPhysical,
                                                name + lastName,
                                                name,
                                                lastName,
                                                secondName,
                                                postalCode,
                                                true,
                                                mFavorite);
                                    }else {
                                        // Fall back to the stored postal code when none was entered
                                        if (invoice.getPostaCode() != null && !invoice.getPostaCode().isEmpty()){
                                            updateBillingPersonData(rfcPhysical,
                                                    name + lastName,
                                                    name,
                                                    lastName,
                                                    secondName,
                                                    invoice.getPostaCode(),
                                                    true,
                                                    mFavorite);
                                        }else {
                                            updateBillingPersonData(rfcPhysical,
                                                    name + lastName,
                                                    name,
                                                    lastName,
                                                    secondName,
                                                    postalCode,
                                                    true,
                                                    mFavorite);
                                        }


                                    }
                                }else {
                                    // A new record is saved with favorite false.
                                    saveNewBillingPersonData(
                                            rfcPhysical,
                                            name + lastName,
                                            name,
                                            lastName,
                                            secondName,
                                            postalCode,
                                            true
                                    );
                                }
                            }
                        break;
                    case FLAG_MORAL_PERSON:
                        if (validateStatusButton())
                            if (validateMoralPerson()){
                                loaderModal.showModal(BillingDataFragment.this);
                                if (invoice != null) {
                                    // A moral person sends the company name as the display name,
                                    // with blank first and last names and the physical flag false.
                                    updateBillingPersonData(rfcPhysical,
                                            companyName,
                                            "",
                                            "",
                                            "",
                                            postalCode,
                                            false,
                                            mFavorite);
                                }else {
                                    saveNewBillingPersonData(rfcPhysical,
                                            companyName,
                                            "",
                                            "",
                                            "",
                                            postalCode,
                                            false);
                                }
                            }
                        break;
                }
            }
        }
    };


    /**
     * Hides the company input with GONE so it takes no space, while the physical inputs become
     * visible.
     */
    private void showInputPhysicalPerson() {
        inputPhysicalRfc.setVisibility(View.VISIBLE);
        inputPhysicalName.setVisibility(View.VISIBLE);
        inputPhysicalLastname.setVisibility(View.VISIBLE);
        inputPhysicalSecondLastname.setVisibility(View.VISIBLE);

        inputMoralCompanyName.setVisibility(View.GONE);
    }

    /**
     * The physical inputs become INVISIBLE, so they keep their space in the layout.
     */
    private void showInputMoralPerson() {
        inputPhysicalRfc.setVisibility(View.INVISIBLE);
        inputPhysicalName.setVisibility(View.INVISIBLE);
        inputPhysicalLastname.setVisibility(View.INVISIBLE);
        inputPhysicalSecondLastname.setVisibility(View.INVISIBLE);

        inputMoralCompanyName.setVisibility(View.VISIBLE);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // setPersonType runs first because it refreshes rfcPhysical and typePerson, which
            // validateRfcGeneric and validateStatusButton then read.
            setPersonType();
            validateRfcGeneric();
            boolean isButtonEnable = validateStatusButton();
            btnSaveData.setEnabled(isButtonEnable);
            setDrawableToButton(isButtonEnable);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher textWatcherName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke re-validates the whole form, so errors for the name fields appear
            // while typing.
            boolean isButtonEnabled = validateStatusButton();
            btnSaveData.setEnabled(isButtonEnabled);
            setDrawableToButton(isButtonEnabled);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher textWatcherLastName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isButtonEnabled = validateStatusButton();
            btnSaveData.setEnabled(isButtonEnabled);
            setDrawableToButton(isButtonEnabled);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher textWatcherSecondLastName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isButtonEnabled = validateStatusButton();
            btnSaveData.setEnabled(isButtonEnabled);
            setDrawableToButton(isButtonEnabled);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher textWatcherCompanyName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows or clears the corporate-suffix error first, then recomputes the button.
            validateTextCompanyName();
            boolean isButtonEnabled = validateStatusButton();
            btnSaveData.setEnabled(isButtonEnabled);
            setDrawableToButton(isButtonEnabled);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Reads the untrimmed text and rejects any name containing one of the listed suffixes. For
     * example "EJEMPLO SA DE CV" contains "SA DE CV", so it shows the error and returns false.
     */
    private boolean validateTextCompanyName(){
        companyName = editCompanyName.getText().toString();

        // Empty text returns false and leaves the current error display unchanged.
        if (!companyName.isEmpty()){
            // Names that carry a corporate-type suffix are rejected
            if (!companyName.contains("S.A. DE C.V.") && !companyName.contains("SA DE CV")
                                    && !companyName.contains("S.A DE C.V") && !companyName.contains("SA. DE CV.")
                                    && !companyName.contains("SADECV")){
                showError(true, companyName, inputMoralCompanyName, "");
                return true;
            }else {
                showError(false, companyName, inputMoralCompanyName, "Ingresa una razón social válida.");
                    return false;
            }
        }else {
            return false;
        }
    }

    private TextWatcher textWatcherPostalCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This watcher uses afterTextChanged. validatePostalCode runs first because it
            // refreshes the postalCode field that validateStatusButton reads.
            validatePostalCode();
            boolean isButtonEnabled = validateStatusButton();
            btnSaveData.setEnabled(isButtonEnabled);
            setDrawableToButton(isButtonEnabled);
        }
    };

    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Chunks made only of allowed characters pass unchanged. Otherwise every character
            // outside the letter set is removed, and whitespace goes too because the replacement
            // class does not list it. Pasting "JOSE 1" gives "JOSE", while typing a single space
            // keeps it.
            if (!source.toString().contentEquals("") && !source.toString().matches("[\\sa-zA-Z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u017F,.'-]+"))
            {
                return source.toString().replaceAll("[^a-zA-Z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u017F,.'-]+", "");
            }
            return source;
        }
    };
    /**
     * Uppercases whatever the earlier filter let through.
     */
    private InputFilter filterCaps = new InputFilter.AllCaps();
    private InputFilter filterMaxLength = new InputFilter.LengthFilter(30);

    /**
     * Caps RFC input at 13 characters.
     */
    private InputFilter filterRFCMaxLength = new InputFilter.LengthFilter(13);

    private boolean validatePostalCode() {
        postalCode = editPostalCode.getText().toString().trim();
        if (!postalCode.isEmpty()) {
            // Only length is checked: "1234" shows the error and "12345" passes.
            if (postalCode.length() < 5) {
                showError(false, postalCode, inputPostalCode, "Ingresa tu código postal.");
                return false;
            } else {
                showError(true, postalCode, inputPostalCode, "");
                return true;
            }
        } else {
            // With a generic RFC an empty postal code is accepted and any error is cleared.
            if(isRfcGeneric){
                showError(true, postalCode, inputPostalCode, "");
                return true;
            }
            showError(false, postalCode, inputPostalCode, "Ingresa tu código postal.");
            return false;
        }
    }

    /**
     * Refreshes rfcPhysical and checks its full structure against the rule for the current type;
     * with no type it is always false.
     */
    private boolean validateRfc() {
        switch (typePerson) {
            case FLAG_PHYSYCAL_PERSON:
                rfcPhysical = editRfcPhysical.getText().toString().trim();
                return !rfcPhysical.isEmpty() && ControlUtils.validateStructurePersonalRfc(rfcPhysical);
            case FLAG_MORAL_PERSON:
                rfcPhysical = editRfcPhysical.getText().toString().trim();
                return !rfcPhysical.isEmpty() && ControlUtils.validateStructureMoralRfc(rfcPhysical);
            default:
                return false;
        }
    }

    /**
     * Runs on each RFC keystroke. Besides setting typePerson, it rewrites rfcPhysical and switches
     * the visible form, so it must run before validateRfcGeneric and validateStatusButton.
     */
    private void setPersonType() {
        rfcPhysical = editRfcPhysical.getText().toString().trim();
        if (!rfcPhysical.isEmpty()) {
            // The type is decided from the first five characters, at length five or when longer
            // text arrives with no type yet: a short personal-RFC match gives a physical person,
            // else a short moral-RFC match gives a moral person, else no type. Once a type is
            // set, lengths 6 and up keep it and only re-check the full structure.
            if (rfcPhysical.length() == 5 || (rfcPhysical.length() > 5 && typePerson == FLAG_NO_PERSON_TYPE)) {
                // Safe because this branch only runs at length five or more.
                String rfcPrefix = rfcPhysical.substring(0, 5);
                if (ControlUtils.validateShortStructurePersonalRfc(rfcPrefix))
                    typePerson = FLAG_PHYSYCAL_PERSON;
                else if (ControlUtils.validateShortStructureMoralRfc(rfcPrefix))
                    typePerson = FLAG_MORAL_PERSON;
                else
                    typePerson = FLAG_NO_PERSON_TYPE;
                // A recognised type clears the RFC error and lays out the matching form. Because
                // both layouts call cleanFields, reaching length five again, for example by
                // deleting back to it, empties any names, company name and postal code already
                // entered.
                switch (typePerson) {
                    case FLAG_PHYSYCAL_PERSON:
                        showError(true, rfcPhysical, inputPhysicalRfc, getString(R.string.invalid_rfc_msg));
                        setFieldsPhysicalPerson();
                        break;
                    case FLAG_MORAL_PERSON:
                        showError(true, rfcPhysical, inputPhysicalRfc, getString(R.string.invalid_rfc_msg));
                        setFieldsMoralPerson();
                        break;
                    case FLAG_NO_PERSON_TYPE:
                    default:
                        showError(false, rfcPhysical, inputPhysicalRfc, getString(R.string.invalid_rfc_msg));
                        cleanFields();
                        break;
                }
            } else if (rfcPhysical.length() < 5){
                typePerson = FLAG_NO_PERSON_TYPE;
                showError(true, rfcPhysical, inputPhysicalRfc, getString(R.string.invalid_rfc_msg));
                cleanFields();
            } else {
                // With a type already set, the invalid-RFC message stays until the full structure
                // passes.
                showError(validateRfc(), rfcPhysical, inputPhysicalRfc, getString(R.string.invalid_rfc_msg));
            }
        } else {
            // Empty RFC: the type is dropped, the form is reset and the empty-RFC message is
            // shown.
            typePerson = FLAG_NO_PERSON_TYPE;
            cleanFields();
            showError(false, rfcPhysical, inputPhysicalRfc, getString(R.string.empty_rfc_msg));
        }
    }

    /**
     * Each setText("") below fires that input's watcher. The postal watcher sets postalCode to "",
     * so later button checks never see it null. getView() must be non-null, so this only works
     * while the view exists.
     */
    private void cleanFields(){
        inputPhysicalName.setVisibility(View.INVISIBLE);
        inputPhysicalLastname.setVisibility(View.INVISIBLE);
        inputPhysicalSecondLastname.setVisibility(View.INVISIBLE);
        inputPostalCode.setVisibility(View.INVISIBLE);
        inputMoralCompanyName.setVisibility(View.GONE);
        layoutTooltipMoral.setVisibility(View.GONE);
        layoutTypePerson.setVisibility(View.GONE);
        editName.setText("");
        editLastName.setText("");
        editSecondLastName.setText("");
        editPostalCode.setText("");
        editCompanyName.setText("");
        // Disabled after the watchers run, overriding whatever state they computed.
        btnSaveData.setEnabled(false);
        setDrawableToButton(false);
        ConstraintLayout constraintLayout = getView().findViewById(R.id.const_cfdi);

        // Re-anchors the postal input under the second-last-name input, the physical layout.
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.connect(R.id.input_zip_code, ConstraintSet.TOP, R.id.input_secondlastname, ConstraintSet.BOTTOM);
        set.applyTo(constraintLayout);
    }

    /**
     * Starts from cleanFields, so every input is empty and the postal input is already anchored
     * for the physical layout.
     */
    private void setFieldsPhysicalPerson() {
        cleanFields();
        inputPhysicalName.setVisibility(View.VISIBLE);
        inputPhysicalLastname.setVisibility(View.VISIBLE);
        inputPhysicalSecondLastname.setVisibility(View.VISIBLE);
        inputPostalCode.setVisibility(View.VISIBLE);
        layoutTypePerson.setVisibility(View.VISIBLE);
        textTypePerson.setText("Persona física");

    }

    private void setFieldsMoralPerson() {
        cleanFields();
        // Name inputs are GONE so the company and postal inputs can move up.
        inputPhysicalName.setVisibility(View.GONE);
        inputPhysicalLastname.setVisibility(View.GONE);
        inputPhysicalSecondLastname.setVisibility(View.GONE);
        inputPostalCode.setVisibility(View.VISIBLE);
        inputMoralCompanyName.setVisibility(View.VISIBLE);
        layoutTooltipMoral.setVisibility(View.VISIBLE);
        layoutTypePerson.setVisibility(View.VISIBLE);
        textTypePerson.setText("Persona moral");
        // The moral-person tooltip text comes from the app configuration.
        textTooltipMoral.setText(ConfigurationFactory.getConfiguration().getTextAlertCheckoutInvoice().getText());

        btnSaveData.setEnabled(false);
        setDrawableToButton(false);

        ConstraintLayout constraintLayout = getView().findViewById(R.id.const_cfdi);

        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        // Moves the postal input under the company-name input, since the name inputs no longer
        // take space.
        set.connect(R.id.input_zip_code, ConstraintSet.TOP, R.id.input_social_reason, ConstraintSet.BOTTOM);
        set.applyTo(constraintLayout);

    }

    /**
     * Caches the trimmed name for sending; at least two characters are required, so "A" fails and
     * "AL" passes.
     */
    private boolean validateName() {
        name = editName.getText().toString().trim();
        boolean nameValid = false;
        if (!name.isEmpty() && name.length() >= 2) {
            nameValid = true;
        }

        showError(nameValid, name, inputPhysicalName, "Ingresa tu nombre.");

        return !name.isEmpty() && name.length() >= 2;
    }

    private boolean validateLastName() {
        lastName = editLastName.getText().toString().trim();
        boolean lastNameValid = false;
        if (!lastName.isEmpty() && lastName.length() >= 2) {
            lastNameValid = true;
        }

        showError(lastNameValid, lastName, inputPhysicalLastname, "Ingresa tu apellido paterno.");

        return !lastName.isEmpty() && lastName.length() >= 2;
    }

    /**
     * The second last name is optional: empty returns true, one character returns false, two or
     * more return true.
     */
    private boolean validateSecondLastName() {
        String secondLastName = editSecondLastName.getText().toString().trim();
        boolean secondLastNameValid = false;
        if (!secondLastName.isEmpty() && secondLastName.length() >= 2) {
            secondLastNameValid = true;
        }

        showError(secondLastNameValid, secondLastName, inputPhysicalSecondLastname, "Por favor, ingresa más caracteres.");

        if (secondLastName.isEmpty()) {
            return true;
        } else return !secondLastName.isEmpty() && secondLastName.length() >= 2;
    }

    /**
     * Requires at least two trimmed characters, then applies the suffix check.
     */
    private boolean validateCompanyName() {
        companyName = editCompanyName.getText().toString().trim();
        boolean companyNameValid = false;

        if (!companyName.isEmpty() && companyName.length() >= 2) {
            companyNameValid = true;
        }else {
            showError(false, companyName, inputMoralCompanyName, "Ingresa una razón social válida.");
            return !companyName.isEmpty() && companyName.length() >= 2;
        }

        if (companyNameValid){
            // validateTextCompanyName reassigns companyName from the untrimmed text, so a valid
            // name keeps any leading or trailing spaces when sent.
            companyNameValid = validateTextCompanyName();
        }

        return companyNameValid;
    }

    /**
     * Shows message whenever validateCondition is false, whatever the text, and clears the error
     * otherwise. errorCondition is only dereferenced when the condition is false, and then it must
     * be non-null.
     */
    private void showError(Boolean validateCondition, String errorCondition, TextInputLayout layoutTextInput, String message) {
        if (!validateCondition && !errorCondition.isEmpty()) {
            ControlUtils.showErrorInput(true, message, layoutTextInput, ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.primaryBlueToLightBlue));
        } else if (!validateCondition && errorCondition.isEmpty()) {
            ControlUtils.showErrorInput(true, message, layoutTextInput, ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.primaryBlueToLightBlue));
        } else {
            ControlUtils.showErrorInput(false, "", layoutTextInput, ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.primaryBlueToLightBlue));
        }
    }

    /**
     * New records always go out with favorite false; the display name is passed first.
     */
    private void saveNewBillingPersonData(String rfc, String companyName, String name, String lastName, String secondLastname, String postalCode, boolean isPhysicalPerson) {
        getController().saveBillingPersonData(companyName, name, lastName, secondLastname, false, isPhysicalPerson, rfc, postalCode, false);
    }



    /**
     * Sends the computed display name together with the separate name parts and the favorite flag.
     */
    private void updateBillingPersonData(String rfc, String computedName, String name, String lastName, String secondLastname, String postalCode, boolean isPhysicalPerson, boolean isFavorite) {
        getController().updateBillingPersonData(computedName, name, lastName, secondLastname, isFavorite, isPhysicalPerson, rfc, postalCode, false);
    }

    /**
     * && short-circuits, so once one check fails the later ones neither run nor refresh their
     * cached fields or errors. A generic RFC skips the postal code.
     */
    private boolean validatePhysicalPerson() {
        if (!isRfcGeneric){
            if (validateRfc() && validateName() && validateLastName() && validatePostalCode())
                return true;
            else
                return false;
        }else {
            if (validateRfc() && validateName() && validateLastName())
                return true;
            else
                return false;
        }
    }

    /**
     * Same short-circuit order as the physical check; a generic RFC skips the postal code.
     */
    private boolean validateMoralPerson() {
        if (!isRfcGeneric){
            if (validateRfc() && validateCompanyName() && validatePostalCode())
                return true;
            else
                return false;
        }else {
            if (validateRfc() && validateCompanyName())
                return true;
            else
                return false;
        }

    }

    /**
     * Not a pure check: it runs validateName, validateLastName or validateCompanyName, which
     * update the cached fields and the visible errors.
     */
    private boolean validateStatusButton() {
        if (rfcPhysical == null) {
            return false;
        }
        if (rfcPhysical.isEmpty()) {
            return false;
        }
        switch (typePerson) {
            case FLAG_PHYSYCAL_PERSON:
                // A physical RFC needs 13 characters and a moral one 12; the RFC filter caps both
                // at 13. A 12-character RFC therefore passes only for a moral person.
                if (rfcPhysical.length() < 13) {
                    return false;
                }
                // Both fields are validated so each one shows its own error
                boolean nameValid = validateName();
                if (!validateLastName() || !nameValid) {
                    return false;
                }
                break;

            case FLAG_MORAL_PERSON:
                if (rfcPhysical.length() < 12) {
                    return false;
                }
                if (!validateCompanyName()){
                    return false;
                }
                break;

            case FLAG_NO_PERSON_TYPE:
            default:
                return false;
        }
        // postalCode must be non-null here; the postal watcher sets it whenever the postal input
        // changes, including when cleanFields clears it.
        if (!isRfcGeneric) {
            if (postalCode.isEmpty()) {
                return false;
            }
            if (postalCode.length() < 5) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the rfcPhysical value just refreshed by setPersonType, and disables the postal input
     * for a generic RFC.
     */
    private void validateRfcGeneric(){
        isRfcGeneric = isRfcGeneric(rfcPhysical);
        inputPostalCode.setEnabled(!isRfcGeneric);

        if (isRfcGeneric){
            // isRfcGeneric is set before this setText, so the postal watcher it fires accepts the
            // empty value without an error.
            postalCode = "";
            editPostalCode.setText("");
        }
    }

    private boolean isRfcGeneric(String rfc){
        // Only RFCs of 12 or more characters are compared, each by exact match against the
        // configured list, which must be non-null for the loop.
        if (!rfc.isEmpty() && rfc.length() >= 12){
            for(RfcGeneric item : ConfigurationFactory.getConfiguration().getValRfcGenericsInvoice()){
                if (rfc.equals(item.getRfc())){
                    return true;
                }
            }
        }

        return false;
    }

    // Switches the button background between the enabled and disabled styles
    private void setDrawableToButton(boolean isEnable){
        // getActivity() must be non-null, so this can only run while the fragment is attached.
        if (isEnable){
            btnSaveData.setBackground(getActivity().getDrawable(R.drawable.button_radius_blue));
        }else {
            btnSaveData.setBackground(getActivity().getDrawable(R.drawable.button_radius_disabled));
        }
    }
}
