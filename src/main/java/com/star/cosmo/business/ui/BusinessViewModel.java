package com.star.cosmo.business.ui;

import viewmodel.BaseViewModel;
import app.business.ApiHolderBase;

/**
 * View model of the noble, level and pretty-number screens.
 */
public final class BusinessViewModel extends BaseViewModel {
    public final ApiHolderBase repository;

    public BusinessViewModel(ApiHolderBase repository) {
        this.repository = repository;
    }
}
