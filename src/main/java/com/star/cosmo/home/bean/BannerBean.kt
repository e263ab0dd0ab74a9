package com.star.cosmo.home.bean

/** A home banner: its picture, and navi says where a tap goes. */
class BannerBean(var navi: Navi = Navi(), var image: String? = null) {
    class Navi(var type_id: Int = 0, var url: String? = null)
}
