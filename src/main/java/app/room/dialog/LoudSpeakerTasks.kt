package app.room.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The loudspeaker's start: the free counts of the two broadcasts. */
fun loudSpeakerInitTask(dialog: LoudSpeakerDialog): suspend CoroutineScope.() -> Unit = { BroadcastKvLoader(dialog).load() }

/** The loudspeaker's balance line. */
fun loudSpeakerObserveTask(dialog: LoudSpeakerDialog): suspend CoroutineScope.() -> Unit = { LoudSpeakerBalanceLoader(dialog)() }

/** The loading view shown while a message is sent. */
class LoudSpeakerLazyFactory(private val dialog: LoudSpeakerDialog) : () -> LoadingWeakReference {
    override fun invoke(): LoadingWeakReference = dialog.loadingDialog()
}

/** The user's free loudspeaker counts; null without an API service. */
class BroadcastKvRequest(
    private val requestClient: RoomCommonRepository, private val params: JSONObject,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) {
    suspend operator fun invoke(): BaseResponse<LoudSpeakerFreeBean>? =
        requestClient.api?.broadcastKv(requestClient.toRequestBody(params))
}

/** The loudspeaker's cancel button (kind 0): closes it. */
class CancelClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) (target as LoudSpeakerDialog).dismiss()
    }
}

/** The loudspeaker's balance (kind 0): the wallet, to recharge. */
class DiamondClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation((target as LoudSpeakerDialog).requireContext())
    }
}
