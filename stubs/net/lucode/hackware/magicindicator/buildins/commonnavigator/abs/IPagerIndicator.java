// Stand-in for MagicIndicator's IPagerIndicator (not served here; see README "Stand-ins"): drawn
// over the row of titles, it follows the pager's scroll position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The title views, in the indicator's own coordinates. */
    void onPositionDataProvide(List<View> titleViews);
}
