package com.star.cosmo.room.ui.manager;

import viewmodel.BaseViewModel;
import cinema.ManagerRequestCall;

/**
 * View model of the room manager settings.
 */
public final class ManagerSettingViewModel extends BaseViewModel {
    public final ManagerRequestCall repository;

    public ManagerSettingViewModel(ManagerRequestCall repository) {
        this.repository = repository;
    }
}
