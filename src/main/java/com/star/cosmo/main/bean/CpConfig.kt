package com.star.cosmo.main.bean

/** The couple (CP) link offers; each CpConfigItem costs price diamonds and lasts keep_days days. */
class CpConfig : ArrayList<CpConfig.CpConfigItem>() {
    class CpConfigItem(
        var id: Int = 0,
        var name: String? = null,
        var price: Int = 0,
        var keep_days: Int = 0,
    )
}
