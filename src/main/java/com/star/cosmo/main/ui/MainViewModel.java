package com.star.cosmo.main.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.main.bean.Relationships;

import viewmodel.BaseViewModel;
import user.UserRepository;

/**
 * View model of the main screen.
 */
public final class MainViewModel extends BaseViewModel {
    public final UserRepository repository;
    /** A user's relations page (RelationActivity): intimacy list, gift wall, couple links, the signed-in user's standing. */
    public final MutableLiveData<Relationships> relationships = new MutableLiveData<>();
    public final MutableLiveData<GiftWallData> giftWall = new MutableLiveData<>();
    public final MutableLiveData<CoupleList> coupleList = new MutableLiveData<>();
    public final MutableLiveData<CheckCouple> userStatus = new MutableLiveData<>();

    public MainViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
