package com.star.cosmo.common.ktx

import android.app.Activity
import androidx.fragment.app.Fragment
import loading.LoadingDialog
import java.lang.ref.WeakReference

/**
 * The loading dialog of a screen (an Activity, or a Fragment's activity), held weakly so that it
 * never keeps the screen alive; the dialog is made on the first show.
 */
class LoadingWeakReference(host: Any, private val message: CharSequence? = null) {
    private val host = WeakReference(host)
    private var dialog: LoadingDialog? = null

    fun show() {
        val activity = when (val screen = host.get()) {
            is Fragment -> screen.activity
            is Activity -> screen
            else -> null
        }
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val shown = dialog?.takeIf { it.ownerActivity == activity } ?: LoadingDialog(activity, message).also {
            it.setOwnerActivity(activity)
            dialog = it
        }
        if (!shown.isShowing) shown.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Called when the screen goes: closes the dialog and lets it go. */
    fun onDestroy() {
        dismiss()
        dialog = null
    }
}

fun Activity.loadingDialog(message: CharSequence? = null) = LoadingWeakReference(this, message)

fun Fragment.loadingDialog(message: CharSequence? = null) = LoadingWeakReference(this, message)

/** Shows (true) or closes (false) the loading dialog. */
fun toggleVisibility(loading: LoadingWeakReference?, visible: Boolean) {
    if (visible) loading?.show() else loading?.dismiss()
}

@JvmName("toggleVisibilityOf")
fun LoadingWeakReference.toggleVisibility(visible: Boolean) = toggleVisibility(this, visible)
