package com.star.cosmo.common.bean

import com.star.cosmo.common.db.XMessage

/** One row of a notice list, holding its message (noticeItem). */
class NoticeBean(
    var extra: Any? = null,
    var noticeItem: XMessage? = null,
)
