/*
 * Profile screen. When its view is created it loads the user's data through ProfileController and
 * fills the name, last name and email fields; one save button can then send a name update, a
 * password change, or both. Because one tap can send two independent requests, the callbacks share
 * two sets of fields: updateInfo and updatePassw record which requests were sent, and
 * resultUpdateInfo and resultChangePassw record the outcome of each. Together they pick the
 * combined message, the success toast or the closing of the screen. A loader modal covers pending
 * requests, the name fields are filtered on input, the new password is validated on each
 * keystroke, and screenshots are disabled from view creation until detach.
 */
package mx.com.beltario.ui.account.profile;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.ErrorResponse;
import mx.com.beltario.data.entities.account.UserEntity;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.balancedprogram.BalancedProgramFragment;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;

public class ProfileFragment extends BaseFragment<ProfileController> implements IProfileView {
    public static final String TAG = "profileFragment";
    private ProgressBar progressBar;
    private TextView strengthPassw;
    private TextView title;
    private EditText edit_name;
    private EditText edit_lastname;
    private EditText edit_email;
    private EditText edit_current_password;
    private EditText edit_new_password;
    /**
     * Values as loaded from the server; validateInformation compares the fields against them
     * ignoring case to decide whether a profile update is needed. nameOrig is stored title-cased,
     * while lastNameOrig keeps the server's text.
     */
    private String nameOrig;
    private String lastNameOrig;
    private View viewFinal;
    private TextInputLayout inputLayoutName;
    private TextInputLayout inputLayoutLastName;
    private TextInputLayout inputLayoutEmail;
    private TextInputLayout inputLayoutOldPass;
    private TextInputLayout inputLayoutNewPass;
    /**
     * Gender from the loaded profile, reused to pick the welcome text and written back in the
     * entity saved after an update.
     */
    private String gender;
    private LoaderModal loaderModal;
    /**
     * Surnames split out of the last-name field when the configuration is not an upgrade; a split
     * that yields no words leaves the previous values in place.
     */
    private String lastNamesPaternal;
    private String lastNamesMaternal;
    /**
     * Which of the two requests the current save tap sent; both are cleared at the start of each
     * validateInformation.
     */
    private boolean updateInfo;
    private boolean updatePassw;
    /**
     * Result of each request for the current tap: 0 while unanswered, 1 on success, 2 on failure.
     * getErrorMessage reads both to choose the combined message.
     */
    private int resultUpdateInfo;
    private int resultChangePassw;

    // region constructors
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        // When the inserted chunk contains any character outside whitespace, ASCII letters, the
        // listed Latin letter ranges and the characters , . ' -, the disallowed characters are
        // stripped. The stripping pattern has no \s, so spaces in that same chunk are removed too:
        // pasting "Ana 3" returns "Ana", while typing "Ana Luz" passes unchanged. Empty chunks, as
        // in deletions, are returned as they are.
        if (!source.toString().contentEquals("")
                && !source.toString().matches("[\\sa-zA-Z\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u017f,.'-]+")) {
            return source.toString().replaceAll("[^a-zA-Z\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u017f,.'-]+", "");
        }

