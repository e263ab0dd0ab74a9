/*
 * Passes each of the three ViewPager2 page callbacks unchanged to one MagicIndicator, so the
 * indicator slides during a swipe and switches on selection. The indicator is fixed at
 * construction, and this object must be registered on the pager as its page change callback.
 */
package com.star.cosmo.common.view;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Hands a ViewPager2's page events to its MagicIndicator, so the tab titles follow the pages. */
public final class IndicatorPageChangeListener extends ViewPager2.OnPageChangeCallback {
    private final MagicIndicator indicator;

    public IndicatorPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The fraction and pixel offset pass through as given, so the indicator can draw positions
        // between two pages.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
