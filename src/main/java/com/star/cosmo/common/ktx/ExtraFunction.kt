@file:JvmName("ExtraFunctionKt")

package com.star.cosmo.common.ktx

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/** The UTF-8 text stored under key in a voice-room user's custom info, or null. */
fun getStringFromByte(customInfo: Map<String, ByteArray?>?, key: String): String? =
    customInfo?.get(key)?.let { String(it, Charsets.UTF_8) }

/** The JSON map (goods id -> expiry) stored under key in a user's custom info, or null. */
fun convertMap(customInfo: Map<String, ByteArray?>?, key: String): Map<Int, Long>? = try {
    getStringFromByte(customInfo, key)?.let {
        Gson().fromJson<Map<Int, Long>>(it, object : TypeToken<Map<Int, Long>>() {}.type)
    }
} catch (e: RuntimeException) {
    null
}

/** True when the profile ({"enter_room_status": ...}) asks to enter rooms unannounced (status 1). */
fun isHideEnterRoom(profile: String?): Boolean = try {
    profile != null && JSONObject(profile).optString("enter_room_status") == "1"
} catch (e: Exception) {
    false
}

fun String?.isNotNullOrNotEmpty(): Boolean = !this.isNullOrEmpty()

/** A server flag as a switch state: 1 is on, anything else off. */
fun Int.toBoolean(): Boolean = this == 1
