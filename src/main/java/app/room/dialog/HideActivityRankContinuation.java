/*
 * Keeps a GameBoxDialog coroutine's state between suspensions: the saved dialog, the last resume
 * value and the resume position in label. On resume it records the value, sets label's sign bit to
 * mark re-entry, and calls GameBoxDialog.requestGameBoxReward with itself.
 */
package app.room.dialog;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog", f = "GameBoxDialog.kt", l = {136, 137}, m = "hideActivityRank")
public final class HideActivityRankContinuation extends ContinuationImpl {

    public GameBoxDialog savedDialog;

    public Object result;

    public int label;

    public final GameBoxDialog dialog;

    public HideActivityRankContinuation(GameBoxDialog gameBoxDialog, Continuation<? super HideActivityRankContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameBoxDialog.requestGameBoxReward(this.dialog, this);
    }
}
