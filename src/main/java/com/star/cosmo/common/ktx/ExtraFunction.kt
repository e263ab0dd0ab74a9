@file:JvmName("ExtraFunctionKt")

package com.star.cosmo.common.ktx

/** A server flag as a switch state: 1 is on, anything else off. */
fun Int.toBoolean(): Boolean = this == 1
