/*
 * Shows one moment, passed in as a serialized MomentsDetails extra, together with its comments.
 * Every action edits that single moment object and then redraws the header with showMoment.
 * createBinding reads the extra, and initView wires the buttons and the comment list. initData
 * closes the screen when no moment arrived, and otherwise loads the comments. Request results come
 * back as CommentViewModel live data observed in observeData. A loaded list updates the comment
 * count and posts a type 1 SquareEvent with the moment. A sent comment resets the input and
 * reloads the list. The report result posts a type 2 SquareEvent and closes the screen.
 */
package com.star.cosmo.square.ui

import adapter.CommentAdapter
import adapter.bindMoment
import adapter.myUserId
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ktx.launch
import app.square.async.ActionDialogListener
import app.square.async.AddAttentionCoroutine2
import app.square.async.CommentItemClickListener
import app.square.async.FetchCommentCoroutine
import app.square.async.MomentActionListener
import app.square.async.MomentsEventRunnable
import app.square.async.OpenChatHandler
import app.square.async.OpenProfileHandler
import app.square.async.SendCommentCoroutine
import app.square.async.removeBlackList
import base.ActionSheetDialog
import binding.CommentBinding
import cn.symx.yuelv.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.SquareEvent
import org.greenrobot.eventbus.EventBus
import square.BaseSquareActivity
import toast.ToastUtil
import viewext.setSafeClickListener

/**
 * A moment and its comments (route PATH, the moment in the extra EXTRA_MOMENTS): like it, follow or
 * chat with its author, open the author's page, the menu (report and block or unblock the author;
 * delete one's own moment); list, send (a tap on a comment answers it), like and delete comments.
 */
class CommentActivity : BaseSquareActivity() {
    @JvmField
    val commentAdapter = CommentAdapter()

    /** The comment being answered, or null. */
    @JvmField
    var replyComment: Comment? = null

    /**
     * Created on first use; in this file only unblock reads it.
     */
    @JvmField
    val squareViewModel: Lazy<SquareRecommondViewModel> = lazy { ViewModelProvider(this)[SquareRecommondViewModel::class.java] }

    /**
     * Carries the request results this screen observes; getCommentViewModel exposes it to other
     * classes.
     */
    private val commentVm by lazy { ViewModelProvider(this)[CommentViewModel::class.java] }
    /**
     * Null when the extra is missing or is not a MomentsDetails; each action method here then
     * returns early.
     */
    private var momentsDetails: MomentsDetails? = null

    fun getCommentViewModel(): CommentViewModel = commentVm

    fun getMomentsDetails(): MomentsDetails? = momentsDetails

    override fun createBinding(): ViewBinding {
        // The safe cast turns a missing or differently typed extra into null instead of throwing.
        momentsDetails = intent.getSerializableExtra(EXTRA_MOMENTS) as? MomentsDetails
        return CommentBinding.inflate(layoutInflater)
    }

    override fun ViewBinding.initView() {
        val binding = this as CommentBinding
        binding.ivBack.setOnClickListener { finish() }
        setSafeClickListener(binding.avatar, { OpenProfileHandler(this@CommentActivity).invoke(it) })
        setSafeClickListener(binding.tvChat, { OpenChatHandler(this@CommentActivity).invoke(it) })
        binding.tvAttention.setOnClickListener { follow() }
        binding.likePanel.setOnClickListener { like() }
        binding.ivMore.setOnClickListener { showMenu() }
        binding.rvComments.layoutManager = LinearLayoutManager(this@CommentActivity)
        binding.rvComments.adapter = commentAdapter
        // Only these child ids raise item child clicks, so a new clickable view in the comment
        // item must be added here.
        commentAdapter.addChildClickViewIds(R.id.likePanel, R.id.avatar, R.id.momentPanel, R.id.ivDelete, R.id.ivDeleteContainer)
        commentAdapter.setOnItemChildClickListener(CommentItemClickListener(this@CommentActivity))
        binding.tvSend.setOnClickListener { sendComment() }
        // Fills the header from the extra right away, before any comment request answers.
        showMoment()
    }

    override fun observeData() {
        // The server total, not the row count, becomes the comment count. Because loadComments
        // asks for at most 100 comments, a total of 130 shows 100 rows under a count of 130.
        commentVm.commentList.observe(this) { data ->
            commentAdapter.setList(data.list)
            momentsDetails?.let {
                it.commentCount = data.total
                showMoment()
                EventBus.getDefault().post(SquareEvent(1, it.momentsId, it))
            }
        }
        commentVm.commentMessage.observe(this) { ToastUtil.show(it) }
        // Resets the input and the reply target, then reloads without the dialog; the new count
        // arrives through commentList.
        commentVm.replyResult.observe(this) {
            getLoadingDialog().dismiss()
            val binding = getBinding() as CommentBinding
            binding.inputContent.setText("")
            binding.inputContent.hint = "请输入评论内容"
            replyComment = null
            ToastUtil.show("评论成功")
            loadComments(false)
        }
        commentVm.replyMessage.observe(this) {
            getLoadingDialog().dismiss()
            ToastUtil.show(it)
        }
        // Flips isAttention rather than a like flag, and picks the toast from the new value: for
        // example, 0 becomes 1 and the first toast shows.
        commentVm.likeResult.observe(this) {
            val details = momentsDetails ?: return@observe
            details.isAttention = if (details.isAttention == 1) 0 else 1
            showMoment()
            ToastUtil.show(if (details.isAttention == 1) "关注成功" else "已取消关注")
        }
        commentVm.likeMessage.observe(this) { ToastUtil.show(it) }
        // Posts a type 2 SquareEvent, using id 0 when the moment is null, and then closes the
        // screen.
        commentVm.reportResult.observe(this) {
            getLoadingDialog().dismiss()
            ToastUtil.show("删除成功")
            EventBus.getDefault().post(SquareEvent(2, momentsDetails?.momentsId ?: 0, momentsDetails))
            finish()
        }
        commentVm.reportMessage.observe(this) {
            getLoadingDialog().dismiss()
            ToastUtil.show(it)
        }
    }

