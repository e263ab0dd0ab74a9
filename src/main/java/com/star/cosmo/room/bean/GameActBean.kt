/*
 * An offer with a name, paint and amount, plus one goods entry; goods_list holds a single
 * GoodsList object and defaults to an empty one.
 */
package com.star.cosmo.room.bean

/** A game activity's goods offer. */
class GameActBean(
    var name: String? = null,
    var paint: String? = null,
    var amount: Int = 0,
    var goods_list: GoodsList = GoodsList(),
) {
    class GoodsList(
        var id: Int = 0,
        var goods_name: String? = null,
        var goods_image: String? = null,
        var animation_path: String? = null,
        var price: Int = 0,
    )
}
