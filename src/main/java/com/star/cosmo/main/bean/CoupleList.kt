package com.star.cosmo.main.bean

/** A user's couple (CP) links: the other user, the link's name and the days it has left. */
class CoupleList : ArrayList<CoupleList.CoupleItem>() {
    class CoupleItem(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null, var cp_name: String? = null, var days: Int = 0)
}
