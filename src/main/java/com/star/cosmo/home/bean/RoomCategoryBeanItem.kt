package com.star.cosmo.home.bean

/** A room category (a home tab). */
class RoomCategoryBeanItem(var name: String? = null)
