/*
 * Switches a pager title's text colour between opaque white when it is selected and white at alpha
 * 0x99 when it is deselected.
 */
package app.decoration;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TextColorListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TextColorListener(TextView textView) {
        this.textView = textView;
    }

    /**
     * Leave and enter progress are ignored, so the colour jumps at selection instead of fading
     * during a swipe.
     */
    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        // The alpha 0x99 is 153 of 255, about 60 percent opacity.
        textView.setTextColor(Color.parseColor("#99FFFFFF"));
    }
}
