package seat;

import com.star.cosmo.room.ui.message.RoomSeatViewModel;

/**
 * What RoomSeatViewModel.SeatStateListener.onSeatUserChanged hands over: the receiver of the seat
 * taps (NormalSeatFragment keeps it as its SeatClickListener).
 */
public interface SeatUserInfo extends RoomSeatViewModel.SeatClickListener {
}
