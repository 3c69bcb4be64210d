/*
 * Shows the membership screen, where a user generates a new membership or activates one by typing
 * or scanning a card number. The generate button and the activate link check sign-in first. When
 * the user is signed out, a login alert launches login, and activateAfterLogin records which
 * action onActivityResult should resume. Each request is sent through the controller while the
 * loader modal is showing. The controller's callbacks stop the loader, then either open the
 * balanced program screen or show an error. A scanned barcode goes through the same length-based
 * split between code and card id that the activate button uses.
 */
package mx.com.beltario.ui.balancedprogram.add;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.account.policiesTerms.PoliciesTermsActivity;
import mx.com.beltario.ui.barcode.BarCodeActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.CustomTypeFaceSpan;
import mx.com.beltario.utils.IAlertAction;

public class AddMembresyFragment extends BaseFragment<AddMembresyController> implements IAddMembresyView {
    private static final String TAG = "AddMembresyFragment";
    private EditText etCardNumber;
    private TextInputLayout tilCardNumber;
    private TextView tvActivate;
    private TextView tvPoliticsM;
    private TextView tvPoliticsR;
    /**
     * Request code passed with the camera permission request and matched in
     * onRequestPermissionsResult.
     */
    public final int CAMERA_PERMISSION = 99;
    /**
     * Created in onViewCreated and shown before every request; each view callback stops it.
     */
    private LoaderModal loaderModal;
    private ConstraintLayout clMembershipNotFound;
    private RelativeLayout rlRegistration;
    private ImageView imInfoBalanceProgram;
    /**
     * True when login was started from the activation link and false when it was started from the
     * generate button; read when the login result arrives.
     */
    private boolean activateAfterLogin;

    /**
     * Bundle key that is given the value 1 when a membership request succeeds.
     */
    public static final String REMOVE_ADD_MEMBRECY = "Remove";

    public AddMembresyFragment() {
    }

