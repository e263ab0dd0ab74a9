package com.star.cosmo.mine.ui;

import app.mine.ApiViewModel;

import androidx.lifecycle.l0_2;

import com.star.cosmo.mine.bean.UserInfoBean;

import base.BaseViewModel;

/**
 * All three holders start as new, empty instances. The repository is kept exactly as passed in.
 */
public final class MineViewModel extends BaseViewModel {

    public final l0_2<UserInfoBean> userInfo;
    public final l0_2<Integer> amount;
    public final l0_2<Integer> quantity;
    public final ApiViewModel repository;


    public MineViewModel(ApiViewModel repository) {
        this.repository = repository;
        userInfo = new l0_2<>();
        amount = new l0_2<>();
        quantity = new l0_2<>();
    }

}
