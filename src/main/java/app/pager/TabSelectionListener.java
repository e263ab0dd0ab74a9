package app.pager;

import cn.symx.yuelv.R;

/**
 * Styles one tab label from selection callbacks. The a and b callbacks leave it unchanged.
 */
public final class TabSelectionListener implements vn.a_2.b_2 {
    public final android.widget.TextView tabText;

    public TabSelectionListener(android.widget.TextView textView) {
        this.tabText = textView;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        // Selected tab: white text on the selected background.
        android.widget.TextView textView = this.tabText;
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public final void d() {
        // Unselected tab: black text on the unselected background.
        android.widget.TextView textView = this.tabText;
        textView.setTextColor(-16777216);
        textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }
}
