/*
 * Holds the user info, amount and quantity as LiveData for observers, together with the
 * ApiViewModel repository passed in at construction. It loads nothing itself, so callers set the
 * values.
 */
package com.star.cosmo.mine.ui;

import app.mine.ApiViewModel;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.UserInfoBean;

import viewmodel.BaseViewModel;

public final class MineViewModel extends BaseViewModel {

    public final MutableLiveData<UserInfoBean> userInfo;
    public final MutableLiveData<Integer> amount;
    public final MutableLiveData<Integer> quantity;
    public final ApiViewModel repository;


    public MineViewModel(ApiViewModel repository) {
        this.repository = repository;
        userInfo = new MutableLiveData<>();
        amount = new MutableLiveData<>();
        quantity = new MutableLiveData<>();
    }

}