        return source;
    };

    /**
     * Attached only to the new-password field: each change revalidates it, and after the edit the
     * strength label and bar are refreshed.
     */
    private TextWatcher registerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // mantener vacío
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validatePassword();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Compares hash codes to confirm the edited text belongs to the new-password field
            // before updating the strength indicator.
            if (edit_new_password.getText().hashCode() == s.hashCode()) {
                ControlUtils.showLengthPassw(getActivity(), s, strengthPassw, progressBar);
            }
        }
    };

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated starts the profile request that shows it.
        loaderModal = new LoaderModal();
    }

    // endregion
    // region calback fragment

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        viewFinal = view;

        // Re-evaluated on every layout pass: the keyboard counts as open when the part of the root
        // view below the visible window frame is more than 15% of the root height. With a 2000 px
        // root and a visible frame ending at 1200, keypadHeight is 800, which is above 300, so
        // isKeyboardShowing becomes true.
        viewFinal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                viewFinal.getWindowVisibleDisplayFrame(r);
                int screenHeight = viewFinal.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                Log.d(TAG, "keypadHeight = " + keypadHeight);

                if (keypadHeight > screenHeight * 0.15) {
                    isKeyboardShowing = true;
                } else {
                    isKeyboardShowing = false;
                }
            }
        });

        // This fragment is the click listener for the photo, save and balanced-program views, and
        // onClick passes each click to the base class before its own handling.
        view.findViewById(R.id.photo_profile).setOnClickListener(this);
        view.findViewById(R.id.btn_save_profile).setOnClickListener(this);

        title = view.findViewById(R.id.title_welcome_profile);
        edit_name = view.findViewById(R.id.edit_name);
        edit_lastname = view.findViewById(R.id.edit_lastname);
        edit_email = view.findViewById(R.id.edit_email);
        edit_current_password = view.findViewById(R.id.edit_current_password);
        edit_new_password = view.findViewById(R.id.edit_new_password);
        edit_new_password.addTextChangedListener(registerTextWatcher);
        progressBar = view.findViewById(R.id.progress_passw);
        strengthPassw = view.findViewById(R.id.text_strength_passw);
        View button = view.findViewById(R.id.btn_balance_program);
        button.setOnClickListener(this);

        // Only the name and last-name fields get the character filter; email and passwords accept
        // any input.
        edit_name.setFilters(new InputFilter[]{filter});
        edit_lastname.setFilters(new InputFilter[]{filter});
        inputLayoutName = view.findViewById(R.id.layout_name);
        inputLayoutLastName = view.findViewById(R.id.layout_lastname);
        inputLayoutEmail = view.findViewById(R.id.layout_email);
        inputLayoutOldPass = view.findViewById(R.id.layout_currentPassw);
        inputLayoutNewPass = view.findViewById(R.id.layout_newPassw);
        //llamada de información
        getProfileInfo();
        // The profile request just sent relies on the fields found above, because its response
        // writes into them. The screen view is then logged to Firebase Analytics.
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Mi Perfil");

        // Screenshots stay disabled while this fragment is attached; onDetach turns them back on.
        if (getActivity() != null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.disableScreenShots(true);
            }
        }

    }

    /**
     * Written by the layout listener and read by both success callbacks, which hide the keyboard
     * before leaving the screen.
     */
    boolean isKeyboardShowing = false;


    @Override
    public void onDetach() {
        super.onDetach();

        if (getActivity() != null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.disableScreenShots(false);
            }
        }
    }

    @Override
    protected ProfileController initController() {
        return new ProfileController(this);
    }

    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_profile);
        navigationBar.setBackEnabled(true);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    // endregion
    // region fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the already created view when one exists, so the layout is not inflated a second
        // time.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_profile, container, false);
        } else {
            return getView();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Save validates the form and may send one or both requests; the balanced-program button
        // opens BalancedProgramFragment with an empty bundle.
        if (view.getId() == R.id.btn_save_profile) {
            validateInformation();

        } else if (view.getId() == R.id.btn_balance_program) {
            loadNextFragment(BalancedProgramFragment.newInstance(new Bundle()), true);
        }
    }

    // endregion
    private void validatePassword() {
        // Runs on every change of the new password. The password is shown as valid only when
        // ControlUtils accepts it and it differs, ignoring case, from the email field; otherwise
        // the layout shows the help text in the error color.
        String password = edit_new_password.getText().toString().trim();
        String correo = edit_email.getText().toString().trim();

        if (ControlUtils.validatePassword(password) && !password.equalsIgnoreCase(correo)) {
            ControlUtils.showErrorPassword(false, requireView().findViewById(R.id.layout_newPassw),
                    requireContext().getColor(R.color.primaryBlueToLightBlue), null);
        } else {
            ControlUtils.showErrorPassword(true, requireView().findViewById(R.id.layout_newPassw),
                    requireContext().getColor(R.color.color_message_error),
                    requireContext().getString(R.string.text_password_help));
        }

    }

    //region methods

    private void getProfileInfo(){
        // The loader shown here is closed by getInformationSuccess or getInformationMsgError.
        loaderModal.showModal(this);
        getController().getUserInformation();
    }

    /**
     * Metodo que agrega la primer letra de cada palabra en mayuscula y el resto en minuscula
     */
    private String convertirNombre(String nombre) {
        // Splitting on single spaces yields empty words wherever spaces repeat, and those words
        // are skipped, so "  maría  JOSÉ" becomes "María José". The trailing space after the last
        // word is removed below. The input must not be null.
        String[] palabras = nombre.toLowerCase().split(" ");
        StringBuilder nombreCompleto = new StringBuilder();

        for (String palabra : palabras) {
            if (!palabra.isEmpty()) {
                palabra = Character.toUpperCase(palabra.charAt(0)) + palabra.substring(1);
                nombreCompleto.append(palabra).append(" ");
            }
        }

        if (nombreCompleto.toString().endsWith(" ")) {
            nombreCompleto.deleteCharAt(nombreCompleto.length() - 1);
        }

        return nombreCompleto.toString();
    }

    /**
     * Called only after a successful profile load. The welcome title uses the title-cased name and
     * the stored gender, and the email field shows the user's uid.
     */
    private void fillInformation(UserEntity userEntity) {
        nameOrig = convertirNombre(userEntity.getName());//guarda el nombre en el que llega del servicio.
        gender = userEntity.getGender();
        String newWelcome = ControlUtils.getWelcomeMessage("", "", gender, getString(R.string.gender_female), getString(R.string.title_welcome_female), getString(R.string.title_welcome_male), nameOrig);
        title.setText(newWelcome);
        edit_name.setText(nameOrig);
        // With a maternal surname the two surnames are joined by one space; otherwise the paternal
        // surname is used alone. In both cases the field shows the title-cased form, while
        // lastNameOrig keeps the original casing.
        if(userEntity.getLastNameMaternal()!= null && !userEntity.getLastNameMaternal().isEmpty()){
            lastNameOrig = userEntity.getLastNamePaternal() + " " + userEntity.getLastNameMaternal();
            edit_lastname.setText(convertirNombre(lastNameOrig)); //guarda el apellido en el que llega del servicio
        }else{
            lastNameOrig = userEntity.getLastNamePaternal();
            edit_lastname.setText(convertirNombre(lastNameOrig)); //guarda el apellido en el que llega del servicio
        }
        String email = userEntity.getUid();
        edit_email.setText(email);
    }

    private void validateInformation(){
        // Flags and results are reset first because the response callbacks read them to combine
        // the outcome of this tap.
        updateInfo = false;
        updatePassw = false;
        resultUpdateInfo = 0;
        resultChangePassw = 0;
        int errorColor = requireActivity().getColor(R.color.water_blue);

        String nombre = edit_name.getText().toString();
        String lastName = edit_lastname.getText().toString();
        String email = edit_email.getText().toString().trim();
        String currentPassw = edit_current_password.getText().toString().trim();
        String newPassw = edit_new_password.getText().toString().trim();
        // Names are trimmed only for validation; the untrimmed text is what gets compared and
        // sent. The password rule matches validatePassword, so the live indicator and this check
        // agree.
        boolean validateName = ControlUtils.validateName(nombre.trim(), getResources().getInteger(R.integer.name_characters_min), getResources().getInteger(R.integer.text_characters_limit));
        boolean validaLastName = ControlUtils.validateLastName(lastName.trim(), getResources().getInteger(R.integer.lastname_characters_min), getResources().getInteger(R.integer.text_characters_limit));
        boolean validaPassw = ControlUtils.validatePassword(newPassw) && !newPassw.equalsIgnoreCase(email);

        //validación para datos de perfil
        if(validateName && validaLastName){
            // A profile update is sent only when a name differs, ignoring case, from the loaded
            // value, so changing "Ana" to "ANA" sends nothing.
            if (!nombre.equalsIgnoreCase(nameOrig) || !lastName.equalsIgnoreCase(lastNameOrig)) {
                updateInfo = true;
                updateInformation();
            }
        }else{
            // Passes each name field's emptiness to showErrorInput along with its message.
            ControlUtils.showErrorInput(nombre.isEmpty(), "Ingresa  tu nombre.", inputLayoutName, errorColor);
            ControlUtils.showErrorInput(lastName.isEmpty(), "Ingresa tus apellidos.", inputLayoutLastName, errorColor);
        }

        // The password change is decided independently of the name result, so one tap can send
        // both requests, one of them, or neither.
        if(!currentPassw.isEmpty() && validaPassw){
            updatePassw = true;
            changePassword();
        }else{
            // This branch also runs when both password fields were left empty to edit only the
            // names; it passes the emptiness of the email and both password fields.
            ControlUtils.showErrorInput(email.isEmpty(), getString(R.string.text_email_error), inputLayoutEmail, errorColor);
            ControlUtils.showErrorInput(currentPassw.isEmpty(), "Ingresa tu contraseña actual.", inputLayoutOldPass, errorColor);
            ControlUtils.showErrorInput(newPassw.isEmpty(), "Ingresa tu nueva contraseña.", inputLayoutNewPass, errorColor);
        }
    }

    private void updateInformation(){
        // With the upgrade configuration, the whole last-name text goes as the paternal surname
        // and the maternal surname is empty.
        if(ConfigurationFactory.getConfiguration().isUpgrade()){
            loaderModal.showModal(this);
            getController().getUpdateProfileInfo(edit_name.getText().toString(), edit_lastname.getText().toString(), "");
        }else{
            // Otherwise the text is split on single spaces into paternal and maternal surnames.
            String[] apellidosArray = edit_lastname.getText().toString().split(" ");

            if (apellidosArray.length > 2) {
                StringBuilder apellidoMaterno = new StringBuilder();
                StringBuilder apellidoPaterno = new StringBuilder();

                boolean buscarApellidoPaterno = true;
                boolean buscarApellidoMaterno = false;

                // Words of one or two characters are treated as particles and added to the surname
                // being collected. The first longer word closes the paternal surname, the next
                // longer word closes the maternal one, and any later words are dropped. For
                // example, "de la Cruz Pérez Soto" gives paternal "de la Cruz" and maternal
                // "Pérez".
                for (String apellido : apellidosArray) {
                    if (apellido.length() <= 2) {
                        if (buscarApellidoPaterno) {
                            apellidoPaterno.append(apellido).append(" ");
                        } else if (buscarApellidoMaterno) {
                            apellidoMaterno.append(apellido).append(" ");
                        }
                    } else {
                        if (buscarApellidoPaterno) {
                            apellidoPaterno.append(apellido).append(" ");
                            buscarApellidoPaterno = false;
                            buscarApellidoMaterno = true;
                        } else if (buscarApellidoMaterno) {
                            apellidoMaterno.append(apellido).append(" ");
                            buscarApellidoPaterno = false;
                            buscarApellidoMaterno = false;
                        }
                    }
                }

                lastNamesMaternal = apellidoMaterno.toString().trim();
                lastNamesPaternal = apellidoPaterno.toString().trim();

            } else if (apellidosArray.length == 2) {
                // Two words map directly, so "Cruz Pérez" gives "Cruz" and "Pérez".
                lastNamesPaternal = apellidosArray[0].trim();
                lastNamesMaternal = apellidosArray[1].trim();
            } else if (apellidosArray.length == 1) {
                lastNamesPaternal = apellidosArray[0].trim();
                lastNamesMaternal = "";
            }
            loaderModal.showModal(this);
            getController().getUpdateProfileInfo(edit_name.getText().toString(), lastNamesPaternal, lastNamesMaternal);
        }
    }

    private void changePassword() {
        // updateInformation runs before this in validateInformation and has already shown the
        // loader when a profile update was sent.
        if (!updateInfo) {
            loaderModal.showModal(this);
        }
        getController().getChangePassword(edit_current_password.getText().toString(), edit_new_password.getText().toString());
    }
    // endregion

    //region callbacks

    @Override
    public void getInformationMsgError() {
        // Responses can arrive after the fragment is removed, and this check keeps the callback
        // from touching views or resources then.
        if (!isAdded() ) {
            return;
        }
        loaderModal.stopAnimation();
        showErrorMessage(getString(R.string.text_error_server));
    }

    @Override
    public void updateInformationMsgError() {
        if (!isAdded() ) {
            return;
        }
        loaderModal.stopAnimation();
        // Recorded before getErrorMessage so that method can tell whether the password request has
        // already answered.
        resultUpdateInfo = 2;
        getErrorMessage();
    }

    @Override
    public void changePasswordMsgError(ErrorResponse errorResponse) {
        // Logs a CHANGE_PASSWORD event with the email for every failure; the loader is stopped and
        // the result recorded before the isAdded check.
        Bundle bundle = new Bundle();
        bundle.putString("email", edit_email.getText().toString().trim());
        getController().registerAnalytic(mFirebaseAnalytics, "CHANGE_PASSWORD", bundle);

        loaderModal.stopAnimation();
        resultChangePassw = 2;
        if (!isAdded() ) {
            return;
        }
        if (errorResponse != null && errorResponse.getErrors() != null && !errorResponse.getErrors().isEmpty()) {
            // Only the type of the first listed error is checked. A password-mismatch type shows
            // the wrong-current-password message, and any other type goes through getErrorMessage.
            if ("PasswordMismatchError".equalsIgnoreCase(errorResponse.getErrors().get(0).getType())){
                showErrorMessage("Contraseña actual incorrecta.");
            } else {
                getErrorMessage();
            }
        } else {
            getErrorMessage();
        }
    }

    /**
     * With only one request sent, the generic server error is shown. With both sent, the message
     * depends on both results: both failed gives the generic error, a successful update with a
     * failed password change gives error_updatePassw_successInfo, and the reverse gives
     * error_updateInfo_sucessPassw.
     */
    private void getErrorMessage(){
        String msgError = getString(R.string.text_error_server);
        if (updateInfo && updatePassw) {
            if (resultUpdateInfo == 2 && resultChangePassw == 2) {
                msgError = getString(R.string.text_error_server);
            } else if (resultUpdateInfo == 1 && resultChangePassw == 2) {
                msgError = getString(R.string.error_updatePassw_successInfo);
            } else if (resultUpdateInfo == 2 && resultChangePassw == 1) {
                msgError = getString(R.string.error_updateInfo_sucessPassw);
            } else {
                // The other request has not answered yet (result 0), so no message is shown now,
                // and the later response's callback comes back here. For example, the update fails
                // first with (2, 0) and stays silent; then the password change fails and (2, 2)
                // shows the generic error.
                return;
            }

        }
        showErrorMessage(msgError);
    }

    private void showErrorMessage(String msgError) {
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, msgError, null);
    }

    @Override
    public void getInformationSuccess(UserEntity response) {
        // Passes the response to updateInformationUser, which copies the stored sapUid into it and
        // saves it. This happens before the isAdded check, so preferences are updated even if the
        // screen is gone.
        getController().updateInformationUser(response);
        loaderModal.stopAnimation();
        if (!isAdded()) {
            return;
        }
        fillInformation(response);
    }

    @Override
    public void updateUserInformationSuccess() {
        if (!isAdded() ) {
            return;
        }
        // The saved entity, the title and the toast are handled once the loader animation
        // completes, not when the response arrives.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                // Replaces the stored user with an entity holding the edited name, the whole
                // last-name text as paternal surname, an empty maternal surname and the loaded
                // gender. updateInformationUser adds the stored sapUid, and no other stored field
                // is copied over.
                UserEntity userEntity = new UserEntity();
                userEntity.setName(edit_name.getText().toString());
                userEntity.setLastNamePaternal(edit_lastname.getText().toString());
                userEntity.setLastNameMaternal("");
                userEntity.setGender(gender);
                getController().updateInformationUser(userEntity);
                resultUpdateInfo = 1;
                String newWelcome = ControlUtils.getWelcomeMessage("","",gender,getString(R.string.gender_female), getString(R.string.title_welcome_female), getString(R.string.title_welcome_male), edit_name.getText().toString());
                title.setText(ControlUtils.convertStringToTitle(newWelcome));
                // If the password change has already failed, the combined message replaces the
                // success toast and the screen stays open.
                if (updatePassw && resultChangePassw == 2) {
                    getErrorMessage();
                    return;
                }
                AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.title_success_info_update), getString(R.string.description_success_info_update), 55, 0, 0 );

                if (getActivity() instanceof IMainActivity) {
                    // An open keyboard is hidden before the screen is popped.
                    if (isKeyboardShowing) {
                        InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    }
                    ((IMainActivity) getActivity()).popFragment();
                }
            }
        });
    }

    @Override
    public void changePasswordSuccess() {
        // Recorded before the branch so that a profile-update failure arriving later finds the
        // password already changed.
        resultChangePassw = 1;
        // When a profile update was also sent, its success callback closes the loader and the
        // screen, so nothing is done here unless that update has already failed.
        if (!updateInfo) {
            loaderModal.stopAnimation();
            if (!isAdded() ) {
                return;
            }
            AlertFactory.showToastCustom(getActivity(), ControlEnum.SUCCESS, getString(R.string.title_success_passw_update), getString(R.string.description_success_passw_update), 55, 0, 0);

            if (getActivity() instanceof IMainActivity) {
                if (isKeyboardShowing) {
                    InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
                ((IMainActivity) getActivity()).popFragment();
            }
        } else if (resultUpdateInfo == 2 && isAdded()) {
            // The profile update has already failed and left the message to this callback, so (2,
            // 1) reports the update error together with the changed password.
            getErrorMessage();
        }
    }


    /**
     * Switches the bottom navigation bar with the keyboard state; initNavigationBar also hides it
     * when the screen is set up.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        if (opened) {
            hideBottomNavigationBar();
        } else {
            showBottomNavigationBar();
        }
    }

}
