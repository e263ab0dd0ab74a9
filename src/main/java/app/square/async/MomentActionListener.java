/*
 * Handles the action sheet for a moment on the comment screen. Option 0 opens the web report page,
 * with the moment id and author id as query parameters. Option 1 shows the loading dialog and
 * launches a request to blacklist the author, and BlacklistCallback handles the result. Other
 * indices do nothing.
 */
package app.square.async;

import base.ActionSheetDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.config.WebUrls;
import app.ktx.ViewModelExt;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;

public final class MomentActionListener implements ActionSheetDialog.OnOptionSelectedListener {
   public final CommentActivity activity;

   public MomentActionListener(CommentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onOptionSelected(int option, List<String> items) {
      if(option == 0) {
         Postcard postcard = ARouterNavigator.build("/module_web/WebActivity");
         String reportUrl = WebUrls.reportUsersUrl;
         int noValue = CommentActivity.NO_VALUE;
         CommentActivity activity = this.activity;
         MomentsDetails details = activity.getMomentsDetails();
         Integer momentsId;
         // Missing details do not stop the report. Both ids become null and are concatenated as
         // the text "null", giving "?reportId=null&type=2&userId=null".
         if(details != null) {
            momentsId = details.getMomentsId();
         } else {
            momentsId = null;
         }

         MomentsDetails userDetails = activity.getMomentsDetails();
         Integer userId;
         if(userDetails != null) {
            userId = userDetails.getUserId();
         } else {
            userId = null;
         }

         // For example, moment 42 by user 7 gives reportUrl followed by
         // "?reportId=42&type=2&userId=7". The type is always 2 for this report.
         String url = reportUrl + "?reportId=" + momentsId + "&type=2&userId=" + userId;
         postcard.withString("url", url).navigation(activity);
      } else if(option == 1) {
         int noValue = CommentActivity.NO_VALUE;
         CommentActivity activity = this.activity;
         LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
         CommentViewModel model = activity.getCommentViewModel();
         MomentsDetails details = activity.getMomentsDetails();
         // Unlike the report branch, blacklisting needs the details and throws without them, after
         // the loading dialog is already showing.
         Intrinsics.checkNotNull(details);
         int userId = details.getUserId();
         BlacklistCallback callback = new BlacklistCallback(activity);
         Objects.requireNonNull(model);
         // The blacklist coroutine is a top-level function that receives the scope, the model, the
         // author id, the callback and the continuation.
         ViewModelExt.launch(model, (scope, cont) -> AddBacklistCoroutine2Kt.AddBacklistCoroutine2(scope, model, userId, callback, cont));
      }

   }
}
