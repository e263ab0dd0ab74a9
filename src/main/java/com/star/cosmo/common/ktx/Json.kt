package com.star.cosmo.common.ktx

import com.blankj.utilcode.util.GsonUtils

/** The object as JSON text. */
fun Any?.toJson(): String = GsonUtils.toJson(this)
