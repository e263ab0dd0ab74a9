package com.star.cosmo.mine.bean

/** The user's item bag (v1/item/itemBag): the items owned, each with its merge config. */
class BoxItemBean(
    var item_list: List<Item>? = null,
) {
    class Item(
        var item_id: Int = 0,
        var item_img: String? = null,
        var item_name: String? = null,
        var item_num: Int = 0,
        var item_price: Int = 0,
        var item_merge_cfg: ItemMergeCfg? = null,
    ) {
        /** What exchange_number of this item compose into. */
        class ItemMergeCfg(
            var exchange_img: String? = null,
            var exchange_name: String? = null,
            var exchange_price: Int? = null,
            var exchange_number: Int = 0,
        )
    }
}
