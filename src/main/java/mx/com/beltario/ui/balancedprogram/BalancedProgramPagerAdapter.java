/*
 * Builds the tab pages and their titles for the balanced program pager. The membership page comes
 * first only when one is given, followed by the outstanding products and the catalog. Pages and
 * titles are kept in two lists filled in the same order, so a position picks matching entries from
 * both.
 */
package mx.com.beltario.ui.balancedprogram;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.ui.balancedprogram.catalog.WebViewCatalogFragment;
import mx.com.beltario.ui.balancedprogram.outstanding.OutStandingFragment;

/**
 * Tabs of the balanced program: the membership page when there is one (list or begin), the
 * outstanding products and the catalog.
 */
public class BalancedProgramPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel to titles: index i in both lists is the same tab, so both must always be added to
     * together.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public BalancedProgramPagerAdapter(Context context, FragmentManager fragmentManager, Fragment membresyFragment) {
        // Only the visible tab reaches the resumed state; the tabs beside it stay created but not
        // resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // With no membership page the tabs shift down by one. Outstanding becomes position 0 and
        // the catalog position 1, and getCount returns 2 instead of 3.
        if (membresyFragment != null) {
            pages.add(membresyFragment);
            titles.add(context.getString(R.string.balanced_program_membresy));
        }
        pages.add(OutStandingFragment.newInstance());
        titles.add(context.getString(R.string.balanced_program_outstanding));
        pages.add(WebViewCatalogFragment.newInstance());
        titles.add(context.getString(R.string.balanced_program_catalog));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
