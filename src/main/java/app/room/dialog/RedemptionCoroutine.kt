/*
 * Handles a redemption response in the singing dialog. The progress overlay is hidden and the
 * balance refreshed whatever the result. On 200 it refreshes gifts and shows the obtained-item
 * dialog. On 46004 it toasts that singing chances are insufficient and schedules a delayed
 * refresh. Any other result toasts the server message.
 */
package app.room.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.room.gift.AppEventBus
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import toast.ToastUtil

suspend fun redemptionCoroutine(response: BaseResponse<Redemption>?, dialog: GameSingingDialog) {
    dialog.binding.flProgress.isVisible = false

    dialog.balanceRefresh()

    when {
        response?.code == 200 -> {

            AppEventBus.instance.refreshGifts(NoOpAction)

            // The code == 200 check smart-casts response to non-null, so data can be read
            // directly.
            val resultDialog = GameBoxObtainDialog(response.data)
            resultDialog.show(dialog.parentFragmentManager, resultDialog.tag)
        }

        response?.code == 46004 -> {
            ToastUtil.show("您的唱歌机会不足")
            dialog.lifecycleScope.launchWhenCreated {
                RedemptionDelayedCoroutine(dialog, this)
            }
        }

        else -> ToastUtil.show(response?.msg)
    }
}
