package com.star.cosmo.mine.bean

/** The user's gift bag (v1/gift/bag). being_used marks the gift worn. */
class GiftListBean(
    var gift: List<Gift>? = null,
) {
    class Gift(
        var id: Int = 0,
        var version: Int = 0,
        var being_used: Boolean = false,
        var name: String? = null,
        var gift_img: String? = null,
        var gift_diamond: Int = 0,
        var bag_num: Int = 0,
    )
}
