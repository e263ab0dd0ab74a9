package com.star.cosmo.common.ktx

import java.util.UUID

/** A new id no other call returns, e.g. for an uploaded object's key. */
fun uniqueId(): String = UUID.randomUUID().toString().replace("-", "")

/** True for a non-empty string of digits only ("12"; not "", "abc" or "-1"). */
fun String?.isAllDigits(): Boolean = !isNullOrEmpty() && all { it in '0'..'9' }
