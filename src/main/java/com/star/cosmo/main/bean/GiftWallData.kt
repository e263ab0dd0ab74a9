package com.star.cosmo.main.bean

/** A user's gift wall: each gift the user has received, with how many. */
class GiftWallData : ArrayList<GiftWallData.GiftWallItem>() {
    class GiftWallItem(var gift_id: Int = 0, var gift_name: String? = null, var gift_img: String? = null, var num: Int = 0)
}
