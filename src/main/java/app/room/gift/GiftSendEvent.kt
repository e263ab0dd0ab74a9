package app.room.gift

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean

/** EventBus event: a box is to be sent (count times) to the seats, when the gift panel has no box callback. */
class GiftSendEvent(val id: Int, val count: Int, val seats: List<GiftSeatBean>, val box: GiftListBean.Box)
