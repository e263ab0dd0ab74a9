package com.star.cosmo.room.bean

/** The CP relation configs. */
class CpConfBean : ArrayList<CpConfBean.CpConfBeanItem>() {
    class CpConfBeanItem(var id: Int = 0, var name: String? = null)
}
