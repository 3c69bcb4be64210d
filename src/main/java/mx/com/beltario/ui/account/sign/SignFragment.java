/*
 * Entry screen offering sign-in and sign-up: two buttons start the login or registration activity,
 * and the bottom navigation bar is shown. The fragment is its own click listener, so onClick lets
 * the base class handle the click first and then dispatches on the clicked view's id. As a
 * ModalCallback it also reacts to modal dismissals by tag, moving on to the account screen when a
 * SigInModal closes and the controller's isSignIn() returns true.
 */
package mx.com.beltario.ui.account.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.account.AccountFragment;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.account.registration.RegistrationActivity;
import mx.com.beltario.ui.account.signin.SigInModal;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.modal.ModalCallback;

/*
 * SignFragment
 */
public class SignFragment extends BaseFragment<SignController> implements ISignView, ModalCallback {

    public static final String TAG = "SignFragment";

    /**
     * Arguments are an empty Bundle, so callers pass no options.
     */
    public static SignFragment newInstance() {
        Bundle args = new Bundle();
        SignFragment fragment = new SignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Reuses an existing view instead of inflating a second copy when the fragment already has
        // one.
        if (getView() == null) {
            view = inflater.inflate(R.layout.fragment_sign, container, false);
        } else {
            view = getView();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share this fragment as listener, so onClick must tell them apart by id.
        view.findViewById(R.id.button_sign_in).setOnClickListener(this);
        view.findViewById(R.id.button_sign_up).setOnClickListener(this);
    }

    //Navigation
    private void loadLogin() {
        LoginActivity.startLoginActivity(getActivity());
    }

    private void loadRegistration() {
        RegistrationActivity.startRegistrationActivity(getActivity());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids other than the two buttons match no case and are ignored here.
        switch (v.getId()) {
            case R.id.button_sign_in:
                loadLogin();
                break;
            case R.id.button_sign_up:
                loadRegistration();
                break;
        }
    }

    @Override
    protected SignController initController() {
        return new SignController(this);
    }

    @Override
    public void initNavigationBar() {
        showBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onDismiss(String TAG) {
        // The parameter shadows this fragment's own TAG field, and the cases compare against the
        // dismissed modal's tag; a null tag would throw NullPointerException from the string
        // switch.
        switch (TAG) {
            case SigInModal.TAG:
                // Only a completed sign-in advances to the account screen; otherwise this screen
                // stays as it is.
                if (getController().isSignIn()) {
                    loadNextFragment(AccountFragment.newInstance(), false);
                }
                break;
        }
    }
}
