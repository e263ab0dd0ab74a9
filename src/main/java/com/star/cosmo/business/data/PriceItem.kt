package com.star.cosmo.business.data

/** The price in diamonds of a pretty number for the given number of days. */
class PriceItem(
    var days: Int = 0,
    var price: Int = 0,
)
