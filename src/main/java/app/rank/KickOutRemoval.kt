/*
 * Asks the api to lift a kick-out for targetId in a room, setting kickOut to true on code 200.
 */
package app.rank

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

suspend fun RankViewModel.KickOutRemoval(roomId: Int, targetId: Int) {
    api.request { app.rank.RemoveKickOutFetch(roomId, targetId, api).invoke(this) }
        .catch { t -> t.printStackTrace() }
        .collect {
            val msg = if (it.code == 200) {
                kickOut.value = true
                "解除成功"
            } else {
                it.msg
            }
            // Every response gets a toast: the fixed success text on 200, otherwise the server
            // message.
            ToastUtil.show(msg)
        }
}
