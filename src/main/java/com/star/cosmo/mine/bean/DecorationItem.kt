package com.star.cosmo.mine.bean

/**
 * One decoration of the mall (v1/goods/index). goodsType picks the preview that shows animationPath;
 * days -1 means permanent.
 */
class DecorationItem(
    var id: Int = 0,
    var goodsType: Int = 0,
    var goodsName: String? = null,
    var goodsImage: String? = null,
    var animationPath: String = "",
    var price: Int = 0,
    var days: Int = 0,
)
