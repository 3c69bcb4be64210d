/*
 * Runs the sign-up screen: it collects name, last name, phone, birthday, gender, email and
 * password, and re-validates every field on each change to toggle and recolour the register
 * button. A valid submission shows a loader and asks a login controller for a basic token. The
 * token handed to onBasicTokenSucces starts the registration. onRegistrationSuccess then logs in
 * with the same email and password. onLoginSuccess requests user information and saves the name,
 * surnames and gender. complete() stops the loader and opens the main screen, either at home or at
 * the fragment passed in by the caller together with the checkout flag.
 */
package mx.com.beltario.ui.account.registration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.Date;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.datasource.configuration.salesforce.SFEventTag;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.account.login.ILoginView;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.account.login.LoginController;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.NetworkUtils;
import mx.com.beltario.utils.atc.ConfigATC;

/**
 * Implements both the registration view and the login view, so one activity receives the
 * registration callbacks and also the token, login and user-information callbacks of the
 * LoginController instances it creates.
 */
public class RegistrationActivity extends BaseActivity<RegistrationController> implements RegistrationView, ILoginView
{
    private EditText name, lastName, phone, email, password, birthday;
    private TextInputLayout passwordLayout;
    private Button register;
    private ProgressBar progressBar;
    private TextView strengthPassw;
    private RadioGroup radioGroupGender;
    /**
     * gender holds the text of the chosen gender string resource and stays empty until getGender
     * runs; surname1 and surname2 are filled only when a submission passes validation, and are
     * later sent to the server and saved locally.
     */
    private String gender = "", surname1 = "", surname2 = "";
    private LoaderModal loaderModal;
    private boolean checkoutMode;
    /**
     * These flags are rewritten on every call to validateStatusButton; registerUser reads them
     * right after that call to list which fields failed.
     */
    boolean nameValid, lastNameValid, phoneValid, birthdayValid, isGenderValid, genderValid, emailValid, passwordValid;
    private DatePickerDialog datePickerDialog;
    /**
     * Starting date of the birthday picker, first set to today minus the minimum age and then
     * replaced by the last picked date, so reopening the picker shows the previous choice.
     */
    private int year;
    private int month;
    private int day;
    boolean completeInformation = false;

    /**
     * Stays null when the activity was started through the one-argument starter; in that case
     * login links and complete() fall back to defaults.
     */
    private FragmentEnum nextFragment = null;

    public static void startRegistrationActivity(Activity activity)
    {
        Intent registrationIntent = new Intent(activity, RegistrationActivity.class);
        activity.startActivity(registrationIntent);
    }

    /**
     * Passes the fragment by its tag plus the checkout flag as intent extras; nextFragment must
     * not be null here because getTag() is called on it.
     */
    public static void startRegistrationActivity(Activity activity, FragmentEnum nextFragment, boolean checkoutMode)
    {
        Intent registrationIntent = new Intent(activity, RegistrationActivity.class);
        registrationIntent.putExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name(), nextFragment.getTag());
        registrationIntent.putExtra(BundleIDEnum.CHECKOUT_MODE.name(), checkoutMode);
        activity.startActivity(registrationIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // A missing extra leaves nextFragment null, and a missing checkout extra reads as false.
        String nextFragmentTag = getIntent().getStringExtra(BundleIDEnum.BUNDLE_NEXT_FRAGMENT.name());

        if(nextFragmentTag != null)
            nextFragment = FragmentEnum.getFragmentFromTag(nextFragmentTag);

        checkoutMode = getIntent().getBooleanExtra(BundleIDEnum.CHECKOUT_MODE.name(), false);
        loaderModal = new LoaderModal();
        initCalendar();
        validateFields();
        createPoliticsTermsLinks();
        createLoginLink();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the analytics screen name on every resume, not only on first creation.
        getController().registerScreenName(mFirebaseAnalytics,this,"Registro");

        // An existing ATC component is removed and rebuilt against this activity; when none
        // exists, nothing is created.
        if (ConfigATC.atcComponent != null)
        {
            ConfigATC.atcComponent.removeComponent();
            ConfigATC.atcComponent = ConfigATC.configATCComponent(this,this);
        }

    }

    @Override
    protected RegistrationController initController()
    {
        return new RegistrationController(this);
    }

