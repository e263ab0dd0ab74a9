/*
 * Data-binding base whose constructor reports zero observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    
    public BaseBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
    
}
