package com.star.cosmo.room.ui.roombase;

import viewmodel.BaseViewModel;
import app.room.ui.ApiViewModel;

/**
 * View model of the room screen's shared state.
 */
public final class RoomCommonViewModel extends BaseViewModel {
    public final ApiViewModel repository;

    public RoomCommonViewModel(ApiViewModel repository) {
        this.repository = repository;
    }
}
