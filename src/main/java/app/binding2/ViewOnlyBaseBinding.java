/*
 * Abstract ViewDataBinding base with no view fields; it declares zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBaseBinding extends ViewDataBinding {

    public ViewOnlyBaseBinding(Object any, View root) {
        super(any, root, 0);
    }

}
