/*
 * Handles the publish button. Empty content is rejected with a toast. Otherwise the handler
 * gathers the usable image urls from the local images adapter and shows the loading dialog. It
 * chooses a moment type from whether any urls remain and whether the screen is in video mode, then
 * launches a publish coroutine with the content and the joined urls.
 */
package app.square.async;

import android.view.View;

import adapter.LocalImage;
import binding.PublishPosterBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.star.cosmo.square.ui.PublishPosterViewModel;

import app.ktx.ViewModelExt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PublishClickHandler extends Lambda implements Function1 {
   public final PublishPosterBinding binding;
   public final PublishPosterActivity activity;

   public PublishClickHandler(PublishPosterBinding binding, PublishPosterActivity activity) {
      super(1);
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      CharSequence text = this.binding.content.getText();
      Intrinsics.checkNotNullExpressionValue(text, "text");
      boolean flag;
      // Only zero-length text is rejected, so content made only of spaces still passes.
      if(text.length() == 0) {
         flag = true;
      } else {
         flag = false;
      }

      if(flag) {
         toast.ToastUtil.show("发布的内容不能为空");
      } else {
         PublishPosterActivity activity = this.activity;
         BaseQuickAdapter adapter = activity.localImagesAdapter;
         if(adapter != null) {
            List data = adapter.getData();
            Collection collection = (Collection)data;
            List images;
            // A null or empty list goes straight to the empty list, so no iteration happens.
            if(collection != null && !collection.isEmpty()) {
               flag = false;
            } else {
               flag = true;
            }

            if(flag) {
               images = EmptyList.INSTANCE;
            } else {
               List urls = new ArrayList(data.size());
               Iterator iterator = data.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  String url = ((LocalImage)item).accessUrl;
                  // Entries with an empty url, and failed uploads ("-1"), are dropped. Three items,
                  // one with an empty url, yield two urls.
                  if(((CharSequence)url).length() > 0 && !"-1".equals(url)) {
                     flag = true;
                  } else {
                     flag = false;
                  }

                  if(flag) {
                     urls.add(url);
                  }
               }

               images = urls;
            }

            // The loading dialog is shown before the launch, and this handler never hides it.
            activity.getLoadingDialog().show();
            PublishPosterViewModel viewModel = (PublishPosterViewModel)this.activity.viewModel$delegate.getValue();
            String content = text.toString();
            boolean videoMode = this.activity.videoMode;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(content, "content");
            // With no usable urls the type stays 3. With urls it becomes 1, or 2 in video mode.
            // Video mode without any remaining url still gives 3.
            byte type = 3;
            if(!((Collection)images).isEmpty()) {
               type = 1;
               if(videoMode) {
                  type = 2;
               }
            }

            // The url list goes through concatByComma, the two other text arguments are always "1"
            // and "", and the type is the byte chosen above.
            PublishMoment moment = new PublishMoment(content, MainKt.concatByComma(images), "1", type, "");
            ViewModelExt.launch(viewModel, (scope, cont) -> new PublishMomentCoroutine(viewModel, moment).execute(cont));
         } else {
            // A localImagesAdapter that was never set is reported as an uninitialized property,
            // and this throws.
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
         }
      }

      return Unit.INSTANCE;
   }
}
