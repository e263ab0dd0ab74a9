package app.room.ui2;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarView;

import app.room.gift.DecorationManager;

/**
 * The decorations of the users on the seats: a seat shows its user's avatar frame (his worn goods,
 * custom info "UserMall", through DecorationManager), and a tap on his name opens his charm list.
 */
public final class DecorationApi {
    public final FragmentActivity activity;

    public DecorationApi(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void bind(AvatarView seatView, SeatBean seat) {
        DecorationManager.Companion.getInstance().getUserAvatar(
                ExtraFunctionKt.convertMap(seat.getCustomInfo(), "UserMall"), new DecorationFrameAction(new SeatPanelHolder(seatView)));
        if (ExtraFunctionKt.isNotNullOrNotEmpty(seat.getUserId())) {
            seatView.getTvName().setOnClickListener(new SeatOrBossClickListener(seat, 0, this));
        } else {
            // A free seat's name is part of the seat: its tap takes the seat.
            seatView.getTvName().setOnClickListener(null);
            seatView.getTvName().setClickable(false);
        }
    }

    /** One seat's view. */
    public static final class SeatPanelHolder {
        public final AvatarView avatarLiveView;

        public SeatPanelHolder(AvatarView avatarLiveView) {
            this.avatarLiveView = avatarLiveView;
        }
    }
}
