/*
 * Sends a set-admin request for a user in a room; code 200 sets adminResult to true, other codes
 * show a toast, and thrown errors are only printed.
 */
package cinema

import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

suspend fun ManagerSettingViewModel.setAdmin(
    roomId: Int,
    userId: Int,
    adminType: Int
) {
    managerRequest.request(
        SetAdminRequest(
            userId,
            adminType,
            roomId, managerRequest
        )
    ).catch { it.printStackTrace() }.collect {
        if (it.code == 200) {
            adminResult.value = true
        } else {
            ToastUtil.show(it.msg)
        }
    }
}
