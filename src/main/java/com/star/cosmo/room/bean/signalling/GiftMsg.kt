/*
 * Carries the room signal for a gift: the gift and how many were sent, the sender in the form_
 * fields, the room, the receiving seats' users, and optional chat-notify flags.
 */
package com.star.cosmo.room.bean.signalling

/** Room signal: a gift was sent to seats. */
class GiftMsg(
    var gift_id: Int = 0,
    var gift_name: String = "",
    var gift_img: String? = null,
    var gift_number: Int = 0,
    var form_user_id: Int = 0,
    var form_nickname: String? = null,
    var form_avatar: String? = null,
    var room_id: Int = 0,
    var user_seat_list: List<UserSeat> = emptyList(),
    var gift_extra_cfg: GiftExtraCfg? = null,
) {
    class UserSeat(var to_user_id: Int = 0, var to_nickname: String? = null)

    class GiftExtraCfg(var room_chat_notify: Int = 0, var lottery_room_chat_notify: Int = 0)

    class TopBoss
}
