/*
 * A list of goods items, each with an id, a goods type and an animation path.
 */
package com.star.cosmo.room.bean

/** The decoration goods list. */
class DecorationBean : ArrayList<DecorationBean.DecorationBeanItem>() {
    class DecorationBeanItem(var id: Int = 0, var goods_type: Int = 0, var animation_path: String? = null)
}
