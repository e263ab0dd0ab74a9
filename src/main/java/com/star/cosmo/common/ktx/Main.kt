@file:JvmName("MainKt")

package com.star.cosmo.common.ktx

import com.google.gson.Gson

/** The object as JSON text (for logs and payloads). */
fun Any?.toJson(): String = Gson().toJson(this)

/** The items joined by commas ("a,b,c"); an empty list gives "". */
fun concatByComma(items: List<*>): String = items.joinToString(",")
