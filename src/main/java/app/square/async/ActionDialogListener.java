/*
 * Handles the option sheet on the comment screen. Choosing index 0 shows the loading dialog and
 * launches a coroutine on the comment view model that deletes the current moment by its id. Any
 * other index is ignored.
 */
package app.square.async;

import base.ActionSheetDialog;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.ktx.ViewModelExt;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogListener implements ActionSheetDialog.OnOptionSelectedListener {
   public final CommentActivity activity;

   public ActionDialogListener(CommentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onOptionSelected(int option, List<String> items) {
      if(option == 0) {
         int noValue = CommentActivity.NO_VALUE;
         CommentActivity activity = this.activity;
         // The loading dialog is switched on before the request starts, and nothing in this
         // listener switches it off again.
         LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
         CommentViewModel model = activity.getCommentViewModel();
         MomentsDetails details = activity.getMomentsDetails();
         // Throws if the screen has no moment details loaded, so this option can only work once
         // details are present.
         Intrinsics.checkNotNull(details);
         int momentsId = details.getMomentsId();
         Objects.requireNonNull(model);
         ViewModelExt.launch(model, (scope, cont) -> new DeleteMomentCoroutine3(model, momentsId).execute(cont));
      }

   }
}
