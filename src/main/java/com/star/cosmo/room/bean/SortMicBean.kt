package com.star.cosmo.room.bean

/** The mic queue. */
class SortMicBean {
    class Mic(var avater: String? = null, var nickname: String? = null)
}
