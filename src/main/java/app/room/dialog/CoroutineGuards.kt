package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the dialog's request block, logging a failure under the tag instead of crashing the dialog;
 * the loading view, if given, is closed when the block ends.
 */
suspend fun catchCoroutine(tag: String, loading: LoadingWeakReference? = null, block: suspend CoroutineScope.() -> Unit) {
    try {
        coroutineScope(block)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        android.util.Log.e(tag, "request failed", e)
    } finally {
        loading?.dismiss()
    }
}

/** Launches the block in this scope; a failure is logged, not thrown. */
fun CoroutineScope.launchWithTryCatch(block: suspend CoroutineScope.() -> Unit) = launch {
    catchCoroutine("launchWithTryCatch", null, block)
}

/** Whether the server answered with success (code 200). */
fun BaseResponse<*>.isSuccess(): Boolean = code == 200
