/*
 * Shows the new-password form opened with a reset token, checks the two entries as the user types,
 * and starts the reset through ResetPassWordController when the button is pressed. The token
 * arrives as the "token" intent extra and is handed to the controller, together with the trimmed
 * password, just before the token request. The controller answers through the IResetPassWordView
 * methods, and each of them stops the loader first; on success a toast is shown, the login screen
 * opens and this screen closes. The screen also builds clickable privacy, terms and login links
 * from string resources, blocks screenshots while it exists, and registers a maintenance broadcast
 * receiver that opens the maintenance screen.
 */
package mx.com.beltario.ui.account.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mx.com.beltario.R;
import mx.com.beltario.databinding.ActivityResetPasswordBinding;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;
import mx.com.beltario.ui.base.BaseActivity;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.ui.maintenance.MaintenanceActivity;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.ControlEnum;
import mx.com.beltario.utils.ControlUtils;
import mx.com.beltario.utils.broadcasts.IBroadcastRegister;
import mx.com.beltario.utils.broadcasts.MaintenanceBroadcast;

public class ResetPasswordActivity extends BaseActivity<ResetPassWordController>
        implements IResetPassWordView, IBroadcastRegister {

    private ActivityResetPasswordBinding binding;
    private LoaderModal loaderModal;
    private String token;

    /**
     * The extra key "token" must match the one read in onCreate.
     */
    public static void startResetPassWordActivity(Activity activity, String token) {
        Intent resetPWIntent = new Intent(activity, ResetPasswordActivity.class);
        resetPWIntent.putExtra("token", token);
        activity.startActivity(resetPWIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null if the activity was started without the extra; the value is passed to the
        // controller unchanged.
        token = getIntent().getStringExtra("token");
        loaderModal = new LoaderModal();

        createPoliticsTermsLinks();
        createLoginLink();

        binding.btnRestablecer.setOnClickListener(v -> {
            onClickBtnResetPassword();
        });

        // Screenshots stay blocked until onDestroy turns the block off again.
        disableScreenShots(true);

        // Only the confirmation field triggers the match check; edits to the new password run
        // validatePassword alone.
        binding.editConfirmNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                matchPasswords();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validatePassword();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Compares the trimmed texts, so leading or trailing spaces never cause a mismatch. A mismatch
     * marks the confirm field in the error color with the not-match text, and a match clears the
     * error and restores the normal color.
     */
    private void matchPasswords() {
        if(!binding.editNewPassword.getText().toString().trim().equals(binding.editConfirmNewPassword.getText().toString().trim())) {
            ControlUtils.showErrorPassword(true, binding.inputConfirmNewPassword, getColor(R.color.color_message_error), getString(R.string.text_confirm_new_password_error_not_match));
        } else {
            ControlUtils.showErrorPassword(false, binding.inputConfirmNewPassword, getColor(R.color.primaryBlueToLightBlue), null);
        }
    }

    /**
     * An invalid new password puts the help text on the confirm field in red and marks the
     * new-password field with an error. A valid one only turns that helper text gray and leaves
     * the text itself in place.
     */
    private void validatePassword() {
        if(!ControlUtils.validatePassword(binding.editNewPassword.getText().toString().trim())) {
            binding.inputConfirmNewPassword.setHelperText(getString(R.string.text_password_help));
            binding.inputConfirmNewPassword.setHelperTextColor(ColorStateList.valueOf(getColor(R.color.color_message_error)));
            ControlUtils.showErrorPassword(true, binding.inputNewPassword, getColor(R.color.color_message_error), getString(R.string.text_confirm_new_password_error));
        } else {
            binding.inputConfirmNewPassword.setHelperTextColor(ColorStateList.valueOf(Color.GRAY));
            ControlUtils.showErrorPassword(false, binding.inputNewPassword, getColor(R.color.primaryBlueToLightBlue), null);
        }
    }

    /**
     * The loader is shown before the token request; onFailedGetAuthorizationToken stops it when
     * that request fails.
     */
    private void onClickBtnResetPassword() {
        // Trimmed as in the watchers, so the checked and sent password has no surrounding spaces.
        String password = binding.editNewPassword.getText().toString().trim();
        String confirmPassword = binding.editConfirmNewPassword.getText().toString().trim();
        // The button relies on the controller's check, which uses
        // ControlUtils.validateStructurePassword rather than the ControlUtils.validatePassword
        // used while typing.
        if (getController().isAValidPassWord(password, confirmPassword)) {
            loaderModal.showModal(this);
            // The setters must run before getTokenFromService, since the controller reads these
            // values only when the token reply arrives.
            getController().setPassword(password);
            getController().setToken(token);
            getController().getTokenFromService();
        } else {
            AlertFactory.showGenericAlert(this,true,R.string.text_alert,"La contraseña es invalida.",null);
        }

    }

    ///Apartado para agregar terminos
    private void createPoliticsTermsLinks() {
        SpannableString spannableString = new SpannableString(getString(R.string.text_politics_message));

        ClickableSpan politicsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each link logs its analytics event before opening PoliciesTermsActivity with the
                // page to show.
                getController().registerAnalytic(mFirebaseAnalytics, "click_privacy", null);
                PoliciesTermsActivity.startPoliciesTermsActivity(ResetPasswordActivity.this,
                        getString(R.string.see_privacy_policies));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_link));
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getController().registerAnalytic(mFirebaseAnalytics, "click_terms", null);
                PoliciesTermsActivity.startPoliciesTermsActivity(ResetPasswordActivity.this,
                        getString(R.string.see_terms_conditions));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_link));
                ds.setUnderlineText(true);
            }
        };


        // Fixed offsets into text_politics_message, with an exclusive end: characters 32 to 50
        // open the privacy policy and characters 58 to 79 open the terms. They must lie inside the
        // string, so a change to its wording or a new translation needs new offsets.
        spannableString.setSpan(politicsSpan, 32, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(termsSpan, 58, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = findViewById(R.id.txv_terminos);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links do
        // not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disableScreenShots(false);
    }

    public void createLoginLink() {
        SpannableString spannableString = new SpannableString(getString(R.string.text_question_login_reg));

        ClickableSpan loginSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                getController().registerAnalytic(mFirebaseAnalytics, "register_init_session",null);
                LoginActivity.startLoginActivity(ResetPasswordActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.primaryBlueToLightBlue));
                // The login link keeps the primary color with no underline, unlike the underlined
                // policy links.
                ds.setUnderlineText(false);
            }
        };

        // Characters 19 to 31 of text_question_login_reg form the login link, so these offsets
        // follow that resource's text.
        spannableString.setSpan(loginSpan, 19, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = findViewById(R.id.text_login);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);

    }

    @Override
    protected ResetPassWordController initController() {
        return new ResetPassWordController(this);
    }

    @Override
    protected Integer getFragmentContainer() {
        return null;
    }

    @Override
    public void registerBroadcast() {
        MaintenanceBroadcast mMessageReceiver = new MaintenanceBroadcast((action, extras) -> {
            // Missing extras read as false, so the broadcast must carry isActive set to true to
            // open the maintenance screen.
            boolean maintenanceActive = extras.getBoolean("isActive");
            boolean alternativeDesign = extras.getBoolean("alternativeDesign");

            if(maintenanceActive) {
                MaintenanceActivity.startMaintenanceActivity(this, alternativeDesign);
            }
        });

        IntentFilter maintenanceIntentFilter = new IntentFilter("ACTION_MAINTENANCE");
        // From API 33 the receiver is registered with an explicit export flag, here
        // RECEIVER_EXPORTED; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMessageReceiver, maintenanceIntentFilter, Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(mMessageReceiver, maintenanceIntentFilter);
        }
    }

    @Override
    public void onSuccessResetPassWord() {
        // Stops the loader started in onClickBtnResetPassword before showing the result.
        loaderModal.stopAnimation();
        AlertFactory.showToastRounded(this, ControlEnum.SUCCESS, getString(R.string.resetPassword_success_message),16,0,0);
        LoginActivity.startLoginActivity(this);
        // Finishing removes this screen, so going back from login does not return here.
        finish();
    }

    @Override
    public void onFailedResetPassword(String errorMessage) {
        loaderModal.stopAnimation();
        // The message comes from resetPasswordError: either the expired-link text or the generic
        // error.
        AlertFactory.showGenericAlert(this,false, R.string.empty_title,errorMessage,null);

    }

    @Override
    public void onFailedGetAuthorizationToken() {
        loaderModal.stopAnimation();
        AlertFactory.showGenericAlert(this,false,R.string.text_alert,getString(R.string.text_error_server), null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
