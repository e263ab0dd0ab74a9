/*
 * Confirm handler for the delete-comment dialog, invoked with the clicked view. It looks up the
 * comment at the position captured when the dialog opened, shows the loading dialog and launches a
 * coroutine that deletes it by comment id and moment id. DeleteCommentCallback receives the
 * result.
 */
package app.square.async;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.ktx.ViewModelExt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteCommentHandler extends Lambda implements Function1 {
   public final CommentActivity activity;
   /**
    * This adapter position was taken when the dialog opened and is only read on confirm, so it
    * must still point at the same comment then.
    */
   public final int commentIndex;

   public DeleteCommentHandler(CommentActivity activity, int commentIndex) {
      super(1);
      this.activity = activity;
      this.commentIndex = commentIndex;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "$this$null");
      CommentActivity activity = this.activity;
      // get throws if the index is outside the current list; for example, index 5 fails when the
      // list holds 3 comments.
      Object item = activity.commentAdapter.getData().get(this.commentIndex);
      Comment comment = (Comment)item;
      // A null entry skips the request entirely and leaves the loading dialog hidden.
      if(comment != null) {
         LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
         CommentViewModel model = activity.getCommentViewModel();
         MomentsDetails details = activity.getMomentsDetails();
         // Throws if the moment details are not loaded, and it does so after the loading dialog
         // has already been shown.
         Intrinsics.checkNotNull(details);
         int momentsId = details.getMomentsId();
         int commentId = comment.getCommentId();
         DeleteCommentCallback callback = new DeleteCommentCallback(activity);
         Objects.requireNonNull(model);
         ViewModelExt.launch(model, (scope, cont) -> new DeleteCommentCoroutine2(model, commentId, momentsId, callback).execute(cont));
      }

      return Unit.INSTANCE;
   }
}
