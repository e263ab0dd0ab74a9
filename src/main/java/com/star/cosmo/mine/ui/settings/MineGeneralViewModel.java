/*
 * Holds the ApiViewModel it is given when it is built, for the general settings screen, and keeps
 * no other state.
 */
package com.star.cosmo.mine.ui.settings;

import viewmodel.BaseViewModel;
import app.mine.ApiViewModel;

/**
 * View model of the general settings.
 */
public final class MineGeneralViewModel extends BaseViewModel {
    public final ApiViewModel repository;

    public MineGeneralViewModel(ApiViewModel repository) {
        this.repository = repository;
    }
}
