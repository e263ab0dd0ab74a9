package app.room.dialog

import app.room.gift.RoomManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings sheet's start: where the sheet is for the room the user is in, its entries act on that room's
 * info as the room keeps it now (its password state above all), not on a copy taken when the sheet was made.
 */
class RoomConfigInitContinuation(private val dialog: RoomConfigDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = RoomManager.instanceHolder.getInstance().roomInfo
        if (current != null && current.room_id == dialog.roomInfo?.room_id) dialog.roomInfo = current
    }
}
/** A PK or party settings request of the sheet (RoomConfigDialog.requestSettings). */
class RequestSettingsContinuation(
    private val dialog: RoomConfigDialog,
    private val roomId: Int,
    private val modelType: Int,
    private val firstValue: Int,
    private val secondValue: Int,
    private val callback: ((Int) -> Unit)?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        updatePkModelCoroutine(dialog, roomId, modelType, firstValue, secondValue, callback)
}

/** The party-mode request's answer: the confirmation sheet closes. */
class SettingsCallback(private val dialog: RoomConfigDialog) : (Int) -> Unit {
    override fun invoke(code: Int) {
        dialog.roomDialog?.dismiss()
    }
}
