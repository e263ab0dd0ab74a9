/*
 * Holds one paused run of GameSingingDialog.getScore: the dialog it works on plus the fields that
 * method saves and reads back when it resumes.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
c="com.star.cosmo.room.ui.dialog.GameSingingDialog",
f="GameSingingDialog.kt",
l= {
  152, 153
},
m="getScore")
public final class GetScoreContinuation extends ContinuationImpl {
  public GameSingingDialog savedDialog;
  public Object lastValue;
  public int label;
  public final GameSingingDialog dialog;

  public GetScoreContinuation(GameSingingDialog owner, Continuation<? super GetScoreContinuation> completion) {
    super((Continuation) completion);
    dialog = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Keeps the delivered result and sets the top bit of label, then re-enters getScore with this
    // same object, which carries the saved state.
    lastValue = result;
    label |= Integer.MIN_VALUE;
    return GameSingingDialog.getScore(dialog, this);
  }

}
