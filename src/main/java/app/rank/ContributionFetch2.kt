/*
 * Requests the contribution board for a room with timePeriod fixed at 1, and stores successful
 * data in contribution; thrown errors are only printed.
 */
package app.rank

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

suspend fun RankViewModel.ContributionFetch2(roomId: Int, type: Int) {
    api.request { app.rank.ContributionFetch(boardType = type, roomId = roomId, timePeriod = 1, api = api).invoke(this) }
        .catch { t -> t.printStackTrace() }
        .collect {
            // A 200 with null data leaves contribution unchanged, and any other code toasts the
            // server message.
            if (it.code == 200) {
                it.data?.let {
                    contribution.value = it
                }
            } else {
                ToastUtil.show(it.msg)
            }
        }
}
