/*
 * Holds final references to five views of room_dialog_new_order: two EditTexts, a close icon, a
 * LinearLayout and a confirm TextView. A concrete subclass supplies them to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of InputDialogBinding (room_dialog_new_order).
 */
public abstract class MineDialogRepository extends ViewDataBinding {

    public final EditText etInputMessage;

    public final EditText etInputPrice;

    public final ImageView ivClose;

    public final LinearLayout rootLayout;

    public final TextView tvConfirm;

    public MineDialogRepository(Object bindingComponent, View root, EditText etInputMessage, EditText etInputPrice, ImageView ivClose, LinearLayout rootLayout, TextView tvConfirm) {
        // The 0 tells ViewDataBinding there are no observable fields. Each view is stored as
        // given.
        super(bindingComponent, root, 0);
        this.etInputMessage = etInputMessage;
        this.etInputPrice = etInputPrice;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tvConfirm = tvConfirm;
    }
}
