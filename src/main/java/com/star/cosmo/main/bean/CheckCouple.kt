package com.star.cosmo.main.bean

/** The signed-in user's standing with a user: whether a couple (CP) link binds them (its name) and whether they follow the user. */
class CheckCouple(
    var is_couple: Boolean = false,
    var cp_name: String? = null,
    var is_follow: Boolean = false,
)
