package com.star.cosmo.room.bean

/** The charm rank. */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>() {
    class CharmBeanItem(var receiver_user_info: ReceiverUserInfo? = null) {
        class ReceiverUserInfo(var user_id: Int = 0)
    }
}
