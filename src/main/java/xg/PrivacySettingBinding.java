/*
 * Holds the views of a privacy-settings screen: a toolbar, one SettingLayout row and an ImageView.
 * The constructor stores the four references as passed, inflating and checking nothing, and
 * getRoot returns the LinearLayoutCompat root.
 */
package xg;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayout;

/** Views of mine_privacy_setting_activity (PrivacySettingActivity). */
public final class PrivacySettingBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout enterRoomPanel;
    /**
     * Despite its name, this field is an ImageView, so it can show an image but not text.
     */
    public final ImageView privacyContent;
    public final Toolbar toolbar;

    public PrivacySettingBinding(LinearLayoutCompat rootView, SettingLayout enterRoomPanel, ImageView privacyContent, Toolbar toolbar) {
        this.rootView = rootView;
        this.enterRoomPanel = enterRoomPanel;
        this.privacyContent = privacyContent;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
