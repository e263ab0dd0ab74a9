package app.rank

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import util.ToastUtil

suspend fun RankViewModel.UserListFetch(roomId: Int, type: Int, tagType: Int, pageNum: Int) {
    // Positional order is roomId, pageNum, tagType, type; swapped Int arguments would still
    // compile.
    api.request { app.rank.RoomUserListFetch(roomId, pageNum, tagType, type) }
        .catch { t -> t.printStackTrace() }
        .collect {
            if (it.code == 200) {
                it.data?.let {
                    userList.value = it
                }
            } else {
                ToastUtil.show(it.msg)
            }
        }
}
