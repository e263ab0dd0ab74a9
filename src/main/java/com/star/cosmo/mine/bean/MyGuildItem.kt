package com.star.cosmo.mine.bean

/** The user's guild (v1 guild getMyGuildInfo). */
class MyGuildItem(
    var guildId: Int = 0,
    var guildName: String? = null,
    var guildNumber: Int = 0,
)
