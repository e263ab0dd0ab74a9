/*
 * Pairs a numeric user id with an untyped data string.
 */
package com.star.cosmo.common.db

data class UserCenter(
    val uid: Int,
    val data: String
)
