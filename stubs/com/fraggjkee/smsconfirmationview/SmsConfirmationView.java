package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the SMS code input view (library not served): a plain LinearLayout. */
public class SmsConfirmationView extends LinearLayout {

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
