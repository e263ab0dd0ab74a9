package com.star.cosmo.mine.bean

/** The answer of an item merge (v1/item/itemMerge): the goods obtained. */
class ComposesBean(
    var exchange_list: List<Exchange> = emptyList(),
) {
    class Exchange(
        var exchange_img: String? = null,
        var exchange_name: String? = null,
        var exchange_num: Int = 0,
        var exchange_price: Int = 0,
    )
}
