/*
 * Holds the guardian rank as a plain list of entries; each entry pairs a sender with a receiver,
 * by user id, nickname and avatar, and carries a value between them.
 */
package com.star.cosmo.room.bean

/** The guardian rank. */
class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    class GuardianBeanItem(
        var sender_user_info: SenderUserInfo? = null,
        var receiver_user_info: ReceiverUserInfo? = null,
        var value: Long = 0,
    ) {
        class SenderUserInfo(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null)

        class ReceiverUserInfo(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null)
    }
}
