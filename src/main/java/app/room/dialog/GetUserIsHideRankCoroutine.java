/*
 * Applies a game configuration reply to a GameBoxDialog. On code 200 the reply's is_hide value
 * sets the dialog's rank switch; otherwise the server message is toasted. The reply and dialog are
 * captured at construction. create copies them into a fresh instance, and invoke runs that copy
 * straight away with Unit as the resume value.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$getUserIsHideActivityRank$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class GetUserIsHideRankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameBoxDialog dialog;

    public final BaseResponse<GameConfigBean> response;

    public GetUserIsHideRankCoroutine(BaseResponse<GameConfigBean> baseResponse, GameBoxDialog gameBoxDialog, Continuation<? super GetUserIsHideRankCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUserIsHideRankCoroutine(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetUserIsHideRankCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the reply is looked at.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            GameConfigBean data = baseResponse.getData();
            // A successful reply without data returns null instead of Unit and leaves the switch
            // as it was.
            if (data == null) {
                return null;
            }
            this.dialog.updateRankSwitch(data.is_hide());
        } else {
            // A null reply lands here too, and the toast then receives a null message.
            ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
