/*
 * Seat page of a room: a RecyclerView of seats driven by a SeatAdapter and updated from seat-state
 * callbacks and EventBus messages. The constructor wires a lazily created RoomSeatViewModel,
 * createBinding inflates the list, and initView attaches the adapter and gives it the
 * RecyclerView. onDestroy and onSendMsgEvent later look up holders and children through that
 * RecyclerView. Seat-list changes and avatar events are posted to the main thread before they
 * touch views, and seat clicks reach the listener that onSeatUserChanged last stored through
 * SeatClickForwarder.
 */
package app.room.seat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SeatPageBinding;
import app.room.gift.RoomManager;
import seat.SeatUserInfo;
import app.room.ui2.DecorationApi;
import app.room.ui2.SeatAdapter;
import app.ui.BaseFragment;

import cn.symx.yuelv.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import app.annotation.BindEventBus;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.ThreadUtils;


import java.util.Iterator;
import java.util.List;

@BindEventBus
public final class NormalSeatFragment extends BaseFragment<SeatPageBinding, RoomSeatViewModel> implements RoomSeatViewModel.SeatStateListener {
    public final SeatAdapter seatAdapter = new SeatAdapter();
    /**
     * Read at click time by SeatClickForwarder; while it is null, seat clicks do nothing.
     */
    public RoomSeatViewModel.SeatClickListener listener;
    public static final int DEFAULT_SEAT_INDEX = 0;

    public NormalSeatFragment() {
        OwnerFragmentGetter ownerFragmentGetter = new OwnerFragmentGetter(this);
        // One owner Lazy is shared by the store, extras and factory getters, so the owner is
        // resolved once. NONE mode skips locking, so the Lazy is meant for use on a single thread.
        // The owner here is this fragment, through OwnerFragmentGetter.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerGetter(ownerFragmentGetter));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RoomSeatViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
    }

    @Override // app.ui.BaseFragment
    public final SeatPageBinding createBinding() {
        // Inflated without a parent. The layout's root must be the RecyclerView, which serves as
        // both the binding root and rvList.
        View inflate = getLayoutInflater().inflate(R.layout.room_fragment_normal_seat_page, null, false);
        if (inflate != null) {
            RecyclerView recyclerView = (RecyclerView) inflate;
            return new SeatPageBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override // app.ui.BaseFragment
    public final void initView(SeatPageBinding seatPageBinding) {
        Intrinsics.checkNotNullParameter(seatPageBinding, "<this>");
        ((SeatPageBinding) this.mBinding).rvList.setAdapter(this.seatAdapter);
        ((SeatPageBinding) this.mBinding).rvList.setItemAnimator(null);
        SeatAdapter seatAdapter = this.seatAdapter;
        RecyclerView rvList = ((SeatPageBinding) this.mBinding).rvList;
        Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
        seatAdapter.getClass();
        // The adapter keeps this RecyclerView, and onDestroy and onSendMsgEvent reach holders and
        // children through it.
        seatAdapter.recyclerView = rvList;
        seatAdapter.onItemClickListener = new SeatClickForwarder(this);
        seatAdapter.decorations = new DecorationApi(requireActivity());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        this.seatAdapter.getClass();
        LogUtils.d("releaseAllViewHolders");
        int itemCount = this.seatAdapter.getItemCount();
        // Only positions with a laid-out holder are found; the rest return null and are skipped,
        // so each visible seat view is deactivated.
        for (int i = 0; i < itemCount; i++) {
            RecyclerView recyclerView = this.seatAdapter.recyclerView;
            RecyclerView.ViewHolder viewHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(i) : null;
            SeatAdapter.SeatViewHolder seatViewHolder = viewHolder instanceof SeatAdapter.SeatViewHolder ? (SeatAdapter.SeatViewHolder) viewHolder : null;
            if (seatViewHolder != null) {
                seatViewHolder.seatView.setActive(false);
            }
        }
    }

    /**
     * ASYNC mode delivers events on a background thread, which is why the avatar update is posted
     * to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent roomMsgEvent) {
        Intrinsics.checkNotNullParameter(roomMsgEvent, "event");
        if (roomMsgEvent.getType() == 9) {
            TRTCVoiceRoomDef.UserInfo userInfo = roomMsgEvent.getUserInfo();
            // Linear search for the first seat whose user id equals the event user's id, leaving i
            // at that position or -1. With no user info the target id is null, so a seat with a
            // null user id would match.
            Iterator<SeatBean> it = RoomManager.instanceHolder.getInstance().seats.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getUserId(), userInfo != null ? userInfo.userId : null)) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1) {
                RecyclerView recyclerView = this.seatAdapter.recyclerView;
                // The matched position is used as a child index, and that child must itself be an
                // AvatarView for the update to run.
                View view = recyclerView != null ? recyclerView.getChildAt(i) : null;
                if (view != null && (view instanceof AvatarView)) {
                    String url = roomMsgEvent.getUrl();
                    if (url != null) {
                        new Handler(Looper.getMainLooper()).post(new AvatarUrlRunnable(view, 1, url));
                    }
                }
            }
        }
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onSeatListChange(List<SeatBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Seat-list changes are forwarded to the UI thread before they reach the views.
        ThreadUtils.runOnUiThread(new SeatListRunnable(this, 1, list));
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onSeatsCleared() {
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onSeatsRefreshed() {
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onSeatStatusChanged(int i, int i2, int i3) {
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onSeatIndexChanged(int i) {
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onSeatUserChanged(SeatUserInfo seatUserHolder) {
        // Stored as the click listener that SeatClickForwarder calls.
        this.listener = seatUserHolder;
    }

    @Override // com.star.cosmo.room.ui.message.RoomSeatViewModel.SeatStateListener
    public final void onGiftRankChanged(int i, int i2, List<GiftMsg.TopBoss> list, List<GiftMsg.TopBoss> list2) {
    }
}
