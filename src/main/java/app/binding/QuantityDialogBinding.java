/*
 * A plain ViewBinding with no observers; it holds the root and the number input exactly as they
 * were passed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/** The quantity dialog's views: the number input. */
public final class QuantityDialogBinding implements ViewBinding {
    public final View rootView;
    public final EditText etInputNum;

    public QuantityDialogBinding(View rootView, EditText etInputNum) {
        this.rootView = rootView;
        this.etInputNum = etInputNum;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
