package com.star.cosmo.common.ktx

import kotlinx.coroutines.CancellationException

/**
 * Runs one request and returns the server's answer, whatever its code (the caller reads code and
 * msg); a failed request (no answer) gives null.
 */
suspend fun <T> executeRequest(block: suspend () -> T?): T? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    e.printStackTrace()
    null
}
