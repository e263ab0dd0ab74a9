/*
 * A list of entries, each pairing the sending user's id, nickname and avatar with a Long value.
 */
package com.star.cosmo.room.bean

/** The achievement rank. */
class AchievementBean : ArrayList<AchievementBean.AchievementBeanItem>() {
    class AchievementBeanItem(var sender_user_info: SenderUserInfo? = null, var value: Long = 0) {
        class SenderUserInfo(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null)
    }
}
