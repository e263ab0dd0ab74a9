/*
 * Declares the callback contracts for the seat area of a room. One interface reports a tapped
 * seat. The other reports changes to the seat list, a seat's user, status, index and gift
 * rankings, and whole-list clears and refreshes.
 */
package com.star.cosmo.room.ui.message;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import dialog.FirstChargeDialog;

import seat.SeatUserInfo;

import java.util.List;

import viewmodel.BaseViewModel;

public final class RoomSeatViewModel extends BaseViewModel {

    public interface SeatClickListener {
        /**
         * Receives the tapped seat, a boxed Integer that may be null, and an int status.
         */
        void onSeatClicked(SeatBean seatInfo, Integer player, int status);
    }

    public interface SeatStateListener {
        /**
         * Carries two separate TopBoss rank lists for one seat, identified by room id and seat
         * index.
         */
        void onGiftRankChanged(int roomId, int seatIndex, List<GiftMsg.TopBoss> rankList1, List<GiftMsg.TopBoss> rankList2);

        void onSeatIndexChanged(int seatIndex);

        void onSeatListChange(List<SeatBean> seatList);

        void onSeatsCleared();

        void onSeatsRefreshed();

        void onSeatStatusChanged(int roomId, int seatIndex, int status);

        void onSeatUserChanged(SeatUserInfo seatUserInfo);
    }

    public RoomSeatViewModel(FirstChargeDialog repository) {
    }
}
