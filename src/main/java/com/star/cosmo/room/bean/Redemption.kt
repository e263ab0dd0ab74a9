package com.star.cosmo.room.bean

/** What a box or game draw gave. */
class Redemption(var gift_list: List<Gift>? = null) {
    class Gift(var name: String? = null, var gift_img: String? = null, var num: Int = 0)
}
