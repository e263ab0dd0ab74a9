/*
 * Bundles a root, a toolbar and a single SettingLayout row for a notice-settings screen. The
 * constructor keeps the references it is passed without checks, and getRoot returns the root for
 * ViewBinding callers.
 */
package xg;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayout;

/** Views of mine_message_notice_activity (MessageNoticeActivity). */
public final class MessageNoticeBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout bindInfoPanel;
    public final Toolbar toolbar;

    public MessageNoticeBinding(LinearLayoutCompat rootView, SettingLayout bindInfoPanel, Toolbar toolbar) {
        this.rootView = rootView;
        this.bindInfoPanel = bindInfoPanel;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
