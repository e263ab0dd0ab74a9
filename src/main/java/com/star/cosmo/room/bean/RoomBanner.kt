/*
 * Groups the banner type: a category plus a navigation target.
 */
package com.star.cosmo.room.bean

/** The room's banners. */
class RoomBanner {
    class Banner(var category: Int = 0, var navi: Navi? = null) {
        class Navi(var params: String? = null, var url: String? = null)
    }
}
