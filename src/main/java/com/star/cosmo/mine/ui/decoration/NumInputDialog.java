/*
 * Bottom popup for entering a custom count. It supplies its content layout through getImplLayoutId
 * and wires the input field and confirm button in onCreate. The confirm button is enabled only
 * while the field holds text. Both the keyboard action and the confirm click go to listeners that
 * receive this dialog and the EditText. The caller's result handler is stored with setOnClick.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.decoration.NumInputConfirmListener;
import app.decoration.NumInputEditorListener;

import cn.symx.yuelv.R;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 *  输入自定义数量对话框
 */
public final class NumInputDialog extends BottomPopupView {

    /**
     * Set through setOnClick, which throws on a null listener.
     */
    public Function1<? super String, Unit> clickListener;

    public NumInputDialog(Context context) {
        super(context);
    }

    public final void setOnClick(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        clickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_input_count_dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TextView confirmBtn = (TextView) findViewById(R.id.tv_confirm);
        final EditText customNum = (EditText) findViewById(R.id.et_input);
        // The watcher changes the button state only on edits, so the state before the first
        // keystroke comes from the layout.
        customNum.addTextChangedListener(new InputWatcher(confirmBtn));
        customNum.setOnEditorActionListener(new NumInputEditorListener(this,customNum));
        confirmBtn.setOnClickListener(new NumInputConfirmListener(customNum,confirmBtn,this));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private static final class InputWatcher implements TextWatcher {
        final TextView S_SELECTED;

        public InputWatcher(TextView textView) {
            // Keeps the confirm button so that each edit can toggle it.
            S_SELECTED = textView;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String valueOf = String.valueOf(charSequence);
            // Example: typing "5" enables confirm, and deleting back to an empty field disables it
            // again.
            S_SELECTED.setEnabled(!(valueOf.length() == 0));
        }
    }
}
