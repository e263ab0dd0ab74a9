package com.star.cosmo.room.ui.roombase;

import viewmodel.BaseViewModel;
import app.room.ui.ApiViewModel;

/**
 * View model of the room screen.
 */
public final class RoomBaseViewModel extends BaseViewModel {
    public final ApiViewModel repository;

    public RoomBaseViewModel(ApiViewModel repository) {
        this.repository = repository;
    }
}
