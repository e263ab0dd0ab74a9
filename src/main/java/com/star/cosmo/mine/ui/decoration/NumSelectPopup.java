/*
 * Bubble popup offering fixed counts. onCreate sets a transparent bubble background and registers
 * the popup itself as the click listener on seven option views. onClick then turns the clicked
 * view's id into a count string and passes it to the callback.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.View;

import app.decoration.NumSelectListener;

import cn.symx.yuelv.R;

import com.lxj.xpopup.core.BubbleAttachPopupView;

public class NumSelectPopup extends BubbleAttachPopupView implements View.OnClickListener {

    public Callback callback;

    public NumSelectPopup(Context context) {
        super(context);
    }

    public interface Callback {
        void onSelected(String str);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_num_select_popup;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        setBubbleBgColor(getContext().getResources().getColor(R.color.home_transparent));
        // Each id registered here is matched in onClick. An id registered without a matching
        // branch would return without calling back.
        findViewById(R.id.ll).setOnClickListener(this);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll6).setOnClickListener(this);
        findViewById(R.id.ll10).setOnClickListener(this);
        findViewById(R.id.ll66).setOnClickListener(this);
        findViewById(R.id.ll99).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        Callback callback2;
        String str;
        // ll sends an empty string, and each of the others sends its number as text; for example,
        // ll66 gives "66".
        if (id == R.id.ll) {
            callback2 = this.callback;
            str = "";
        } else if (id == R.id.ll1) {
            callback2 = this.callback;
            str = "1";
        } else if (id == R.id.ll3) {
            callback2 = this.callback;
            str = "3";
        } else if (id == R.id.ll6) {
            callback2 = this.callback;
            str = "6";
        } else if (id == R.id.ll10) {
            callback2 = this.callback;
            str = "10";
        } else if (id == R.id.ll66) {
            callback2 = this.callback;
            str = "66";
        } else if (id != R.id.ll99) {
            return;
        } else {
            callback2 = this.callback;
            str = "99";
        }
        ((NumSelectListener) callback2).onSelected(str);
    }

    /**
     * Must be called with a NumSelectListener before any option is clicked. onClick casts the
     * stored callback to that type, so null fails with a NullPointerException and any other
     * Callback implementation fails with a ClassCastException.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
