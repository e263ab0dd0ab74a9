/*
 * Holds an order record and marks it as an entity for a multi-item list adapter.
 */
package com.star.cosmo.common.db

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Order(
    val create_time: Long,
    val modify_time: Long,
    val order_id: String,
    val order_info: String,
    val order_price: Int,
    val room_id: Int,
    val room_name: String,
    val status: Int,
    val user_id: Int
) : MultiItemEntity{
    /**
     * Every order reports item type 1, whatever its status or room.
     */
    override val itemType: Int get() {
        return 1
    }
}
