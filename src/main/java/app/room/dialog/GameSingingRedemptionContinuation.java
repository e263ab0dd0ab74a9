/*
 * Holds the suspended state of redemption on a GameSingingDialog. On resumption, invokeSuspend
 * saves the outcome in result, marks stateLabel with its sign bit and calls redemption again with
 * this object, passing 0 for the int parameter.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {
193,194}, m = "redemption")
public final class GameSingingRedemptionContinuation extends ContinuationImpl {
    public GameSingingDialog dialog;
    public int stateLabel;

    public final GameSingingDialog owner;

    public GameSingingRedemptionContinuation(GameSingingDialog dialog, Continuation<? super GameSingingRedemptionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return GameSingingDialog.redemption(this.owner, 0, this);
    }

    public Object result;
}
