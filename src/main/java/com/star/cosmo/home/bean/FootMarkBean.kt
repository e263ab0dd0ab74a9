package com.star.cosmo.home.bean

/** A visited room in the footprint list (kept as JSON in MMKV). */
class FootMarkBean(var id: Int = 0, var name: String? = null, var coverUrl: String? = null)
