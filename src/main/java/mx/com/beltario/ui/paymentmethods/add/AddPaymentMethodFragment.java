/*
 * Drives a form for adding a payment card with a billing address, keeping a drawn card preview in
 * step with the typed number, holder names and expiry. Entering a full postal code asks the
 * controller for that code's suburbs. The answer fills the municipality and state fields and the
 * suburb picker, and stores district and region entities in fields. On save, validateInfoToSave
 * checks the fields, builds the billing address and the card entity, and passes them to one of two
 * controller save methods. The controller reports back through the onSave*, onError* and
 * onGetSuburbs* callbacks. A loader is shown when the save button is pressed, and every validation
 * outcome and save callback stops it.
 */
package mx.com.beltario.ui.paymentmethods.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.configuration.local.preferences.PreferencesProvider;
import mx.com.beltario.data.entities.ListElementsEntity;
import mx.com.beltario.data.entities.address.CountryEntity;
import mx.com.beltario.data.entities.address.DistrictEntity;
import mx.com.beltario.data.entities.address.RegionEntity;
import mx.com.beltario.data.entities.address.SuburbEntity;
import mx.com.beltario.data.entities.address.SuburbsResponseEntity;
import mx.com.beltario.data.entities.paymentmethod.BillingAddressEntity;
import mx.com.beltario.data.entities.paymentmethod.CardTypeEntity;
import mx.com.beltario.data.entities.paymentmethod.PaymentMethodEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.controls.listelementsmodal.ListElementsModal;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.paymentmethods.CardEmmiterEnum;
import mx.com.beltario.ui.paymentmethods.PaymentMethodFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;

/**
 * Serves as the view for AddPaymentMethodController, which initController creates with this
 * fragment as its callback target.
 */
public class AddPaymentMethodFragment extends BaseFragment<AddPaymentMethodController> implements IAddPaymentMethodView {
    private static final String TAG = "addPaymentMethodFragment";
    private static final int MY_SCAN_REQUEST_CODE = 3005;
    /**
     * lastname is saved as the account holder's first last name and middleName as the second last
     * name. With nameLastname, both also feed the name line on the card preview.
     */
    private EditText cardnumber, street,extNumber, intNumber, postalCode, municipality, state, nameLastname, lastname, middleName, expiredate;
    private TextInputLayout inputlayout_number,inputlayout_name,inputlayout_first_name,inputlayout_last_name, inputlayout_dateexpire, inputlayout_street_billingAddresss, inputlayout_extNumber_billingAddresss, inputlayout_intNumber_billingAddresss, inputlayout_postalCode_billingAddresss ;
    private ImageView imageCard;
    private TextView imgCardNumberBines01;
    private TextView imgCardNumberBines02;
    private TextView imgCardNumberBines03;
    private TextView imgCardNumberBines04;
    private TextView imgCardName;
    private TextView imgCardExpiration;
    /**
     * Read from the CHECKOUT_MODE argument in onViewCreated. When true, a successful save and the
     * back action return through the checkout callback instead of opening the payment method list.
     */
    private boolean checkoutMode;
    /**
     * Created in onCreate so it already exists when onClick shows it. Each branch of
     * validateInfoToSave and each save callback stops it again.
     */
    private LoaderModal loaderModal;
    /**
     * Cleared on every postal code edit. It is rebuilt only in validateInfoAddressToSave, from the
     * element picked in listElementSuburb.
     */
    private SuburbEntity suburbEntity;
    private List<ListElementsEntity> listElementsEntities;
    private ListElementsModal listElementSuburb;
    /**
     * districtEntity and regionEntity are set only by onGetSuburbsSuccess and reset to null on
     * every postal code edit. Address validation fails while either is null.
     */
    private DistrictEntity districtEntity;
    private RegionEntity regionEntity;
    /**
     * Built once in onViewCreated with ISO code MX and placed into every billing address.
     */
    private CountryEntity countryEntity;
    /**
     * Replaced each time validateInfoAddressToSave succeeds, then attached to the card entity by
     * savePaymentMethod or savePaymentMethodOld.
     */
    private BillingAddressEntity billingAddressEntity;
    /**
     * Together with EXT_PREFIX, this labels the numbers inside the address's second line, for
     * example "EXT 12 INT 3B".
     */
    private static final String INT_PREFIX = "INT";
    private static final String EXT_PREFIX = "EXT";
    private LinearLayout lyExtraInfoAddress;
    private String blockCharacterSetName = "\"·/()=?¿^+`~#^|$%&*!Ç_-:;´,.@";
    private String blockCharacterSetOther = "\"·/()=?¿^+`~^|$%&*!Ç_-:;,.";
    private String allowedChars = "AÁÁÂÄBCÇDEÉÈÊËÍÓÚFGHIÎÏJKLMNÑOÔÖPQRSTUÛÜÙVWXYZaáàâäbcçdeéèêëfghiíîïjklmnñóoôöpqrstúuûüùvwxyÿz '-";
    /**
     * Whitelist checked one character at a time by filterAdress. Digits are included here but not
     * in allowedChars, and any Unicode space character is accepted in addition to this list.
     */
    private String allowedCharsAddress = "ÁAÁÂÄBCÇDEÉÈÊËÍÓÚFGHIÎÏJKLMNÑOÔÖPQRSTUÛÜÙVWXYZaáàâäbcçdeéèêëfghiíîïjklmnñóoôöpqrstúuûüùvwxyÿz0123456789 '-";
    /**
     * Applied to the three holder name fields. Empty input, a single whitespace character, or a
     * run made only of ASCII letters, accented Latin letters and , . ' - passes unchanged.
     * Otherwise every other character is stripped, so pasting "Jo3" inserts "Jo".
     */
    private InputFilter filtroValidDatos = (source, start, end, dest, dstart, dend) -> {
        if (!source.toString().contentEquals("") && !source.toString().matches("\\s|[a-zA-ZÀ-ÖØ-öø-ſ,.'-]+")) {
            return source.toString().replaceAll("[^a-zA-ZÀ-ÖØ-öø-ſ,.'-]+", "");
        }
        return source;
    };

