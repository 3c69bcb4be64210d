/*
 * Runs the password-recovery screen, where the user enters an email that may be prefilled from the
 * launching intent. As the text changes, the send button is styled as enabled or disabled. Sending
 * first shows a loader, then fetches a basic auth token through a LoginController with an inline
 * view, then asks ForgotPasswordController to send the recovery request with that token. Success
 * opens SendEmailActivity and closes this screen, while a failure stops the loader and shows a
 * generic alert. Screenshots are disabled for the activity's lifetime, and a maintenance broadcast
 * can redirect to the maintenance screen.
 */
package mx.com.beltario.ui.account.forgotpass;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.account.BasicAuthResponseEntity;
import mx.com.beltario.ui.account.forgotpassfrag.SendEmailActivity;
import mx.com.beltario.ui.account.login.ILoginView;
import mx.com.beltario.ui.account.login.LoginController;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.atc.ConfigATC;
import mx.com.beltario.utils.broadcasts.IBroadcastCallback;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordController> implements IForgotPasswordView, IBroadcastRegister {

    private Button button_forgot_pass;
    private EditText edit_email;
    LoaderModal loaderModal;
    private BroadcastReceiver receiver;

    /**
     * Adds the email extra only when it is non-empty, and onCreate reads the same key to prefill
     * the field.
     */
    public static void startForgotPasswordActivity(Activity activity, String email) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        if (!TextUtils.isEmpty(email)) {
            Bundle bundle = new Bundle();
            bundle.putString("email_recovery_string", email);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected Integer getFragmentContainer() {
        return null;
    }

    /**
     * Only the send button is handled, and it starts the request only when updateStatusButton
     * reports a non-empty email.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.button_forgot_pass:
                    // The loader is shown before the token request, so each later path must stop
                    // it, which onRequestPasswordSuccess and onShowErrorMessage both do.
                    if (updateStatusButton()) {
                        loaderModal.showModal(ForgotPasswordActivity.this);
                        getToken();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Restyles the button on every text change, and the other two callbacks are left empty.
     */
    private TextWatcher registerTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateStatusButton();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        button_forgot_pass = findViewById(R.id.button_forgot_pass);
        button_forgot_pass.setOnClickListener(clickListener);

        edit_email = findViewById(R.id.edit_email);
        // The watcher is added before the prefill below, so setText also runs updateStatusButton
        // and a prefilled email is validated and styled at once.
        edit_email.addTextChangedListener(registerTextWatcher);
        loaderModal = new LoaderModal();

        Drawable close = ContextCompat.getDrawable(Objects.requireNonNull(this), R.drawable.ic_action_navigation_close);
        close.mutate();
        close.setColorFilter(ContextCompat.getColor(this, R.color.color_text), PorterDuff.Mode.SRC_IN);
        close.setBounds(1, 3, 1, 3);

        // Prefills the email only when the launcher supplied the extra.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("email_recovery_string")) {
            edit_email.setText(getIntent().getExtras().getString("email_recovery_string"));
        }

        // Paired with disableScreenShots(false) in onDestroy.
        disableScreenShots(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getController().registerScreenName(mFirebaseAnalytics, this, "Recuperar Constrasena");
        // When an ATC component exists, it is removed and rebuilt tied to this activity; when none
        // exists, nothing is created.
        if (ConfigATC.atcComponent != null) {
            ConfigATC.atcComponent.removeComponent();
            ConfigATC.atcComponent = ConfigATC.configATCComponent(this, this);
        }
    }

    @Override
    protected ForgotPasswordController initController() {
        return new ForgotPasswordController(this);
    }

    public void goBack(View view) {
        finish();
    }


    /**
     * The anonymous ILoginView acts only on the token result and on errors, and its login, cart
     * and info callbacks are left empty.
     */
    public void getToken() {
        new LoginController(new ILoginView() {

            @Override
            public void onBasicTokenSucces(BasicAuthResponseEntity token) {
                // A null token ends the flow with the error alert, which also stops the loader modal.
                if (token != null) {
                    // The email is read when the token arrives, and the token is prefixed here, so
                    // token "abc" is passed as "Bearer abc".
                    getController().callForgotPassword(edit_email.getText().toString(), "Bearer " + token.getAccess_token());
                } else {
                    ForgotPasswordActivity.this.onShowErrorMessage(null);
                }
            }

            @Override
            public void onLoginSuccess() {

            }

            @Override
            public void showMessageError(String message) {
                ForgotPasswordActivity.this.onShowErrorMessage(message);
            }

            @Override
            public void onGetCurrentCart(boolean isSuccess) {
            }

            @Override
            public void onInfoSuccess() {

            }
        }).getTokenBasicToken();
    }

    /**
     * Validates the email and styles the button. A non-empty, well-formed email gives the blue
     * button and clears the input error, while an empty or malformed one shows the email error
     * text and the disabled background. The result reflects only emptiness after trimming, so
     * "abc" shows the error yet returns true, while "   " returns false.
     */
    private boolean updateStatusButton() {

        boolean emailIsEmpty = edit_email.getText().toString().trim().isEmpty();
        if (!emailIsEmpty) {
            boolean isValidEmail = ControlUtils.validateStructureEmail(edit_email.getText().toString());
            if (isValidEmail) {
                ControlUtils.showErrorInput(false, "",
                        (TextInputLayout) findViewById(R.id.input_email),
                        getColor(R.color.primaryBlueToLightBlue));
                button_forgot_pass.setBackground(AppCompatResources.getDrawable(this, R.drawable.button_radius_blue));
            } else {
                String errorEmail = getString(R.string.text_email_error);
                ControlUtils.showErrorInput(true, errorEmail,
                        (TextInputLayout) findViewById(R.id.input_email),
                        getColor(R.color.primaryBlueToLightBlue));
                button_forgot_pass.setBackground(getDrawable(R.drawable.button_radius_disabled));
            }
        } else {
            String errorEmail = getString(R.string.text_email_error);
            ControlUtils.showErrorInput(true, errorEmail,
                    (TextInputLayout) findViewById(R.id.input_email),
                    getColor(R.color.primaryBlueToLightBlue));
            button_forgot_pass.setBackground(getDrawable(R.drawable.button_radius_disabled));
        }
        return !emailIsEmpty;
    }

    @Override
    public void onRequestPasswordSuccess() {
        // Stops the loader started by the send click before opening the confirmation screen, and
        // finish closes this screen.
        loaderModal.stopAnimation();
        SendEmailActivity.startSendEmailActivity(this);
        finish();
    }

    @Override
    public void onShowErrorMessage(String message) {
        // Records a FORGOT_PASSWORD analytics event with an empty bundle. The alert always shows
        // the generic crash message, and the message argument, including null from a missing
        // token, is not displayed.
        Bundle data = new Bundle();
        getController().registerAnalytic(mFirebaseAnalytics,"FORGOT_PASSWORD",data);
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(this, false, R.string.empty_title, getString(R.string.crash_message), null);
    }

    @Override
    public void registerBroadcast() {
        // When a maintenance broadcast's isActive flag is true, the maintenance screen opens with
        // the alternativeDesign flag. A key that is absent from the bundle reads as false.
        receiver = new MaintenanceBroadcast(new IBroadcastCallback() {
            @Override
            public void onComplete(String type, Bundle objectResponse) {
                boolean status = objectResponse.getBoolean("isActive");
                boolean banner = objectResponse.getBoolean("alternativeDesign");
                if (status) {
                    MaintenanceActivity.startMaintenanceActivity(ForgotPasswordActivity.this, banner);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter("ACTION_MAINTENANCE");
        // From Android 13 the receiver must be registered with an explicit export flag, and older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where registerBroadcast never ran, since unregistering a
        // receiver that was never registered throws.
        if (receiver != null) unregisterReceiver(receiver);
        disableScreenShots(false);
    }
}
