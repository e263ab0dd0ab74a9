/*
 * One listener object serves several screens. Each callback casts the stored any to its own host,
 * so only the callback that matches that host may be invoked. It reloads config for ConfigPage and
 * follows a notice's navi on NoticeMessageActivity item clicks. It also resizes the comment panel
 * for CommentActivity keyboard heights and reloads the box list on MyBoxFragment.
 */
package app.ui.listener

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.star.cosmo.square.ui.CommentActivity
import app.decoration.MyBoxFragment
import config.ConfigCallback
import config.ConfigPage
import databinding.CommentBinding
import floating.FloatWindow
import refresh.RefreshListener
import settings.ConfigHolder
import app.ui.listener.l2_2
import app.ui.listener.n2_2
import v4.KeyboardHelper

class MessagePageListener(private val any: Any) : u9.s_2.a_2,
    d6.b_2, FloatWindow.Callback, RefreshListener,
    SwipeRefreshLayout.f_2, KeyboardHelper.Listener {
    override fun a() {
        (any as ConfigPage).run {
            ConfigHolder.getInstance().loadConfig(ConfigCallback.instance, false)
        }
    }

    override fun b(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (any as NoticeMessageActivity).run {
            val noticeItem = (adapter.data[position] as NoticeBean).noticeItem
            // Notices without an item or without a navi are ignored.
            if (noticeItem != null) {
                val navi = noticeItem.navi
                if (navi != null) {
                    byNavi(navi, this@run)
                }
            }
        }
    }

    override fun c(height: Int) {
        (any as CommentActivity).run {
            var layoutParams = (getBinding() as CommentBinding).commentPanel.layoutParams
            // With a panelHeight of 800, a height of 900 sets the panel to 200, while 300 or 0
            // keep it at 800.
            if (height > panelHeight) {
                layoutParams.height = panelHeight / 4
            } else {
                layoutParams.height = panelHeight
            }
            (getBinding() as CommentBinding).commentPanel.layoutParams = layoutParams
            // A height of zero or less also clears the input's focus, restores its default hint
            // and drops commentState.
            if (height <= 0) {
                (getBinding() as CommentBinding).commentInput.clearFocus()
                (getBinding() as CommentBinding).commentInput.hint = "请输入评论内容"
                commentState = null
            }
        }
    }

    override fun e() {
        (any as MyBoxFragment).run {
            // The load-more module's g() runs before requestBoxList() fetches the list again.
            adapter.loadMoreModule.g()
            requestBoxList()
        }
    }

    override fun invoke(it: Any?) {
        val info = any as l2_2
        (it as n2_2.b_2).I(info.e)
    }
}
