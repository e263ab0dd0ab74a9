/*
 * Runs one of two deferred UI actions, chosen by an integer kind, using a payload object whose
 * type depends on that kind.
 */
package app.decoration;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;
import com.tencent.qgame.animplayer.AnimView;

import binding.ActivityDecorationBinding;
import oe.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DelayedActionRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = payload;

        // Kind 0 expects the payload to be a DecorationActivity and hides its vapView; any other
        // kind expects a VerifyPasswordDialog and shows its password-error dialog, so a mismatched
        // payload fails with a ClassCastException.
        switch (kind) {
            case 0:
                DecorationActivity activity = (DecorationActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnimView animView = ((ActivityDecorationBinding) activity.getMBinding()).vapView;
                Intrinsics.checkNotNullExpressionValue(animView, "mBinding.vapView");
                ViewUtils.setVisible(animView, false);
                break;
            default:
                ((VerifyPasswordDialog) obj).showPwErrorDialog();
        }
    }
}
