/*
 * Saved state for a suspended call of GameSingingDialog.hideActivityRank: label tracks the resume
 * point, result holds the resumed value and L$0 keeps the dialog across the suspension.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {329, 330}, m = "hideActivityRank")
public final class HideActivityRankContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;

    public GameSingingDialog L$0;

    public final GameSingingDialog this$0;

    public HideActivityRankContinuation2(GameSingingDialog gameSingingDialog, Continuation<? super HideActivityRankContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering hideActivityRank with this same
        // continuation, marking the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return GameSingingDialog.hideActivityRank(this.this$0, this);
    }
}
