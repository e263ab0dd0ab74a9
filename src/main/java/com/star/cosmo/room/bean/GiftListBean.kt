package com.star.cosmo.room.bean

/** The gift index: gifts and boxes. */
class GiftListBean(var gift: List<Gift>? = null, var box: List<Box>? = null) {
    class Gift(
        var id: Int = 0,
        var name: String? = null,
        var gift_diamond: Int = 0,
        var gift_img: String? = null,
        var nobel_level: Int = 0,
        var bag_num: Int = 0,
        var genre: Int = 0,
    )

    class Box(var id: Int = 0, var name: String? = null)

    /** One entry of a gift page: a gift or a box, with the count and selection state. */
    class GiftListBeanItem(
        var gift: Gift? = null,
        var box: Box? = null,
        var num: Int = 0,
        var select: Boolean = false,
    ) {
        fun isSelect(): Boolean = select
    }
}
