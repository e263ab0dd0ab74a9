/*
 * Dispatches clicks on child views inside comment rows by view id. The like panel flips the
 * comment's like state, sends the new state through the comment view model and redraws the row.
 * The avatar opens the commenter's home page. The comment body either hides a visible keyboard or
 * starts a reply. The delete icons open a confirmation dialog whose confirm handler deletes the
 * comment at that position.
 */
package app.square.async;

import android.view.View;
import android.widget.TextView;

import adapter.CommentAdapter;
import binding.CommentBinding;
import cn.symx.yuelv.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.CommentLikeParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.ktx.ViewModelExt;
import dialog.ConfirmDialogConfig;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import popup.PopupHelper;
import router.ARouterNavigator;

public final class CommentItemClickListener implements OnItemChildClickListener {
   public final CommentActivity activity;
   /**
    * This is the watcher attached by the last reply start. It is kept so it can be removed before
    * a new one is added; otherwise each reply would stack another watcher and repeat the length
    * toast.
    */
   private CommentLengthWatcher lengthWatcher;

   public CommentItemClickListener(CommentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      CommentActivity activity = this.activity;
      int noValue = CommentActivity.NO_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      int id = view.getId();
      CommentAdapter commentAdapter = activity.commentAdapter;
      if(id == R.id.likePanel) {
         Comment comment = (Comment)commentAdapter.getData().get(position);
         // The like flag is flipped before the request is built, so the parameter carries the new
         // state rather than the old one.
         comment.thumbsupUpdate();
         CommentLikeParam param = new CommentLikeParam(comment.getCommentId(), comment.getMomentsId(), comment.getAlreadyThumbsupFlag());
         CommentViewModel model = activity.getCommentViewModel();
         Objects.requireNonNull(model);
         ViewModelExt.launch(model, (scope, cont) -> new CommentLikeCoroutine(model, param).execute(cont));
         // Redraws only this row, so the toggled like shows at once, without waiting on the
         // launched request.
         commentAdapter.notifyItemChanged(position);
      } else if(id == R.id.avatar) {
         Comment comment = (Comment)commentAdapter.getData().get(position);
         ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", comment.getUserId()).navigation(activity);
      } else if(id == R.id.momentPanel) {
         boolean keyboardShown;
         if(com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(activity)) {
            keyboardShown = true;
         } else {
            keyboardShown = false;
         }

         // If the keyboard is up, a tap only dismisses it. A later tap, with the keyboard hidden,
         // then starts the reply.
         if(keyboardShown) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((CommentBinding)activity.getBinding()).inputContent);
         } else {
            // Stores the tapped comment on the activity as the reply target. It then focuses the
            // input and clears any text, so a draft does not carry over to another comment.
            activity.replyComment = (Comment)commentAdapter.getData().get(position);
            ((CommentBinding)activity.getBinding()).inputContent.requestFocus();
            ((CommentBinding)activity.getBinding()).inputContent.setText("");
            TextView input = ((CommentBinding)activity.getBinding()).inputContent;
            Comment replyComment = activity.replyComment;
            Intrinsics.checkNotNull(replyComment);
            // The hint names the author being answered. For example, a comment by user A gives the
            // hint "回复A:".
            input.setHint("回复" + replyComment.getUserNikename() + ":");
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((CommentBinding)activity.getBinding()).inputContent);
            TextView inputContent = ((CommentBinding)activity.getBinding()).inputContent;
            Intrinsics.checkNotNullExpressionValue(inputContent, "mBinding.inputContent");
            // The previous watcher is removed before a fresh one is added, so this listener never
            // leaves more than one length watcher on the input.
            if(this.lengthWatcher != null) {
               inputContent.removeTextChangedListener(this.lengthWatcher);
            }
            this.lengthWatcher = new CommentLengthWatcher(activity);
            inputContent.addTextChangedListener(this.lengthWatcher);
         }
      } else if(id != R.id.ivGift && (id == R.id.ivDelete || id == R.id.ivDeleteContainer)) {
         ConfirmDialogConfig config = new ConfirmDialogConfig();
         config.content = "确认删除该评论吗？";
         config.confirmText = "确认";
         config.cancelText = "取消";
         config.onConfirm = new DeleteCommentHandler(activity, position);
         PopupHelper.show(config, activity);
      }

   }
}
