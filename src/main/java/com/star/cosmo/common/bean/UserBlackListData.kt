package com.star.cosmo.common.bean

/** Whether the signed-in user has blocked a user. */
class UserBlackListData(
    var isBlack: Boolean = false,
)
