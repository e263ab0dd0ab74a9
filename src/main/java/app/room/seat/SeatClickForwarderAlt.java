/*
 * Two-argument function that casts its arguments to a SeatBean and a Number position and passes
 * them, with a literal third argument, to the fragment's current seat click listener. The listener
 * is looked up on each call. When none is set nothing happens, and Unit is returned either way. A
 * null item fails the not-null check, and a wrongly typed argument fails its cast.
 */
package app.room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same forwarding as SeatClickForwarder, but for NormalSeatFragment. The literal 0 matches
 * NormalSeatFragment.DEFAULT_SEAT_INDEX.
 */
public final class SeatClickForwarderAlt extends Lambda implements Function2 {

    public final NormalSeatFragment fragment;

    public SeatClickForwarderAlt(NormalSeatFragment normalSeatFragment) {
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
            seatClickListener.onSeatClicked(seatBean, intValue, 0);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
