/*
 * Single click listener shared by five screens, each branch acting on its owner: opening a
 * relation picker, scrolling a room list to the top, handling a tap on the seat in the view
 * model's ownerSeat, submitting a kick-out reason, or confirming and closing a drawer. The seat
 * branch decides between a self action, a private chat, a user dialog, moving seats, sending a
 * seat request or applying for a seat. It uses that seat and the shared RoomManager instance.
 */
package app.room.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.binding2.RoomListBinding;
import app.room.gift.RoomManager;
import app.room.list.RoomListFragment;
import app.room.ui.SeatMoveCallback;
import app.room.ui.SeatRequestTask;
import app.ktx.ViewModelExt;
import toast.ToastUtil;
import router.ARouterNavigator;

import com.star.cosmo.room.bean.CpConfBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * type 0 expects a CpRelationDialog, 1 a RoomListFragment, 2 a RoomBaseFragment, 3 a KickoutReasonDialog,
 * and any other value a ListDrawerPopupView. owner must match the type or the cast throws.
 */
public final class RoomClickListener implements View.OnClickListener {
    public final int type;

    public final LifecycleOwner owner;

    public RoomClickListener(LifecycleOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        LifecycleOwner owner = this.owner;
        switch (type) {
            case 0:
                CpRelationDialog cpRelationDialog = (CpRelationDialog) owner;
                Intrinsics.checkNotNullParameter(cpRelationDialog, "this$0");
                Collection<CpConfBean.CpConfBeanItem> items = cpRelationDialog.cpConfList;
                // A null or empty cpConfList means the configuration has not arrived yet, so a
                // retry-later toast is shown instead of the picker.
                if (!(items == null || items.isEmpty())) {
                    List<CpConfBean.CpConfBeanItem> list = cpRelationDialog.cpConfList;
                    Intrinsics.checkNotNull(list);
                    CpRelationDialog.RelationSelectCallback callback = new CpRelationDialog.RelationSelectCallback(cpRelationDialog);
                    RelationSelectDialog relationSelectDialog = new RelationSelectDialog(list, callback);
                    // The picker is shown on the parent fragment manager, with a callback bound to
                    // the relation dialog.
                    relationSelectDialog.show(cpRelationDialog.getParentFragmentManager(), relationSelectDialog.getTag());
                    return;
                }
                ToastUtil.show("正在获取配置，稍后再试");
                return;
            case 1:
                BaseBindingFragment listFragment = (RoomListFragment) owner;
                int listCompanion = RoomListFragment.Companion;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                ViewBinding binding = listFragment.binding;
                // binding is null when the fragment has no view, and this check throws
                // NullPointerException in that case.
                Intrinsics.checkNotNull(binding);
                ((RoomListBinding) binding).recyclerView.smoothScrollToPosition(0);
                return;
            case 2:
                RoomBaseFragment roomBaseFragment = (RoomBaseFragment) owner;
                RoomBaseFragment.Companion roomBaseCompanion = RoomBaseFragment.Companion;
                Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
                SeatBean seatBean = roomBaseFragment.getViewModel().ownerSeat.getValue();
                RoomManager.InstanceHolder instanceHolder = RoomManager.instanceHolder;
                // A seat with a non-empty user id is occupied; a null seat or empty id falls
                // through to the empty-seat handling below.
                if (seatBean != null) {
                    String userId = seatBean.getUserId();
                    if (userId != null && userId.length() != 0) {
                        String seatUserId = seatBean.getUserId();
                        instanceHolder.getInstance();
                        // The seat user id is compared as a string with the self id converted by
                        // String.valueOf, so "42" matches a self id of 42.
                        if (Intrinsics.areEqual(seatUserId, String.valueOf(RoomManager.getSelfUserId()))) {
                            roomBaseFragment.onSelfSeatClick(0);
                            return;
                        }
                        // Only when RoomManager is not initialized and the user is not room owner
                        // does the tap open a chat; otherwise the seat user dialog is shown.
                        if (!instanceHolder.getInstance().isInitialized && !instanceHolder.getInstance().isSelfRoomOwner()) {
                            String targetId = String.valueOf(seatBean.getUserId());
                            // Non-numeric ids end the click with no action: "123" opens the chat,
                            // "abc" does nothing.
                            if (StringsKt.toIntOrNull(targetId) == null) {
                                return;
                            }
                            ARouterNavigator.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", targetId).navigation();
                            return;
                        }
                        roomBaseFragment.showSeatUserDialog(seatBean);
                        return;
                    }
                }
                if (instanceHolder.getInstance().isSelfOnSeat()) {
                    // Users already seated either send a seat request, when the view model
                    // requires applying and they are not room owner, or call moveSeat with 0.
                    if (roomBaseFragment.getViewModel().isSeatApplyRequired() && !instanceHolder.getInstance().isSelfRoomOwner()) {
                        RoomBaseViewModel viewModel = roomBaseFragment.getViewModel();
                        int roomId = roomBaseFragment.getRoomId();
                        viewModel.getClass();
                        ViewModelExt.launch(viewModel, (Function2) new SeatRequestTask(viewModel, roomId, 0, null));
                    } else {
                        roomBaseFragment.getSeatController().moveSeat(0, new SeatMoveCallback(roomBaseFragment, 0));
                    }
                } else {
                    // Users not on any seat go through applyForSeat with 0.
                    roomBaseFragment.applyForSeat(0);
                }
                return;
            case 3:
                KickoutReasonDialog kickoutReasonDialog = (KickoutReasonDialog) owner;
                // The reason text is read from the reason view at click time and submitted as is.
                kickoutReasonDialog.submitReason(kickoutReasonDialog.binding.reasonView.getText().toString());
                return;
            default:
                ListDrawerPopupView listDrawerPopupView = (ListDrawerPopupView) owner;
                int drawerCompanion = ListDrawerPopupView.Companion;
                Intrinsics.checkNotNullParameter(listDrawerPopupView, "this$0");
                ListDrawerPopupView.OnDrawerListener listener = listDrawerPopupView.listener;
                if (listener != null) {
                    listener.onConfirmClick();
                }
                // The drawer is dismissed whether or not a listener is set.
                listDrawerPopupView.dismiss();
                return;
        }
    }
}
