/*
 * Recharge options; each holds an id, diamond and currency amounts, and a selection flag.
 */
package com.star.cosmo.wallet.bean

/** The recharge options. */
class ChargeList : ArrayList<ChargeList.Charge>() {
    class Charge(
        var id: Int = 0,
        var diamond_num: Int = 0,
        var currency_num: Int = 0,
        var isSelect: Boolean = false,
    )
}
