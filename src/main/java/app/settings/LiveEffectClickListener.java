package app.settings;

import android.view.View;

import app.room.dialog.RoomConfigDialog;
import app.room.gift.RoomManager;
import cn.symx.yuelv.R;

/** The settings sheet's effect entry: switches the gift effects on or off and shows the new state. */
public final class LiveEffectClickListener implements View.OnClickListener {
    public final RoomConfigDialog dialog;
    public final int kind;

    public LiveEffectClickListener(RoomConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RoomManager.toggleGiftEffect();
        dialog.binding.tvLiveEffect.setCompoundDrawablesWithIntrinsicBounds(0,
                RoomManager.isGiftEffectEnabled() ? R.mipmap.room_live_effect_icon_img : R.mipmap.room_live_effect_icon_disable, 0, 0);
    }
}
