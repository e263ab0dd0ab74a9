/*
 * Binds a layout made of one FrameLayout, which is both the only view held and the root that
 * getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public SingleFrameBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // f2.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
