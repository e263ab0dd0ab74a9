/*
 * Adapts the seat adapter's two-argument item click to the fragment's seat click listener, with
 * DEFAULT_SEAT_INDEX as the third argument. The first argument must be a SeatBean and the second a
 * Number. The listener is read on each click, so one set after initView still applies, and a null
 * listener makes the click a no-op that returns Unit.
 */
package app.room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatClickForwarder extends Lambda implements Function2 {

    public final NormalSeatFragment fragment;

    public SeatClickForwarder(NormalSeatFragment normalSeatFragment) {
        super(2);
        this.fragment = normalSeatFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SeatBean seatBean = (SeatBean) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "item");
        RoomSeatViewModel.SeatClickListener seatClickListener = this.fragment.listener;
        if (seatClickListener != null) {
            seatClickListener.onSeatClicked(seatBean, intValue, NormalSeatFragment.DEFAULT_SEAT_INDEX);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
