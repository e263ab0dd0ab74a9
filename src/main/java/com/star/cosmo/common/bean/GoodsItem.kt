package com.star.cosmo.common.bean

/**
 * One decoration in the user's backpack (v1/goods/backpack). isActived marks it in use; goodsEndTime
 * is when it expires.
 */
class GoodsItem(
    var goodsId: Int = 0,
    var goodsType: Int = 0,
    var goodsName: String? = null,
    var goodsIcon: String? = null,
    var animationUrl: String? = null,
    var isActived: Boolean = false,
    var goodsEndTime: Long = 0,
)
