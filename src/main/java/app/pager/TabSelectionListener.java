/*
 * Switches a tab label between two looks: when selected it gets white text on the selected-tab
 * shape, and when deselected it gets black text on the unselected shape.
 */
package app.pager;

import cn.symx.yuelv.R;

/**
 * Styles one tab label from selection callbacks. The leave and enter callbacks leave it unchanged.
 */
public final class TabSelectionListener implements net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    public final android.widget.TextView tabText;

    public TabSelectionListener(android.widget.TextView textView) {
        this.tabText = textView;
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        android.widget.TextView textView = this.tabText;
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        android.widget.TextView textView = this.tabText;
        // -16777216 is the ARGB int 0xFF000000, which is opaque black.
        textView.setTextColor(-16777216);
        textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }
}
