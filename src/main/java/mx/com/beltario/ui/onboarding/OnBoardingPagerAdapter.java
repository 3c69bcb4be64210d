/*
 * Adds nothing to CarouselLayoutPageAdapter; the onboarding layout ids pass straight through, one
 * page each.
 */
package mx.com.beltario.ui.onboarding;

import android.view.LayoutInflater;

import mx.com.beltario.ui.controls.carouselslider.CarouselLayoutPageAdapter;

/**
 * Pages of the onboarding tour: one slide layout per page.
 */
public class OnBoardingPagerAdapter extends CarouselLayoutPageAdapter {

    public OnBoardingPagerAdapter(int[] layouts, LayoutInflater layoutInflater) {
        super(layouts, layoutInflater);
    }
}
