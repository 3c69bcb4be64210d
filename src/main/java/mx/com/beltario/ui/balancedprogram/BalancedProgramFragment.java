/*
 * Screen for the balanced program: a tabbed view pager whose content depends on the user's
 * membership and accumulated products. On view creation it shows a loader and, when isSignIn() is
 * true, requests user information; that callback records whether a membership exists and requests
 * products, and the products callback picks the page content or redirects to the add screen.
 * Without sign-in the pager gets no content fragment. Errors stop the loader, then show an alert
 * and go back.
 */
package mx.com.beltario.ui.balancedprogram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import mx.com.beltario.R;
import mx.com.beltario.custom.MeasuredViewPager;
import mx.com.beltario.data.datasource.configuration.firebase.crash.CrashWorker;
import mx.com.beltario.data.entities.balanceprogram.BalanceProgramUserResponse;
import mx.com.beltario.data.entities.product.SearchProductResponse;
import mx.com.beltario.ui.BundleIDEnum;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.balancedprogram.membresybegin.BeginMembresyFragment;
import mx.com.beltario.ui.balancedprogram.membresylist.ListMembresyFragment;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;
import mx.com.beltario.utils.AlertFactory;

public class BalancedProgramFragment extends BaseFragment<BalancedProgramController> implements IBalancedProgramView {

    public static final String TAG = "BalancedProgramFragment";
    /**
     * Argument key holding the index of the tab to select once the pager is filled.
     */
    public static final String SECTION = "BalancedProgramSECTIONSELECTED";
    private MeasuredViewPager viewPager;
    private BalancedProgramPagerAdapter myPagerAdapter;
    private LoaderModal loaderModal;
    /**
     * Set by onGetBalanceProgramSuccess and read by onGetBalanceProgramProductsSuccess, so it
     * holds the right value only because products are requested after user information arrives.
     */
    private boolean userHasAMembership;

    public static BalancedProgramFragment newInstance(Bundle args) {
        BalancedProgramFragment fragment = new BalancedProgramFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BalancedProgramController initController() {
        return new BalancedProgramController(this);
    }

    @Override
    public void initNavigationBar() {
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        // The toolbar scrolls away with content, comes back on any downward scroll and snaps to
        // fully shown or hidden.
        toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (getView() == null) {
            view = inflater.inflate(R.layout.fragment_balanced_program, container, false);
        } else {
            view = getView();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh loader each time the view is created; the later callbacks stop this instance.
        loaderModal = new LoaderModal();
        initView(view);
        loaderModal.showModal(this);
        if (getController().isSignIn()) {
            getController().getProgramBalanceInfo();
        } else {
            // Signed-out users trigger no request, so the loader stops at once and the adapter
            // gets a null content fragment.
            loaderModal.stopAnimation();
            myPagerAdapter = new BalancedProgramPagerAdapter(getContext(), getChildFragmentManager(), null);
            if (getView() != null)
                refreshTabsInfo(getView());
        }
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.pager);
    }

    @Override
    public void onGetBalanceProgramSuccess(BalanceProgramUserResponse response) {
        // Results can arrive after the fragment is detached; nothing is done then, and the product
        // request is not made.
        if (!isAdded()) return;
        // Example: a null response, or one whose getBalanceProgramUserEntity() is null, counts as
        // no membership.
        userHasAMembership = response != null && response.getBalanceProgramUserEntity() != null;
        getController().getBalanceProgramProducts();
    }

    @Override
    public void onGetBalanceProgramProductsSuccess(SearchProductResponse response) {
        if (!isAdded()) return;

        // Example: a user without membership whose products response has wasABeneficiary() false
        // is sent to the add screen; the pager adapter keeps what it held before the refresh
        // below.
        if (response != null && !userHasAMembership && !response.wasABeneficiary()) {
            ((IMainActivity) requireActivity()).gotoFragment(FragmentEnum.BALANCEDPROGRAMADD);
            loaderModal.stopAnimation();
        } else if (response != null && response.getProducts() != null && !response.getProducts().isEmpty()) {
            Bundle bundle = new Bundle();
            // The whole response travels to the list page as a JSON string under the
            // SEARCH_RESULT_RESPONSE key.
            bundle.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(), new Gson().toJson(response));

            try {
                myPagerAdapter = new BalancedProgramPagerAdapter(getContext(), getChildFragmentManager(), ListMembresyFragment.newInstance(bundle));
            } catch (Exception e) {
                CrashWorker.log(e.getMessage());
                return;
            } finally {
                // Runs on both paths, so the loader stops even when the catch returns before the
                // tabs refresh.
                loaderModal.stopAnimation();
            }
        } else {
            // Reached for a null response or null or empty products; Gson turns a null response
            // into the string "null".
            Bundle bundle = new Bundle();
            bundle.putString(BundleIDEnum.SEARCH_RESULT_RESPONSE.name(), new Gson().toJson(response));
            BeginMembresyFragment fragment = BeginMembresyFragment.newInstance(bundle);
            // Gives the page a reference to this fragment so it can reach this screen's
            // IBalancedProgramView methods.
            fragment.setBalancedProgramViewCallback(this);

            try {
                myPagerAdapter = new BalancedProgramPagerAdapter(getContext(), getChildFragmentManager(), fragment);
            } catch (Exception e) {
                CrashWorker.log(e.getMessage());
                return;
            } finally {
                loaderModal.stopAnimation();
            }
        }
        if (getView() != null)
            refreshTabsInfo(getView());
    }

    @Override
    public void gotoOutStanding() {
        // Selects the pager's second page, index 1; the adapter decides what that page is.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onErrorMessageGeneric() {
        try {
            // The alert and back navigation wait until the loader has stopped, and are skipped if
            // the fragment is no longer added.
            loaderModal.stopAnimation(new ICompleteCallback() {
                @Override
                public void onComplete() {
                    if (!isAdded()) return;
                    AlertFactory.showGenericAlert(getContext(), false, R.string.text_alert, requireActivity().getString(R.string.text_error_server), null);
                    onBack();
                }
            });
        } catch (Exception e) {

        }
    }

    private void refreshTabsInfo(View view) {
        // The adapter is set before setupWithViewPager so the tabs are built from its pages.
        viewPager.setAdapter(myPagerAdapter);
        TabLayout tabFloor = view.findViewById(R.id.tablayout);
        tabFloor.setupWithViewPager(viewPager);

        // Without the SECTION argument the pager keeps its default first page.
        if (getArguments() != null && getArguments().containsKey(SECTION)) {
            viewPager.setCurrentItem(getArguments().getInt(SECTION));
        }
    }


}
