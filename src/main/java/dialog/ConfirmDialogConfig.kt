package dialog

import android.view.View

/** What a confirm popup says and does: its text, its two buttons, and the action on confirm. */
class ConfirmDialogConfig {
    @JvmField var title: String? = null
    @JvmField var content: String? = null
    @JvmField var confirmText: String = "确认"
    @JvmField var cancelText: String = "取消"
    @JvmField var onConfirm: ((View) -> Unit)? = null
}
