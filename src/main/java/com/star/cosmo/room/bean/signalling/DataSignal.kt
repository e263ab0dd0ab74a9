package com.star.cosmo.room.bean.signalling

/** The envelope of a room custom message; attach holds the JSON of the business payload. */
class DataSignal(
    var attach: String? = null,
    var fromId: Int = 0,
    var sub_type: Int = 0,
    var remark: String? = null,
)
