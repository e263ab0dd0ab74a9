package app.room.seat;

import com.star.cosmo.room.bean.SeatBean;

import java.util.List;

/** Shows the seat list on the seat page (run on the main thread). */
public final class SeatListRunnable implements Runnable {
    public final NormalSeatFragment fragment;
    public final int kind;
    public final List<SeatBean> seats;

    public SeatListRunnable(NormalSeatFragment fragment, int kind, List<SeatBean> seats) {
        this.fragment = fragment;
        this.kind = kind;
        this.seats = seats;
    }

    @Override
    public void run() {
        fragment.seatAdapter.setList(seats);
    }
}
