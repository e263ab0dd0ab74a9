package com.star.cosmo.home.bean

/** The party page's data: its banners and its room categories. */
class HomeDataBean(
    var banner_list: List<BannerBean> = ArrayList(),
    var category_list: List<RoomCategoryBeanItem> = ArrayList(),
)
