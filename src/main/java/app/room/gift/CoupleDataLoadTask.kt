package app.room.gift

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the decoration goods list into the decoration manager's cache (on resuming the app). */
class CoupleDataLoadTask(
    private val manager: DecorationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? =
        (::run as (Continuation<Unit>) -> Any?).invoke(cont)

    suspend fun run() {
        manager.fetchDataFromNetwork(0)
    }
}
