/*
 * Requests one page of RoomOpLogFetch for a room and publishes the returned data to opLog.
 */
package app.rank

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

suspend fun RankViewModel.OpLogFetch(roomId: Int, type: Int, pageNum: Int) {
    // Arguments are passed as roomId, pageNum, type, not in this function's parameter order.
    api.request { app.rank.RoomOpLogFetch(roomId, pageNum, type, api).invoke(this) }
        .catch { t -> t.printStackTrace() }
        .collect {
            // Null data on 200 keeps opLog unchanged.
            if (it.code == 200) {
                it.data?.let { unit ->
                    opLog.value = unit
                }
            } else {
                ToastUtil.show(it.msg)
            }
        }
}
