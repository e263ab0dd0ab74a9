package com.star.cosmo.common.bean

/** The first-charge offer shown by FirstChargeDialog; each FirstChargeItem is one of its cards. */
class FirstCharge {
    class FirstChargeItem
}
