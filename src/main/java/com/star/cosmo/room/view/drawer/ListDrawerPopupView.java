package com.star.cosmo.room.view.drawer;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The room's list drawer: it tells its listener of a tap on the drawer and of the confirm button, which also closes it.
 */
public final class ListDrawerPopupView extends BasePopupView {
    public static final int Companion = 0;
    public OnDrawerListener listener;

    public interface Listener {
        void onDrawerClick();
    }

    public interface OnDrawerListener extends Listener {
        void onConfirmClick();
    }

    public ListDrawerPopupView(Context context) {
        super(context);
    }
}
