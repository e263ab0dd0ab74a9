/*
 * Routes a click by kind and casts target to match. Kind 0 enters the room whose id comes from a
 * FootMarkBean, kind 1 opens the wallet route from a MineFragment's activity, and any other value
 * finishes an EditBgRoomDialog.
 */
package app.ui.click

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.mine.MineFragment
import app.room.dialog.EditBgRoomDialog
import app.config.ConfigHolder
import app.home.fragments.RoomNavigateAction
import app.scope.DialogScope
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.home.bean.FootMarkBean
import kotlinx.coroutines.launch
import router.ARouterNavigator

class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val data = target as FootMarkBean
                val id = data.id
                // The top activity hosts the room entry, so it must be a FragmentActivity or the
                // cast throws.
                ConfigHolder.getInstance().enterRoom(ActivityUtils.getTopActivity() as FragmentActivity, id, RoomNavigateAction(id))
            }
            1 -> {
                val self = target as MineFragment
                ARouterNavigator.build("/module_wallet/WalletActivityV2").navigation(self.requireActivity())
            }
            else -> {
                val dialog = target as EditBgRoomDialog
                // A null or empty path means no background was picked, so the dialog just closes.
                // Otherwise the loading view is shown and saving runs in a coroutine tied to the
                // dialog.
                if (TextUtils.isEmpty(dialog.selectedBgPath)) {
                    dialog.dismiss()
                } else {
                    toggleVisibility(dialog.loadingRef, true)
                    DialogScope.lifecycleScopeOf(dialog).launch { dialog.saveBackground() }
                }
            }
        }
    }
}
