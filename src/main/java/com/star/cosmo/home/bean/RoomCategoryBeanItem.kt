package com.star.cosmo.home.bean

/** A room category (a tab of the party page): its rooms are listed by id and service type. */
class RoomCategoryBeanItem(var name: String? = null, var id: Int = 0, var service_type: Int = 0)
