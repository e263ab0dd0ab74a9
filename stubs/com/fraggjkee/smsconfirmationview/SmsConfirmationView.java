// Stand-in for sms-confirmation-view's SmsConfirmationView (com.fraggjkee, not served here; see
// README "Stand-ins"): a digit input of the code's length (app:scv_codeLength, 4 by default) that reports the entered code on
// every change, and whether it is complete.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SmsConfirmationView extends AppCompatEditText {
    private final int codeLength;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeLength = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "scv_codeLength", 4);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    onChangeListener.onCodeChange(s.toString(), s.length() == codeLength);
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }
}
