/*
 * Holds the suspended state of buyGoods on a GameBoxPurchaseCoinDialog. When the awaited work
 * finishes, invokeSuspend stores the outcome in result and re-enters buyGoods with this same
 * object, passing 0 for its int parameter.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxPurchaseCoinDialog", f = "GameBoxPurchaseCoinDialog.kt", l = {
182,183}, m = "buyGoods")
public final class BuyGoodsContinuation2 extends ContinuationImpl {
    public GameBoxPurchaseCoinDialog dialog;
    public int stateLabel;

    public final GameBoxPurchaseCoinDialog owner;

    public BuyGoodsContinuation2(GameBoxPurchaseCoinDialog dialog, Continuation<? super BuyGoodsContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so the state number in stateLabel
        // survives the re-entry.
        this.stateLabel |= Integer.MIN_VALUE;
        return GameBoxPurchaseCoinDialog.buyGoods(this.owner, 0, this);
    }

    public Object result;

    public int stage;
}
