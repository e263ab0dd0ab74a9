package com.star.cosmo.common.view.svga

import androidx.lifecycle.MutableLiveData

/** Tells the screens that show the user's goods that a purchase was made (purchases counts them). */
object SvgaHelper {
    val purchases = MutableLiveData(0)

    fun notifyPurchased() = purchases.postValue((purchases.value ?: 0) + 1)
}
