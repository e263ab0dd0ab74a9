/*
 * Holds one paused run of GameSingingDialog.getUserIsHideActivityRank: the dialog it works on plus
 * the fields that method saves and reads back when it resumes.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
c="com.star.cosmo.room.ui.dialog.GameSingingDialog",
f="GameSingingDialog.kt",
l= {
  315, 316
},
m="getUserIsHideActivityRank")
public final class GetHideRankContinuation extends ContinuationImpl {
  public GameSingingDialog savedDialog;
  public Object lastValue;
  public int label;
  public final GameSingingDialog dialog;

  public GetHideRankContinuation(GameSingingDialog owner, Continuation<? super GetHideRankContinuation> completion) {
    super((Continuation) completion);
    dialog = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Keeps the delivered result and sets the top bit of label, then re-enters the static method
    // with this same object, which carries the saved state.
    lastValue = result;
    label |= Integer.MIN_VALUE;
    return GameSingingDialog.getUserIsHideActivityRank(dialog, this);
  }

}
