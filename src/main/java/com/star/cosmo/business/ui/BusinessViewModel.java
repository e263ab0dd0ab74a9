package com.star.cosmo.business.ui;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;
import app.business.ApiHolderBase;

/**
 * View model of the noble, level and pretty-number screens.
 */
public final class BusinessViewModel extends BaseViewModel {
    public final ApiHolderBase repository;
    /** The pretty-number mall's last page answer (a BaseResponse) or failure (a Throwable). */
    public final MutableLiveData<Object> prettyNumbers = new MutableLiveData<>();

    public BusinessViewModel(ApiHolderBase repository) {
        this.repository = repository;
    }
}
