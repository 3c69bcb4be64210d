/*
 * Account screen fragment with two actions: logging out and clearing the image cache. Clicks reach
 * onClick, which sends logout to AccountController. The controller destroys the stored session and
 * calls back onLogoutSuccess, which replaces this screen with the sign-in fragment. Cache clearing
 * goes through GlideAppModule and reports its outcome with a success or failure alert.
 */
package mx.com.beltario.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mx.com.beltario.R;
import mx.com.beltario.ui.account.sign.SignFragment;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.GlideAppModule;

public class AccountFragment extends BaseFragment<AccountController> implements IAccountView {

    public static final String TAG = "AccountFragment";
    private TextView textDeleteCache;

    public static AccountFragment newInstance() {
        Bundle args = new Bundle();
        AccountFragment accountFragment = new AccountFragment();
        accountFragment.setArguments(args);
        return accountFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view already created for this fragment instead of inflating a new one, so
        // returning to the screen keeps the existing view.
        if (getView() == null) {
            return inflater.inflate(R.layout.fragment_account, container, false);
        } else {
            return getView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the click listener for both actions, and onClick tells them apart
        // by view id.
        view.findViewById(R.id.text_logout).setOnClickListener(this);
        textDeleteCache = view.findViewById(R.id.text_delete_cache);
        textDeleteCache.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and ids other than these two are ignored here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_logout:
                onLogout();
                break;
            case R.id.text_delete_cache:
                onDeleteCache();
                break;
        }
    }

    private void onDeleteCache() {
        // Cache clearing reports back through these callbacks, and each one shows its matching
        // alert.
        GlideAppModule.forceCleanCache(getActivity(), new GlideAppModule.DeleteFinished() {
            @Override
            public void onSuccess() {
                showAlertSuccessCleanCache();
            }

            @Override
            public void onFailed() {
                showAlertErrorCleanCache();
            }
        });
    }

    private void showAlertErrorCleanCache() {
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_failed_clean_cache), null);
    }

    private void showAlertSuccessCleanCache() {
        AlertFactory.showGenericAlert(getActivity(), false, R.string.text_alert, getString(R.string.text_success_clean_cache), null);
    }

    private void onLogout() {
        getController().doLogout();
    }

    @Override
    protected AccountController initController() {
        return new AccountController(this);
    }

    @Override
    public void initNavigationBar() {
        showBottomNavigationBar();
    }

    /**
     * Called by AccountController after the session is destroyed.
     */
    @Override
    public void onLogoutSuccess() {
        loadNextFragment(SignFragment.newInstance(), false);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

}
