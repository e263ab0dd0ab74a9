package com.star.cosmo.main.ui;

import viewmodel.BaseViewModel;
import user.UserRepository;

/**
 * View model of the main screen.
 */
public final class MainViewModel extends BaseViewModel {
    public final UserRepository repository;

    public MainViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
