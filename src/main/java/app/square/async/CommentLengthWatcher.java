/*
 * Warns through a toast once the comment input holds 200 or more characters. It does not trim or
 * block the text, and only afterTextChanged does any work.
 */
package app.square.async;

import android.text.Editable;
import android.text.TextWatcher;

import binding.CommentBinding;
import com.star.cosmo.square.ui.CommentActivity;

public final class CommentLengthWatcher implements TextWatcher {
   public final CommentActivity activity;

   public CommentLengthWatcher(CommentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int noValue = CommentActivity.NO_VALUE;
      boolean tooLong;
      // Reads the length from the bound input rather than from the editable argument. At 199
      // characters no toast appears; at 200, and on every further edit, one does.
      if(((CommentBinding)this.activity.getBinding()).inputContent.length() >= 200) {
         tooLong = true;
      } else {
         tooLong = false;
      }

      if(tooLong) {
         toast.ToastUtil.show("已经超出评论最大长度");
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
