/*
 * Declares a Retrofit service of room, activity, rank, wallet, goods and gift endpoints; Retrofit
 * builds the implementation. Each suspend method posts its RequestBody to the relative path and
 * parses the reply into BaseResponse of the bean type. Callers wrap the calls in executeRequest
 * and then test the result's code and data, as room entry does with getRoomInfo, where code 200
 * plus non-null data counts as success. bag is the only call without a body; every other call
 * needs its caller to build the body.
 */
package app.room.network

import com.star.cosmo.room.bean.MusicBean
import app.room.dialog.ScoreLastResponse
import app.room.dialog.ScoreUpdateResponse
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.room.bean.Balance
import com.star.cosmo.room.bean.ContributeList
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.GameBoxBean
import com.star.cosmo.room.bean.GameConfigBean
import com.star.cosmo.room.bean.GamePointConfig
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.bean.Redemption
import com.google.gson.JsonElement
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.UserBalance
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import user.manager.NetUserData

/**
 * Room endpoints (Retrofit service); each screen adds the calls it makes.
 */
interface RoomApi {
    /**
     * Typed as Any, like many action calls here, so data comes back as whatever the converter
     * makes of an untyped field. A caller that needs its contents must cast or re-read it.
     */
    @POST("v1/room/getRoomManagerList")
    suspend fun getRoomManagerList(@Body body: RequestBody): BaseResponse<Any>

