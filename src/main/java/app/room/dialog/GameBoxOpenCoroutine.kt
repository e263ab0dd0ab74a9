/*
 * Opens a box through the repository with no animation, then shows the reward dialog on success or
 * the server message on failure. It also refreshes the gifts and game box state afterwards.
 */
package app.room.dialog

import android.view.View
import app.room.gift.AppEventBus
import toast.ToastUtil
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 无动画开箱协程
 */
internal suspend fun GameBoxDialog.startOpenBoxWithOutAnim(boxType: Int) = coroutineScope {
    val deferred = async {
        repository?.openBox(slotCount, boxType, roomId)
    }
    val result = deferred.await()
    // Cleared once the request ends, whether it succeeded or not, so another open can start.
    requesting = false
    if (result != null && result.code == 200 && result.data != null) {
        AppEventBus.instance.refreshGifts { }
        val obtainDialog = GameBoxObtainDialog(result.data as Redemption)
        obtainDialog.show(parentFragmentManager, obtainDialog.tag)
    } else {
        ToastUtil.show(result?.msg)
    }
    // After 200 ms, hides only the highest top image still visible, checking 3, then 2, then 1.
    binding.root.postDelayed({
        if (binding.topImage3.visibility == View.VISIBLE) {
            binding.topImage3.visibility = View.GONE
        } else if (binding.topImage2.visibility == View.VISIBLE) {
            binding.topImage2.visibility = View.GONE
        } else if (binding.topImage1.visibility == View.VISIBLE) {
            binding.topImage1.visibility = View.GONE
        }
    }, 200)
    requestGameBox()
}
