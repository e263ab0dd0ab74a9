package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.SeatInfo

/** One seat of the room with the user on it (userId is null or empty when the seat is free). */
class SeatBean(
    var index: Int = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var userNum: String? = null,
    var customInfo: HashMap<String, ByteArray?>? = null,
    var seatMute: Boolean = false,
    var offScore: Boolean = false,
) : java.io.Serializable {
    /** Empties the seat: the user and his state go, the index stays. */
    fun reset() {
        userId = null
        userName = null
        userAvatar = null
        userNum = null
        customInfo = null
        seatMute = false
        offScore = false
    }

    companion object {
        /** The seat of the voice room's seat list at index (0 is the owner's seat). */
        @JvmStatic
        fun convert(info: SeatInfo, index: Int) = SeatBean(index = index, userId = info.userId, seatMute = info.mute)
    }
}
