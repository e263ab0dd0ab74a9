/*
 * Game room screen layered on RoomBaseFragment. It adds a rank click handler, tells the owner view
 * whether the local user owns the room and wires the order button. It also keeps the order
 * button's selected state in line with the seat updates published by the room view model. Each
 * override calls super first so the base setup runs before these additions. The binding is cast to
 * RoomGameBinding, so the base class must inflate that layout or the cast throws.
 */
package app.room.ui;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.annotation.RoomPage;
import app.binding2.RoomGameBinding;
import app.listener.OnClickDispatcher;
import app.relation.LambdaObserver;
import app.room.gift.RoomManager;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import message.interaction.async.ViewClickListener;
import oe.ViewUtils;

@RoomPage
public final class GameRoomFragment extends RoomBaseFragment {
    public static final int DEFAULT_SEAT_ID = 0;


    @Override
    public final void initClickListeners() {
        super.initClickListeners();
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        ImageView ivRank = ((RoomGameBinding) binding).ivRank;
        ivRank.setOnClickListener(new OnClickDispatcher(this, 4));
    }

    @Override
    public final void initViews() {
        super.initViews();
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        ((RoomGameBinding) binding).roomOwnerView.setFromRoomOwner(RoomManager.instanceHolder.getInstance().isSelfRoomOwner());
        ViewBinding binding2 = this.mBinding;
        Intrinsics.checkNotNull(binding2);
        ImageView ivOrder = ((RoomGameBinding) binding2).ivOrder;
        ivOrder.setOnClickListener(new ViewClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        final class SeatObserverLambda extends Lambda implements Function1 {
            SeatObserverLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A null seat update is ignored, so the order button keeps its previous state.
                if (obj != null) {
                    SeatBean seatBean = (SeatBean) obj;
                    RoomManager.instanceHolder.getInstance();
                    int selfUserId = RoomManager.getSelfUserId();
                    int seatId = GameRoomFragment.DEFAULT_SEAT_ID;
                    ViewBinding binding = GameRoomFragment.this.mBinding;
                    Intrinsics.checkNotNull(binding);
                    ImageView ivOrder = ((RoomGameBinding) binding).ivOrder;
                    Intrinsics.checkNotNullExpressionValue(ivOrder, "mBinding.ivOrder");
                    // Selected only when the seat's user id text equals the local id turned into
                    // text. For example, self id 42 matches a seat user id "42", while "43" or a
                    // null seat id leaves the button unselected.
                    ViewUtils.setSelectedState(ivOrder, Intrinsics.areEqual(String.valueOf(selfUserId), seatBean.getUserId()));
                }
                return Unit.INSTANCE;
            }
        }
        // Passing this fragment as lifecycle owner limits delivery to while it is active and
        // removes the observer when it is destroyed.
        getRoomViewModel().seatLiveData.observe(this, new LambdaObserver(new SeatObserverLambda()));
    }
}
