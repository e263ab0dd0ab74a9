package app.rank

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

suspend fun RankViewModel.UserListFetch(roomId: Int, type: Int, tagType: Int, pageNum: Int) {
    // tagType is the user group and type the page size, as in OpLogFetch.
    api.request { app.rank.RoomUserListFetch(roomId, tagType, pageNum, type, api).invoke(this) }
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
