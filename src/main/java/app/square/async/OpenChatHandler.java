/*
 * Click handler that opens a one-to-one chat screen through ARouter. It sets chat type 1 and
 * passes the moment author's user id as the chat id.
 */
package app.square.async;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenChatHandler extends Lambda implements Function1 {
   public final CommentActivity activity;

   public OpenChatHandler(CommentActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      com.alibaba.android.arouter.launcher.ARouter router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
      Objects.requireNonNull(router);
      Postcard postcard = router.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
      int noValue = CommentActivity.NO_VALUE;
      CommentActivity activity = this.activity;
      MomentsDetails details = activity.getMomentsDetails();
      Intrinsics.checkNotNull(details);
      // The user id is converted to text, so user 7 becomes the chat id "7". navigation() is
      // called without an activity here. The null check throws if the moment details are missing.
      postcard.withString("chatId", String.valueOf(details.getUserId())).navigation();
      return Unit.INSTANCE;
   }
}
