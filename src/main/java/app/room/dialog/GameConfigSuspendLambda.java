/*
 * Coroutine body that applies a fetched game config response to a GameSingingDialog. A missing or
 * non-200 response shows its message as a toast; a 200 response with data passes its is_hide flag
 * to updateRankSwitch.
 */
package app.room.dialog;

import toast.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$hideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class GameConfigSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseResponse<GameConfigBean> $response;

    public final GameSingingDialog this$0;

    public GameConfigSuspendLambda(BaseResponse<GameConfigBean> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super GameConfigSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance with the same response and dialog, so one lambda
        // object can be run more than once.
        return (Continuation<Unit>) (Continuation) new GameConfigSuspendLambda(this.$response, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body at once with Unit as the resumed value.
        return ((GameConfigSuspendLambda) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any response handling.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        if (baseResponse == null || baseResponse.getCode() != 200) {
            // A null response shows a toast with a null message.
            ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        } else {
            GameConfigBean data = baseResponse.getData();
            if (data == null) {
                // A 200 response without data ends with null instead of Unit and leaves the rank
                // switch unchanged.
                return null;
            }
            this.this$0.updateRankSwitch(data.is_hide());
        }
        return Unit.INSTANCE;
    }
}
