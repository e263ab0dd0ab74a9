package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import cn.symx.yuelv.R;

/**
 * A block of setting rows, laid out in the layout that uses it: the first row (id panel1) and the
 * switches of the rows (ids switchButton1..3).
 */
public class SettingLayout extends LinearLayout {
    public SettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public View getPanel1() {
        return findViewById(R.id.panel1);
    }

    public SwitchCompat getSwitchButton1() {
        return findViewById(R.id.switchButton1);
    }

    public SwitchCompat getSwitchButton2() {
        return findViewById(R.id.switchButton2);
    }

    public SwitchCompat getSwitchButton3() {
        return findViewById(R.id.switchButton3);
    }
}
