/*
 * Handles a click for one of two dialogs, picked by type. Type 0 confirms the count in a
 * QuantityDialog, showing a toast when it is zero or less and otherwise passing it to
 * onCountSelected; any other type starts switchHideRankCoroutine for a GameSingingDialog.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import app.scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import toast.ToastUtil;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.SwitchHideRankCoroutineKt;

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * Cast on each click to QuantityDialog or GameSingingDialog, so it must match type or a
     * ClassCastException follows.
     */
    public final DialogFragment fragment;
    public final int type;

    public ConfirmClickListener(DialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                QuantityDialog dialog = (QuantityDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                int i = dialog.count;
                // A count of zero or below shows a toast and passes nothing on; the dialog stays
                // open.
                if (i <= 0) {
                    ToastUtil.show("数量不能小于等于0");
                    return;
                } else {
                    dialog.onCountSelected.invoke(i);
                    return;
                }
            default:
                GameSingingDialog gameDialog = (GameSingingDialog) fragment;
                int companion = GameSingingDialog.COMPANION;
                Intrinsics.checkNotNullParameter(gameDialog, "this$0");
                // The coroutine runs in a new scope on the IO dispatcher, not in the dialog's
                // lifecycle scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SwitchHideRankCoroutineKt.switchHideRankCoroutine(gameDialog, continuation));
                return;
        }
    }
}
