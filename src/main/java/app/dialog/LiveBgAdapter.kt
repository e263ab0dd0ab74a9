package app.dialog

import androidx.fragment.app.DialogFragment

/**
 * The confirm step that ActionClickListener kind 0 serves: its listener gets "decomposes". The first commit holds
 * nothing more of it and nothing opens it.
 */
open class LiveBgAdapter : DialogFragment() {
    var onConfirmListener: OnConfirmListener? = null

    fun interface OnConfirmListener {
        fun confirm(type: String)
    }
}
