/*
 * Login form screen: it validates the email and password fields as the user types, sends them to
 * the controller's doLogin, and passes the result back through the LoginView callbacks. On success
 * it notifies the SigInCallback, which the host must supply through setCallback. The
 * forgot-password link swaps this form for ForgotPasswordFragment in the same container, handing
 * over the typed email and the same callback.
 */
package mx.com.beltario.ui.account.loginfrag;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import javax.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.account.forgotpassfrag.ForgotPasswordFragment;
import mx.com.beltario.ui.account.signin.SigInCallback;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;

public class LoginFragment extends BaseFragment<LoginController> implements LoginView {

    private static final String TAG = "LoginFragment";
    private SigInCallback callback;
    private EditText editUser;
    private EditText editPass;
    private Button button_sign_in;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @see SigInCallback
     * @param callback call
     */
    public void setCallback(SigInCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An already created view is returned as is, so the layout is inflated only the first
        // time.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_sign_in, container, false);
        }
        return getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editUser = view.findViewById(R.id.edit_email);
        editPass = view.findViewById(R.id.edit_password);

        editUser.addTextChangedListener(registerTextWatcher);
        editPass.addTextChangedListener(registerTextWatcher);

        button_sign_in = view.findViewById(R.id.button_sign_in);
        button_sign_in.setOnClickListener(this);

        View textForgotPassword = view.findViewById(R.id.text_forgot_password);
        textForgotPassword.setOnClickListener(this);

        // The AllCaps subclass overrides filter to lowercase the whole inserted text, so typing
        // "A" stores "a". setFilters replaces any filters the layout set.
        editUser.setFilters(new InputFilter[]{
                new InputFilter.AllCaps() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return String.valueOf(source).toLowerCase();
                    }
                }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.button_sign_in:
                // Validation runs again on click, so a request is sent only when both fields are
                // non-blank; the email is lowercased once more before sending.
                if (updateStatusButton()) {
                    getController().doLogin(editUser.getText().toString().toLowerCase(), editPass.getText().toString());
                }
                break;
            case R.id.text_forgot_password:
                goForgotPassword();
                break;
        }
    }

    /**
     * Returns true only when both fields hold non-whitespace text; for example, an email of "  "
     * trims to empty, shows the email error, sets the disabled background and returns false. It
     * runs on every keystroke through registerTextWatcher, so errors appear as soon as a field is
     * cleared.
     */
    private boolean updateStatusButton() {
        boolean isEmptyEmail = editUser.getText().toString().trim().isEmpty();
        boolean isEmptyPassword = editPass.getText().toString().trim().isEmpty();

        ControlUtils.showErrorInput(
                isEmptyEmail,
                isEmptyEmail ? getString(R.string.text_email_error) : "",
                (TextInputLayout) getView().findViewById(R.id.input_email),
                getContext().getColor(R.color.primaryBlueToLightBlue));

        ControlUtils.showErrorInput(
                isEmptyPassword,
                isEmptyPassword ? getString(R.string.txt_password_error) : "",
                (TextInputLayout) getView().findViewById(R.id.input_password),
                getContext().getColor(R.color.primaryBlueToLightBlue));


        if (isEmptyEmail || isEmptyPassword) {
            button_sign_in.setBackground(getContext().getDrawable(R.drawable.button_radius_disabled));
            return false;
        } else {
            button_sign_in.setBackground(getContext().getDrawable(R.drawable.button_radius_green));
            return true;
        }
    }

    private void goForgotPassword() {
        // Passes the typed email, or "" when the field is empty, so the next screen can prefill
        // it.
        ForgotPasswordFragment forgotPasswordFragment =
                ForgotPasswordFragment.newInstance(TextUtils.isEmpty(editUser.getText()) ? "" : editUser.getText().toString());
        forgotPasswordFragment.setCallback(callback);

        // The transaction is added to the back stack, so Back returns to this login form rather
        // than closing the container.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.modal_sign_container, forgotPasswordFragment, forgotPasswordFragment.getFragmentTag())
                .addToBackStack("ForgotPasswordFragment")
                .commit();
    }


    /**
     * callback is dereferenced without a null check, so setCallback must be called before this
     * runs.
     */
    public void goBack(View view) {
        callback.onCancel();
    }

    @Override
    protected LoginController initController() {
        return new LoginController(this);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    /**
     * The message argument is not used; the alert always shows the fixed text_login_error string.
     */
    @Override
    public void showMessageError(String message) {
        AlertFactory.showGenericAlert(getActivity(), false,
                R.string.empty_title,
                getString(R.string.text_login_error),
                null);
    }

    /**
     * Both the "login" analytics event (method "email") and the host notification happen only when
     * a callback is set.
     */
    @Override
    public void onLoginSuccess() {
        if (callback != null) {
            Bundle mBundle = new Bundle();
            mBundle.putString("method", "email");

            getController().registerAnalytic(mFirebaseAnalytics, "login", mBundle);

            callback.onLoginSuccess();
        }
    }

    /**
     * One watcher instance is shared by both fields, so an edit to either field re-evaluates both.
     */
    private TextWatcher registerTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateStatusButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void initNavigationBar() { }
}
