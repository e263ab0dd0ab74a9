/*
 * Handles the server reply to a coin purchase made from GameBoxPurchaseCoinDialog, run as a
 * coroutine body that holds the reply, the dialog and the bought amount. invoke builds a fresh
 * copy through create and runs invokeSuspend. invokeSuspend rethrows a failed input and hands over
 * to minMax. minMax splits three ways: a code of 200 refreshes the balance, notifies the caller
 * and shows a success dialog; the insufficient-balance message shows a toast and posts a delayed
 * task; any other reply only toasts its message.
 */
package app.room.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b0_2;

import app.scope.LifecycleScopes;
import app.task.TaskDispatcher;
import app.util.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxPurchaseCoinDialog$buyGoods$2", f = "GameBoxPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameBoxPurchaseCoinDialog owner;
    public final BaseResponse<Empty> response;
    public final int amount;

    public BuyGoodsResultHandler(BaseResponse<Empty> baseResponse, GameBoxPurchaseCoinDialog dialog, int i, Continuation<? super BuyGoodsResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.owner = dialog;
        this.amount = i;
        this.response = baseResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuyGoodsResultHandler(response, owner, amount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BuyGoodsResultHandler) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return minMax();
    }

    private Object minMax() {
        boolean success = false;
        // A null reply counts as failure, as does any code other than 200.
        if (response != null && response.getCode() == 200) {
            success = true;
        }
        if (success) {
            int unused = GameBoxPurchaseCoinDialog.DEFAULT_VALUE;
            GameBoxPurchaseCoinDialog owner = this.owner;
            b0_2.g(LifecycleScopes.of(owner), null, 0, new UpdateBalanceContinuation(owner, null), 3);
            // The result callback is optional; when it is set, it receives an empty string on
            // success.
            Function1 function1 = owner.onResultCallback;
            if (function1 != null) {
                function1.invoke("");
            }
            GameActBean gameActBean = owner.gameActBean;
            // gameActBean has to be set before a purchase. If it is still null, the method throws
            // the uninitialized-property exception named mGameActBean instead of showing the
            // success dialog.
            if (gameActBean != null) {
                // The success dialog shows the bought amount together with the goods image and
                // name taken from the goods list of gameActBean.
                PurchaseSuccessDialog purchaseSuccessDialog = new PurchaseSuccessDialog(amount, gameActBean.getGoods_list().getGoods_image(), gameActBean.getGoods_list().getGoods_name());
                purchaseSuccessDialog.show(owner.getParentFragmentManager(), purchaseSuccessDialog.getTag());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
            throw null;
        }

        BaseResponse<Empty> baseResponse = response;
        String msg = baseResponse != null ? baseResponse.getMsg() : null;
        // Only this exact server message, meaning the wallet balance is too low, gets special
        // handling; the toast tells the user they do not have enough diamonds.
        if (Intrinsics.areEqual(msg, "钱包余额不足")) {
            ToastUtil.show("钻石不足");
            ViewDataBinding dataBinding = owner.binding;
            View view = null;
            if (dataBinding != null) {
                view = dataBinding.getRoot();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // After 500 ms, a TaskDispatcher built for the dialog with tag 1 runs on the binding
            // root view. In this branch the returned value is the Boolean from postDelayed rather
            // than Unit.
            TaskDispatcher task = new TaskDispatcher(owner, 1);
            return view.postDelayed(task, 500);
        }
        BaseResponse<Empty> baseResponse2 = response;
        // Any other failure toasts the server message as it is, which is null when the reply
        // itself was null.
        ToastUtil.show(baseResponse2 != null ? baseResponse2.getMsg() : null);
        return Unit.INSTANCE;
    }
}
