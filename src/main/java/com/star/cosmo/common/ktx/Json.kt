package com.star.cosmo.common.ktx

import com.google.gson.Gson

/** The object as JSON (for logs and stored values). */
fun Any?.toJson(): String = Gson().toJson(this)
