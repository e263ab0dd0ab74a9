/*
 * Holds what a suspended purchase call of GamePurchaseCoinDialog keeps between suspensions: the
 * saved dialog and goods id, the last resume value, and the resume position in label. Resuming
 * re-enters GamePurchaseCoinDialog.purchaseCoins with this object.
 */
package app.room.dialog;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog", f = "GamePurchaseCoinDialog.kt", l = {147, 148}, m = "buyGoods")
public final class BuyGoodsContinuation extends ContinuationImpl {

    public GamePurchaseCoinDialog savedDialog;

    public int savedGoodsId;

    public Object result;

    public int label;

    public final GamePurchaseCoinDialog dialog;

    public BuyGoodsContinuation(GamePurchaseCoinDialog gamePurchaseCoinDialog, Continuation<? super BuyGoodsContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gamePurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a re-entry with this continuation rather than a fresh call,
        // per Kotlin's continuation convention.
        this.label |= Integer.MIN_VALUE;
        return GamePurchaseCoinDialog.purchaseCoins(this.dialog, 0, this);
    }
}
