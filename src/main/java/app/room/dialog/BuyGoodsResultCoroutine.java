/*
 * Runs the follow-up to a goods purchase once the server reply is in hand. On code 200 it
 * relaunches the dialog's view setup and opens a success dialog for the bought goods; otherwise it
 * toasts the server message. The reply, dialog and goods id are captured at construction, and
 * create copies them into a fresh instance. invoke builds such a copy and runs it at once, with
 * Unit as the resume value.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameActBean;

import app.scope.DialogScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<?> response;
    public final GamePurchaseCoinDialog dialog;
    public final int goodsId;

    public BuyGoodsResultCoroutine(BaseResponse<?> baseResponse, GamePurchaseCoinDialog gamePurchaseCoinDialog, int goodsId, Continuation<? super BuyGoodsResultCoroutine> continuation) {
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
        // Rethrows if this coroutine was resumed with a failure, so an error never reaches the
        // reply check.
        ResultKt.throwOnFailure(obj);
        BaseResponse<?> baseResponse = this.response;
        // A null reply falls to the else branch, where the toast receives null as its message.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            int defaultValue = GamePurchaseCoinDialog.STYLE_NORMAL;
            GamePurchaseCoinDialog dialog = this.dialog;
            dialog.getClass();
            // launch only schedules the view-setup job on the dialog's lifecycle scope and
            // returns. The success dialog below is therefore shown without waiting for that job.
            BuildersKt.launch(DialogScope.lifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, InitViewJobKt.initViewJob(dialog));
            GameActBean gameActBean = dialog.mGameActBean;
            if (gameActBean != null) {
                GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(this.goodsId, gameActBean);
                gamePurchaseSuccessDialog.show(dialog.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
            } else {
                // Reaching here means the dialog's game data was never set. The success dialog is
                // not shown, and the coroutine fails with UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
        } else {
            ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
