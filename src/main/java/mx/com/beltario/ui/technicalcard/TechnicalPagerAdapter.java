/*
 * Supplies a one-page pager for the technical card. Every page request builds a new
 * TechnicalInfoFragment from the same Bundle passed in here, and the tab title comes from the
 * FragmentEnum TECHNICALCARD entry.
 */
package mx.com.beltario.ui.technicalcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import mx.com.beltario.ui.base.FragmentEnum;

/**
 * One page, the product's technical information, built from the technical card's arguments.
 */
public class TechnicalPagerAdapter extends FragmentPagerAdapter {

    private final Bundle args;

    public TechnicalPagerAdapter(FragmentManager fragmentManager, Bundle args) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.args = args;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position is ignored, because getCount of 1 means only position 0 is ever requested.
        return TechnicalInfoFragment.newInstance(args);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return FragmentEnum.TECHNICALCARD.name;
    }
}
