package com.star.cosmo.main.user;

import viewmodel.BaseViewModel;
import user.UserRepository;

/**
 * View model of the personal home page.
 */
public final class MainUserViewModel extends BaseViewModel {
    public final UserRepository repository;

    public MainUserViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
