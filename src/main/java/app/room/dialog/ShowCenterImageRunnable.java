/*
 * Makes the GameBoxDialog's ivCenter2 visible when run, so the step can be handed to anything that
 * runs a Runnable later.
 */
package app.room.dialog;

import android.widget.ImageView;

import app.binding2.GameBoxBinding;
import kotlin.jvm.internal.Intrinsics;
import oe.ViewUtils;

public final class ShowCenterImageRunnable implements Runnable {

  public final GameBoxDialog owner;

  @Override
  public final void run() {
    // Throws UninitializedPropertyAccessException if the dialog's binding is not set when this
    // runs.
    GameBoxBinding binding = owner.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ImageView ivCenter2 = binding.ivCenter2;
    Intrinsics.checkNotNullExpressionValue(ivCenter2, "binding.ivCenter2");
    ViewUtils.setVisible(ivCenter2, true);
  }

  public ShowCenterImageRunnable(GameBoxDialog dialog) {
    owner = dialog;
  }
}
