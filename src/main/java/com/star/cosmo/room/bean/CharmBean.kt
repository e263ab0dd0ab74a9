/*
 * A list of entries, each pairing a receiving user's id, nickname and avatar with a Long value.
 */
package com.star.cosmo.room.bean

/** The charm rank. */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>() {
    class CharmBeanItem(var receiver_user_info: ReceiverUserInfo? = null, var value: Long = 0) {
        class ReceiverUserInfo(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null)
    }
}
