package com.star.cosmo.business.data

/**
 * One pretty number of the mall list (v1 pretty-number list). status 0 is for sale, 1 taken off
 * the shelf, 2 sold; priceItem is the price for a number of days, absent when the number has none.
 */
class PrettyNumberData(
    var id: Int = 0,
    var number: Int = 0,
    var status: Int = 0,
    var priceItem: PriceItem? = null,
)
