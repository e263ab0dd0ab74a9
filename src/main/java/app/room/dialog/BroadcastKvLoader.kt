/*
 * Fetches the broadcast price data for the loudspeaker dialog, stores it on the dialog and shows
 * the price for the selected page in the free-price label.
 */
package app.room.dialog

import toast.ToastUtil
import cn.symx.yuelv.R
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

class BroadcastKvLoader(private val dialog: LoudSpeakerDialog) {
    suspend fun load() {
        val repository = dialog.repository
        // With no repository the body stays null, so the else branch runs and shows a toast with a
        // null message.
        val body = repository?.let { executeRequest { BroadcastKvRequest(it, JSONObject(), null)() } }
        if (body?.code == 200) {
            dialog.freeBean = body.data
            // Page 0 shows small_broadcast and any other page shows big_broadcast, both through
            // the same string resource.
            val text = if ((dialog.viewPager?.currentItem ?: 0) == 0) {
                val value = dialog.freeBean?.small_broadcast
                dialog.getString(R.string.room_user_diamond, value.toString())
            } else {
                val value = dialog.freeBean?.big_broadcast
                dialog.getString(R.string.room_user_diamond, value.toString())
            }
            dialog.tvFree.text = text
        } else {
            ToastUtil.showToast(body?.msg)
        }
    }
}
