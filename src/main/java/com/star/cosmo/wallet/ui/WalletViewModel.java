package com.star.cosmo.wallet.ui;

import viewmodel.BaseViewModel;
import wallet.WalletRepository;

/**
 * View model of the wallet screens.
 */
public final class WalletViewModel extends BaseViewModel {
    public final WalletRepository repository;

    public WalletViewModel(WalletRepository repository) {
        this.repository = repository;
    }
}
