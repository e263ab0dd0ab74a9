/*
 * Describes a room background the user can choose, and carries its own kotlinx JSON serializer.
 * That serializer reads and writes only path and name. isSelect is local UI state: it is never
 * written, and each decode sets it to false.
 */
package com.star.cosmo.room.bean

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A room background to choose from (EditBgRoomDialog decodes the list with kotlinx Json). */
class RoomBgBeanItem(var path: String = "", var name: String? = null, var isSelect: Boolean = false) {
    /** EditBgRoomDialog's name for isSelect. */
    var isSelected: Boolean
        get() = isSelect
        set(value) {
            // isSelected has no field of its own, so writing either name changes the same flag.
            isSelect = value
        }

    /** Written by hand: the build has no serialization compiler plugin; the runtime finds it as Companion.serializer(). */
    companion object : KSerializer<RoomBgBeanItem> {
        /**
         * Returns the companion itself, so this serializer and the companion object are the same
         * instance.
         */
        fun serializer(): KSerializer<RoomBgBeanItem> = this

        /**
         * name is declared nullable in the descriptor because serialize may write a JSON null for
         * it.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("RoomBgBeanItem") {
            element<String>("path")
            element<String?>("name")
        }

        override fun deserialize(decoder: Decoder): RoomBgBeanItem {
            // The cast ties this serializer to a JSON format; any other decoder throws
            // ClassCastException here.
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            // A missing path, or a JSON-null path, becomes an empty string; a missing name stays
            // null.
            return RoomBgBeanItem(json["path"]?.jsonPrimitive?.contentOrNull ?: "", json["name"]?.jsonPrimitive?.contentOrNull)
        }

        override fun serialize(encoder: Encoder, value: RoomBgBeanItem) =
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("path", value.path)
                put("name", value.name)
            })
    }
}
