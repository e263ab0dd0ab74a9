/*
 * Permission-request callback for the publish screen. When access is granted, it opens the Matisse
 * picker for the given media types with counted selection, a single media type, no preview and no
 * original option. The selection is limited to max, images are loaded with Glide, and the picker
 * is started for a result under the given code. A denial does nothing.
 */
package app.square.async;

import android.content.Context;

import com.star.cosmo.square.ui.PublishPosterActivity;

import me.AppContext;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PublishPosterResultCallback implements com.permissionx.guolindev.callback.RequestCallback {
   public final PublishPosterActivity activity;
   public final Set types;
   /**
    * A mutable int reference supplied by the creator. Its element is read when the result arrives,
    * not when this callback was built.
    */
   public final Ref.IntRef max;
   /**
    * Passed to forResult as the request code, which identifies the picker's result.
    */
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
         com.zhihu.matisse.Matisse picker = com.zhihu.matisse.Matisse.from(activity);
         // choose builds a creator that resets the shared SelectionSpec, so the direct spec edits
         // below must come after this call or they would be wiped.
         com.zhihu.matisse.SelectionCreator creator = picker.choose(this.types);
         creator.countable(true);
         creator.showSingleMediaType(true);
         com.zhihu.matisse.internal.entity.SelectionSpec spec = com.zhihu.matisse.internal.entity.SelectionSpec.getInstance();
         spec.showPreview = false;
         // The selection listener is empty, so selection changes are not observed here.
         spec.onSelectedListener = (uriList, pathList) -> { };
         creator.maxSelectable(max.element);
         creator.originalEnable(false);
         // The limit is written both through the creator and straight onto the spec, using the
         // same max value.
         spec.maxSelectable = max.element;
         Context appContext = AppContext.context;
         Context context = AppContext.get();
         spec.imageEngine = new com.zhihu.matisse.engine.impl.GlideEngine();
         creator.forResult(this.count);
      }

   }
}
