/*
 * Handles a click by branching on kind and casting target to the type that branch expects. Kind 0
 * passes a fixed string to a LiveBgAdapter's confirm listener, kind 1 performs back navigation on
 * the real-name screen, and any other value replaces an InputMessageDialog with a
 * LoudSpeakerDialog.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.room.dialog.LoudSpeakerDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.room.ui.dialog.InputMessageDialog

class ActionClickListener(val target: LifecycleOwner, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val bgBean = target as LiveBgAdapter
                val original = bgBean.onConfirmListener
                // A null listener makes the click do nothing.
                original?.confirm("decomposes")
            }
            1 -> {
                val activity = target as RealNameAuthenticationActivity
                activity.onBackPressed()
            }
            else -> {
                val dialog = target as InputMessageDialog
                // The new dialog reuses the input dialog's room id and is shown on the top
                // activity's fragment manager. The input dialog is dismissed only after that.
                val speakerDialog = LoudSpeakerDialog(dialog.roomId)
                speakerDialog.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    speakerDialog.tag
                )
                dialog.dismiss()
            }
        }
    }
}
