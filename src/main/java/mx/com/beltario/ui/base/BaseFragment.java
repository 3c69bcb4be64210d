/*
 * Base class for the app's screens: each one owns a controller, a tag used for back-stack lookups,
 * and a helper for showing modals in its child fragment manager. onAttach takes the event host and
 * the navigation bar from the activity. onCreate sets the tag and builds the controller once.
 * onViewCreated makes buttons ignore touches while obscured, and onResume sets up the navigation
 * bar and cart listener again. The navigation helpers swap fragments in the activity's container,
 * and return to an existing back-stack entry with the same tag when there is one. Subclasses
 * supply initController, setFragmentTag and initNavigationBar.
 */
package mx.com.beltario.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.modal.BaseModal;
import mx.com.beltario.ui.connectionfail.ConnectionFailActivity;
import mx.com.beltario.ui.connectionfail.IConnectionFailManager;
import mx.com.beltario.ui.controls.foreignshipmentlayout.IForeignShipmentAmountListener;
import mx.com.beltario.ui.controls.navigationbar.INavigationBarContainer;
import mx.com.beltario.ui.controls.navigationbar.INavigationCallback;
import mx.com.beltario.utils.atc.ConfigATC;

/**
 * Abstract Base Fragment for all fragments to implement its controller.
 *
 * @param <Controller> controller implementation.
 */
public abstract class BaseFragment<Controller extends BaseController> extends Fragment implements IView, View.OnClickListener, INavigationCallback, IConnectionFailManager {

    /**
     * Created by initController in onCreate only while null, so a later onCreate on the same
     * instance keeps the existing controller.
     */
    protected Controller mController;
    /**
     * Set only when the attaching context implements IEvent; otherwise sendEvent does nothing.
     */
    private IEvent mEvent;
    private String mFragmentTag;
    /**
     * Wraps the child fragment manager; here it is used only to show modals, so modals live inside
     * this fragment, not in the activity.
     */
    private FragmentController childController;

    /**
     * Looked up once; the null check in onAttach keeps the first instance even if the fragment is
     * attached again.
     */
    protected MainActivity navigationBar;
    private String navigationTag;

    /**
     * Tracks whether addFixedView put a view into the activity's fixed container; clearFixedViews
     * resets it.
     */
    private boolean hasFixedViews;

    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Receives cart quantities that onResume forwards from the navigation bar; stays null unless a
     * subclass sets it.
     */
    private IForeignShipmentAmountListener foreignShipmentAmountListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FirebaseAnalytics.getInstance(context).logEvent("onAttach", null);
        if (context instanceof IEvent) {
            mEvent = (IEvent) context;
        }
        // Requires a MainActivity host but casts through INavigationBarContainer to get the bar;
        // the logged flag records whether the bar came back null.
        if (navigationBar == null && getActivity() != null && getActivity() instanceof MainActivity) {
            navigationBar = ((INavigationBarContainer) getActivity()).navigationBarInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isNavigationBarNull", navigationBar == null);
            FirebaseAnalytics.getInstance(context).logEvent("initNavigationBar", bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Falls back to the class name when the subclass returns null, so getFragmentTag is
        // non-null after onCreate but null before it runs.
        mFragmentTag = setFragmentTag() != null ? setFragmentTag() : getClass().getName();
        childController = new FragmentController(getChildFragmentManager());
        if (mController == null) mController = initController();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on the whole inflated tree, so every Button present at this point is covered;
        // buttons added later are not.
        applySecurityToViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigationBar != null) {
            navigationBar.getToolbar().setVisibility(View.VISIBLE);
            initNavigationBar();
            // The listener is replaced on every resume, so quantities go to whichever fragment
            // resumed last, and the lambda reads the field each time rather than capturing its
            // value.
            navigationBar.setShoppingCartAmountListener(quantity -> {
                if (foreignShipmentAmountListener != null)
                    foreignShipmentAmountListener.onForeignShipmentAmountReceived(quantity);
            });
            // The listener is set before the refresh is requested, so the refreshed quantity can
            // reach this fragment.
            navigationBar.refreshShoppingCartQuantity();
        }
        // Only rebuilds a component that already exists: the old one is removed, then a new one is
        // built for this activity; if none exists, none is created.
        if (ConfigATC.atcComponent != null) {
            ConfigATC.atcComponent.removeComponent();
            ConfigATC.atcComponent = ConfigATC.configATCComponent(getActivity(), getContext());
        }
    }

    public void refreshView() {
        // Implemented from outside
    }

    public Controller getController() {
        return mController;
    }

    protected abstract Controller initController();

    public void showModal(BaseModal baseModal) {
        // Skips a modal already added; FragmentController also checks for one with the same tag.
        if (!baseModal.isAdded()) {
            childController.showModalFragment(baseModal);
        }
    }

    protected abstract String setFragmentTag();

    public String getFragmentTag() {
        return mFragmentTag;
    }

    public abstract void initNavigationBar();

    public void onScrollTopReached() {
        // Implemented from outside when top of scroll
    }

    public void onScrollBottomReached() {
        // Implemented from outside when bottom of scroll
    }

    protected void loadNextFragment(BaseFragment baseFragment, boolean isAddBackStack) {
        loadFragment(baseFragment, getIdContainer(), TransitionEnum.FADE, isAddBackStack);
    }

    protected void loadNextFragmentV2(BaseFragment baseFragment, boolean isAddBackStack) {
        loadFragmentV2(baseFragment, getIdContainer(), TransitionEnum.FADE, isAddBackStack);
    }

