package com.star.cosmo.common.bean

/** The payment configuration: isH5Pay sends recharges through the H5 order. */
class ThirdPartyConfig(
    var isH5Pay: Boolean = false,
)
