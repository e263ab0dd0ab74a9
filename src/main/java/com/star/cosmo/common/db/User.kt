/*
 * Holds user profile fields read from JSON, where Gson maps each snake_case key to its camelCase
 * property through the aliased SerializedName annotation.
 */
package com.star.cosmo.common.db

import com.google.gson.annotations.SerializedName as b_2

data class User(
    @b_2("user_id")
    val userId: Int,
    @b_2("user_number")
    val userNumber: Int,
    @b_2("user_nickname")
    val userNickname: String,
    @b_2("avatar")
    val avatar: String,
    @b_2("sex")
    val sex: Int,
    @b_2("birth_year")
    val birthYear: Int,
    @b_2("birth_day")
    val birthDay: String,
)
