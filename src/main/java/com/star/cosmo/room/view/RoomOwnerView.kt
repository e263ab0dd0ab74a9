/*
 * Wraps one AvatarView and, while the seat has no user, swaps its text for the owner label. It
 * also keeps whether the viewer owns the room.
 */
package com.star.cosmo.room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.symx.yuelv.R
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarView

/** The owner's seat (seat 0) of the room screen. */
class RoomOwnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val seatView = AvatarView(context)
    var fromRoomOwner = false
        private set

    init {
        addView(seatView)
        // A default SeatBean is shown until the first real seat is set.
        setSeat(SeatBean())
    }

    fun setSeat(seat: SeatBean) {
        seatView.setSeat(seat)
        // This runs after AvatarView.setSeat, so the owner label replaces that view's free-seat
        // text.
        if (seat.userId.isNullOrEmpty()) seatView.tvName.setText(R.string.room_owner)
    }

    /** Whether the one watching is the room's owner. */
    fun setFromRoomOwner(fromRoomOwner: Boolean) {
        this.fromRoomOwner = fromRoomOwner
    }
}
