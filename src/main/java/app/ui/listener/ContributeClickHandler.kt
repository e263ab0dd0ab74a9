/*
 * Opens a chat with the user on a tapped contribution row, and rebuilds an i1_2.g_2 from a Bundle.
 * d reads each field under the key constants of i1_2.g_2. The Uri is required, so the !! throws
 * when it is missing. The nested bundles are optional, and absent lists fall back to gc.p0_2.f.
 */
package app.ui.listener

import android.net.Uri
import android.os.Bundle
import android.view.View
import chat.ChatSender
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.view.StreamKeyCreator
import com.star.cosmo.room.bean.ContributeList
import app.ui.listener.g_2
import app.ui.listener.i1_2
import user.manager.UserDataManager

class ContributeClickHandler : g_2.a_2, d6.d_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: ContributeList.Contribute = adapter.getItem(position) as ContributeList.Contribute
        val otherUserId = item.user_info.user_id.toString()
        // The chat opens only when pm.i_2.n returns non-null for the id string, and the list
        // passed to startChat holds just that one id.
        val numericId = pm.i_2.n(otherUserId)
        if (numericId != null) {
            val list = listOf(otherUserId)
            ChatSender.startChat(otherUserId, UserDataManager.getInstance(), list, false)
        }
    }

    override fun d(bundle: Bundle): g_2 {
        return i1_2.g_2(
            bundle.getParcelable<Uri>(i1_2.g_2.j)!!,
            bundle.getString(i1_2.g_2.k),
            (bundle.getBundle(i1_2.g_2.l)?.let { i1_2.e_2.r.d(it) as i1_2.e_2 }),
            (bundle.getBundle(i1_2.g_2.m)?.let { i1_2.a_2.d.d(it) as i1_2.a_2 }),

            bundle.getParcelableArrayList<Bundle>(i1_2.g_2.n)?.let { u9.b_2.a(StreamKeyCreator(), it) }
                ?: gc.p0_2.f,
            bundle.getString(i1_2.g_2.o),
            bundle.getParcelableArrayList<Bundle>(i1_2.g_2.p)?.let {
                u9.b_2.a(i1_2.j_2.p, it)
            } ?: gc.p0_2.f,
            null
        )
    }
}