    @Override
    protected Integer getFragmentContainer()
    {
        return R.id.frame_container;
    }


    private void initCalendar()
    {
        // Create calendar to allow only users of specified age
        Calendar c = Calendar.getInstance();
        // The resource value is negated so that Calendar.add subtracts it: with a minimum age of
        // 18, c becomes the date exactly 18 years before today.
        int AGE = -getResources().getInteger(R.integer.age_min_register);
        c.add(Calendar.YEAR, AGE);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        birthday = findViewById(R.id.edit_birthday);
        // A new dialog is built on every tap and opens at the stored year, month and day.
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Date picker will only allow users of specific age
                datePickerDialog = new DatePickerDialog(RegistrationActivity.this,R.style.MyDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        String dayEdited = String.valueOf(dayOfMonth);
                        String monthEdited =  String.valueOf(monthOfYear+1);

                        // Pads to two digits; monthOfYear is zero-based, so the check is < 9:
                        // month index 8 becomes "09", while index 9 becomes "10" with no padding.
                        if (dayOfMonth < 10)
                            dayEdited = "0" + dayEdited;
                        if(monthOfYear < 9)
                            monthEdited = "0" + monthEdited;

                        //edit for Formats
                        String dateEdited = dayEdited  + "/" + monthEdited  + "/" + year;
                        // Two formats come out of one pick: day 5 of month index 2 in year Y shows
                        // "05/03/Y" in the field, while "03-05-Y" is kept in newBirthday for the
                        // registration request.
                        newBirthday = monthEdited + "-" + dayEdited + "-" + year;
                        birthday.setText(dateEdited);
                        // The outer fields are qualified because the listener parameters shadow
                        // them.
                        RegistrationActivity.this.year = year;
                        RegistrationActivity.this.month = monthOfYear;
                        RegistrationActivity.this.day = dayOfMonth;
                    }
                }, year, month, day);

                // c was fixed when initCalendar ran, so the latest selectable birthday is today
                // minus the minimum age as of screen creation.
                Date date = c.getTime();
                datePickerDialog.getDatePicker().setMaxDate(date.getTime());
                datePickerDialog.show();
                // The dialog buttons exist only once show() has run, so the recolouring has to
                // come after it.
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEUTRAL).setTextColor(getColor(R.color.primaryBlueToLightBlue));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.primaryBlueToLightBlue));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.primaryBlueToLightBlue));

            }

        });
    }

    /**
     * One array shared by the name and last-name fields; the character filter runs before the
     * 40-character length limit.
     */
    private InputFilter[] validacionDatos = new InputFilter[2];

    /**
     * Accepts an insertion only when all of it is letters (including Spanish accented letters) or
     * whitespace. A rejected single character is dropped by returning "". A longer rejected
     * insertion returns dest, the field's current content, as the replacement.
     */
    private InputFilter filtroNombreApellidos = (source, start, end, dest, dstart, dend) -> {
        String stringCarActual = source.toString();

        if (!stringCarActual.matches("^[\\sA-Za-zÑÁÉÍÓÚáéúíóúñü]+")) {
            return stringCarActual.length() <= 1 ? "" : dest;
        }
        return source;
    };
    private InputFilter filtroLongitud = new InputFilter.LengthFilter(40);

    private void validateFields()
    {
        name = findViewById(R.id.edit_name);
        lastName =  findViewById(R.id.edit_lastname);
        phone =  findViewById(R.id.edit_phone);
        birthday =  findViewById(R.id.edit_birthday);
        email =  findViewById(R.id.edit_email);
        password =  findViewById(R.id.edit_password);
        passwordLayout = findViewById(R.id.input_password);
        register =  findViewById(R.id.btn_register);
        progressBar = findViewById(R.id.progress_passw);
        strengthPassw =  findViewById(R.id.text_strength_passw);
        radioGroupGender =  findViewById(R.id.radio_gender);

        // Upgrade configuration adds a password hint under the field; registerUser also branches
        // on this flag when splitting surnames.
        if(ConfigurationFactory.getConfiguration().isUpgrade())
            passwordLayout.setHelperText(getString(R.string.text_password_help));

        // Validation of filled textview
        name.addTextChangedListener(registerTextWatcher);
        lastName.addTextChangedListener(registerTextWatcher);

        validacionDatos[0] = filtroNombreApellidos;
        validacionDatos[1] = filtroLongitud;

        name.setFilters(validacionDatos);
        lastName.setFilters(validacionDatos);

        phone.addTextChangedListener(registerTextWatcher);
        birthday.addTextChangedListener(registerTextWatcher);
        email.addTextChangedListener(registerTextWatcher);
        password.addTextChangedListener(registerTextWatcher);
        // Starts disabled; only the text watcher and getGender enable it, after validation.
        register.setEnabled(false);


        // Validation of selection of the gender RG
        radioGroupGender.setOnCheckedChangeListener((group, checkedId) ->
        {
            radioGroupGender.setActivated(true);
        });


        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(NetworkUtils.isNetworkAvailable(RegistrationActivity.this))
                    registerUser();
                else
                    ConnectionFailActivity.startConnectFailActivity(RegistrationActivity.this);
            }

        });
        // Sección de cambio de strings a minúsculas.
        email.setFilters(new InputFilter[] {
                new InputFilter.AllCaps() {
                    // Subclasses AllCaps but overrides filter to lowercase every insertion
                    // instead; returning a plain String drops any spans on the inserted text.
                    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {

                        return String.valueOf(src).toLowerCase();

                    }
                }
        });
    }

    /**
     * A single watcher is shared by six fields, so any keystroke in any of them revalidates the
     * whole form.
     */
    private TextWatcher registerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // validateStatusButton also sets the background itself; this line only repeats the
            // green background when the form is complete.
            register.setEnabled(validateStatusButton());

            if (completeInformation)
            {
                register.setBackground(getDrawable(R.drawable.button_radius_green));
            }
        }
        @Override
        public void afterTextChanged(Editable s)
        {
            // Runs the strength meter only when the edited text has the same hash as the password
            // field's current text, which is how this shared watcher tells password edits apart
            // from the others.
            if (password.getText().hashCode() == s.hashCode())
                ControlUtils.showLengthPassw(RegistrationActivity.this, s, strengthPassw, progressBar);
        }
    };

    /**
     * Recomputes every validity flag from the trimmed field texts, updates each field's error
     * display, and sets the button background. It returns completeInformation, which is true only
     * when all seven flags behind the final check hold. isGenderValid affects only the gender
     * error and not the result.
     */
    private boolean validateStatusButton()
    {
         String stringName = name.getText().toString().trim();
        String stringLastName =  lastName.getText().toString().trim();
        String stringPhone =  phone.getText().toString().trim();
        String stringBirthday =  birthday.getText().toString().trim();
        String stringEmail =  email.getText().toString().toLowerCase().trim();
        String stringPassword = password.getText().toString().trim();


        nameValid = ControlUtils.validateName(stringName, getResources().getInteger(R.integer.name_characters_min), getResources().getInteger(R.integer.text_characters_limit));
        lastNameValid = ControlUtils.validateLastName(stringLastName, getResources().getInteger(R.integer.lastname_characters_min), getResources().getInteger(R.integer.text_characters_limit));
        phoneValid = ControlUtils.validatePhone(stringPhone, getResources().getInteger(R.integer.phone_digits_limit));
        // A birthday counts only when it is non-empty and parses to an age under 150 years.
        birthdayValid = !stringBirthday.isEmpty() && validateMaxAge();
        genderValid = !gender.isEmpty();
        emailValid = ControlUtils.validateEmail(stringEmail, getResources().getInteger(R.integer.email_characters_min), getResources().getInteger(R.integer.email_characters_limit));
        // The password must pass the shared rule and also differ from the email, ignoring case.
        passwordValid = ControlUtils.validatePassword(stringPassword) && !stringPassword.equalsIgnoreCase(stringEmail);
        isGenderValid = radioGroupGender.isActivated();

        //Validation for the errors of the TextInputLayout
        showError(nameValid, stringName, findViewById(R.id.input_name), getString(R.string.text_name_error));
        showError(lastNameValid, stringLastName, findViewById(R.id.input_lastname), getString(R.string.text_lastname_error));
        showError(phoneValid, stringPhone, findViewById(R.id.input_phone), getString(ControlUtils.getValidatePhoneErrorMessage(stringPhone,  getResources().getInteger(R.integer.phone_digits_limit))));
        showError(birthdayValid, stringBirthday, findViewById(R.id.input_birthday), getString(R.string.text_birthday_error));
        // A fixed non-empty string is passed so that showError's emptiness test never fires and
        // only the radio-group flag decides the gender error.
        showError(isGenderValid, "texto_dummy", findViewById(R.id.input_gender), getString(R.string.text_gender_error));

        // Both branches show the same error; the first also logs an extra crash message when a
        // non-empty email is invalid.
        if(!emailValid && !stringEmail.isEmpty())
        {
            showError(emailValid, stringEmail, findViewById(R.id.input_email), getString(R.string.text_email_error));
            CrashWorker.logWithMessage("REGISTRATION_ERROR", getString(R.string.text_email_error));
        }
        else
        {
            showError(emailValid, stringEmail, findViewById(R.id.input_email), getString(R.string.text_email_error));
        }

        // An invalid password always shows the help text as an error. The check against the email
        // below runs only when the email is valid.
        if(!passwordValid)
        {
            ControlUtils.showErrorPassword(true, findViewById(R.id.input_password), getColor(R.color.color_message_error), getString(R.string.text_password_help));
        }
        else if (emailValid)
        {
            String emailRegisterNamAccount = stringEmail.split("@")[0].toLowerCase();

            if (!stringPassword.isEmpty() && (emailRegisterNamAccount.indexOf(stringPassword.toLowerCase()) > -1 || stringPassword.toLowerCase().indexOf(emailRegisterNamAccount) > -1))
            {

                ControlUtils.showErrorPassword(true, findViewById(R.id.input_password), getColor(R.color.color_message_error), "Contraseña no válida, coincidencia con correo electrónico.");

                passwordValid = false;
            }
            else
                ControlUtils.showErrorPassword(false, findViewById(R.id.input_password), getColor(R.color.primaryBlueToLightBlue), null);

        }
        else
        {
            ControlUtils.showErrorPassword(false, findViewById(R.id.input_password), getColor(R.color.primaryBlueToLightBlue), null);
        }

        if (!stringBirthday.isEmpty())
        {
            birthday.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.drawable.calendario_azul), null);
        }

        //validation for toggle the button
        if(nameValid && lastNameValid && phoneValid && birthdayValid && emailValid && genderValid && passwordValid)
        {
            register.setBackground(getDrawable(R.drawable.button_radius_green));
            completeInformation = true;
        }
        else
        {
            register.setBackground(getDrawable(R.drawable.button_radius_disabled));
            completeInformation = false;
        }
        return completeInformation;
    }

    /**
     * The birthday text goes through ControlUtils.formatStringDate before being parsed.
     * LocalDate.parse accepts only ISO yyyy-MM-dd, so any other result, or any exception, leaves
     * isValid false.
     */
    private boolean validateMaxAge()
    {
        boolean isValid = false;
        try
        {
            String stringDate = ControlUtils.formatStringDate(birthday.getText().toString());
            // Approach for Android >= API 26
            LocalDate todayDate = LocalDate.now();
            LocalDate birthDate = LocalDate.parse(stringDate);

            Period period = Period.between(birthDate, todayDate);

            //Max age allowed is 150 years even
            if (period.getYears() < 150 )
                isValid = true;
        }
        catch (Exception e) {}

        return isValid;
    }

    /**
     * Maps the clicked view's id to the gender string; any other id leaves gender unchanged. The
     * button state is then refreshed, because radio clicks do not reach the text watcher.
     */
    public void getGender(View view)
    {
        switch (view.getId())
        {
            case R.id.male:
                gender = getString(R.string.gender_male);
                break;
            case R.id.female:
                gender = getString(R.string.gender_female);
                break;
        }

        register.setEnabled(validateStatusButton());
    }

    /**
     * An error is shown when the value is invalid or empty, and every shown error is also logged
     * to CrashWorker. Because this runs on every keystroke, empty fields show their error as soon
     * as any field changes.
     */
    public void showError(Boolean valid, String stringValue, TextInputLayout inputLayout, String errorMessage)
    {

        if(!valid || stringValue.isEmpty())
        {
            CrashWorker.logWithMessage("REGISTRATION_ERROR", errorMessage);
            ControlUtils.showErrorInput(true, errorMessage, inputLayout, getColor(R.color.primaryBlueToLightBlue));
        }
        else
            ControlUtils.showErrorInput(false, "", inputLayout, getColor(R.color.primaryBlueToLightBlue));
    }

    /**
     * Month-day-year string written by the date picker and sent unchanged to doRegistration; it
     * stays empty until a date is picked.
     */
    String newBirthday = "";

    /**
     * Validates once more before submitting, because the button can be tapped from any state its
     * listener reaches.
     */
    public void registerUser()
    {
        String stringMessageError = "";
        // Builds a list of failed fields joined by "/": if name and phone fail, " Nombre/Teléfono"
        // is appended to the required-fields text. The phone field also gets a more specific error
        // message here.
        if(!validateStatusButton())
        {
            if(!nameValid)
                stringMessageError = " Nombre";

            if (!lastNameValid)
            {
                stringMessageError = stringMessageError.isEmpty() ? " Apellido" : stringMessageError.concat("/Apellido");
            }

            if (!phoneValid)
            {
                showError(phoneValid, phone.getText().toString(), findViewById(R.id.input_phone), "Máximo 4 números consecutivos y/o repetidos.");
                stringMessageError = stringMessageError.isEmpty() ? " Teléfono" : stringMessageError.concat("/Teléfono");
            }

            if(!birthdayValid)
            {
                stringMessageError = stringMessageError.isEmpty() ? " Fecha de nacimiento" : stringMessageError.concat("/Fecha de nacimiento");
            }

            if(!genderValid)
            {
                stringMessageError = stringMessageError.isEmpty() ? " Género" : stringMessageError.concat("/Género");
            }

            if (!emailValid)
                stringMessageError = stringMessageError.isEmpty() ? " Correo" : stringMessageError.concat("/Correo");

            if (!passwordValid)
                stringMessageError = stringMessageError.isEmpty() ? " Contraseña" : stringMessageError.concat("/Contraseña");

            AlertFactory.showGenericAlert(this, false, R.string.text_alert, getString(R.string.text_fields_required) + stringMessageError, null);
        }
        else
        {
            // In upgrade mode the whole last-name text becomes surname1 and surname2 is empty.
            if(ConfigurationFactory.getConfiguration().isUpgrade())
            {
                surname1 = lastName.getText().toString();
                surname2 = "";
            }
            else
            {
                // Otherwise the text is split on single spaces: "Pérez López" gives "Pérez" and
                // "López", and any third word is not used.
                String[] lastNames = lastName.getText().toString().split(" ");
                surname1 = lastNames[0];
                // stringMessageError is still empty in this branch, so a one-word last name leaves
                // surname2 empty.
                surname2 = lastNames.length > 1 ? lastNames[1] : stringMessageError;
            }

            // The loader stays up through token, registration, login and information calls, and is
            // stopped in complete() or onShowErrorMessageRegistration.
            loaderModal.showModal(this);
            new LoginController(this).getTokenBasicToken();
        }
    }


    public void backView(View v)
    {
        finish();
    }

    @Override
    public void onRegistrationSuccess()
    {
        // Email is trimmed and lowercased here and for login, matching the form sent in
        // doRegistration.
        getController().setCurrentUser(email.getText().toString().toLowerCase().trim());
        SFEventTag.setUserId(email.getText().toString().toLowerCase().trim(),false);


        Bundle bundle = new Bundle();
        bundle.putString("method", "email");
        getController().registerAnalytic(mFirebaseAnalytics, "sign_up", bundle);
        mFirebaseAnalytics.setUserProperty("gender", gender.toLowerCase());

        AlertFactory.showToastRounded(this, ControlEnum.SUCCESS, getString(R.string.register_success_message), 16, 0, 0);


        // Logs in with the same credentials just registered; the password is passed untrimmed, as
        // in doRegistration.
        new LoginController(this).doLogin(email.getText().toString().toLowerCase().trim(), password.getText().toString());


    }

    /**
     * Registration failures stop the loader and show the server message in an alert, leaving the
     * form as filled in.
     */
    @Override
    public void onShowErrorMessageRegistration(String message)
    {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(this, false, R.string.text_alert, message, null);

    }

    @Override
    public String getStringValue(int id)
    {
        return getString(id);
    }

    /**
     * Makes two parts of the policies text clickable: one opens the privacy policy and the other
     * the terms, each logging its analytics event first.
     */
    public void createPoliticsTermsLinks()
    {
        SpannableString spannableString = new SpannableString(getString(R.string.text_politics_message));

        ClickableSpan clickableSpanPoliticas = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                getController().registerAnalytic(mFirebaseAnalytics, "click_privacy", null);
                PoliciesTermsActivity.startPoliciesTermsActivity(RegistrationActivity.this, getString(R.string.see_privacy_policies));
                System.out.println("Politics");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.colorSubTitle));
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickableSpanTerminos = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                getController().registerAnalytic(mFirebaseAnalytics, "click_terms", null);
                PoliciesTermsActivity.startPoliciesTermsActivity(RegistrationActivity.this, getString(R.string.see_terms_conditions));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.colorSubTitle));
                ds.setUnderlineText(true);
            }
        };

        // The fixed character ranges must line up with the wording of text_politics_message; if
        // that string changes length, the links cover the wrong text, and an end index past its
        // length makes setSpan throw.
        spannableString.setSpan(clickableSpanPoliticas, 32, 51, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanTerminos, 58, 80, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textPoliticTerms = findViewById(R.id.text_politics);
        textPoliticTerms.setMovementMethod(LinkMovementMethod.getInstance());
        textPoliticTerms.setText(spannableString);
    }

    /**
     * Makes part of the login question clickable; it opens the login screen and passes
     * nextFragment on when one was given.
     */
    public void createLoginLink()
    {
        SpannableString spannableString = new SpannableString(getString(R.string.text_question_login_reg));

        ClickableSpan clickableSpanRegister = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                getController().registerAnalytic(mFirebaseAnalytics, "register_init_session", null);
                if(nextFragment == null)
                    LoginActivity.startLoginActivity(RegistrationActivity.this);
                else
                    LoginActivity.startLoginActivity(RegistrationActivity.this, nextFragment);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.primaryBlueToLightBlue));
                ds.setUnderlineText(false);
            }
        };

        // Same constraint as the policy links: the range 19 to 32 must match the
        // text_question_login_reg string.
        spannableString.setSpan(clickableSpanRegister, 19, 32, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textLogin = findViewById(R.id.text_login);
        textLogin.setMovementMethod(LinkMovementMethod.getInstance());
        textLogin.setText(spannableString);
    }


    /**
     * Any login-side error opens the login screen without showing the message, whatever the
     * message says.
     */
    @Override
    public void showMessageError(String message)
    {
        LoginActivity.startLoginActivity(this);
    }

    /**
     * Runs after the automatic login: requests the user information and saves name, both surnames
     * and gender, which the server response does not supply here.
     */
    @Override
    public void onLoginSuccess()
    {
        new LoginController(this).getUserInformation();

        Bundle bundle = new Bundle();
        bundle.putString("method", "email");
        getController().registerAnalytic(mFirebaseAnalytics, "login", bundle);

        UserEntity user =  new UserEntity();
        user.setName(name.getText().toString());
        user.setLastNamePaternal(surname1);
        user.setLastNameMaternal(surname2);
        user.setGender(gender);

        getController().saveUserInformation(user);
    }

    /**
     * The cart is fetched only when the controller reports a signed-in user.
     */
    @Override
    public void onInfoSuccess() {
        if (getController().isSignIn())
            getController().getCurrentShoppingCart();
    }

    @Override
    public void onGetCurrentCart(boolean isEmpty)
    {
    }

    /**
     * Stops the loader and opens the main screen: home when no fragment was passed in, otherwise
     * that fragment with the checkout flag.
     */
    @Override
    public void complete()
    {
        loaderModal.stopAnimation();
        if(nextFragment == null)
            MainActivity.startMainActivity(this, FragmentEnum.HOME);
        else
            MainActivity.startMainActivity(this, nextFragment, checkoutMode);
    }

    /**
     * Second step of the submission: the basic access token from the login controller authorises
     * the registration request built from the current field values.
     */
    @Override
    public void onBasicTokenSucces(BasicAuthResponseEntity entity) {
        getController().doRegistration(name.getText().toString().trim(), surname1, surname2, phone.getText().toString(), newBirthday, gender, email.getText().toString().toLowerCase().trim(), password.getText().toString(), entity.getAccess_token());
    }
}
