package com.star.cosmo.common.event

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * EventBus event of the home footprints: a visited room to put first (or, with deleteObj, to remove).
 */
class FootMarkEvent(
    val id: Int,
    val name: String?,
    val coverUrl: String?,
    val deleteObj: Boolean,
) {
    /**
     * The form the Java callers use (Kotlin's default-argument call): the arguments flagged in mask
     * are passed as their defaults (false), so they are taken as given.
     */
    constructor(id: Int, name: String?, coverUrl: String?, deleteObj: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
        this(id, name, coverUrl, deleteObj)
}
