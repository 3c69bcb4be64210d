/*
 * Screen where a user enters an email address and asks for a password-recovery message. Each edit
 * and each button press runs the same validation, which also recolors the button and shows or
 * clears the field error. A press that passes validation either fetches a basic token through a
 * short-lived LoginController and then calls the token-based request, or calls the older tokenless
 * request, depending on the configuration's upgrade flag. The controller reports back through
 * onRequestPasswordSuccess or onShowErrorMessage, which show alerts, and success also notifies the
 * optional SigInCallback and pops this fragment.
 */
package mx.com.beltario.ui.account.forgotpassfrag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.ui.account.login.ILoginView;
import mx.com.beltario.ui.account.login.LoginController;
import mx.com.beltario.ui.account.signin.SigInCallback;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.IAlertAction;

public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordController> implements ForgotPasswordView {
    public static final String TAG = "ForgotPasswordFragment";

    /**
     * Argument key for an email that prefills the field.
     */
    public static final String EMAIL_RECOVERY_STRING = "email_recovery_string";

    private EditText edit_email;
    private Button button_forgot_pass;
    private SigInCallback callback;


    /**
     * A null or empty email is not stored, so the field starts blank.
     */
    public static ForgotPasswordFragment newInstance(String email) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(email)) {
            args.putString(EMAIL_RECOVERY_STRING, email);
        }
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment that already has a view returns it instead of inflating the layout again.
        if (getView() == null)
            return inflater.inflate(R.layout.fragment_forgot_pass, container, false);

        return getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        button_forgot_pass = (Button) view.findViewById(R.id.button_forgot_pass);
        button_forgot_pass.setOnClickListener(this);
        edit_email = (EditText) view.findViewById(R.id.edit_email);
        // The watcher is attached before the prefill below, so setting the argument text already
        // runs validation and colors the button.
        edit_email.addTextChangedListener(registerTextWatcher);
        if (getArguments() != null && getArguments().containsKey(EMAIL_RECOVERY_STRING)) {
            edit_email.setText(getArguments().getString(EMAIL_RECOVERY_STRING));
        }
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Recuperar Constrasena");
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_forgot_pass) {
            if (updateStatusButton()) {
                // The upgrade flag picks between the token-based flow and the older tokenless
                // request.
                if (ConfigurationFactory.getConfiguration().isUpgrade()) {
                    getToken();
                } else {
                    getController().callForgotPasswordOld(edit_email.getText().toString());
                }
            }
        }
    }

    /**
     * Builds a throwaway LoginController whose view ignores every callback except the basic token
     * and error ones.
     */
    public void getToken() {

        // The anonymous ILoginView turns a basic-token error into this fragment's error alert.
        new LoginController(new ILoginView() {
            @Override
            public void showMessageError(String message) {
                onShowErrorMessage(message);
            }

            @Override
            public void onLoginSuccess() {

            }

            @Override
            public void onGetCurrentCart(boolean show) {

            }

            @Override
            public void onInfoSuccess() {

            }

            @Override
            public void onBasicTokenSucces(BasicAuthResponseEntity basicAuthResponseEntity) {
                // If no token entity comes back the request is not sent and the error alert is
                // shown.
                if(basicAuthResponseEntity!=null){
                    // The email text is read when the token arrives, so edits made while the token
                    // was loading are what get sent.
                    getController().callForgotPassword(edit_email.getText().toString(), "Bearer "+basicAuthResponseEntity.getAccess_token());
                } else {
                    onShowErrorMessage(null);
                }
            }
        }).getTokenBasicToken();

    }

    /**
     * Returns whether the request may go ahead and updates the input error and the button
     * background. For example, "   " trims to empty, so it gives false with a disabled look, while
     * any non-empty text gives true.
     */
    private boolean updateStatusButton() {
        // Because the structure-check branch leaves this flag as set here, that branch still
        // returns true.
        boolean continueSelect = true;

        if (edit_email.getText().toString().trim().isEmpty()) {
            ControlUtils.showErrorInput(true, getString(R.string.text_email_error),
                    getView().findViewById(R.id.input_email), getContext().getColor(R.color.primaryBlueToLightBlue));
            button_forgot_pass.setBackground(getContext().getDrawable(R.drawable.button_radius_disabled));
            continueSelect = false;
        } else if (!ControlUtils.validateStructurePassword(edit_email.getText().toString())) {
            // Only the empty case blocks the request; a failed structure check just shows the error
            ControlUtils.showErrorInput(true, getString(R.string.text_email_error),
                    getView().findViewById(R.id.input_email), getContext().getColor(R.color.primaryBlueToLightBlue));
            button_forgot_pass.setBackground(getContext().getDrawable(R.drawable.button_radius_disabled));
        } else {
            ControlUtils.showErrorInput(false, "",
                    getView().findViewById(R.id.input_email), getContext().getColor(R.color.primaryBlueToLightBlue));
            button_forgot_pass.setBackground(getContext().getDrawable(R.drawable.button_radius_green));
            continueSelect = true;
        }
        return continueSelect;
    }

    @Override
    protected ForgotPasswordController initController() {
        return new ForgotPasswordController(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void initNavigationBar() {

    }

    @Override
    public void onRequestPasswordSuccess() {

        // The alert is not cancelable, and only its positive action does anything.
        AlertFactory.showGenericAlert(getActivity(),
                false,
                R.string.text_alert,
                getString(R.string.text_forgot_password_success), new IAlertAction() {
                    @Override
                    public void onPositiveAction() {
                        if(callback != null){
                            callback.onRequestPasswordSuccess();
                        }
                        // Runs whether or not a callback was set, so pressing OK always leaves
                        // this screen.
                        popBackstack(ForgotPasswordFragment.TAG);
                    }

                    @Override
                    public void onCancelAction() {

                    }

                    @Override
                    public void onNegativeaction() {

                    }
                });

    }

    /**
     * The server error message is ignored; a generic crash message is shown and the failure is
     * logged to analytics.
     */
    @Override
    public void onShowErrorMessage(String errorMessage) {
        Bundle bundle = new Bundle();
        // An empty bundle is logged, so the event carries only its name and no details.
        getController().registerAnalytic(mFirebaseAnalytics, "FORGOT_PASSWORD", bundle);
        AlertFactory.showGenericAlert(getActivity(),
                false,
                R.string.empty_title,
                getString(R.string.crash_message), null);
    }

    /**
     * Optional; when it is null, a successful request only closes the screen.
     */
    public void setCallback(SigInCallback callback) {
        this.callback = callback;
    }

    private TextWatcher registerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Validates on every keystroke, so the error and button color follow the text as it is
            // typed.
            updateStatusButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
