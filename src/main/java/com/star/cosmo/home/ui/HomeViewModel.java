package com.star.cosmo.home.ui;

import viewmodel.BaseViewModel;
import app.home.fragments.ApiViewModel;

/**
 * View model of the home tab.
 */
public final class HomeViewModel extends BaseViewModel {
    public final ApiViewModel repository;

    public HomeViewModel(ApiViewModel repository) {
        this.repository = repository;
    }
}
