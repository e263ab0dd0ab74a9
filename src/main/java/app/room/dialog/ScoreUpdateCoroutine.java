/*
 * Writes the answer of the score request into a GameSingingDialog: a 200 response puts the point
 * into tvScore, code 46001 puts 0 there, and any other response, or none, shows its message as a
 * toast. create and invoke copy the captured response and dialog into a fresh instance for each
 * run.
 */
package app.room.dialog;

import android.widget.TextView;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding2.GameSingingDialogBinding;
import toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
c="com.star.cosmo.room.ui.dialog.GameSingingDialog$getScore$2",
f="GameSingingDialog.kt",
l= {},
m="invokeSuspend")
public final class ScoreUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BaseResponse<GamePoint> response;
  public final GameSingingDialog dialog;

  public ScoreUpdateCoroutine(BaseResponse<GamePoint> scoreResponse, GameSingingDialog owner,
      Continuation<? super ScoreUpdateCoroutine> completion) {
    super(2, (Continuation) completion);
    response = scoreResponse;
    dialog = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resumption, so no branch runs.
    ResultKt.throwOnFailure(result);
    BaseResponse<GamePoint> response = this.response;
    // A null response fails this check and the 46001 check below, so it takes the toast branch
    // with a null message.
    boolean success = response != null && response.getCode() == 200;
    GameSingingDialog dialog = this.dialog;
    if (success) {
      GameSingingDialogBinding binding = dialog.binding;
      // binding must already be set on the dialog; otherwise this throws
      // UninitializedPropertyAccessException.
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      GamePoint data = response.getData();
      Integer point = null;
      if (data != null) {
        point = data.getPoint();
      }
      TextView scoreText = binding.tvScore;
      // point is an Integer, so String.valueOf uses the Object overload: 85 gives 85, and a
      // missing data or point gives the text null.
      scoreText.setText(String.valueOf(point));
    } else if (!(response != null && response.getCode() == 46001)) {
      String message = null;
      if (response != null) {
        message = response.getMsg();
      }
      ToastUtil.show(message);
    } else {
      GameSingingDialogBinding binding = dialog.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView scoreText = binding.tvScore;
      scoreText.setText("0");
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new ScoreUpdateCoroutine(response, dialog,
        (Continuation) completion);
  }

  @Override
  public final Object invoke(Object any, Object completion) {
    return ((ScoreUpdateCoroutine) (Object) create((CoroutineScope) any, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }
}
