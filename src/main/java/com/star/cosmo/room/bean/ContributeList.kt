/*
 * A list of entries, each an Int score with its user's id, nickname and avatar; user_info defaults
 * to an empty UserInfo.
 */
package com.star.cosmo.room.bean

/** A seat user's contributors. */
class ContributeList : ArrayList<ContributeList.Contribute>() {
    class Contribute(var score: Int = 0, var user_info: UserInfo = UserInfo()) {
        class UserInfo(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null)
    }
}