    override fun initData() {
        // Without a moment there is nothing to show, so the screen closes before any request is
        // made.
        if (momentsDetails == null) finish() else loadComments(true)
    }

    /** Asks for the moment's comments (with the loading dialog when [showLoading]). */
    fun loadComments(showLoading: Boolean) {
        // Always asks for page 1 with size 100, so a reload replaces the whole list. The dialog is
        // dismissed after execute returns, even when showLoading was false.
        val details = momentsDetails ?: return
        if (showLoading) getLoadingDialog().show()
        val model = commentVm
        model.launch {
            FetchCommentCoroutine(model, CommentListParam(details.momentsId, 1, 100)).execute()
            getLoadingDialog().dismiss()
        }
    }

    /** A comment of the list was deleted: one fewer on the moment. */
    fun onCommentDeleted() {
        val details = momentsDetails ?: return
        // Clamped at zero, so 1 becomes 0 and 0 stays 0.
        details.commentCount = maxOf(0, details.commentCount - 1)
        showMoment()
    }

    private fun showMoment() {
        val details = momentsDetails ?: return
        // bindMoment fills the whole root view; the count text and the chat button are then set by
        // hand, and chat is hidden on the user's own moment.
        bindMoment(BaseViewHolder((getBinding() as CommentBinding).root), details)
        (getBinding() as CommentBinding).tvCommentCount.text = "评论 " + details.commentCount
        (getBinding() as CommentBinding).tvChat.visibility =
            if (details.userId == myUserId()) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun like() {
        val details = momentsDetails ?: return
        // Changes the moment locally first, for example flag 0 with count 4 becomes flag 1 with
        // count 5, then hands the edited moment to MomentsEventRunnable.
        details.thumbsupUpdate()
        showMoment()
        MomentsEventRunnable(this, details).run()
    }

    private fun follow() {
        val details = momentsDetails ?: return
        val model = commentVm
        // Sends the opposite of the current state: followed (1) sends 0, anything else sends 1.
        // isAttention itself is not changed here; the likeResult observer flips it.
        val param = AddAttentionParam(details.userId, if (details.isAttention == 1) 0 else 1)
        model.launch { AddAttentionCoroutine2(model, param) }
    }

    private fun sendComment() {
        val details = momentsDetails ?: return
        val text = (getBinding() as CommentBinding).inputContent.text
        // Empty input is refused before the dialog shows; input made only of spaces passes this
        // check.
        if (text.isEmpty()) {
            ToastUtil.show("评论内容不能为空")
            return
        }
        getLoadingDialog().show()
        val model = commentVm
        // replyCommentId stays 0 unless replyComment is set, so a plain send comments on the
        // moment itself.
        val param = PublishCommentParam(details.momentsId, text.toString(), replyComment?.commentId ?: 0)
        model.launch { SendCommentCoroutine(model, param).execute() }
    }

    private fun showMenu() {
        val details = momentsDetails ?: return
        // The own moment gets delete, a blocked author gets report and unblock, and any other
        // author gets report and block.
        if (details.userId == myUserId()) {
            ActionSheetDialog(this, listOf("删除"), ActionDialogListener(this)).show()
        } else if (details.isBlack == 1) {
            // Option 0 goes to the shared report handler, while the other option unblocks here
            // rather than through MomentActionListener.
            ActionSheetDialog(this, listOf("举报", "取消拉黑")) { option, items ->
                if (option == 0) MomentActionListener(this).onOptionSelected(0, items) else unblock(details)
            }.show()
        } else {
            ActionSheetDialog(this, listOf("举报", "拉黑"), MomentActionListener(this)).show()
        }
    }

    private fun unblock(details: MomentsDetails) {
        getLoadingDialog().show()
        val model = squareViewModel.value
        val callback = object : LiveRequestCallback<Empty>(this) {
            override fun onSuccessful(response: BaseResponse<Empty>) {
                getLoadingDialog().dismiss()
                // Only code 200 clears isBlack, so the next menu offers block again; any other
                // code shows response.msg.
                if (response.code == 200) details.isBlack = 0
                ToastUtil.show(if (response.code == 200) "已取消拉黑" else response.msg)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                getLoadingDialog().dismiss()
                ToastUtil.show("网络异常")
            }
        }
        // Runs in the square view model's scope, and the callback above handles both success and
        // failure.
        model.launch { model.removeBlackList(details.userId, callback) }
    }

    companion object {
        const val NO_VALUE = 0
        const val PATH = "/module_square/CommentActivity"
        const val EXTRA_MOMENTS = "moments"
    }
}
