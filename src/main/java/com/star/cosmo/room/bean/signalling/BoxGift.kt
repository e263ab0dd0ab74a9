/*
 * Carries the room signal for an opened box: the sender and room, the gifts the box event lists
 * with their chat-notify flags, and, for each receiver, gift ids with counts.
 */
package com.star.cosmo.room.bean.signalling

/** Room signal: a box was opened and its gifts went to the receivers. */
class BoxGift(
    var user_id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var room_id: Int = 0,
    var genre: Int = 0,
    var mini_level: Int = 0,
    var box_event: BoxEvent = BoxEvent(),
    var to_user: List<ToUser> = emptyList(),
) {
    class BoxEvent(var giftList: List<Gift> = emptyList()) {
        class Gift(
            var id: Int = 0,
            var name: String? = null,
            var gift_img: String? = null,
            var gift_diamond: Int = 0,
            var gift_extra_cfg: GiftExtraCfg? = null,
        )

        /**
         * Two separate notify flags, one for the room chat and one for a lottery room's chat.
         */
        class GiftExtraCfg(var room_chat_notify: Int = 0, var lottery_room_chat_notify: Int = 0)
    }

    class ToUser(var userId: Int = 0, var nickname: String? = null, var giftContents: List<GiftContent> = emptyList()) {
        /**
         * One gift id with its count, listed under this receiver.
         */
        class GiftContent(var giftId: Int = 0, var giftNum: Int = 0)
    }
}
