/*
 * Keeps a counter label in step with the input text and enforces the activity's maximum length
 * after every edit.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

import kotlin.jvm.internal.Intrinsics;
import xg.InputContentBinding;

public final class InputLengthWatcher implements TextWatcher {
    public final InputContentActivity activity;
    
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @SuppressLint(value={"SetTextI18n"})
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        InputContentActivity inputActivity = this.activity;
        ((InputContentBinding) inputActivity.getBinding()).numberTag.setText(s.length() + "/" + inputActivity.getMaxLength());
        // Cut the text back to the maximum length and keep the cursor at the end.
        if (s.length() > inputActivity.getMaxLength()) {
            ((InputContentBinding) inputActivity.getBinding()).inputContent.setText(s.subSequence(0, inputActivity.getMaxLength()));
            // The selection is placed on the new, shortened text, at index maxLength.
            Selection.setSelection(((InputContentBinding) inputActivity.getBinding()).inputContent.getText(), inputActivity.getMaxLength());
        }
    }
    
    public InputLengthWatcher(InputContentActivity activity) {
        super();
        this.activity = activity;
    }
}
