/*
 * Handles the buttons of the real-name prompt held by GiftsCoroutine. The positive button opens
 * the real-name authentication screen and then dismisses the fragment's dialog immediately. The
 * negative button does nothing.
 */
package app.square.async;

import com.alibaba.android.arouter.facade.Postcard;

import dialog.CommonDialog;
import router.ARouterNavigator;

public final class RealNameDialogListener implements CommonDialog.OnDialogClickListener {
   public final GiftsCoroutine fragment;

   public RealNameDialogListener(GiftsCoroutine fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void negativeClick() {
   }

   @Override
   public final void positiveClick() {
      Postcard postcard = ARouterNavigator.build("/module_mine/RealNameAuthenticationActivity");
      GiftsCoroutine fragment = this.fragment;
      postcard.navigation(fragment.getActivity());
      androidx.fragment.app.DialogFragment dialog = fragment.realNameDialog;
      // dismissNow removes the dialog synchronously. The null check skips it when the fragment
      // holds no dialog.
      if(dialog != null) {
         dialog.dismissNow();
      }

   }
}
