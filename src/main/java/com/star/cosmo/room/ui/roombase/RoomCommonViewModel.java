package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.SeatBean;

import viewmodel.BaseViewModel;
import app.room.ui.ApiViewModel;

/**
 * View model of the room screen's shared state (the activity's): the room shown and the owner's
 * seat.
 */
public final class RoomCommonViewModel extends BaseViewModel {
    public final ApiViewModel repository;
    public final MutableLiveData<Integer> currentRoomId = new MutableLiveData<>();
    public final MutableLiveData<SeatBean> seatLiveData = new MutableLiveData<>();

    public RoomCommonViewModel(ApiViewModel repository) {
        this.repository = repository;
    }

    public final void setCurrentRoomId(int roomId) {
        currentRoomId.setValue(roomId);
    }
}
