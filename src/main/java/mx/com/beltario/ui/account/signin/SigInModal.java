/*
 * Modal that starts the login activity as soon as its view is created, then closes itself when
 * told of a successful login or a cancel. Its TAG is the value SignFragment.onDismiss matches to
 * decide whether to continue to the account screen. A password-request success leaves the modal
 * open.
 */
package mx.com.beltario.ui.account.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.base.modal.BaseModal;

/*
 * Fragment SigInModal
 */
public class SigInModal extends BaseModal<SignInController> implements ISignInView, SigInCallback {

    public static final String TAG = "SigInModal";

    public static SigInModal newInstance() {
        Bundle args = new Bundle();
        SigInModal fragment = new SigInModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SignInController initController() {
        return new SignInController(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Same reuse as in SignFragment: an existing view is returned rather than inflated again.
        if (getView() == null) {
            view = inflater.inflate(R.layout.modal_sign_in, container, false);
        } else {
            view = getView();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so each time the view is created the login activity is
        // started again.
        loadLogin();
    }

    //Navigation
    private void loadLogin() {
        LoginActivity.startLoginActivity(getActivity());
    }

    @Override
    public String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onLoginSuccess() {
        dismiss();
    }

    @Override
    public void onRequestPasswordSuccess() {
    }

    @Override
    public void onCancel() {
        dismiss();
    }
}
