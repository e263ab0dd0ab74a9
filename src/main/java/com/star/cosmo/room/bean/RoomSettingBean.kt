/*
 * Nests the settings' category entry: a name with its selection flag.
 */
package com.star.cosmo.room.bean

/** The room settings. */
class RoomSettingBean {
    class RoomSetting {
        class Category(var name: String? = null, var isSelect: Boolean = false)
    }
}
