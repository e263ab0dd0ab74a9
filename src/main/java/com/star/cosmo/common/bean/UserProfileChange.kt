package com.star.cosmo.common.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A room message telling that a user's profile changed; a field left empty (or enter_room_hide
 * below 0) is unchanged. user_mall is the JSON map of the user's mall goods.
 */
class UserProfileChange(
    var enter_room_hide: Int = -1,
    var user_name: String? = null,
    var user_avatar: String? = null,
    var user_level: String? = null,
    var live_level: String? = null,
    var user_mall: String? = null,
) {
    /** user_mall parsed, or null when absent or not a JSON map. */
    fun getUserMallMap(): Map<String, Long>? = try {
        Gson().fromJson(user_mall, object : TypeToken<Map<String, Long>>() {}.type)
    } catch (e: RuntimeException) {
        null
    }
}
