/*
 * Binds the music upload screen's views, exactly as passed to the constructor, and returns the
 * linear root from getRoot.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** Binding of room_activity_music_update: the title bar, the upload address and its copy button. */
public final class RoomMusicUpdateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final TextView tvCopy;
    public final TextView tvSearch;

    /**
     * No view is checked here, so a null passes straight into its field.
     */
    public RoomMusicUpdateBinding(LinearLayout rootView, TitleBarView titleBarView, TextView tvCopy, TextView tvSearch) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvCopy = tvCopy;
        this.tvSearch = tvSearch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
