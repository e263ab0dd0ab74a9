package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * EventBus event of a room message for the public screen and the seats (type: 0 text, 3 notice,
 * 4 entry, 6 and 7 gifts, 9 sticker, 10 loudspeaker).
 */
class RoomMsgEvent(
    val content: String?,
    val type: Int,
    val url: String?,
    val giftNum: Int?,
    val userInfo: TRTCVoiceRoomDef.UserInfo?,
    val giftName: String?,
    val giftPrice: Int?,
    val title: String?,
    val subType: Int,
    val toUserId: String?,
    val isGift: Boolean,
    val roomId: Int,
    val genre: Int,
) {
    /**
     * The form the Java callers use (Kotlin's default-argument call): the arguments flagged in mask
     * are passed as their defaults (null, 0, false), so they are taken as given.
     */
    constructor(
        content: String?, type: Int, url: String?, giftNum: Int?, userInfo: TRTCVoiceRoomDef.UserInfo?,
        giftName: String?, giftPrice: Int?, title: String?, subType: Int, toUserId: String?, isGift: Boolean,
        roomId: Int, genre: Int, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(content, type, url, giftNum, userInfo, giftName, giftPrice, title, subType, toUserId, isGift, roomId, genre)
}
