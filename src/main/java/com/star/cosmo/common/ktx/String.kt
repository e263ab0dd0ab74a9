package com.star.cosmo.common.ktx

import java.util.UUID

/** A new id no other call returns, e.g. for an uploaded object's key. */
fun uniqueId(): String = UUID.randomUUID().toString().replace("-", "")
