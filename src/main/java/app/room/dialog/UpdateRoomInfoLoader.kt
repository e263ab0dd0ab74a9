/*
 * Saves a new room password through the repository, then hides the loading dialog before reporting
 * the result.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtil

class UpdateRoomInfoLoader(
    private val dialog: ChangePasswordDialog,
    private val password: String
) {
    suspend operator fun invoke() {
        val response = dialog.repository?.updateRoomInfo(dialog.roomInfo.room_id, password = password)
        dialog.loadingDialog.toggleVisibility(false)
        // A missing repository gives a null reply, which takes the failure branch.
        if (response?.code == 200) {
            ToastUtil.show("密码设置成功")
            dialog.dismiss()
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
