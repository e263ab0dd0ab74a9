/*
 * Handles the confirm button of a number input dialog. An empty field relabels the button and only
 * dismisses the dialog; any other text is first passed to the dialog's clickListener.
 */
package app.decoration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

public final class NumInputConfirmListener implements View.OnClickListener {
    public final NumInputDialog dialog;
    public final EditText inputField;
    public final TextView confirmButton;

    public NumInputConfirmListener(EditText inputField, TextView confirmButton, NumInputDialog dialog) {
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text;
        kotlin.jvm.functions.Function1 function1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = inputField;
        text = editText.getText();
        // A non-null empty text counts as cancelling: the button is relabelled to cancel and the
        // callback is not invoked.
        if (text != null && text.length() == 0) {
            confirmButton.setText("取消");
        } else {
            confirmButton.setText("确定");
            function1 = dialog.clickListener;
            if (function1 != null) {
                function1.invoke(editText.getText().toString());
            }
        }
        // Dismissal runs on both branches, after any callback has returned.
        dialog.dismiss();
    }
}
