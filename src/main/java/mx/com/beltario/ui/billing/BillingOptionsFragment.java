/*
 * Shows two billing entries, one leading to the invoicing data list and one to the electronic
 * billing help page. The data entry needs a signed-in user; without one it offers a sign-in alert
 * whose positive action opens the login activity with BILLING_OPTIONS. Each navigation logs an
 * analytics event through the controller first, and back opens the menu fragment. A static helper
 * also gathers every fragment under a FragmentManager, descending into child managers.
 */
package mx.com.beltario.ui.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.account.login.LoginActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.menu.MenuFragment;
import mx.com.beltario.utils.AlertFactory;
import mx.com.beltario.utils.IAlertAction;

public class BillingOptionsFragment extends BaseFragment<BillingOptionsController> implements IBillingOptionsView {
    private static final String TAG = "BillingOptionsFragment";
    private boolean checkoutMode;

    /**
     * Creates the fragment with an empty argument bundle, so checkoutMode reads false unless a
     * caller adds CHECKOUT_MODE.
     */
    public static BillingOptionsFragment newInstance() {
        BillingOptionsFragment fragment = new BillingOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    protected BillingOptionsController initController() {
        return new BillingOptionsController(this);
    }

    @Override
    public void initNavigationBar() {
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_billing);
        navigationBar.setBackEnabled(true);
        navigationBar.showOption(R.id.action_questions);
        hideBottomNavigationBar();
    }

    @Override
    protected String setFragmentTag() {
        return BillingOptionsFragment.TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billing_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.text_billing_data_v2).setOnClickListener(this);
        view.findViewById(R.id.text_billing_data_help).setOnClickListener(this);
        // getBoolean returns false when the key is absent, so checkoutMode ends up false unless
        // CHECKOUT_MODE was stored as true.
        if (getArguments() != null) checkoutMode = getArguments().getBoolean(BundleIDEnum.CHECKOUT_MODE.name());
        else checkoutMode = false;
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first; this then branches on the tapped view's id.
        super.onClick(v);
        if (v.getId() == R.id.text_billing_data_v2) {
            // Only signed-in users reach the billing data list; others get the sign-in alert
            // instead.
            if (getController().isSignIn()) {
                getController().registerAnalytic(mFirebaseAnalytics, "profile_invoice", null);
                loadNextFragment(BillingFragment.newInstance(), true);
            } else {
                loadSignUpAlert();
            }
        } else if (v.getId() == R.id.text_billing_data_help) {
            getController().registerAnalytic(mFirebaseAnalytics, "profile_invoice_help", null);
            loadNextFragment(ElectronicBillingFragment.newInstance(), true);
        }
    }

    /**
     * Returns fragments in depth-first order, each parent before its children: a manager holding A
     * (with child B) and C gives [A, B, C]. Null entries are skipped along with anything beneath
     * them.
     */
    public static List<Fragment> getAllFragments(FragmentManager manager) {
        List<Fragment> fragments = new ArrayList<>();

        collectFragmentsRecursively(manager, fragments);

        return fragments;
    }

    private static void collectFragmentsRecursively(FragmentManager manager, List<Fragment> fragments) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null) {
                fragments.add(fragment);

                // Also collect the fragments of the child manager
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                collectFragmentsRecursively(childFragmentManager, fragments);
            }
        }
    }

    private void loadSignUpAlert() {
        // Only the positive action does anything; the cancel and negative callbacks are empty.
        AlertFactory.showRationalAlert(getActivity(), false, R.string.empty_title, R.string.message_menu_logIn, new IAlertAction() {
            @Override
            public void onPositiveAction() {
                getController().registerAnalytic(mFirebaseAnalytics, "profile_login", null);
                LoginActivity.startLoginActivity(getActivity(), FragmentEnum.BILLING_OPTIONS);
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
     * Back opens a fresh MenuFragment through loadNextFragment.
     */
    @Override
    public void onBack() {
        loadNextFragment(MenuFragment.newInstance(), true);
    }
}
