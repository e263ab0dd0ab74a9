/*
 * Receives the result of a comment deletion request and hides the loading dialog in every case. A
 * failure toasts a network error. A non-200 code shows the server message. Code 200 toasts
 * success, notifies the activity that a comment was deleted and reloads the comment list.
 */
package app.square.async;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentCallback extends LiveRequestCallback<Empty> {
   public final CommentActivity activity;

   public DeleteCommentCallback(CommentActivity activity) {
      super(activity);
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      super.onFailure(throwable);
      LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
      toast.ToastUtil.show("网络异常");
   }

   @Override
   public final void onSuccessful(BaseResponse<Empty> msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      CommentActivity activity = this.activity;
      LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
      // Only code 200 is treated as success. The activity's deletion notice runs before
      // loadComments(false) starts the reload.
      if(msg.getCode() != 200) {
         toast.ToastUtil.show(msg.getMsg());
      } else {
         toast.ToastUtil.show("删除评论成功");
         activity.onCommentDeleted();
         activity.loadComments(false);
      }

   }
}
