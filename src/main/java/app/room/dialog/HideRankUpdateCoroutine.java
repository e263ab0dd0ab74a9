/*
 * Applies the answer of the hide-rank config request to a GameSingingDialog: a 200 response with
 * data sets the dialog's rank switch from is_hide, and any other response shows its message as a
 * toast. create and invoke copy the captured response and dialog into a fresh instance for each
 * run.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import app.toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
c="com.star.cosmo.room.ui.dialog.GameSingingDialog$getUserIsHideActivityRank$2",
f="GameSingingDialog.kt",
l= {},
m="invokeSuspend")
public final class HideRankUpdateCoroutine extends SuspendLambda implements Function2 {
  public final BaseResponse<GameConfigBean> response;
  public final GameSingingDialog dialog;

  public HideRankUpdateCoroutine(BaseResponse<GameConfigBean> configResponse, GameSingingDialog owner,
                          Continuation<? super HideRankUpdateCoroutine> completion) {
    super(2, (Continuation) completion);
    response = configResponse;
    dialog = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, so none of the branches below run.
    ResultKt.throwOnFailure(result);
    BaseResponse<GameConfigBean> response = this.response;
    // A null response counts as failure: code 500 and a null response both take the toast branch,
    // the null case with a null message.
    boolean success = response != null && response.getCode() == 200;

    if (success) {
      GameConfigBean data = response.getData();
      if (data == null) {
        // A 200 response without data leaves the switch unchanged and ends the run with null
        // instead of Unit.
        return null;
      }
      GameSingingDialog.updateRankSwitch(dialog, data.is_hide());
    } else {
      ToastUtil.show(response == null ? null : response.getMsg());
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new HideRankUpdateCoroutine(response, dialog,
        (Continuation) completion);
  }

  @Override
  public final Object invoke(Object any, Object completion) {
    return ((HideRankUpdateCoroutine) (Object) create((CoroutineScope) any, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }
}
