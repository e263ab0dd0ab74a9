package com.star.cosmo.mine.bean

/** One privacy setting of the user profile: which one (profile_flag) and whether it is on (setting_flag). */
class SettingBean(
    var profile_flag: Int = 0,
    var setting_flag: Int = 0,
)
