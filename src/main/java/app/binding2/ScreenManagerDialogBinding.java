/*
 * Abstract data binding for room_dialog_screen_manager that holds its clear and open-text
 * TextViews. Its static inflate creates the binding DataBindingUtil maps to that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

/**
 * Read by the dialog that shows room_dialog_screen_manager; RoomDialogScreenManagerBinding binds it.
 */
public abstract class ScreenManagerDialogBinding extends ViewDataBinding {

    public final TextView tvClear;

    public final TextView tvOpenText;

    public ScreenManagerDialogBinding(Object bindingComponent, View root, TextView tvClear, TextView tvOpenText) {
        super(bindingComponent, root, 0);
        this.tvClear = tvClear;
        this.tvOpenText = tvOpenText;
    }

    public static ScreenManagerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class registered for this layout, and generic
        // inference casts the result to this type. A binding of any other type would fail with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_screen_manager, parent, attachToParent);
    }
}
