package com.star.cosmo.common.ktx

import toast.ToastUtil

/** Shows the text as a toast. */
fun String?.toast() = ToastUtil.show(this)