    public static AddMembresyFragment newInstance(Bundle bundle) {
        AddMembresyFragment fragment = new AddMembresyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AddMembresyController initController() {
        return new AddMembresyController(this);
    }

    @Override
    public void initNavigationBar() {
        ((AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setBackEnabled(true);
        navigationBar.setTitle(getString(R.string.balanced_program_title));
        navigationBar.showOption(R.id.action_car);
        navigationBar.showOption(R.id.action_search);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_balancedprogram_add, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loader must exist before the click listeners below can send a request.
        loaderModal = new LoaderModal();
        tvPoliticsM = view.findViewById(R.id.title_policiesTerms_balancedP);
        tvPoliticsR = view.findViewById(R.id.title_policiesTerms_registration_balancedP);
        tvActivate = view.findViewById(R.id.subtitle_activatehere);
        clMembershipNotFound = view.findViewById(R.id.membership_notFound);
        rlRegistration = view.findViewById(R.id.layout_registration_balance);
        etCardNumber = view.findViewById(R.id.edit_cardNumber);
        tilCardNumber = view.findViewById(R.id.input_cardNumber);
        imInfoBalanceProgram = view.findViewById(R.id.img_info_balance_program);
        // The fragment itself is the listener for these three views, and onClick tells them apart
        // by id.
        imInfoBalanceProgram.setOnClickListener(this);
        view.findViewById(R.id.btn_generate_membresy).setOnClickListener(this);
        view.findViewById(R.id.btn_activate_membresy).setOnClickListener(this);
        createPoliticsTermsLinks();
        createLinkActivateBalanceProgram();
        getController().registerScreenName(mFirebaseAnalytics, getActivity(), "Activacion de Membresia");

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.btn_generate_membresy) {
            // Only a signed-in user generates at once; otherwise the alert offers login, and the
            // request is sent after the login result arrives.
            if(getController().isSignIn()) {
                loaderModal.showModal(this);
                getController().generateMembresy();
            } else {
                AlertFactory.showRationalAlert(getActivity(), false, R.string.empty_title,  R.string.message_logIn, new IAlertAction() {
                    @Override
                    public void onPositiveAction() {
                        // False makes onActivityResult send the generate request instead of
                        // showing the card form.
                        activateAfterLogin = false;
                        getController().registerAnalytic(mFirebaseAnalytics, "profile_login",null);
                        LoginActivity.startLoginActivity(AddMembresyFragment.this, FragmentEnum.BALANCEDPROGRAMADD, false);
                    }

                    @Override
                    public void onCancelAction() {

                    }

                    @Override
                    public void onNegativeaction() {

                    }
                });
            }
        } else if(view.getId() == R.id.btn_activate_membresy) {
            // Whatever the user typed is read at tap time, with no trimming.
            String code = etCardNumber.getText().toString();
            // Up to 10 characters is sent as an activation code, longer input as a card id
            if(code.isEmpty())
                showError();
            else
                if(code.length() <= 10 ){
                    loaderModal.showModal(this);
                    getController().activateMembresy(code, "");
                }else {
                    loaderModal.showModal(this);
                    getController().activateMembresy("", code);
                }
        } else if(view.getId() == R.id.img_info_balance_program) {
            showTooltip();
        }

    }

    @Override
    public void onMembresySuccess() {
        // Navigation waits for the loader's stop animation to complete.
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                Bundle bundle = new Bundle();
                // The balanced program screen receives the value 1 under REMOVE_ADD_MEMBRECY.
                bundle.putInt(REMOVE_ADD_MEMBRECY,1);
                ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.BALANCEDPROGRAM, bundle);
            }
        });
    }

    @Override
    public void onErrorMessageGeneric() {
        loaderModal.stopAnimation();
        // The alert has no action, so it only informs the user, and the screen stays as it is.
        AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, Objects.requireNonNull(getActivity()).getString(R.string.text_error_server), null);
    }

    @Override
    public void onErrorActivateMembresy() {
        loaderModal.stopAnimation();
        // An activation error opens the same screen as an empty card field.
        showError();
    }

    @Override
    public void onBack() {
        // Back always leads to the menu, and only when the host activity implements IMainActivity.
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).gotoFragment(FragmentEnum.MENU);
        }
    }

    private void createPoliticsTermsLinks() {
        // A single spannable is built and set on both text views, so both show the same two links.
        SpannableString textPolicies = new SpannableString(getString(R.string.title_terms_politics_balancedP));

        ClickableSpan clickableSpanPolicies = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(), getString(R.string.see_privacy_policies));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Objects.requireNonNull(getContext()).getColor(R.color.colorSubTitle));
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PoliciesTermsActivity.startPoliciesTermsActivity(getActivity(), getString(R.string.see_terms_conditions_apego));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Objects.requireNonNull(getContext()).getColor(R.color.colorSubTitle));
                ds.setUnderlineText(true);
            }
        };

        // The offsets are fixed character positions in the string resource. Range 32 to 51 covers
        // 19 characters, and the text must be at least 80 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        textPolicies.setSpan(clickableSpanPolicies, 32, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldSPan = new StyleSpan(Typeface.BOLD);
        // Bold is applied over the same range as the policies link, so the tappable text stands
        // out.
        textPolicies.setSpan(boldSPan, 32, 51, 0);
        textPolicies.setSpan(clickableSpanTerms, 58, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textPolicies.setSpan(new StyleSpan(Typeface.BOLD), 58, 80, 0);

        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        tvPoliticsM.setMovementMethod(LinkMovementMethod.getInstance());
        tvPoliticsM.setText(textPolicies);

        tvPoliticsR.setMovementMethod(LinkMovementMethod.getInstance());
        tvPoliticsR.setText(textPolicies);
    }

    private void createLinkActivateBalanceProgram() {
        // The link runs from index 27 to the end of the text, so the resource must be longer than
        // 27 characters.
        String activateProgram = getString(R.string.text_activate_balancedProgram);
        SpannableString textActivate = new SpannableString(activateProgram);

        ClickableSpan clickableSpanAcive = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(getController().isSignIn()) {
                    // Signed-in users get the card entry form straight away.
                    configCard();
                } else {
                    AlertFactory.showRationalAlert(getActivity(), false, R.string.empty_title,  R.string.message_logIn, new IAlertAction() {
                        @Override
                        public void onPositiveAction() {
                            // True makes onActivityResult open the card form after login instead
                            // of generating.
                            activateAfterLogin = true;
                            getController().registerAnalytic(mFirebaseAnalytics, "profile_login",null);
                            LoginActivity.startLoginActivity(AddMembresyFragment.this, FragmentEnum.BALANCEDPROGRAMADD, false);
                        }

                        @Override
                        public void onCancelAction() {
                        }

                        @Override
                        public void onNegativeaction() {

                        }
                    });
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Objects.requireNonNull(getContext()).getColor(R.color.primaryBlueToLightBlue));
                // The link is blue and not underlined, unlike the underlined policy links.
                ds.setUnderlineText(false);
            }
        };

        textActivate.setSpan(clickableSpanAcive, 27, activateProgram.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typeface = ResourcesCompat.getFont(Objects.requireNonNull(getContext()), R.font.roboto_bold);
        // Applies roboto bold over the same range as the link.
        CustomTypeFaceSpan boldSPan = new CustomTypeFaceSpan("", typeface);
        textActivate.setSpan(boldSPan, 27, activateProgram.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActivate.setMovementMethod(LinkMovementMethod.getInstance());
        tvActivate.setText(textActivate);
    }

    /**
     * Hides the membership-not-found panel, shows the registration form and attaches a new touch
     * listener each time it is called.
     */
    private void configCard() {
        clMembershipNotFound.setVisibility(View.GONE);
        rlRegistration.setVisibility(View.VISIBLE);

        // Tapping the right compound drawable of the card field opens the scanner
        etCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                    // right drawable. With getRight() at 1000 and a 60-pixel drawable, a lift at
                    // raw x of 940 or more opens the scanner.
                    if (event.getRawX() >= (etCardNumber.getRight() - etCardNumber.getCompoundDrawables()[2].getBounds().width())) {
                        showScanner();
                        // Consuming the lift stops the field from also handling it as a tap on the
                        // text.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void showTooltip() {
        // The dialog cannot be cancelled, so only the close button in the inflated layout
        // dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        View info = getLayoutInflater().inflate(R.layout.tooltip_membresy, null);
        alertDialog.setView(info);
        // A transparent window background lets the tooltip layout draw its own shape.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView imClose = info.findViewById(R.id.btn_close);
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private  void showScanner() {
        // When permission is missing, the check sends the request and returns false, so this tap
        // opens nothing.
        if (isCameraPermissionGranted()) {
            BarCodeActivity.startBarCodeActivity(AddMembresyFragment.this);
        }
    }

    /**
     * Used both for empty input and for activation errors.
     */
    private void showError() {
        ((IMainActivity) Objects.requireNonNull(getActivity())).gotoFragment(FragmentEnum.ERRORBARCODESCANNER);
    }

    public boolean isCameraPermissionGranted() {

        if (getActivity() != null && getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (getActivity() != null)
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, CAMERA_PERMISSION);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION:
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null result from the scanner either returns to manual entry or submits the scanned
        // value.
        if (requestCode == BarCodeActivity.REQUEST_CODE) {
            if (data != null) {
                String barcode = data.getStringExtra("BARCODE");
                // The literal back--, compared ignoring case, returns the user to typing: the
                // field takes focus and the keyboard is forced open.
                if (barcode.equalsIgnoreCase("back--")) {
                    etCardNumber.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    // The scanned value is shown in the field and then read back, so the same
                    // rules apply as for typed input. A 13-digit barcode is sent as the card id.
                    etCardNumber.setText(barcode);
                    String code = etCardNumber.getText().toString();
                    if(code.isEmpty())
                        showError();
                    else
                        if(code.length() <= 10){
                            loaderModal.showModal(this);
                            getController().activateMembresy(code, "");
                        }else {
                            loaderModal.showModal(this);
                            getController().activateMembresy("", code);
                        }
                }
            } else {
                // A null result only logs a warning.
                Log.w("Respuesta", "Error");
            }
        } else if(requestCode == LoginActivity.REQUEST_CODE_LOGINACTIVITY && data != null) {
            if (activateAfterLogin) {
                configCard();
            } else {
                loaderModal.showModal(this);
                getController().generateMembresy();
            }
        }
    }
}
