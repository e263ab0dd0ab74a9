/*
 * Keeps the word-count label on the publish screen in step with the content input, rewriting it
 * after each edit. The other two callbacks do nothing.
 */
package app.square.async;

import android.text.Editable;
import android.text.TextWatcher;

import binding.PublishPosterBinding;
import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCounterWatcher implements TextWatcher {
   public final PublishPosterActivity activity;

   public ContentCounterWatcher(PublishPosterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      Intrinsics.checkNotNullParameter(s, "s");
      // The label is the current length followed by "/500"; for example, 37 characters show
      // "37/500". The limit is only displayed and is not enforced here.
      int noValue = PublishPosterActivity.NO_VALUE;
      ((PublishPosterBinding)this.activity.getBinding()).wordCount.setText(s.length() + "/500");
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