    private InputFilter spaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        // Reject a leading space or one following another space
                        if (dstart == 0 || (dstart > 1 && dest.charAt(dstart - 1) == ' ')) {
                            return "";
                        }
                    }
                }
                return null; // Accept the input
            }
        };
    }

    /**
     * Builds a filter that keeps only ASCII letters and characters from U+00C0 to U+00FF. When
     * nothing is removed it returns null, so the framework keeps the input as typed. Otherwise it
     * returns only the kept characters, so "Jo 3" becomes "Jo", and spans are copied when the
     * source is Spanned.
     */
    public static InputFilter getEditTextFilter() {

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                StringBuilder filteredStringBuilder = new StringBuilder(end - start);
                boolean keepOriginal = true;
                for (int i = start; i < end; ++i) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c)) {
                        filteredStringBuilder.append(c);
                    } else {
                        keepOriginal = false;
                    }
                }
                if (keepOriginal) {
                    return null;
                } else {
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(filteredStringBuilder);
                        TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, sp, 0);
                        return sp;
                    } else {
                        return filteredStringBuilder;
                    }
                }
            }

            // Matches the single character against an anchored pattern, so the decision depends
            // only on that character's code.
            private boolean isCharAllowed(char c) {
                String PATTERN = "^[a-zA-Z\\u00C0-\\u00FF]*$";
                Pattern pattern = Pattern.compile(PATTERN);
                Matcher matcher = pattern.matcher(String.valueOf(c));
                return matcher.matches();
            }
        };
    }

    private InputFilter filterName = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {

            if (charSequence != null && blockCharacterSetName.contains("" + charSequence)) {
                return "";
            }
            return null;
        }
    };
    private InputFilter filterOther = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {

            if (charSequence != null && blockCharacterSetOther.contains("" + charSequence)) {
                return "";
            }
            return null;
        }
    };

    private InputFilter allowed = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
            if (source != null && allowedChars.contains("" + source)) {
                return source;
            }
            return "";
        }
    };

    /**
     * Same keep-or-strip logic as filterAdress, but it tests against allowedChars, which has no
     * digits, and still accepts space characters.
     */
    InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            StringBuilder filteredStringBuilder = new StringBuilder(end - start);
            boolean keepOriginal = true;
            for (int i = start; i < end; ++i) {
                char c = source.charAt(i);
                if (isCharAllowed(c))
                    filteredStringBuilder.append(c);
                else
                    keepOriginal = false;
            }

            if (keepOriginal)
                return null;
            else {
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(filteredStringBuilder);
                    TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, sp, 0);
                    return sp;
                } else return filteredStringBuilder;
            }

        }

        private boolean isCharAllowed(char c) {
            return allowedChars.contains("" + c) || Character.isSpaceChar(c);
        }
    };

    /**
     * Used on the street and both number fields, ahead of the length and caps filters. When every
     * character is allowed it returns null, so the input stays unchanged. Otherwise disallowed
     * characters are dropped, so "Av. 5" is reduced to "Av 5".
     */
    InputFilter filterAdress = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            StringBuilder filteredStringBuilder = new StringBuilder(end - start);
            boolean keepOriginal = true;
            for (int i = start; i < end; ++i) {
                char c = source.charAt(i);
                if (isCharAllowed(c))
                    filteredStringBuilder.append(c);
                else
                    keepOriginal = false;
            }

            if (keepOriginal)
                return null;
            else {
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(filteredStringBuilder);
                    TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, sp, 0);
                    return sp;
                } else return filteredStringBuilder;
            }

        }

        private boolean isCharAllowed(char c) {
            return allowedCharsAddress.contains("" + c) || Character.isSpaceChar(c);
        }
    };


    private static final int DRAWABLE_RIGHT = 2;

    /**
     * The bundle may carry a CHECKOUT_MODE boolean. Without one, onViewCreated treats the screen
     * as not being in checkout.
     */
    public static AddPaymentMethodFragment newInstance(Bundle bundle) {
        AddPaymentMethodFragment fragment = new AddPaymentMethodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Blocks screenshots for as long as this form is attached; onDetach lifts the block. The cast
     * assumes the host activity is a BaseActivity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();
        if (getActivity() != null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null)
                baseActivity.disableScreenShots(true); // Bloqueo de capturas en toda la aplicación
        }
    }

    @Override
    protected AddPaymentMethodController initController() {
        return new AddPaymentMethodController(this);
    }

    /**
     * Clears the menu items, sets the title and back arrow, and hides the bottom bar while this
     * form is on screen.
     */
    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_addpaymentmethod);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    /**
     * Lifts the screenshot block before the base class detaches, while getActivity still returns
     * the host.
     */
    @Override
    public void onDetach() {
        if (getActivity() != null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null)
                baseActivity.disableScreenShots(false); // Desbloqueo de capturas en toda la aplicación
        }
        super.onDetach();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_payment, container, false);
    }

    /**
     * Looks up every view, installs filters and watchers, and reads the checkout flag.
     * setErrorLiseners runs only after the inputlayout_ fields are assigned, because it
     * dereferences them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        cardnumber = view.findViewById(R.id.editText_number);
        nameLastname = view.findViewById(R.id.editText_name);
        lastname = view.findViewById(R.id.editText_first_name);
        middleName = view.findViewById(R.id.editText_last_name);

        // Each name field keeps only filtroValidDatos, so no length or caps filter applies to
        // names.
        nameLastname.setFilters(new InputFilter[]{filtroValidDatos});
        lastname.setFilters(new InputFilter[]{filtroValidDatos});
        middleName.setFilters(new InputFilter[]{filtroValidDatos});
        expiredate = view.findViewById(R.id.editText_dateexpire);
        imgCardNumberBines01 = view.findViewById(R.id.img_card_number_bines01);
        imgCardNumberBines02 = view.findViewById(R.id.img_card_number_bines02);
        imgCardNumberBines03 = view.findViewById(R.id.img_card_number_bines03);
        imgCardNumberBines04 = view.findViewById(R.id.img_card_number_bines04);
        imgCardName = view.findViewById(R.id.img_card_name);
        imgCardExpiration = view.findViewById(R.id.img_card_expiration);
        imageCard = view.findViewById(R.id.image_card);
        street = view.findViewById(R.id.editText_street_billingAddresss);
        // The filters run in array order, each on the previous one's output. Disallowed characters
        // are removed first, then the text is cut to 60 characters, then it is upper-cased, so "Av
        // 5" is stored as "AV 5".
        street.setFilters(new InputFilter[]{filterAdress, new InputFilter.LengthFilter(60), new InputFilter.AllCaps()});
        extNumber = view.findViewById(R.id.editText_extNumber_billingAddresss);
        extNumber.setFilters(new InputFilter[]{filterAdress, new InputFilter.LengthFilter(10), new InputFilter.AllCaps()});
        intNumber = view.findViewById(R.id.editText_intNumber_billingAddresss);
        intNumber.setFilters(new InputFilter[]{filterAdress, new InputFilter.LengthFilter(10), new InputFilter.AllCaps()});
        postalCode = view.findViewById(R.id.editText_postalCode_billingAddresss);
        lyExtraInfoAddress = view.findViewById(R.id.extra_info_data_billingAddresss);
        listElementSuburb = view.findViewById(R.id.list_elements_suburb);
        municipality = view.findViewById(R.id.editText_municipality_billingAddresss);
        state = view.findViewById(R.id.editText_state_billingAddresss);

        // These watchers keep the preview card and the postal code lookup in step with typing. The
        // error-clearing watchers added later run alongside them.
        cardnumber.addTextChangedListener(numberCardWatcher);
        nameLastname.addTextChangedListener(nameCardWatcher);
        lastname.addTextChangedListener(apellidoWatcher);
        middleName.addTextChangedListener(maternoWatcher);
        expiredate.addTextChangedListener(expirationWatcher);
        postalCode.addTextChangedListener(postalCodeTextWatcher);

        // Every billing address built in validateInfoAddressToSave points to this one country
        // entity.
        countryEntity = new CountryEntity();
        countryEntity.setIsocode("MX");

        inputlayout_number   = view.findViewById(R.id.inputlayout_number);
        inputlayout_name   = view.findViewById(R.id.inputlayout_name);
        inputlayout_first_name   = view.findViewById(R.id.inputlayout_first_name);
        inputlayout_last_name   = view.findViewById(R.id.inputlayout_last_name);
        inputlayout_dateexpire   = view.findViewById(R.id.inputlayout_dateexpire);
        inputlayout_street_billingAddresss = view.findViewById(R.id.inputlayout_street_billingAddresss);
        inputlayout_extNumber_billingAddresss  = view.findViewById(R.id.inputlayout_extNumber_billingAddresss);
        inputlayout_postalCode_billingAddresss  = view.findViewById(R.id.inputlayout_postalCode_billingAddresss);
        inputlayout_intNumber_billingAddresss = view.findViewById(R.id.inputlayout_intNumber_billingAddresss);

        setErrorLiseners();

        // The save button uses this fragment as its click listener; onClick acts only on this
        // button's id.
        view.findViewById(R.id.btn_save_payment).setOnClickListener(this);
        if (getArguments() != null) {
            // Bundle.getBoolean returns false when the key is absent.
            checkoutMode = getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());

        } else {
            checkoutMode = false;
        }

        // Reports this screen to analytics under a fixed screen name each time the view is
        // created.
        getController().registerScreenName(mFirebaseAnalytics,getActivity(),"Agregar Tarjeta");
    }

    /**
     * Adds to each of the nine input layouts a watcher that hides its error as soon as the field
     * holds any text. Clearing the field again does not bring the error back; only the save checks
     * set errors.
     */
    private void setErrorLiseners() {

        // requireNonNull throws if the layout has no EditText child, which would stop the view
        // setup here.
        Objects.requireNonNull(inputlayout_number.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_number.setError(null);
                    inputlayout_number.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_name.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_name.setError(null);
                    inputlayout_name.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_first_name.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_first_name.setError(null);
                    inputlayout_first_name.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_dateexpire.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_dateexpire.setError(null);
                    inputlayout_dateexpire.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_last_name.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_last_name.setError(null);
                    inputlayout_last_name.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_street_billingAddresss.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_street_billingAddresss.setError(null);
                    inputlayout_street_billingAddresss.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_extNumber_billingAddresss.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_extNumber_billingAddresss.setError(null);
                    inputlayout_extNumber_billingAddresss.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_intNumber_billingAddresss.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_intNumber_billingAddresss.setError(null);
                    inputlayout_intNumber_billingAddresss.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Objects.requireNonNull(inputlayout_postalCode_billingAddresss.getEditText()).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    inputlayout_postalCode_billingAddresss.setError(null);
                    inputlayout_postalCode_billingAddresss.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Splits the typed number into four groups of four for the preview and recolours the card art
     * by brand.
     */
    private TextWatcher numberCardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String bline1;
            String bline2;
            String bline3;
            String bline4;

            // Worked example for "451712345": bline1 is "4517". remainder1 "12345" is longer than
            // 4, so bline2 is "1234", and remainder2 "5" becomes bline3, padded later to "5***".
            // bline4 stays "****". Past 16 digits, every remaining digit goes into bline4.
            if (cardnumber.getText().length() > 4) {
                bline1 = cardnumber.getText().toString().substring(0, 4);
                String remainder1 = cardnumber.getText().toString().substring(4);
                if (remainder1.length() > 4) {
                    bline2 = remainder1.substring(0, 4);
                    String remainder2 = remainder1.substring(4);
                    if (remainder2.length() > 4) {
                        bline3 = remainder2.substring(0, 4);
                        bline4 = remainder2.substring(4);
                    } else {
                        bline3 = remainder2;
                        bline4 = "****";
                    }
                } else {
                    bline2 = remainder1;
                    bline3 = "****";
                    bline4 = "****";
                }
            } else {
                bline1 = cardnumber.getText().toString();
                bline2 = "****";
                bline3 = "****";
                bline4 = "****";
            }
            // Pads each group to four characters. A group already four or more long is left as is.
            bline1 = paddAsterisk(bline1);
            bline2 = paddAsterisk(bline2);
            bline3 = paddAsterisk(bline3);
            bline4 = paddAsterisk(bline4);
            imgCardNumberBines01.setText(bline1);
            imgCardNumberBines02.setText(bline2);
            imgCardNumberBines03.setText(bline3);
            imgCardNumberBines04.setText(bline4);
            // The brand drives the preview: a recognised brand shows its card image with white
            // text, and no match, or no context, falls back to the grey empty card below.
            String cardCode = getCardCode(cardnumber.getText().toString());

            if (cardCode != null && getContext() != null) {
                if (cardCode.equalsIgnoreCase("visa")) {
                    imageCard.setImageDrawable(getContext().getDrawable(R.drawable.visa_card));
                    imgCardNumberBines01.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines02.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines03.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines04.setTextColor(getContext().getColor(R.color.white));
                    imgCardName.setTextColor(getContext().getColor(R.color.white));
                    imgCardExpiration.setTextColor(getContext().getColor(R.color.white));
                } else if (cardCode.equalsIgnoreCase("master")) {
                    imageCard.setImageDrawable(getContext().getDrawable(R.drawable.master_card));
                    imgCardNumberBines01.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines02.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines03.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines04.setTextColor(getContext().getColor(R.color.white));
                    imgCardName.setTextColor(getContext().getColor(R.color.white));
                    imgCardExpiration.setTextColor(getContext().getColor(R.color.white));
                } else if (cardCode.equalsIgnoreCase("amex")) {
                    imageCard.setImageDrawable(getContext().getDrawable(R.drawable.amex_card));
                    imgCardNumberBines01.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines02.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines03.setTextColor(getContext().getColor(R.color.white));
                    imgCardNumberBines04.setTextColor(getContext().getColor(R.color.white));
                    imgCardName.setTextColor(getContext().getColor(R.color.white));
                    imgCardExpiration.setTextColor(getContext().getColor(R.color.white));
                }
            } else {
                // Also reached for numbers too short for any brand pattern, for example six digits
                // starting with 4.
                if (getContext() != null) {
                    imageCard.setImageDrawable(getContext().getDrawable(R.drawable.empty_card));
                    imgCardNumberBines01.setTextColor(getContext().getColor(R.color.color_card_grey));
                    imgCardNumberBines02.setTextColor(getContext().getColor(R.color.color_card_grey));
                    imgCardNumberBines03.setTextColor(getContext().getColor(R.color.color_card_grey));
                    imgCardNumberBines04.setTextColor(getContext().getColor(R.color.color_card_grey));
                    imgCardName.setTextColor(getContext().getColor(R.color.color_card_grey));
                    imgCardExpiration.setTextColor(getContext().getColor(R.color.color_card_grey));
                }
            }

        }
    };

    /**
     * All three name watchers rebuild the same preview line from all three fields. Whichever field
     * changes, the preview shows the current given name, paternal and maternal surname joined by
     * single spaces.
     */
    private TextWatcher nameCardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            imgCardName.setText(nameLastname.getText().toString() + " " + lastname.getText().toString() + " " + middleName.getText().toString());

        }
    };

    private TextWatcher apellidoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            imgCardName.setText(nameLastname.getText().toString() + " " + lastname.getText().toString() + " " + middleName.getText().toString());

        }
    };

    private TextWatcher maternoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            imgCardName.setText(nameLastname.getText().toString() + " " + lastname.getText().toString() + " " + middleName.getText().toString());
        }
    };

    /**
     * Inserts and removes the slash of an MM/YY expiry while typing and mirrors the result onto
     * the preview. setText inside onTextChanged fires the watcher again, with start 0 and a before
     * count of at least 2, so none of the branches match on that pass.
     */
    private TextWatcher expirationWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // Resets the expiry error look before every edit, so a previous "expired" or "invalid
            // format" message disappears as soon as the user types.
            if (getView() != null && getContext() != null) {
                ControlUtils.showErrorInput(false, "", (TextInputLayout) getView().findViewById(R.id.inputlayout_dateexpire), getContext().getColor(R.color.primaryBlueToLightBlue));
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The second digit was just typed at index 1 and there is no slash yet. Example: "1"
            // then "2" gives "12/" with the cursor after the slash at index 3.
            if (start == 1 && (start + count) == 2 && (s.toString().indexOf('/') == -1)) {
                expiredate.setText(s.toString() + "/");
                expiredate.setSelection(3);
            } else if (start == 3 && (start - before) == 2 && (s.toString().indexOf('/') > -1)) {
                expiredate.setText(s.toString().replace("/", ""));
                expiredate.setSelection(2);
            } else if (start == 2 && before == 0 && count == 1) {
                String caLine2= s.toString().substring(s.toString().length() - 1);
                expiredate.setText(s.toString().substring(0, s.toString().length() - 1) + "/" + caLine2);
                expiredate.setSelection(4);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            imgCardExpiration.setText(expiredate.getText());
        }
    };

    /**
     * Every change to the postal code drops the chosen suburb and starts validateCodePostal again.
     */
    private TextWatcher postalCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The old suburb list belongs to the previous code, so the selection is cleared before
            // any new lookup.
            listElementSuburb.setSelectedElement(null);
            validateCodePostal();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Appends asterisks until the group reaches four characters: "45" becomes "45**" and ""
     * becomes "****".
     */
    private String paddAsterisk(String bline1) {
        StringBuilder asterisk = new StringBuilder();
        while (asterisk.length() < (4 - bline1.length())) {
            asterisk.append('*');
        }
        return bline1 + asterisk.toString();
    }

    /**
     * Shows the loader before validating, so each path in validateInfoToSave either hands off to
     * the controller or stops the loader itself.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_save_payment) {
            loaderModal.showModal(this);
            validateInfoToSave();
        }
    }

    /**
     * Tests Mastercard first, then Amex, then Visa, and returns the first brand that matches, or
     * null. The patterns need whole-string matches: at least 11 digits for the 51 to 55 range, 7
     * for Amex, and 7 for Visa. "4111111" returns "visa", while "411111" returns null.
     */
    private String getCardCode(String cardnumber) {
        String PATTERN_MASTER = "^(5[1-5][0-9]{4}|677189)[0-9]{5,}$";
        Pattern pattern_master = Pattern.compile(PATTERN_MASTER);
        Matcher matcher_master = pattern_master.matcher(cardnumber);

        String PATTERN_AMEX = "^3[47][0-9]{5,}$";
        Pattern pattern_amex = Pattern.compile(PATTERN_AMEX);
        Matcher matcher_amex = pattern_amex.matcher(cardnumber);

        String PATTERN_VISA = "^4[0-9]{6,}([0-9]{3})?$";
        Pattern pattern_visa = Pattern.compile(PATTERN_VISA);
        Matcher matcher_visa = pattern_visa.matcher(cardnumber);

        return matcher_master.matches() ? "master" : matcher_amex.matches() ? "amex" : matcher_visa.matches() ? "visa" : null;
    }

    /**
     * Runs the save flow. Any empty required field shows the field errors. An unmatched card
     * number shows an alert. A bad or past expiry marks the expiry field. Otherwise the entity is
     * filled and sent to the controller.
     */
    private void validateInfoToSave() {

        String cardNumber = cardnumber.getText().toString().trim();
        String nameCard = nameLastname.getText().toString().trim();
        String lastnameCard = lastname.getText().toString().trim();
        String lastnameMaternoCard = middleName.getText().toString().trim();
        String fechaCard = expiredate.getText().toString().trim();
        String postalCodeS = postalCode.getText().toString().trim();
        String streetS = street.getText().toString().trim();
        String extNumberS = extNumber.getText().toString();

        // validateInfoAddressToSave runs only when the five card fields are filled, because &&
        // short-circuits. When it returns true, it has already rebuilt billingAddressEntity, which
        // the save methods attach later.
        if (
                !cardNumber.isEmpty()
                        && !nameCard.isEmpty()
                        && !lastnameCard.isEmpty()
                        && !lastnameMaternoCard.isEmpty()
                        && !fechaCard.isEmpty()
                        && validateInfoAddressToSave()
                        && !postalCodeS.isEmpty()
                        && !streetS.isEmpty()
                        && !extNumberS.isEmpty()) {
            PaymentMethodEntity paymentMethodEntity = new PaymentMethodEntity();
            paymentMethodEntity.setCardNumber(cardnumber.getText().toString().trim());
            paymentMethodEntity.setAccountHolderName(nameLastname.getText().toString().trim());
            paymentMethodEntity.setAccountHolderFirstLastName(lastname.getText().toString().trim());
            paymentMethodEntity.setAccountHolderSecondLastName(middleName.getText().toString().trim());
            paymentMethodEntity.setCardType(new CardTypeEntity());
            boolean isValidCard = false;
            // Takes the code of the first CardEmmiterEnum constant whose regexPattern matches the
            // whole trimmed number. If no constant matches, the number is rejected with an alert.
            for(CardEmmiterEnum cardEmmiter : CardEmmiterEnum.values()){
                Pattern pattern = Pattern.compile(cardEmmiter.regexPattern);
                Matcher matcher = pattern.matcher(cardNumber);
                if(matcher.matches()){
                    paymentMethodEntity.getCardType().setCode(cardEmmiter.code);
                    isValidCard = true;
                    break;
                }

            }

            if (isValidCard){
                // Only a five-character value can be MM/YY. Anything shorter or longer gets the
                // invalid-format error without the regex check.
                if (fechaCard.length() == 5) {
                    if (validateCardExpiryDate(fechaCard)) {
                        String fechaExpLimpia = fechaCard.replace("/", "");
                        String expirationMonth = fechaExpLimpia.substring(0, 2);
                        // The two-digit year is read as 2000 to 2099, so "07/29" gives month "07"
                        // and year "2029".
                        String expirationYear = "20" + fechaExpLimpia.substring(2, 4);
                        Calendar c = Calendar.getInstance();
                        int year = c.get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, so 1 is added to compare against the typed
                        // month, which runs from 01 to 12.
                        int month = c.get(Calendar.MONTH) + 1;

                        // A past year is expired. In the current year, a month equal to or before
                        // the current month is also treated as expired. With the clock in month 6,
                        // "06" for this year is rejected and "07" is accepted. Any later year is
                        // accepted.
                        if (Integer.valueOf(expirationYear) >= year) {
                            if (Integer.valueOf(expirationYear) == year) {
                                if (Integer.valueOf(expirationMonth) <= month) {
                                    loaderModal.stopAnimation();
                                    if (getView() != null && getContext() != null) {
                                        tracking();
                                        ControlUtils.showErrorInput(true, getString(R.string.card_expire), (TextInputLayout) getView().findViewById(R.id.inputlayout_dateexpire), getContext().getColor(R.color.primaryBlueToLightBlue));
                                        TextInputLayout inputLayout = getView().findViewById(R.id.inputlayout_dateexpire);
                                        inputLayout.requestFocus();
                                    }
                                    return;
                                }
                            }

                            paymentMethodEntity.setExpiryMonth(expirationMonth);
                            paymentMethodEntity.setExpiryYear(expirationYear);
                            // The configuration flag chooses between the controller's two save
                            // calls. Both first attach the same billing address.
                            if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                                savePaymentMethod(paymentMethodEntity);
                            } else {
                                savePaymentMethodOld(paymentMethodEntity);
                            }

                            return;

                        } else {
                            loaderModal.stopAnimation();
                            if (getView() != null && getContext() != null) {
                                tracking();
                                ControlUtils.showErrorInput(true, getString(R.string.card_expire), (TextInputLayout) getView().findViewById(R.id.inputlayout_dateexpire), getContext().getColor(R.color.primaryBlueToLightBlue));
                                TextInputLayout inputLayout = getView().findViewById(R.id.inputlayout_dateexpire);
                                inputLayout.requestFocus();

                            }
                            return;
                        }
                    } else {
                        loaderModal.stopAnimation();
                        if (getView() != null && getContext() != null) {
                            tracking();
                            ControlUtils.showErrorInput(true, getString(R.string.card_expire_invalidformat), (TextInputLayout) getView().findViewById(R.id.inputlayout_dateexpire), getContext().getColor(R.color.primaryBlueToLightBlue));
                        }
                        return;
                    }
                } else {
                    loaderModal.stopAnimation();
                    if (getView() != null && getContext() != null) {
                        tracking();
                        ControlUtils.showErrorInput(true, getString(R.string.card_expire_invalidformat), (TextInputLayout) getView().findViewById(R.id.inputlayout_dateexpire), getContext().getColor(R.color.primaryBlueToLightBlue));
                    }
                    return;
                }

            }else{
                // The loader is stopped here as well, so the user can retry after the alert.
                tracking();
                loaderModal.stopAnimation();
                AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, "Por favor introduce un número de tarjeta válido", null);
                return;
            }

        } else {
            // Also reached when only the address check fails, for example when no suburb is picked
            // or the postal code lookup did not succeed.
            showErrorMessageIncompleteInfo();
        }
    }

    /**
     * Sends a REGISTER_CARD analytics event carrying the stored user's email. It is called on
     * every failed save attempt.
     */
    private void tracking(){
        Bundle bundle = new Bundle();
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        bundle.putString("email", preferencesProvider.getUserInformation().getEmail());
        getController().registerAnalytic(mFirebaseAnalytics,"REGISTER_CARD",bundle);
    }
    /**
     * Checks only the shape: a month from 01 to 12, a slash and two digits. "13/25" fails, and
     * "01/25" passes whatever the current date is.
     */
    private boolean validateCardExpiryDate(String cardExpiryDate) {
        String PATTERN = "(?:0[1-9]|1[0-2])/[0-9]{2}";
        return cardExpiryDate.matches(PATTERN);
    }

    /**
     * Attaches the billing address built during validation before the controller takes over. The
     * controller answers through onSaveSuccess or onErrorMessageSavePayment.
     */
    private void savePaymentMethod(PaymentMethodEntity paymentMethodEntity) {
        paymentMethodEntity.setBillingAddress(billingAddressEntity);
        getController().savePaymentMethod(paymentMethodEntity);
    }

    private void savePaymentMethodOld(PaymentMethodEntity paymentMethodEntity) {
        paymentMethodEntity.setBillingAddress(billingAddressEntity);
        getController().savePaymentMethodOld(paymentMethodEntity);
    }

    /**
     * Stops the loader and sets an error on each empty required field. The trim means a field
     * holding only spaces also gets its error.
     */
    private void showErrorMessageIncompleteInfo() {
        CrashWorker.log("REGISTER_CARD");
        loaderModal.stopAnimation();

        if (cardnumber.getText().toString().trim().isEmpty()) {
            inputlayout_number.setError(getString(R.string.error_card));
        }
        if (nameLastname.getText().toString().trim().isEmpty()) {
            inputlayout_name.setError(getString(R.string.error_card_name));
        }
        if (lastname.getText().toString().trim().isEmpty()) {
            inputlayout_first_name.setError(getString(R.string.error_paterno));
        }
        if (middleName.getText().toString().trim().isEmpty()) {
            inputlayout_last_name.setError(getString(R.string.error_materno));
        }
        if (expiredate.getText().toString().trim().isEmpty()) {
            inputlayout_dateexpire.setError(getString(R.string.error_fecha));
        }
        if (postalCode.getText().toString().trim().isEmpty()) {
            inputlayout_postalCode_billingAddresss.setError(getString(R.string.error_cp));
        }
        if (street.getText().toString().trim().isEmpty()) {
            inputlayout_street_billingAddresss.setError(getString(R.string.error_calle));
        }
        if (extNumber.getText().toString().trim().isEmpty()) {
            inputlayout_extNumber_billingAddresss.setError(getString(R.string.error_ext));
        }
        if (intNumber.getText().toString().trim().isEmpty()) {
        }

    }

    /**
     * Shows the success toast and navigates only after the loader's stop animation completes,
     * through the callback.
     */
    @Override
    public void onSaveSuccess() {
        getController().registerAnalytic(mFirebaseAnalytics,"GuardarTarjeta", null);
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.title_success_save_payment), getString(R.string.description_success_save_payment), 55, 0, 0);
                if (!checkoutMode) {
                    loadNextFragment(PaymentMethodFragment.newInstance(), false);
                } else {
                    goToPaymentMethodFragment();
                }
            }
        });
    }

    /**
     * In checkout, the host activity's checkout callback is told a payment method was added. If
     * the host is not an IMainActivity, the base back handling runs.
     */
    private void goToPaymentMethodFragment() {
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).getCheckoutCallback().onBackAddNewPayment();
        } else {
            super.onBack();
        }
    }

    /**
     * An empty message from the controller is replaced by the generic server error text, so the
     * alert is never blank.
     */
    @Override
    public void onErrorMessageSavePayment(String strError) {
        loaderModal.stopAnimation();
        tracking();
        String errorText = strError.isEmpty() ? requireActivity().getString(R.string.text_error_server) : strError;
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, errorText, null);
    }

    /**
     * In checkout mode, back goes through the same checkout return as a successful save.
     */
    @Override
    public void onBack() {
        if (checkoutMode) {
            goToPaymentMethodFragment();
        } else {
            super.onBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the district, region and suburb that came from any previous code and hides their
     * fields. A lookup starts only when the length equals the cp_characters_limit resource, so
     * partial codes do not reach the controller.
     */
    private void validateCodePostal() {
        String postalCodeValue = postalCode.getText().toString();
        suburbEntity = null;
        districtEntity = null;
        regionEntity = null;
        lyExtraInfoAddress.setVisibility(View.GONE);
        if (!postalCodeValue.isEmpty() && postalCodeValue.length() == getResources().getInteger(R.integer.cp_characters_limit)) {
            getController().getInfoPostalCode(postalCodeValue);
        }
    }

    /**
     * Shows the extra address fields and maps each returned suburb to a list element with a
     * title-cased name. It then fills municipality and state from the district and its region. A
     * suburb still has to be picked before the address can be saved.
     */
    @Override
    public void onGetSuburbsSuccess(SuburbsResponseEntity suburbsResponseEntity) {
        lyExtraInfoAddress.setVisibility(View.VISIBLE);
        listElementsEntities = new ArrayList<>();
        for (SuburbEntity suburbEntity : suburbsResponseEntity.getSuburbs()) {
            String name = ControlUtils.convertStringToTitle(suburbEntity.getName());
            ListElementsEntity listElementsEntity = new ListElementsEntity();
            listElementsEntity.setCode(suburbEntity.getCode());
            listElementsEntity.setName(name);
            listElementsEntities.add(listElementsEntity);
        }
        districtEntity = new DistrictEntity();
        // When the response has no district, the district and region get empty codes and names.
        // They are still non-null, so the address check can still pass.
        String nameDistrict = ControlUtils.convertStringToTitle(suburbsResponseEntity.getDistrict() != null ? suburbsResponseEntity.getDistrict().getName() : "");
        districtEntity.setCode(suburbsResponseEntity.getDistrict() != null ? suburbsResponseEntity.getDistrict().getCode() : "");
        districtEntity.setName(nameDistrict);
        municipality.setText(nameDistrict);

        regionEntity = new RegionEntity();
        // When a district is present, its region is dereferenced directly, so a response with a
        // district but no region fails here.
        String nameRegion = ControlUtils.convertStringToTitle(suburbsResponseEntity.getDistrict() != null ? suburbsResponseEntity.getDistrict().getRegion().getName() : "");
        regionEntity.setIsocode(suburbsResponseEntity.getDistrict() != null ? suburbsResponseEntity.getDistrict().getRegion().getIsocode() : "");
        regionEntity.setName(nameRegion);
        state.setText(nameRegion);
        initSuburbsList();
    }

    /**
     * Only an alert is shown; the loader is not involved, because lookups start from typing and
     * not from the save button.
     */
    @Override
    public void onErrorMessageGetSuburbs() {
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.error_zip_code), null);
    }

    /**
     * Replaces the picker's items with the list built in onGetSuburbsSuccess.
     */
    private void initSuburbsList() {
        listElementSuburb.setTitleHeader(getString(R.string.title_suburb_list));
        listElementSuburb.setHintInputLayout(getString(R.string.title_input_suburb));
        listElementSuburb.setItems(listElementsEntities);
    }

    /**
     * Returns true and rebuilds billingAddressEntity only when street, exterior number and postal
     * code are non-empty, a suburb is picked and the district and region exist. Otherwise it
     * returns false and leaves the stored address as it was. The district and region exist only
     * after a successful lookup for the current code.
     */
    private boolean validateInfoAddressToSave() {
        String streetData = street.getText().toString();
        String extNumberData = extNumber.getText().toString();
        String intNumberData = intNumber.getText().toString();
        String postalCodeData = postalCode.getText().toString();

        // Copies the picker's current selection into suburbEntity. Without a selection, the field
        // keeps its previous value, which is null after any postal code edit.
        if (listElementSuburb.getSelectedElement() != null) {
            suburbEntity = new SuburbEntity();
            suburbEntity.setName(listElementSuburb.getSelectedElement().getName());
            suburbEntity.setCode(listElementSuburb.getSelectedElement().getCode());
        }

        if (!streetData.isEmpty()
                && !extNumberData.isEmpty()
                && !postalCodeData.isEmpty()
                && suburbEntity != null
                && districtEntity != null
                && regionEntity != null
        ) {
            billingAddressEntity = new BillingAddressEntity();
            billingAddressEntity.setLine1(streetData);
            // The second line always starts with the exterior number, for example "EXT 12". If an
            // interior number is given, it is appended, giving "EXT 12 INT 3B".
            billingAddressEntity.setLine2(String.format("%s %s", EXT_PREFIX, extNumberData));
            if (!intNumberData.isEmpty()) {
                billingAddressEntity.setLine2(String.format("%s %s %s", billingAddressEntity.getLine2(), INT_PREFIX, intNumberData));
            }
            billingAddressEntity.setPostalCode(postalCodeData);
            billingAddressEntity.setDistrict(districtEntity.getName());
            billingAddressEntity.setRegion(regionEntity);
            billingAddressEntity.setCountry(countryEntity);
            // The town is filled with the region's name, and the district is stored as its name
            // only.
            billingAddressEntity.setTown(regionEntity.getName());
            return true;
        } else {
            return false;
        }
    }


    /**
     * Applies the Luhn checksum to a trimmed string of at least six digits. Null, shorter or
     * non-digit input returns false.
     */
    public static boolean isValidCardNumber(String number) {
        if (number == null) {
            return false;
        }
        number = number.trim();
        if (number.length() < 6) {
            return false;
        }
        if (!number.matches("\\d+")) {
            return false;
        }
        // Reverse the string
        String reverse = new StringBuilder(number).reverse().toString();
        // Collects each digit, doubling every second one from the right, as decimal text. A
        // doubled 7 adds "14", so the next loop sums 1 and 4, the Luhn digit sum.
        String mul = "";
        for (int i = 0; i < reverse.length(); i++) {
            int num = Integer.parseInt(String.valueOf(reverse.charAt(i)));
            if (i % 2 != 0) {
                num *= 2;
            }
            mul += num;
        }
        // For "4111111111111111", the reversed odd positions give seven 2s and one 8 (22), and the
        // even positions give eight 1s (8). The sum is 30, a multiple of 10.
        int sum = 0;
        for (int i = 0; i < mul.length(); i++) {
            sum += Integer.parseInt(String.valueOf(mul.charAt(i)));
        }
        // The sum > 0 test makes an all-zero number such as "000000" fail even though 0 % 10 is 0.
        return sum > 0 && sum % 10 == 0;
    }
}
