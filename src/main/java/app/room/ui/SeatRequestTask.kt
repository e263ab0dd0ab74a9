/*
 * Sends one seat application for a room and toasts the outcome; the class also has the function
 * shape of a launch block taking a scope and a continuation, and its invoke forwards to run.
 */
package app.room.ui

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Applies for a seat of a room whose seats are given by the owner's approval (a launch block). */
class SeatRequestTask(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int,
    private val seatIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The cast calls the suspend function run with the given continuation as its only argument, so
     * the scope is never used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        (::run as (Continuation<Unit>) -> Any?).invoke(cont)

    suspend fun run() {
        val response = executeRequest {
            viewModel.repository.mApi!!.applyMic(viewModel.body(JSONObject().put("room_id", roomId).put("seat_index", seatIndex)))
        }
        ToastUtil.show(if (response?.code == 200) "已申请上麦，请等待房主同意" else response?.msg ?: "网络异常")
    }
}
