package com.star.cosmo.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of the home list; itemType picks the row's provider. */
class QuickMultipleEntity(override val itemType: Int) : MultiItemEntity {
    var bannerList: List<BannerBean>? = null
    var tabList: List<RoomCategoryBeanItem>? = null
    var room: PartyListBean.Room? = null
    var withTitle: Boolean = false
    var footMarkList: MutableList<FootMarkBean>? = null
    var isAlive: Boolean = false
    var myRoomId: Int = 0
}
