package app.room.dialog

import androidx.lifecycle.lifecycleScope
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.launch

/**
 * The password input's listener: once the last digit is entered the loading view shows and the
 * code is submitted in the dialog's scope; partial input is ignored.
 */
class PasswordCodeListener(private val dialog: ChangePasswordDialog) : SmsConfirmationView.OnChangeListener {
    override fun onCodeChange(code: String, isComplete: Boolean) {
        if (!isComplete) return
        dialog.loadingDialog.toggleVisibility(true)
        dialog.lifecycleScope.launch { dialog.verifyCode(code) }
    }
}

/** Saves the entered code as the room's password. */
suspend fun ChangePasswordDialog.verifyCode(code: String) = UpdateRoomInfoLoader(this, code)()

/** The close icon of the password sheet (kind 0): closes it. */
class ChangePasswordClickListener(private val dialog: ChangePasswordDialog, private val kind: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        if (kind == 0) dialog.dismiss()
    }
}
