package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Stand-in for the fork's ViewPager2 tab strip (not in the served flycoTabLayout): a plain HorizontalScrollView. */
public class SlidingTabLayout2 extends HorizontalScrollView {

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
