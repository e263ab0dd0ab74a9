package com.star.cosmo.room.bean

/** The contribution rank. */
class ContributionBean : ArrayList<ContributionBean.ContributionBeanItem>() {
    class ContributionBeanItem(var sender_user_info: SenderUserInfo? = null) {
        class SenderUserInfo(var user_id: Int = 0)
    }
}
