package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import imageload.DialogScope;

import jvm.Intrinsics;

import result.ResultKt;

import scopes.CoroutineScope;

import stdlib.Unit;

import suspension.CoroutineSingletons;

import util.ToastUtil;

/**
 * Handles the result of a coin purchase by refreshing the dialog and showing the success dialog
 * for goodsId.
 */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultCoroutine extends SuspendLambda implements Function2 {
    public final BaseResponse<Empty> response;
    public final GamePurchaseCoinDialog dialog;
    public final int goodsId;

    public BuyGoodsResultCoroutine(BaseResponse<Empty> baseResponse, GamePurchaseCoinDialog gamePurchaseCoinDialog, int goodsId, Continuation<? super BuyGoodsResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gamePurchaseCoinDialog;
        this.goodsId = goodsId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuyGoodsResultCoroutine(this.response, this.dialog, this.goodsId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyGoodsResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.response;
        // Only code 200 counts as success. Otherwise the server message is toasted, or null when
        // there is no response.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            int defaultValue = GamePurchaseCoinDialog.DEFAULT_VALUE;
            GamePurchaseCoinDialog dialog = this.dialog;
            dialog.getClass();
            // The InitViewJob is passed with the dialog's lifecycle scope before gameAct is
            // checked, so this step happens even if the check below throws.
            androidx.lifecycle.b0_2.g(DialogScope.lifecycleScope(dialog), null, 0, new InitViewJob(dialog, null), 3);
            GameActBean gameActBean = dialog.gameAct;
            if (gameActBean != null) {
                GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(this.goodsId, gameActBean);
                gamePurchaseSuccessDialog.show(dialog.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
            } else {
                // gameAct must be set before a successful purchase, otherwise
                // UninitializedPropertyAccessException is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
        } else {
            ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
