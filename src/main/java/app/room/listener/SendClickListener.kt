package app.room.listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.LoudSpeakerDialog
import app.room.dialog.sendMsg
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The loudspeaker's send button (kind 1): sends the typed text as a small (type 1, page 0) or big (2) broadcast. */
class SendClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val dialog = target as LoudSpeakerDialog
        val type = Ref.IntRef().apply { element = if ((dialog.viewPager?.currentItem ?: 0) == 0) 1 else 2 }
        dialog.lifecycleScope.launch { dialog.sendMsg(type) }
    }
}
