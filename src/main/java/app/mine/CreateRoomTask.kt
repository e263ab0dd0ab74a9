package app.mine

import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The create-room click of the Mine tab: asks whether the user is already live in a room; the room
 * id (0 for none) goes to the view model's amount, which the tab turns into entering that room or
 * creating one.
 */
class CreateRoomTask(private val viewModel: MineViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CheckUserIsLiveRoomCoroutine(viewModel)
}
