/*
 * Shows the no-stock screen, whose go-home button starts a loader modal and asks NoStockController
 * to delete the cart. Success and failure take the same path: the loader stops, and when its
 * animation completes, MainActivity is started on the home fragment. A failed delete therefore
 * still leaves the screen. Back navigation goes to the shopping cart fragment instead. The loader
 * is created in onCreate, so it exists before any button click can use it.
 */
package mx.com.beltario.ui.checkout.nostock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import mx.com.beltario.R;
import mx.com.beltario.ui.IMainActivity;
import mx.com.beltario.ui.MainActivity;
import mx.com.beltario.ui.base.BaseFragment;
import mx.com.beltario.ui.base.FragmentEnum;
import mx.com.beltario.ui.loader.ICompleteCallback;
import mx.com.beltario.ui.loader.LoaderModal;

public class NoStockFragment extends BaseFragment<NoStockController> implements INoStockView {

    private static final String TAG = "NoStockFragment";
    private LoaderModal loaderModal;

    public NoStockFragment() {
    }

    /**
     * Factory method to create a NoStockFragment instance
     */
    public static NoStockFragment newInstance() {
        NoStockFragment fragment = new NoStockFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderModal = new LoaderModal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_stock, container, false);
    }

    @Override
    protected NoStockController initController() {
        return new NoStockController(this);
    }

    @Override
    public void initNavigationBar() {
        // The cast assumes the toolbar's direct parent is an AppBarLayout. The flags make the
        // toolbar scroll away with the content, return on any upward scroll and snap fully in or
        // out.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        navigationBar.resetMenu();
        navigationBar.setTitle(R.string.title_deliveryMethod);
        navigationBar.setBackEnabled(true);
    }

    @Override
    protected String setFragmentTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the click listener, and onClick filters clicks by view id.
        view.findViewById(R.id.btn_go_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go_home) {
            // The modal is shown before the request goes out, so it covers the screen until one of
            // the two callbacks stops it.
            loaderModal.showModal(this);
            getController().deleteShoppingCart();
        }
    }

    @Override
    public void onSuccess() {
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                // Navigation runs only in the stop-animation callback, so the home screen opens
                // after the loader finishes animating out.
                MainActivity.startMainActivity(getActivity(), FragmentEnum.HOME);
            }
        });
    }

    @Override
    public void onFailedShowMessage() {
        loaderModal.stopAnimation(new ICompleteCallback() {
            @Override
            public void onComplete() {
                // The same navigation as success, so the user reaches home whether or not the cart
                // was deleted.
                MainActivity.startMainActivity(getActivity(), FragmentEnum.HOME);
            }
        });
    }

    @Override
    public void onBack() {
        // If the host activity is not an IMainActivity, back does nothing here.
        if (getActivity() instanceof IMainActivity) {
            IMainActivity mainActivity = (IMainActivity) getActivity();
            mainActivity.gotoFragment(FragmentEnum.SHOPPINGCART);
        }
    }
}
