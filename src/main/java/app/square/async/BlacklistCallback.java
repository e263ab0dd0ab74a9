/*
 * Receives the result of the blacklist request started from the moment action sheet. Either
 * outcome hides the loading dialog. A failure toasts a network error ("网络异常"). A non-200 code
 * shows the server's own message, and code 200 shows the success text.
 */
package app.square.async;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistCallback extends LiveRequestCallback<Empty> {
   public final CommentActivity activity;

   public BlacklistCallback(CommentActivity activity) {
      super(activity);
      this.activity = activity;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // The base class handles the failure first, and the loading dialog is hidden after it so
      // that it does not stay up after an error.
      super.onFailure(throwable);
      LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
      toast.ToastUtil.show("网络异常");
   }

   @Override
   public final void onSuccessful(BaseResponse<Empty> msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
      String message;
      // Only code 200 counts as success. For example, a 500 response toasts its msg rather than
      // "拉黑成功".
      if(msg.getCode() != 200) {
         message = msg.getMsg();
      } else {
         message = "拉黑成功";
      }

      toast.ToastUtil.show(message);
   }
}
