/*
 * Click listener whose type chooses what a click does. Type 0 does nothing, and every other value
 * opens "/module_room/UploadMusicRoomActivity" through ARouter without a context argument.
 */
package app.mine;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

public final class UploadMusicClickListener implements View.OnClickListener {
    public final int type;

    public UploadMusicClickListener(int i) {
        type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // This source has no click action.
                return;
            }
            default: {
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_room/UploadMusicRoomActivity").navigation();
                return;
            }
        }
    }
}
