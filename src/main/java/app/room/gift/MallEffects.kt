package app.room.gift

import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.ktx.isHideEnterRoom
import com.star.cosmo.room.bean.DecorationBean.DecorationBeanItem
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/** A user's mall goods (goods id -> expiry in seconds) looked up in the decoration goods list. */
class MallEffectManager {
    /** The first of the user's goods of the type that has not expired, or null. */
    suspend fun find(mallMap: Map<Int, Long>?, goodsType: Int): DecorationBeanItem? {
        val decorations = DecorationManager.getInstance()
        mallMap?.forEach { (id, expiry) ->
            var item: DecorationBeanItem? = null
            decorations.loadDecoration(id) { item = it }
            if (item?.goods_type == goodsType && decorations.isNotExpired(expiry)) return item
        }
        return null
    }

    companion object {
        /** Goods shown when their owner enters a room: the entry animation and the entry banner. */
        const val TYPE_ENTER_EFFECT = 4
        const val TYPE_ENTER_NOTICE = 2
        private val instance = MallEffectManager()

        fun getInstance(): MallEffectManager = instance
    }
}

/** Posts a user's entry goods of the type as a room message (subType 4 for the animation, 2 for the banner). */
open class EnterGoodsCallback(
    private val profile: String?,
    private val info: TRTCVoiceRoomDef.UserInfo,
    private val goodsType: Int
) : (DecorationBeanItem?) -> Unit {
    override fun invoke(item: DecorationBeanItem?) {
        if (item == null || isHideEnterRoom(profile)) return
        EventBus.getDefault().post(
            RoomMsgEvent(info.userName, 4, item.animation_path, null, info, null, null, null,
                goodsType, info.userId, false, 0, 0)
        )
    }
}

/** The entry animation of a user who entered. */
class EnterEffectCallback(profile: String?, info: TRTCVoiceRoomDef.UserInfo, @Suppress("UNUSED_PARAMETER") mallMap: Map<Int, Long>?) :
    EnterGoodsCallback(profile, info, MallEffectManager.TYPE_ENTER_EFFECT)

/** The entry banner of a user who entered. */
class EnterNoticeCallback(profile: String?, info: TRTCVoiceRoomDef.UserInfo) :
    EnterGoodsCallback(profile, info, MallEffectManager.TYPE_ENTER_NOTICE)

/** Looks up the user's goods of the type and hands it to the callback on the main thread. */
open class EnterGoodsJob(
    private val mallMap: Map<Int, Long>?,
    private val manager: MallEffectManager,
    private val callback: (DecorationBeanItem?) -> Unit,
    private val goodsType: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        (::run as (Continuation<Unit>) -> Any?).invoke(cont)

    suspend fun run() {
        val item = manager.find(mallMap, goodsType)
        withContext(Dispatchers.Main) { callback(item) }
    }
}

/** Looks up the entry animation among the user's goods. */
class EnterEffectJob(mallMap: Map<Int, Long>?, manager: MallEffectManager, callback: (DecorationBeanItem?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    EnterGoodsJob(mallMap, manager, callback, MallEffectManager.TYPE_ENTER_EFFECT)

/** Looks up the entry banner among the user's goods. */
class EnterNoticeJob(mallMap: Map<Int, Long>?, manager: MallEffectManager, callback: (DecorationBeanItem?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    EnterGoodsJob(mallMap, manager, callback, MallEffectManager.TYPE_ENTER_NOTICE)