    /**
     * Casts the host to BaseActivity, so a host of another type throws ClassCastException; when
     * detached it returns 0, which is not a valid container id.
     */
    protected int getIdContainer() {
        if (getActivity() != null) {
            return ((BaseActivity) getActivity()).getFragmentContainer();
        } else {
            return 0;
        }
    }

    public void loadFragmentV2(BaseFragment baseFragment, int idContainer, TransitionEnum transition, boolean isAddBackStack) {
        if (getFragmentManager() == null) return;
        // Unlike loadFragment, there is no class-name fallback; a null tag makes
        // popBackStackImmediate pop just the top entry.
        String idFragment = baseFragment.setFragmentTag();

        FragmentManager fragmentManager = getFragmentManager();
        // With flags 0 it pops every entry above the one named idFragment and leaves that entry;
        // it returns true only if something was popped.
        boolean isResumed = fragmentManager.popBackStackImmediate(idFragment, 0);
        if (!isResumed) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(idContainer, baseFragment, idFragment);
            if (isAddBackStack) {
                fragmentTransaction.addToBackStack(idFragment);
            }
            fragmentTransaction.commit();
        }
    }

    public void loadFragment(BaseFragment baseFragment, int idContainer, TransitionEnum transition, boolean isAddBackStack) {
        if (getFragmentManager() == null) return;
        String idFragment = baseFragment.setFragmentTag() != null ? baseFragment.setFragmentTag() : baseFragment.getClass().getName();

        // Looks up the back stack by the same tag onCreate gives the fragment, and the transaction
        // below uses it too, so it is set even before the new fragment's onCreate has run.
        boolean isResumed = getFragmentManager().popBackStackImmediate(idFragment, 0);
        // If the named entry is already on top, nothing is popped and false comes back, so a new
        // instance replaces the current one.
        if (!isResumed) {
            try {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(idContainer, baseFragment, idFragment);
                if (isAddBackStack) {
                    fragmentTransaction.addToBackStack(idFragment);
                }
                fragmentTransaction.commit();
            } catch (Exception e) {

            }
        }
    }

    /**
     * method to hide the bottom navigation view from this instance fragment
     */
    protected void hideBottomNavigationBar() {
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).hideBottomNavigationBar();
        }
    }

    protected void addFixedView(View view) {
        // The view must already have a parent, because it is detached first; a View with a parent
        // cannot be added to another container.
        if (getActivity() != null && getActivity() instanceof IMainActivity) {
            ((ViewGroup) view.getParent()).removeView(view);
            ((IMainActivity) getActivity()).clearFixedViewContainer();
            setHasFixedViews(true);
            ((IMainActivity) getActivity()).addFixedView(view);
        }
    }

    protected void clearFixedViews() {
        // The flag is reset even when the host is not an IMainActivity and nothing is cleared.
        setHasFixedViews(false);
        if (getActivity() != null && getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).clearFixedViewContainer();
        }
    }

    /**
     * method to show the bottom navigation view from this instance fragment
     */
    protected void showBottomNavigationBar() {
        if (getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).showBottomNavigationBar();
        }
    }

    protected void popBackstack(String tag) {
        if (getFragmentManager() == null) return;
        // The inclusive flag also removes the entry named tag, and the pop is queued, not run
        // immediately.
        getFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void sendEvent(Event event, Object data) {
        // Silently does nothing when the host does not implement IEvent.
        if (mEvent != null) {
            mEvent.onEvent(event, data);
        }
    }

    /**
     * Empty default handlers for click and navigation-bar callbacks; subclasses override the ones
     * they use.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch() {

    }

    @Override
    public void onViewAsList() {

    }

    @Override
    public void onViewAsGrid() {

    }

    public String getNavigationTag() {
        return navigationTag;
    }

    public void setNavigationTag(String navigationTag) {
        this.navigationTag = navigationTag;
    }

    protected boolean isHasFixedViews() {
        return hasFixedViews;
    }

    protected void setHasFixedViews(boolean hasFixedViews) {
        this.hasFixedViews = hasFixedViews;
    }

    @Override
    public void onBack() {
        // Back handling is passed to the activity and does nothing for hosts that are not
        // IMainActivity.
        if (getActivity() != null && getActivity() instanceof IMainActivity) {
            ((IMainActivity) getActivity()).manageGeneralBack();
        }
    }

    @Override
    public void showErrorNetworkView() {
        ConnectionFailActivity.startConnectFailActivity(getActivity());
    }

    protected void setForeignShipmentAmountListener(IForeignShipmentAmountListener foreignShipmentAmountListener) {
        this.foreignShipmentAmountListener = foreignShipmentAmountListener;
    }

    /**
     * Walks the tree depth first: ViewGroups recurse into their children, and Buttons (including
     * subclasses) get setFilterTouchesWhenObscured(true), so touches are dropped while another
     * window covers them.
     */
    private void applySecurityToViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applySecurityToViews(viewGroup.getChildAt(i));
            }
        }
        else if (view instanceof Button) {
            ((Button)view).setFilterTouchesWhenObscured(true);
        }
    }

    /**
     * Pairs a fragment with its back-stack flag; being a non-static inner class, each instance is
     * created through, and holds, an outer BaseFragment.
     */
    public class FragmentLoader {
        private BaseFragment fragment;

        private boolean addBackstack;

        public FragmentLoader(BaseFragment fragment, boolean addBackstack) {
            this.fragment = fragment;
            this.addBackstack = addBackstack;
        }

        public BaseFragment getFragment() {
            return fragment;
        }

        public boolean isAddBackstack() {
            return addBackstack;
        }
    }
}