    // ---- room dialogs (app.room.dialog.RoomCommonRepository and its helpers)
    @POST("v1/room/giftReward")
    suspend fun giftReward(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/rewardAllGift")
    suspend fun rewardAllGift(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/removeUser")
    suspend fun removeUser(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/otherUserInfo")
    suspend fun otherUserInfo(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/follow")
    suspend fun follow(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/unfollow")
    suspend fun unfollow(@Body body: RequestBody): BaseResponse<Any>
    /**
     * Parsed into GameConfigBean, the same bean gameBoxStatus uses, so changing that bean's fields
     * changes how both replies are read.
     */
    @POST("v1/activity/getHideActivityRank")
    suspend fun getHideActivityRank(@Body body: RequestBody): BaseResponse<GameConfigBean>
    @POST("v1/room/sendLoudSpeaker")
    suspend fun sendLoudSpeaker(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/broadcastKv")
    suspend fun broadcastKv(@Body body: RequestBody): BaseResponse<LoudSpeakerFreeBean>
    /**
     * Declared as ArrayList rather than List, so callers receive a list type they can add to or
     * remove from directly.
     */
    @POST("v1/room/musicList")
    suspend fun getMusicList(@Body body: RequestBody): BaseResponse<ArrayList<MusicBean.Music>>
    @POST("v1/room/orderList")
    suspend fun getOrderList(@Body body: RequestBody): BaseResponse<OrderListBean>
    @POST("v1/room/dispatchOrder")
    suspend fun dispatchOrder(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/setOrderStatus")
    suspend fun setOrderStatus(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/partyList")
    suspend fun getPartyList(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/activity/redemptionList")
    suspend fun getRedemptionList(@Body body: RequestBody): BaseResponse<Any>
    /**
     * Left as a raw JsonElement, so any reply shape parses here and the caller has to pick the
     * background fields out itself.
     */
    @POST("v1/room/roomBgList")
    suspend fun getRoomBg(@Body body: RequestBody): BaseResponse<JsonElement>
    @POST("v1/room/saveRoomBg")
    suspend fun saveRoomBg(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/clearRoomChat")
    suspend fun clearRoomChat(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/setRoomChatStatus")
    suspend fun setRoomChatStatus(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/setSeatRelation")
    suspend fun setSeatRelation(@Body body: RequestBody): BaseResponse<Any>
    /**
     * Unlike the calls around it, this path lies under the couple relation endpoints, not under
     * the room ones.
     */
    @POST("v1/relation/couple/get_couple_config")
    suspend fun getCpConf(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.CpConfBean>
    @POST("v1/room/seatMute")
    suspend fun seatMute(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/kickout")
    suspend fun kickout(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/clearSeatScore")
    suspend fun clearSeatScore(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/updateRoomConfig")
    suspend fun updateRoomConfig(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/updateRoomInfo")
    suspend fun updateRoomInfo(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/seatCountDown")
    suspend fun seatCountDown(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/room/userContribute")
    suspend fun userContribute(@Body body: RequestBody): BaseResponse<ContributeList>
    /**
     * Posts to the same path as getUserBalance. The one reply is read into Balance here and into
     * UserBalance there, so each bean sees only the fields it declares.
     */
    @POST("v1/wallet/balance")
    suspend fun getBalance(@Body body: RequestBody): BaseResponse<Balance>
    @POST("v1/activity/gameActivity")
    suspend fun getGameActivity(@Body body: RequestBody): BaseResponse<GameActBean>
    /**
     * Returns a list of GameActBean, while getGameActivity returns a single one; the two differ
     * only in that data shape.
     */
    @POST("v1/activity/gameActList")
    suspend fun getRoomGameActList(@Body body: RequestBody): BaseResponse<List<GameActBean>>
    @POST("v1/activity/purchaseCoins")
    suspend fun purchaseCoins(@Body body: RequestBody): BaseResponse<Any>
    @POST("v1/activity/gameBox")
    suspend fun gameBox(@Body body: RequestBody): BaseResponse<GameBoxBean>
    @POST("v1/activity/gameBoxStatus")
    suspend fun gameBoxStatus(@Body body: RequestBody): BaseResponse<GameConfigBean>
    @POST("v1/activity/openBox")
    suspend fun openBox(@Body body: RequestBody): BaseResponse<Redemption>
    /**
     * Shares the GamePointConfig bean with getGamePointConfig below, so a field added for one
     * reply is also looked for in the other.
     */
    @POST("v1/activity/gameConfig")
    suspend fun getRoomGameConfig(@Body body: RequestBody): BaseResponse<GamePointConfig>
    @POST("v1/activity/gamePointConfig")
    suspend fun getGamePointConfig(@Body body: RequestBody): BaseResponse<GamePointConfig>
    /**
     * Data is declared nullable, so callers can read this reply without expecting a data object in
     * it.
     */
    @POST("v1/activity/updateInviteState")
    suspend fun updateInviteState(@Body body: RequestBody): BaseResponse<Any?>
    @POST("v1/activity/scoreUpdateList")
    suspend fun getScoreUpdateList(@Body body: RequestBody): BaseResponse<ScoreUpdateResponse>
    @POST("v1/activity/scoreLastList")
    suspend fun getScoreLastList(@Body body: RequestBody): BaseResponse<ScoreLastResponse>
    /**
     * Shares ScoreLastResponse with getScoreLastList, so a total ranking and a last ranking are
     * read through the same fields.
     */
    @POST("v1/activity/scoreTotalList")
    suspend fun getScoreTotalList(@Body body: RequestBody): BaseResponse<ScoreLastResponse>
    /**
     * Like openBox, the reply is read into Redemption, so both calls hand callers the same reward
     * bean.
     */
    @POST("v1/activity/playGame")
    suspend fun playGame(@Body body: RequestBody): BaseResponse<Redemption>
    @POST("v1/room/roomBanner")
    suspend fun getRoomBanner(@Body body: RequestBody): BaseResponse<List<com.star.cosmo.room.bean.RoomBanner.Banner>>
    @POST("v1/activity/gamePoint")
    suspend fun getGamePoint(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GamePoint>
    // ranks, room statistics, user list, operation log, kick-out, managers
    @POST("v1/rank/getAchievement")
    suspend fun getAchievement(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.AchievementBean>

    /**
     * Each rank endpoint from here on parses into its own bean, so a change to one rank's reply
     * touches only that bean.
     */
    @POST("v1/rank/getCharmRank")
    suspend fun getCharmRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.CharmBean>

    @POST("v1/rank/getContributionRank")
    suspend fun getContributionRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.ContributionBean>

    @POST("v1/rank/getGuardianRank")
    suspend fun getGuardianRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.GuardianBean>

    @POST("v1/rank/getLoveRank")
    suspend fun getLoveRank(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.LoveRankBean>

    @POST("v1/room/getRoomStat")
    suspend fun getRoomStat(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.RoomStatBean>

    @POST("v1/room/getRoomUserList")
    suspend fun getRoomUserList(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.OnlineUserBean>

    @POST("v1/room/getRoomOpLog")
    suspend fun getRoomOpLog(@Body body: RequestBody): BaseResponse<com.star.cosmo.room.bean.RoomOpLogBean>

    @POST("v1/room/removeKickOut")
    suspend fun removeKickOut(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Typed as Any like removeKickOut above, so callers can rely only on the reply's code and msg,
     * not on its data.
     */
    @POST("v1/room/setRoomAdmin")
    suspend fun setRoomAdmin(@Body body: RequestBody): BaseResponse<Any>
    /** Asks to enter a room {room_id}: the room's details and an entry token. */
    @POST("v1/room/joinRoom")
    suspend fun joinRoom(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    /** Leaves the room {room_id}. */
    @POST("v1/room/exitRoom")
    suspend fun exitRoom(@Body body: RequestBody): BaseResponse<Any>

    /** The room's details {room_id}. */
    @POST("v1/room/roomInfo")
    suspend fun getRoomInfo(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    /** Applies for a seat {room_id, seat_index} where seats are given by approval. */
    @POST("v1/room/applyMic")
    suspend fun applyMic(@Body body: RequestBody): BaseResponse<Any>

    /** Profiles of users in the room {user_ids}. */
    @POST("v1/user/batchUserInfo")
    suspend fun getUserInfoList(@Body body: RequestBody): BaseResponse<List<NetUserData>>

    /** The decoration goods {goods_type}. */
    @POST("v1/goods/decorationList")
    suspend fun getDecorationList(@Body body: RequestBody): BaseResponse<DecorationBean>

    /** The gift index {box_category[, genre]}: gifts and boxes. */
    @POST("v1/gift/index")
    suspend fun giftIndex(@Body body: RequestBody): BaseResponse<GiftListBean>

    /** The own bag of gifts. */
    @POST("v1/gift/bag")
    suspend fun bag(): BaseResponse<GiftListBean>

    /** The own diamonds. */
    @POST("v1/wallet/balance")
    suspend fun getUserBalance(@Body body: RequestBody): BaseResponse<UserBalance>

    /** The rooms' official notices {page, pagesize}. */
    @POST("v1/room/officialNoticeList")
    suspend fun getOfficialNoticeList(@Body body: RequestBody): BaseResponse<NoticeMessageData>
}
