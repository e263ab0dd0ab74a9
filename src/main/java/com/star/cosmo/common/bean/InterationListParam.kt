package com.star.cosmo.common.bean

/** The query of the interaction message list: a page (from 1) of size messages. */
class InterationListParam(var page: Int = 1, var size: Int = 20)
