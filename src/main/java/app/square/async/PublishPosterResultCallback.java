package app.square.async;

import android.content.Context;

import com.star.cosmo.square.ui.PublishPosterActivity;

import common.AppContext;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Permission result handler. The picker is configured and opened only when granted; a denial does
 * nothing.
 */
public final class PublishPosterResultCallback implements ee.a_2 {
   public final PublishPosterActivity activity;
   public final Set types;
   public final Ref.IntRef max;
   public final int count;

   public PublishPosterResultCallback(PublishPosterActivity activity, EnumSet types, Ref.IntRef max, int count) {
      this.activity = activity;
      this.types = types;
      this.max = max;
      this.count = count;
   }

   @Override
   public final void onResult(boolean granted, List grantedList, List deniedList) {
      int noValue = PublishPosterActivity.NO_VALUE;
      PublishPosterActivity activity = this.activity;
      Ref.IntRef max = this.max;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(max, "$max");
      if(granted) {
         yj.a_2 picker = new yj.a_2(activity, null);
         androidx.room.n_2 creator = new androidx.room.n_2(picker, this.types);
         creator.a();
         creator.e();
         bk.d_2 spec = bk.d_2.a_2.a;
         spec.h = false;
         spec.i = new k3.d_2();
         // max.element is read at callback time, so changes to the shared IntRef after
         // construction take effect. The same value goes to both the creator and the spec.
         creator.c(max.element);
         creator.d();
         spec.o = max.element;
         Context appContext = AppContext.context;
         Context context = AppContext.Companion.getContext();
         spec.l = new gf.a_2(context);
         creator.b(this.count);
      }

   }
}
