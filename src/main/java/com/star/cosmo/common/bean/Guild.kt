package com.star.cosmo.common.bean

/** The signed-in user's guild, part of LoginUserInfoBean (guild_id -1 when in none). */
class Guild(
    var guild_id: Int = 0,
    var guild_name: String? = null,
    var guild_number: Int = 0,
)
