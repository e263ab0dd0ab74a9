package com.cosmo.account.ui.verify;

import viewmodel.BaseViewModel;
import account.login.AccountApiHolder;

/**
 * View model of the sMS code screens.
 */
public final class SmsViewModel extends BaseViewModel {
    public final AccountApiHolder repository;

    public SmsViewModel(AccountApiHolder repository) {
        this.repository = repository;
    }
}
