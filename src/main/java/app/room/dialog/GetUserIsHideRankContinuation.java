/*
 * Keeps a GameBoxDialog coroutine's state between suspensions: the saved dialog, the last resume
 * value and the resume position in label. On resume it records the value, sets label's sign bit to
 * mark re-entry, and calls GameBoxDialog.requestGameBoxStatus with itself.
 */
package app.room.dialog;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog", f = "GameBoxDialog.kt", l = {316, 317}, m = "getUserIsHideActivityRank")
public final class GetUserIsHideRankContinuation extends ContinuationImpl {

    public GameBoxDialog savedDialog;

    public Object result;

    public int label;

    public final GameBoxDialog dialog;

    public GetUserIsHideRankContinuation(GameBoxDialog gameBoxDialog, Continuation<? super GetUserIsHideRankContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GameBoxDialog.requestGameBoxStatus(this.dialog, this);
    }
}
