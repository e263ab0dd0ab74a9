/*
 * Handles taps on child views of a message row. The row's attachment type picks the branch: for
 * AttachBody, the avatar opens the fromUserId's home page and the item panel shows a loading
 * dialog while moment details load; for AttachAttentionBody only the avatar reacts.
 */
package message.interaction.async

import android.view.View
import cn.symx.yuelv.R
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.message.ui.interaction.SystemMessageFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import router.ARouterNavigator
import app.ktx.launch

class MessageItemChildClickListener(
    private val fragment: SystemMessageFragment,
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position indexes the fragment's list directly, so the two must stay in sync.
        val item = fragment.list[position] as XMessage
        if (item.attachObject is AttachBody) {
            val itemExt = item.attachObject as AttachBody
            when (view.id) {
                R.id.avatar -> ARouterNavigator.build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", itemExt.fromUserId.userId)
                    .navigation(fragment.requireActivity())
                R.id.itemPanel -> {
                    val loading = fragment.loadingDialog()
                    loading.show()
                    val viewModel = fragment.viewModel.value
                    val momentsId = itemExt.momentsId
                    // The dialog is handed to the callback, which the moment fetch posts to on
                    // success and on failure.
                    val callback = LoadingCallback(fragment, loading)
                    // load the moment details in the view model's scope
                    viewModel.launch {
                        FetchMomentDetailCoroutine(viewModel, momentsId, callback)()
                    }
                }
            }
            // Without this return the code would fall through and cast an AttachBody to
            // AttachAttentionBody.
            return
        }
        val itemExt = item.attachObject as AttachAttentionBody
        when (view.id) {
            R.id.avatar -> ARouterNavigator.build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", itemExt.userId)
                .navigation(fragment.requireActivity())
        }
    }
}
