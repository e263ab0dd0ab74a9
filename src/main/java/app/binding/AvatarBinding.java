/*
 * Holds the two views of an avatar layout, a ConstraintLayout root and the avatar panel inside it,
 * and returns the root as the binding's view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.star.cosmo.common.view.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {

    public final AvatarPanel avatarView;

    public final ConstraintLayout rootView;

    public AvatarBinding(ConstraintLayout constraintLayout, AvatarPanel avatarPanel) {
        this.rootView = constraintLayout;
        this.avatarView = avatarPanel;
    }

    @Override // f2.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
