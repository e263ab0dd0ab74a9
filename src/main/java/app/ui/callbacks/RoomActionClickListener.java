/*
 * Dispatches a click by the action code set at construction and casts the target to each case's
 * type. Code 0 closes the black list screen, and code 1 handles a tap on an online user. Code 2
 * closes the box result dialog. Any other code replaces the room's own dialog with a time chooser.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.dialog.RoomSelfDialog;
import app.room.dialog.RoomChooseTimeDialog;
import app.room.dialog.GameBoxObtainDialog;
import com.blankj.utilcode.util.ActivityUtils;
import org.greenrobot.eventbus.EventBus;
import events.RoomExitEvent;
import kotlin.jvm.internal.Intrinsics;
import app.room.gift.RoomManager;

public final class RoomActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BlackListActivity blackListActivity = (BlackListActivity) target;
                Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
                blackListActivity.onBackPressed();
                break;
            }
            case 1: {
                OnlineUserBean.User user = (OnlineUserBean.User) target;
                Intrinsics.checkNotNullParameter(user, "$item");
                RoomManager.instanceHolder.getInstance();
                // Only leave the room for another user, not for oneself.
                if (RoomManager.getSelfUserId() != user.getUser_id()) {
                    // The event carries the tapped user to EventBus subscribers. The topmost
                    // activity is then finished, which need not be the one that owns this view.
                    RoomExitEvent event = new RoomExitEvent(user);
                    EventBus.getDefault().post(event);
                    ActivityUtils.getTopActivity().finish();
                }
                break;
            }
            case 2: {
                GameBoxObtainDialog resultDialog = (GameBoxObtainDialog) target;
                Intrinsics.checkNotNullParameter(resultDialog, "this$0");
                resultDialog.dismiss();
                break;
            }
            default: {
                RoomSelfDialog selfDialog = (RoomSelfDialog) target;
                Intrinsics.checkNotNullParameter(selfDialog, "this$0");
                // The chooser receives one more than timeLimit; for example, a timeLimit of 2
                // gives 3.
                int mDuration = selfDialog.timeLimit + 1;
                RoomInfoBean info = selfDialog.info;
                RoomChooseTimeDialog chooseTimeDialog = new RoomChooseTimeDialog(info, mDuration);
                FragmentManager parentFragmentManager = selfDialog.getParentFragmentManager();
                // The chooser has not been added yet, so show receives a null tag.
                String simpleName = chooseTimeDialog.getTag();
                chooseTimeDialog.show(parentFragmentManager, simpleName);
                // This dialog is dismissed only after the chooser is shown on the same parent
                // fragment manager.
                selfDialog.dismiss();
                break;
            }
        }
    }
    
    public RoomActionClickListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }
}
