package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import java.util.List;

import app.ktx.ViewModelExt;
import app.room.gift.RoomManager;
import app.room.ui.ApiViewModel;
import app.room.ui.RoomInfoTask;
import viewmodel.BaseViewModel;

/**
 * View model of the room screen: the room's details, its seats, the owner's seat and the own
 * microphone, as RoomManager reports them.
 */
public final class RoomBaseViewModel extends BaseViewModel {
    public final ApiViewModel repository;
    public final MutableLiveData<RoomInfoBean> roomInfo = new MutableLiveData<>();
    public final MutableLiveData<List<SeatBean>> seatList = new MutableLiveData<>();
    public final MutableLiveData<SeatBean> ownerSeat = new MutableLiveData<>();
    public final MutableLiveData<RoomManager.MicState> micState = new MutableLiveData<>();

    public RoomBaseViewModel(ApiViewModel repository) {
        this.repository = repository;
    }

    /** Seats are given by the owner's approval (mic mode 2): one applies for them. */
    public final boolean isSeatApplyRequired() {
        RoomInfoBean info = RoomManager.instanceHolder.getInstance().roomInfo;
        return info != null && info.getMic_mode() == 2;
    }

    /** Fetches the room's details again. */
    public final void refresh(int roomId) {
        ViewModelExt.launch(this, (scope, continuation) -> new RoomInfoTask(this, roomId).run(continuation));
    }
}
