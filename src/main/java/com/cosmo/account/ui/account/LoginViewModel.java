package com.cosmo.account.ui.account;

import viewmodel.BaseViewModel;
import account.login.AccountApiHolder;

/**
 * View model of the sign-in screen.
 */
public final class LoginViewModel extends BaseViewModel {
    public final AccountApiHolder repository;

    public LoginViewModel(AccountApiHolder repository) {
        this.repository = repository;
    }
}
