/*
 * Sends one click to one of three owner actions, picked by kind: choosing the 300 time option on a
 * RoomChooseTimeDialog, starting RoomTimeMenuCoroutine for a RoomTimeMenuDialog, or passing the
 * click to a LiveTitleView's listener. target is typed Object because the owners are both dialogs
 * and a view, and each branch casts it.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;

import app.scope.DialogScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewClickListener implements View.OnClickListener {

  /**
   * 0 and 1 pick their own branches; any other value takes the LiveTitleView branch.
   */
  public final int kind;

  public final Object target;

  public ViewClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Shared click handler; kind selects which owner's action runs.
  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0: {
        RoomChooseTimeDialog chooseDialog = (RoomChooseTimeDialog) target;
        Intrinsics.checkNotNullParameter(chooseDialog, "this$0");
        chooseDialog.selectTime("300");
        return;
      }
      case 1: {
        RoomTimeMenuDialog menuDialog = (RoomTimeMenuDialog) target;
        Intrinsics.checkNotNullParameter(menuDialog, "this$0");
        // The click only launches RoomTimeMenuCoroutine in the scope DialogScope gives for the
        // menu; it does not wait for it to finish.
        BuildersKt.launch(DialogScope.of(menuDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, c) -> new RoomTimeMenuCoroutine(menuDialog).invoke(c));
        return;
      }
      default: {
        LiveTitleView titleView = (LiveTitleView) target;
        Intrinsics.checkNotNullParameter(titleView, "this$0");
        // A title view with no listener set ignores the click.
        LiveTitleView.Listener listener = titleView.listener;
        if (listener != null) {
          listener.onTitleClick();
        }
        return;
      }
    }
  }

}
