package com.star.cosmo.common.ktx

import androidx.fragment.app.FragmentActivity
import loading.LoadingDialog

/** The loading dialog shown over an activity while a request runs. */
class LoadingFragmentDialog(private val activity: FragmentActivity) {
    private var message: String? = null
    private var dialog: LoadingDialog? = null

    fun setMsg(message: String) {
        this.message = message
    }

    fun show() {
        dialog?.dismiss()
        dialog = LoadingDialog(activity, message).also { it.show() }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
