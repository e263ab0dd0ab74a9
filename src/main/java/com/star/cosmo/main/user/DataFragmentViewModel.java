package com.star.cosmo.main.user;

import viewmodel.BaseViewModel;
import user.UserRepository;

/**
 * View model of the personal info page of the personal home page.
 */
public final class DataFragmentViewModel extends BaseViewModel {
    public final UserRepository repository;

    public DataFragmentViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
