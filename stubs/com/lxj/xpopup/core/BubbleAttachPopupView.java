// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, not served here; see README
// "Stand-ins"): a popup on a coloured bubble background (drawn as a plain background colour).
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
