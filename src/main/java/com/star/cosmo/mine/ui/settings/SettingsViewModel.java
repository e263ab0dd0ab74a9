package com.star.cosmo.mine.ui.settings;

import viewmodel.BaseViewModel;
import app.mine.ApiViewModel;

/**
 * View model of the settings screens.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final ApiViewModel repository;

    public SettingsViewModel(ApiViewModel repository) {
        this.repository = repository;
    }
}
