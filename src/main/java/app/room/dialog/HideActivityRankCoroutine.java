/*
 * Coroutine body that applies a game config response to the game box dialog. On code 200 with
 * data, it passes the config's hide flag to updateRankSwitch. Any other outcome shows the response
 * message as a toast. Kotlin's coroutine machinery drives it through create, invoke and
 * invokeSuspend.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$hideActivityRank$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> $response;
    public final GameBoxDialog this$0;

    public HideActivityRankCoroutine(BaseResponse<GameConfigBean> baseResponse, GameBoxDialog gameBoxDialog, Continuation<? super HideActivityRankCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = gameBoxDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same response and dialog bound to the new completion.
        return (Continuation<Unit>) (Continuation) new HideActivityRankCoroutine(this.$response, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given scope and runs its body at once with Unit.
        return ((HideActivityRankCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        String str = null;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            BaseResponse<GameConfigBean> baseResponse2 = this.$response;
            GameConfigBean data = baseResponse2 != null ? baseResponse2.getData() : null;
            if (data == null) {
                // Code 200 with no data returns null instead of Unit, and the dialog is left
                // unchanged with no toast.
                return null;
            }
            GameConfigBean gameConfigBean = data;
            this.this$0.updateRankSwitch(gameConfigBean.is_hide());
            return Unit.INSTANCE;
        }
        // A null response gets here too and shows the toast with a null message.
        if (baseResponse != null) {
            str = baseResponse.getMsg();
        }
        ToastUtil.show(str);
        return Unit.INSTANCE;
    }
}
