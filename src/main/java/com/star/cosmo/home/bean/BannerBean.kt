package com.star.cosmo.home.bean

/** A home banner; navi says where a tap goes. */
class BannerBean(var navi: Navi = Navi()) {
    class Navi(var type_id: Int = 0, var url: String? = null)
}
