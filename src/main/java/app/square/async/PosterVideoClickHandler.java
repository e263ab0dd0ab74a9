/*
 * Click handler on the publish screen that starts media picking through the activity's pickImages
 * with code 52.
 */
package app.square.async;

import android.view.View;

import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PosterVideoClickHandler extends Lambda implements Function1 {
   public final PublishPosterActivity activity;

   public PosterVideoClickHandler(PublishPosterActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      // The clicked view must be non-null, otherwise this check throws before any picking starts.
      Intrinsics.checkNotNullParameter((View)view, "it");
      // The argument 52 is what separates this from PosterImageClickHandler, which passes 51.
      PublishPosterActivity.pickImages(this.activity, 52);
      return Unit.INSTANCE;
   }
}
