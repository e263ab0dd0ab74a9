/*
 * Handles the count field's editor action. Non-empty text goes to the dialog's click listener as a
 * string, and the dialog closes whatever was typed.
 */
package app.decoration;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

/** The keyboard's done key of NumInputDialog: hands a typed count to its listener and closes it. */
public final class NumInputEditorListener implements TextView.OnEditorActionListener {
    public final NumInputDialog dialog;
    public final EditText inputField;

    public NumInputEditorListener(NumInputDialog dialog, EditText inputField) {
        this.dialog = dialog;
        this.inputField = inputField;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String text = inputField.getText().toString();
        // Empty input skips the listener. The text is not checked to be numeric here, so the
        // listener must parse it.
        if (!text.isEmpty() && dialog.clickListener != null) {
            dialog.clickListener.invoke(text);
        }
        dialog.dismiss();
        // Consumes the action for every action id.
        return true;
    }
}
