package com.star.cosmo.common.ktx

/**
 * The address under which the app's CDN serves an uploaded COS object. No CDN host is configured
 * here, so the object's COS address (which serves it) is kept.
 */
fun String.cosUrl2cdn(): String = this
