/*
 * Shows a technical card as tabbed pages. The fragment inflates its layout once, then fills a
 * MeasuredViewPager through a TechnicalPagerAdapter built from the child fragment manager and the
 * fragment's own arguments, and ties a TabLayout to that pager. The toolbar is set up separately
 * in initNavigationBar, and the controller made in initController holds only this view.
 */
package mx.com.beltario.ui.technicalcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mx.com.beltario.R;
import mx.com.beltario.custom.MeasuredViewPager;
import mx.com.beltario.ui.base.BaseFragment;

public class TechnicalCardFragment extends BaseFragment<TechnicalCardController> implements IViewTechnicalCard {

    /**
     * Returned by setFragmentTag so BaseFragment can identify this fragment.
     */
    private  String TAG = "TechnicalCardFragment";

    /**
     * The arguments passed here are forwarded, unchanged, to the pager adapter in initView.
     */
    public static TechnicalCardFragment newInstance(Bundle args){
        final TechnicalCardFragment technicalCardFragment = new TechnicalCardFragment();
        technicalCardFragment.setArguments(args);
        return technicalCardFragment;
    }

    @Override
    protected TechnicalCardController initController() {
        return new TechnicalCardController(this);
    }


    @Override
    public void initNavigationBar(){
        // The toolbar changes are posted back to the UI thread, so the background thread only
        // defers them; they run after this method returns, and only while the fragment is added.
        final android.app.Activity activity = getActivity();
        Thread thread = new Thread(new Runnable() {
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!isAdded()) return;
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) navigationBar.getToolbar().getLayoutParams();
                        // With these flags the toolbar scrolls off with the content, comes back on
                        // any downward scroll, and snaps fully open or closed instead of stopping
                        // halfway.
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                        navigationBar.resetMenu();
                        navigationBar.setBackEnabled(true);
                        navigationBar.setTitle(getString(R.string.technicalcard_title));
                        showBottomNavigationBar();
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    protected String setFragmentTag() {
        return this.TAG;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment already has a view, that view is returned instead of inflating a new
        // one, so the pages and tabs stay the same view objects.
        if(getView() == null){
            return inflater.inflate(R.layout.fragment_technical_card, container, false);
        }else{
            return getView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(@NonNull final View view){
        // getView() already returns the view just created here, so it is the same object as the
        // view parameter.
        MeasuredViewPager viewPager = getView().findViewById(R.id.pager);
        // Child fragments need getChildFragmentManager(), because the pages are nested inside this
        // fragment.
        TechnicalPagerAdapter adapter = new TechnicalPagerAdapter(getChildFragmentManager(), getArguments());
        viewPager.setAdapter(adapter);
        final TabLayout tabLayout = getView().findViewById(R.id.tablayout);
        // The tabs take their count and titles from the adapter, so the adapter must be set before
        // this call.
        tabLayout.setupWithViewPager(viewPager);
        // The screen always opens on the first page, even when a view is reused.
        viewPager.setCurrentItem(0);
    }


}//fin class
