/*
 * Click handler that opens the moment author's personal home page through the ARouter helper,
 * passing the author's user id as an int extra.
 */
package app.square.async;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.ARouterNavigator;

public final class OpenProfileHandler extends Lambda implements Function1 {
   public final CommentActivity activity;

   public OpenProfileHandler(CommentActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      Postcard postcard = ARouterNavigator.build((View)view, "it", "/module_main/PersonalHomePageActivity");
      int noValue = CommentActivity.NO_VALUE;
      CommentActivity activity = this.activity;
      MomentsDetails details = activity.getMomentsDetails();
      // Throws if the moment details are not loaded; the postcard has already been built by then.
      Intrinsics.checkNotNull(details);
      // This is the same extra key the comment avatar click uses to pass a commenter's id to this
      // page.
      postcard.withInt("extraCommon", details.getUserId()).navigation(activity);
      return Unit.INSTANCE;
   }
}
