/*
 * Handles one of three click actions: 0 dismisses a ComposeSuccessDialog, 1 runs onBackPressed on
 * a MessageNoticeActivity, and any other value flips the game-animation flag for a
 * GameSingingDialog. target is typed Object so it can hold the activity as well as the dialogs.
 */
package app.dialog;

import android.view.View;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import app.room.dialog.GameSingingDialog;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int action;

    public DialogActionClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ComposeSuccessDialog successDialog = (ComposeSuccessDialog) target;
                Intrinsics.checkNotNullParameter(successDialog, "this$0");
                successDialog.dismiss();
                return;
            case 1:
                MessageNoticeActivity activity = (MessageNoticeActivity) target;
                int companion = MessageNoticeActivity.MESSAGE_DEFAULT_STATUS_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                GameSingingDialog gameDialog = (GameSingingDialog) target;
                int companion2 = GameSingingDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(gameDialog, "this$0");
                // MMKV decodeBool returns false for a missing key, so the first click stores true;
                // updateAnimSwitch is called only after the new value is stored.
                MMKV.defaultMMKV().encode("enable.game.animation", !MMKV.defaultMMKV().decodeBool("enable.game.animation"));
                gameDialog.updateAnimSwitch();
                return;
        }
    }
}
