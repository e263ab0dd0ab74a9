/*
 * Opens a blind box for the game box dialog, waits for the opening animation, then shows the prize
 * or an error message and asks the dialog to load the box again.
 */
package app.room.dialog

import app.cache.AnimCache
import app.download.AnimDownloader
import app.room.gift.AppEventBus
import toast.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

class OpenBoxAnimCoroutine(private val dialog: GameBoxDialog, private val slotCount: Int) {
    /**
     * Suspends until AnimLoadCallback resumes the continuation after the animation is downloaded
     * and played, and returns the Boolean it resumes with.
     */
    suspend fun animFinishWait(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val animView = dialog.binding.ivCenter
            val div = dialog.binding.ivCenter2
            val animCacheDir = AnimCache.directory()
            AnimDownloader.getInstance().load(
                dialog.videoUrl,
                animCacheDir,
                AnimLoadCallback(
                    animView,continuation,dialog,
                    div
                )
            )
        }
    }


    /**
     * Each async is awaited straight away, so the open request finishes before the animation
     * starts.
     */
    internal suspend fun CoroutineScope.openBoxWithAnim () {
        val finish =
            async {
                //开盲盒
                dialog.repository?.openBox(dialog.slotCount, slotCount, dialog.roomId)
            }
        val result = finish.await()
        val finishWaitResult: Deferred<Boolean> = async {
            //动画结束
            animFinishWait()
        }
        finishWaitResult.await()
        // The requesting flag is cleared only after both the request and the animation have ended.
        dialog.requesting = false
        if (result?.code == 200 && result.data != null) {
            AppEventBus.instance.refreshGifts { }
            val data = result.data!!
            //展示中奖弹框
            if (dialog.isResumed) {
                val obtainDialog = GameBoxObtainDialog(data)
                obtainDialog.show(dialog.parentFragmentManager, obtainDialog.tag)
            }
        } else {
            ToastUtil.showToast(result?.msg)
        }
        //需要重新请求
        dialog.requestGameBox()
    }
}
