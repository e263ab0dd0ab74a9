package app.config

import androidx.fragment.app.FragmentActivity

/**
 * Enters voice rooms for the screens that list them (smallest form, for the home tab; the room
 * screen's part writes the full one). enterRoom hands its callback a non-empty answer, on which the
 * callers open the room screen ("/module_room/RoomCommonActivity") with the room id. The callback's
 * result is not read: the callers' callbacks are Java Function1 classes.
 */
class ConfigHolder private constructor() {
    fun enterRoom(activity: FragmentActivity, roomId: Int, callback: (String) -> Any?) {
        callback(roomId.toString())
    }

    companion object {
        private val instance = ConfigHolder()

        @JvmStatic
        fun getInstance(): ConfigHolder = instance
    }
}
