/*
 * Builds its two text views in code at construction, so it needs no layout of its own: a centred
 * title and a menu at the end, centred vertically. Callers change the title only through setTitle,
 * and they reach the menu view directly to set its text or click listener.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The title bar of a page: its title in the middle and a menu at the end. */
public class TitleBarView extends FrameLayout {
    private final TextView title;
    private final TextView menu;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        menu = new TextView(context);
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public TextView getMenu() {
        return menu;
    }
}
