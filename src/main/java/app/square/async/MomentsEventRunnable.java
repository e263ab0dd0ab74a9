/*
 * When run, it launches an update of the activity's current moment details on the square view
 * model. It then posts a SquareEvent with code 1 on the default EventBus, carrying the given
 * moment's id and the moment itself.
 */
package app.square.async;

import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.SquareEvent;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.ktx.ViewModelExt;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class MomentsEventRunnable implements Runnable {
   public final CommentActivity activity;
   public final MomentsDetails moments;

   public MomentsEventRunnable(CommentActivity activity, MomentsDetails moments) {
      this.activity = activity;
      this.moments = moments;
   }

   @Override
   public final void run() {
      CommentActivity activity = this.activity;
      MomentsDetails moments = this.moments;
      int noValue = CommentActivity.NO_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(moments, "$moments");
      // The activity holds the square view model lazily, and getValue creates it on first use.
      SquareRecommondViewModel viewModel = (SquareRecommondViewModel)activity.squareViewModel.getValue();
      MomentsDetails details = activity.getMomentsDetails();
      Intrinsics.checkNotNull(details);
      Objects.requireNonNull(viewModel);
      // The update sends the activity's own details, while the event carries the moment passed to
      // this runnable. The event is posted right after the launch call returns.
      ViewModelExt.launch(viewModel, (scope, cont) -> new UpdateMomentCoroutine(viewModel, details).execute(cont));
      SquareEvent event = new SquareEvent(1, moments.getMomentsId(), moments);
      EventBus.getDefault().post(event);
   }
}
