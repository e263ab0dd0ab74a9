package app.room.dialog

import org.json.JSONObject
import toast.ToastUtil

/** Loads the charm list of the dialog's user: who gave that user how much, highest first. */
class UserScoreLoadCoroutine(private val dialog: UserScoreDialog) {
    suspend operator fun invoke() {
        val response = dialog.loadingDialog?.getUserContribute(JSONObject().put("to_user_id", dialog.userId))
        if (response?.code != 200) {
            ToastUtil.show(response?.msg)
            return
        }
        dialog.adapter?.setList(response?.data)
    }
}
