package com.star.cosmo.common.bean

/** The query of the interaction message list. */
class InterationListParam
