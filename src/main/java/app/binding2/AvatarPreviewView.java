package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.view.avatar.AvatarView;

/** View binding of the avatar preview: the avatar with its frame. */
public final class AvatarPreviewView implements ViewBinding {
    public final AvatarView avatarView;

    public AvatarPreviewView(AvatarView avatarView) {
        this.avatarView = avatarView;
    }

    @Override
    public View getRoot() {
        return avatarView;
    }
}
