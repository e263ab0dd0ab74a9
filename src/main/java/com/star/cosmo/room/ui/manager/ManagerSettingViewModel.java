package com.star.cosmo.room.ui.manager;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.OnlineUserBean;

import java.util.List;

import viewmodel.BaseViewModel;
import cinema.ManagerRequestCall;

/**
 * View model of the room manager settings: the pages of the room's members with their manager
 * flag, and the result of setting or cancelling a manager.
 */
public final class ManagerSettingViewModel extends BaseViewModel {
    public final ManagerRequestCall managerRequest;
    public final MutableLiveData<List<OnlineUserBean.User>> managers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adminResult = new MutableLiveData<>();
    /** The next page to load (1 reloads the list). */
    public int page = 1;
    public int total;

    public ManagerSettingViewModel(ManagerRequestCall repository) {
        this.managerRequest = repository;
    }
}
