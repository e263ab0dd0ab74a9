package com.star.cosmo.room.bean

/** One page of a room's orders, four a page; is_ended when no page follows. */
class OrderListBean(var order_list: List<Order>? = null, var is_ended: Boolean = false) {
    class Order(
        var order_id: Int = 0,
        var room_id: Int = 0,
        var user_id: Int = 0,
        var order_info: String? = null,
        var order_price: String? = null,
        var status: Int = 0,
    )
}
