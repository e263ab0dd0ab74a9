package com.star.cosmo.room.bean

/** The guardian rank. */
class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    class GuardianBeanItem(
        var sender_user_info: SenderUserInfo? = null,
        var receiver_user_info: ReceiverUserInfo? = null,
    ) {
        class SenderUserInfo(var user_id: Int = 0)

        class ReceiverUserInfo(var user_id: Int = 0)
    }
}
