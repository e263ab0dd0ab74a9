package app.mine;

import android.view.View;

public final class UploadMusicClickListener implements View.OnClickListener {
    public final int type;

    public UploadMusicClickListener(int i) {
        type = i;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 does nothing on click. Any other value opens the upload music room screen.
        switch (type) {
            case 0: {
                // This source has no click action.
                return;
            }
            default: {
                b3.a_2.b().getClass();
                b3.a_2.a("/module_room/UploadMusicRoomActivity").navigation();
                return;
            }
        }
    }
}
